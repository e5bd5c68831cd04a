/*
 * Draws an interactive refraction diagram and keeps redrawing itself, because onDraw ends with
 * invalidate(). Each frame first tints the upper and lower halves with alphas from AlmacenDatos.
 * It then draws the protractor at the centre, prints n1 and n2, draws the draggable point and the
 * rays, and adds hint texts. Dragging moves the point (x, y), and the next frame recomputes every
 * angle from it. The sizes ancho and alto and the centre are fields set during drawing, so the
 * touch test relies on an earlier frame and dibujarRayos on an earlier step of the same frame.
 */
package com.evdelio.optica_geometrica.ley_snell.vista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.evdelio.optica_geometrica.ley_snell.datos.AlmacenDatos;

public class PizarraLeySnell extends View {

	private Context context;
	/**
	 * Start of the incident ray in view pixels, fixed at 150, 150 whatever the view size, until
	 * the first accepted drag.
	 */
	private float x = 150;
	private float y = 150;
	/**
	 * ancho and alto stay 0 until the first onDraw; centro_x, centro_y and radio_sensible are set
	 * in dibujarGoniometro.
	 */
	private float ancho, alto, centro_x, centro_y, radio_sensible = 20;

	
	public PizarraLeySnell(Context context) {
		super(context);
		this.context = context;
		setBackgroundColor(Color.WHITE);
		eventos();
	}

	// método de asignación de eventos
	private void eventos() {

		this.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View vista, MotionEvent evento) {

				// se detectan los parámetros

				final int accion_completa = evento.getAction();

				final int accion = accion_completa;

				final int puntero_x = (int) evento.getX();
				final int puntero_y = (int) evento.getY();

				switch (accion) {
				case MotionEvent.ACTION_MOVE:
					// solo se acepta el arrastre en el cuadrante superior izquierdo
					if (((puntero_x < (int) (0.5 * ancho)) ^ (puntero_x == (int) (0.5 * ancho)))  & (puntero_y < (int) (0.45f * alto)) ) {
						x = evento.getX();
						y = evento.getY();
					}
					break;
				}

				// Returning true consumes the gesture, so the later MOVE events keep arriving at
				// this listener.
				return true;
			}

		});

	}

	@Override
	protected void onDraw(Canvas lienzo) {
		Paint pincel = new Paint();
		pincel.setAntiAlias(true);
		pincel.setLinearText(true);
		pincel.setFilterBitmap(true);
		pincel.setDither(true);

		// obtengo las dimensiones de la imágen actual
		ancho = getWidth();
		alto = getHeight();
		// dibujarGoniometro sets the centre and radio_sensible that dibujarCirculoSensible and
		// dibujarRayos read later in this frame, so it must stay ahead of them.
		dibujarMedios(lienzo, pincel);
		dibujarGoniometro(lienzo, pincel);
		
		pincel.setTextSize(alto * 0.04f);
		lienzo.drawText("n1 ="+String.format("%.2f",AlmacenDatos.n1), 5, alto * 0.05f, pincel);
		lienzo.drawText("n2 ="+String.format("%.2f",AlmacenDatos.n2), 5, alto * 0.1f, pincel);
		
		dibujarCirculoSensible(lienzo, pincel);
		dibujarRayos(lienzo, pincel);
		
		pincel.setTextSize(alto * 0.04f);
		pincel.setColor( Color.RED );
		String aviso_1 = "Arrastrar con el dedo la bolita amarilla";
		String aviso_2 = "para cambiar el ángulo de incidencia";
		lienzo.drawText(aviso_1, ancho * 0.3f, alto * 0.05f, pincel);
		lienzo.drawText(aviso_2, ancho * 0.3f, alto * 0.1f, pincel);

		pincel.setTextSize(alto * 0.04f);
		pincel.setColor( Color.rgb(100, 100, 100) );
		
		String licencia = "Copyright 2017  para  Nora V. Ejemplar";  
        lienzo.drawText(licencia, 5, alto - 0.05f * alto, pincel);

		pincel.setColor( Color.BLACK );
		
		// Requests the next frame at once; this is how slider changes in AlmacenDatos and drags
		// appear with no other call.
		invalidate();
	}

	private void dibujarGoniometro(Canvas lienzo, Paint pincel) {
		// Both radii scale with height; e.g. a view 500 pixels high gives a point radius of 10 and
		// a protractor radius of 100.
		radio_sensible = 0.02f * alto;
		
		// selecciono el centro del goniómetro
		centro_x = 0.5f * ancho;
		centro_y = 0.5f * alto;
		
		float radio = 0.2f * alto;
		
		// dibujo el fondo semitransparente del goniómetro
		pincel.setColor( Color.argb(20, 255, 0, 0) );
		lienzo.drawCircle(centro_x, centro_y, radio, pincel);
		
		// dibujo el borde
		pincel.setStyle(Paint.Style.STROKE);
		pincel.setColor( Color.BLACK );
		lienzo.drawCircle(centro_x, centro_y, radio, pincel);
		
		// marcas angulares cada 10 grados, resaltadas en rojo cada 30
		
		int paso_angular = 10;
		
		// 360 / 10 gives 36 marks; i % 3 == 0 picks every 30 degrees for a longer red line
		// reaching to 0.6 of the radius.
		for(int i=0; i< 360 / paso_angular  ; i++ ){
			pincel.setColor( Color.BLACK );
			lienzo.rotate( i * paso_angular  , centro_x, centro_y  ); 
			lienzo.drawLine(centro_x, centro_y - radio, centro_x, centro_y - 0.8f * radio, pincel);
			if( i % 3 == 0) { 
				pincel.setColor( Color.RED );
				lienzo.drawLine(centro_x, centro_y - radio, centro_x, centro_y - 0.6f * radio, pincel);
			}
			// Undoing each rotation leaves the canvas unrotated for the next mark and for
			// everything drawn after the loop.
			lienzo.rotate( - (float)i * paso_angular  , centro_x, centro_y  );  // le hago exactamente el contrario de la rotación
		}
		
		pincel.setColor( Color.BLACK );
		// Restores fill style because the point and the text drawn later share this Paint.
		pincel.setStyle(Paint.Style.FILL);
	
	}

	private void dibujarMedios(Canvas lienzo, Paint pincel) {
		float semi_transparente_medio_1 = AlmacenDatos.transparencia_1 ;
		float semi_transparente_medio_2 = AlmacenDatos.transparencia_2 ;
	
		// dibujo un rectangulo de color azul semi - transparente por arriba
		pincel.setColor( Color.argb( (int) semi_transparente_medio_1 , 0, 0, 255) );
		lienzo.drawRect(0, 0, ancho, 0.5f * alto , pincel);
		
		// dibujo un rectangulo de color azul semi - transparente inferior
		pincel.setColor( Color.argb( (int) semi_transparente_medio_2 , 0, 0, 255) );
		lienzo.drawRect(0, 0.5f * alto, ancho, alto , pincel);
	}

	private void dibujarCirculoSensible(Canvas lienzo, Paint pincel) {
		pincel.setColor(Color.argb(100, 250, 200, 50));
		lienzo.drawCircle(x, y, radio_sensible, pincel);
	}
	
	private void dibujarRayos(Canvas lienzo, Paint pincel) {
		// la coordenada x del centro del goniometro es centro_x
		
		pincel.setColor(Color.rgb(50, 50, 50));
		pincel.setStrokeWidth( 0.003f * alto );
		lienzo.drawLine(centro_x, centro_y - 0.2f * alto, centro_x, centro_y + 0.2f * alto, pincel);
		
		pincel.setColor( Color.argb(255, 255, 0, 0) );
		pincel.setStrokeWidth( 0.005f * alto );
		lienzo.drawLine(x, y, centro_x, centro_y, pincel);

		
		// ahora tengo que calcular los angulos y pintar el rayo reflejado y el rayo refractado a partir
		// desde el punto del vértice del transportador angular hacia afuera
		
		double angulo_incidente = Math.atan2( (centro_x - x) , (centro_y - y));
		
		// A length of five times the height puts the outer end beyond the view edges.
		double escalar_fuerte = 5f * alto;
		
		// determinando el rayo reflejado
		float x1 = centro_x + (float)( Math.sin( angulo_incidente ) * escalar_fuerte );
		// Mirrors the incident direction across the normal: same angle, going up and to the right.
		float y1 = centro_y - (float)( Math.cos( angulo_incidente ) * escalar_fuerte );
		pincel.setColor( Color.argb(20, 255, 0, 0) );
		
		// Drawn faint here; with equal indices no reflected ray is drawn at all.
		if( AlmacenDatos.n1 !=  AlmacenDatos.n2 ) {
			lienzo.drawLine(x1, y1 , centro_x, centro_y  , pincel);
		}
		
		// determinando el rayo refractado
		
		 double angulo_refractado =  Math.asin( (AlmacenDatos.n1/AlmacenDatos.n2) * (Math.sin( angulo_incidente )) );
		
		
		
		// The refracted ray goes down and to the right at the Snell angle; e.g. n1 1.10, n2 1.33
		// and 45 degrees give asin(0.585), about 35.8 degrees.
		float x2 = centro_x + (float)(escalar_fuerte * Math.sin( angulo_refractado  ));
		float y2 = centro_y + (float)(escalar_fuerte * Math.cos( angulo_refractado  ));
		pincel.setColor( Color.argb(150, 255, 0, 0) );
		lienzo.drawLine(x2, y2 , centro_x, centro_y  , pincel);
		
		// Buscando el ángulo limite
		 double angulo_limite =  Math.asin( (AlmacenDatos.n2/AlmacenDatos.n1) * (Math.sin( Math.toRadians( 90 ) )) );
			
		
		 pincel.setTextSize(alto * 0.04f);
		
		// The limit exists only when n2 < n1; e.g. n1 1.33 and n2 1.10 give about 55.8 degrees.
		// When n2 > n1 the argument exceeds 1, Math.asin returns NaN and this test is false, so
		// the else branch runs. Past the limit the refraction argument also exceeds 1. The
		// reflected ray is then redrawn opaque and the refraction text is left out.
		if(angulo_incidente > angulo_limite ){
			pincel.setColor( Color.argb(255, 255, 0, 0) );
			 lienzo.drawLine(x1, y1 , centro_x, centro_y  , pincel);
		}else{
			String reflejado = "Ang. refracción = "+String.format("%.2f",Math.toDegrees( angulo_refractado ));
			lienzo.drawText(reflejado, 5, alto - 0.15f * alto, pincel);
		
		}	
		
        pincel.setTextSize(alto * 0.04f);	
		
		String incidente = "Ang. incidente = "+String.format("%.2f",Math.toDegrees( angulo_incidente ));
		lienzo.drawText(incidente, 5, alto - 0.25f * alto, pincel);
		// The reflection label shows the incidence angle, since the two are equal.
		String refractado = "Ang. reflexión = "+String.format("%.2f",Math.toDegrees( angulo_incidente ));
		lienzo.drawText(refractado, 5, alto - 0.2f * alto, pincel);
		
	}

}
