/*
 * A custom View that draws a plane-mirror ray diagram: a vertical mirror at mid-width, an axis at
 * mid-height, a draggable object point, two rays, object and image arrows, an eye bitmap and
 * status labels. Touch moves update the object position (x, y_e). Each onDraw reads the view size,
 * shifts the canvas by the shared desplazar offset, and then draws rays, mirror, object/image and
 * eye. It undoes the shift before the labels, so the text stays fixed. dibujarObjetoImagen must
 * run before dibujarLetreros because it writes so and si, which the labels read.
 */
package com.evdelio.optica_geometrica.sistemas_imagenes.espejos_planos.vista;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.evdelio.R;
import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Flecha2D;
import com.evdelio.optica_geometrica.sistemas_imagenes.espejos_planos.datos.AlmacenDatos;

public class PizarraFormacionImagenes extends View
{
	// Variables
	private float  alto, ancho, x = 150, y_e = 200, c_x, c_y, grosor,  grosor_flecha;
	private Bitmap  ojo;
	/**
	 * so and si are the signed object and image distances from the mirror: negative so is in
	 * front, positive si is behind.
	 */
	private float centro_x_circ_2,
			centro_x_circ_1 , centro_y_circ_1 , centro_y_circ_2, so,si;
	private float f;
	private float radio;
	private Context context;
	private float tamano_imagen,tamano_objeto;
	/**
	 * Decodes the eye bitmap once so onDraw only scales it, and installs the drag handler.
	 */
	public PizarraFormacionImagenes(Context context)
	{
		super(context);
		
		this.context=context;
		setBackgroundColor(Color.WHITE);	
		ojo = BitmapFactory.decodeResource(getResources(), R.drawable.ojo_der);
		eventos();
	}

	private void eventos()
	{
		setOnTouchListener(new OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				int action = event.getAction();

				int mx = (int) event.getX();
				int my = (int) event.getY();
				boolean condicion_1, condicion_2;

				switch (action)
				{

				case MotionEvent.ACTION_DOWN:

					break;

				case MotionEvent.ACTION_UP:

					break;

				// Only drags update the object; down and up are consumed without changing state.
				case MotionEvent.ACTION_MOVE:

					// The drag is accepted only in the middle half of the height, e.g. between 150
					// and 450 px for a 600 px view.
					condicion_1=my >  (int) (0.25f*alto);
					condicion_2=my <  (int) (0.75f*alto);

					if (condicion_1 & condicion_2)
					{
						// onDraw shifts the canvas left by 0.02·desplazar·ancho, so the same
						// amount is added here to map screen to drawing coordinates: ancho 1000,
						// desplazar 5 and a touch at 400 give x = 500.
						x = event.getX()+0.02f*AlmacenDatos.desplazar*ancho;
						y_e = event.getY();
					}
					break;
				}
				// Returning true claims the gesture, so the view keeps receiving the following
				// move events.
				return true;
			}
		});
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		Paint pincel=new Paint();
		pincel.setAntiAlias(true);
	    pincel.setLinearText(true);
	    pincel.setFilterBitmap(true);
	    pincel.setDither(true);
		
		// The size is read each frame, so every position scales with the current view dimensions.
		ancho = getWidth();
		alto = getHeight();

    	canvas.translate(-0.02f*AlmacenDatos.desplazar*ancho, 0);

		dibujarRayos(canvas, pincel);
		dibujarEspejo(canvas, pincel);
		dibujarObjetoImagen(canvas, pincel);
		
		// c is half the eye's square side. By default the eye's left edge lands at 0, since
		// ancho/2 − (ancho/2 − c) − c = 0.
		float c=0.05f*alto;
		float desplazar_x=ancho*0.5f-c,desplazar_y=0;
		
		// si < −ancho/2 only when x > ancho. The eye is then pushed further left: ancho 1000, alto
		// 600 and si −600 give edges −220 to −160.
		if(si<(-0.5f* ancho))
		{
			desplazar_x=-1.2f*si-c;
		}
		
		
		
		   float centro_x_circ_1 = ancho * 0.5f - desplazar_x - c;
		     float centro_y_circ_1 = alto * 0.5f - desplazar_y - c;
		     float centro_x_circ_2 = ancho * 0.5f - desplazar_x + c;
		     float centro_y_circ_2 = alto * 0.5f - desplazar_y + c;
		
		
		RectF rectangulo=new RectF(centro_x_circ_1, centro_y_circ_1, centro_x_circ_2, centro_y_circ_2);
		
		
		
		// With a null source rect the whole bitmap is scaled into the square.
		canvas.drawBitmap(ojo, null,rectangulo, null);

		// Undoes the earlier shift so the following text is placed in screen coordinates.
		canvas.translate(0.02f*AlmacenDatos.desplazar*ancho,0);
		
		pincel.setStyle(Paint.Style.FILL);
		dibujarLetreros(canvas, pincel);
	    pincel.setColor(Color.BLACK);
			pincel.setTextSize(0.035f*alto);
			canvas.drawText("Copyright 2017  para  Juan P. Ejemplo Ruiz",0.02f*ancho,0.98f*alto, pincel);
		
		// Requests another frame at once, so the view redraws continuously and picks up drag
		// changes without other triggers.
		invalidate();

	}

	private void dibujarEspejo(Canvas canvas, Paint pincel)
	{
		grosor = alto * 0.001f;

		// A cyan bar 0.4% of the width wide spans 20–80% of the height as the mirror's edge.
		pincel.setStyle(Paint.Style.FILL);
		pincel.setColor(Color.rgb(0, 255, 255));
		// Rectangulo del Filo o Espesor del Espejo
		canvas.drawRect(0.5f * ancho - 0.002f * ancho, 0.2f * alto, 0.5f * ancho + 0.002f * ancho, 0.8f * alto, pincel);
		pincel.setColor(Color.rgb(200, 200, 200));
		
		pincel.setColor(Color.LTGRAY);
		// Linea que separa los medios
		canvas.drawLine(0, 0.5f * alto, ancho, 0.5f * alto, pincel);
	


	}

	private void dibujarLetreros(Canvas canvas, Paint pincel)
	{
		String mensaje;
		pincel.setColor(Color.RED);
		pincel.setTextSize(alto*0.03f);
		mensaje="Arrastrar con el dedo el círculo para cambiar la posicón del objeto";
		
		// The baseline at 3% of the height keeps the hint's first line just inside the top edge.
		canvas.drawText(mensaje, ancho * 0.25f, (0 + 1f * alto*0.03f), pincel);
		
		pincel.setColor(Color.rgb(100, 100, 100));
		pincel.setTextSize(alto*0.03f);
		
		pincel.setTextSize(alto*0.04f);
		pincel.setColor(Color.BLACK);
	
		canvas.drawText("ESPACIO OBJETO",ancho * 0.15f,(0.85f)*alto, pincel);
		canvas.drawText("ESPACIO IMAGEN",ancho * 0.15f,(0.9f)*alto, pincel);

        pincel.setTextSize(alto*0.03f);
        pincel.setColor(Color.MAGENTA);
		
		
		// The labels rely on the signs written by dibujarObjetoImagen; a zero distance shows
		// neither label.
		if(so<0)
		{
			canvas.drawText("OBJERO REAL",ancho * 0.02f,(0.05f)*alto, pincel);	
		}
		
		if(so>0)
		{
			canvas.drawText("OBJERO VIRTUAL",ancho * 0.02f,(0.05f)*alto, pincel);	
		}
		
		
		pincel.setColor(Color.rgb(0, 128, 0));
		if(si>0)
		{
			canvas.drawText("IMAGEN VIRTUAL",ancho * 0.02f,(0.1f)*alto, pincel);	
		}
		
		if(si<0)
		{
			canvas.drawText("IMAGEN REAL",ancho * 0.02f,(0.1f)*alto, pincel);	
		}
		
		canvas.drawText("ESPEJO NI CONVERGENTE NI DIVERGENTE",ancho * 0.02f,(0.15f)*alto, pincel);	
		
		
		String so1 =String.format("%.1f",(so*0.1f));
		String  si1 =String.format("%.1f",(si*0.1f));
		String  f1 =String.format("%.1f",(f*0.1f));
		
		pincel.setColor(Color.MAGENTA);
		pincel.setColor(Color.rgb(0, 128, 0));
		pincel.setColor(Color.BLACK);
		
		
	}

	private void dibujarRayos(Canvas canvas, Paint pincel)
	{
		// The mirror's hit point for the central ray is the view centre.
		c_x = 0.5f * ancho;
		c_y = 0.5f * alto;
		grosor = 0.005f * alto;
		grosor_flecha =  0.002f * alto;

		boolean condicion_1, condicion_2;

		// Objeto
		pincel.setColor(Color.argb(100, 255, 0, 0));
		canvas.drawCircle(x, y_e, 0.02f*ancho, pincel);

		Flecha2D flecha=new Flecha2D();
	
		// The ray parallel to the axis is drawn only within the same middle band that the touch
		// handler accepts.
		condicion_1=y_e > 0.25f * alto;
		condicion_2=y_e < 0.75f * alto;
		
		if(condicion_1 & condicion_2)
		{
		     // Rayo Cátedra
			pincel.setColor(Color.RED);
			pincel.setStrokeWidth(grosor);

			// The solid incident segment is drawn only when the object is in front of the mirror.
			if (x < c_x)
			{
				canvas.drawLine(x, y_e, c_x, y_e, pincel);

			}
			/* Definiendo un grosor para una línea punteada (Prolongación de la normal)*/
			Paint pincel1 = new Paint();
			pincel1.setAntiAlias(true);
			pincel1.setLinearText(true);
			pincel1.setStyle(Paint.Style.STROKE);
			pincel1.setStrokeWidth(grosor);
			pincel1.setColor(Color.RED);
			pincel1.setPathEffect(new DashPathEffect(new float[]
			{ 10, 10 }, 1));
			
			// The dashed line runs from the mirror to 2·ancho past it, well off-screen, so it
			// still reaches the right edge after the canvas shift.
			Path p = new Path();
			p.moveTo(c_x, y_e);
			p.lineTo(c_x + ancho * 2, y_e);
			canvas.drawPath(p, pincel1);
			
			flecha.setColor(Color.RED);
			// Arrows turn gray when the object is behind the mirror.
			if(x>c_x)
			{
				flecha.setColor(Color.rgb(100, 100, 100));
			}
			flecha.setLongitud(0.1f*ancho);
			flecha.setPosicion(x, y_e);
			flecha.setGrosorLinea(grosor_flecha);
			flecha.dibujese(canvas, pincel);


			flecha.setColor(Color.RED);
			if(x>c_x)
			{
				flecha.setColor(Color.rgb(100, 100, 100));
			}
			flecha.setLongitud(0.1f*ancho);
			float angulo_abajo=180;
			flecha.setPosicion(c_x,y_e );
 			flecha.setGrosorLinea(grosor_flecha);
			flecha.mover(angulo_abajo);
			flecha.dibujese(canvas, pincel);


		}

		// ///////////////////////Rayo de la Normal (centro del espejo)////
		pincel.setColor(Color.BLUE);
		pincel.setStrokeWidth(grosor);

		
		/* Haciendo  un rayo que incide en ele espejo perpendicular y se refleja en sentido contrario*/
		float pendiente = (c_y - y_e) / (c_x - x);
		// Converts the slope toward the centre into degrees. If x equals c_x the slope is infinite
		// and atan gives ±90; if y_e also equals c_y the result is NaN.
		float angulo = (float) Math.toDegrees(Math.atan(pendiente));
		
		// Si el objeto se posiciona delante del espejo
		if (x < c_x)
		{
			canvas.drawLine(x, y_e, c_x, c_y, pincel);
			
			// Rotating the incident segment by −2·angulo about the hit point mirrors it across the
			// axis, which is the reflected ray for a vertical mirror.
			canvas.rotate(-2*angulo, c_x, c_y);
			canvas.drawLine(x, y_e, c_x, c_y, pincel);

			// Each rotation is undone at once so later drawing is not skewed.
			canvas.rotate(2*angulo, c_x, c_y);

		}
		flecha.setColor(Color.BLUE);
		if(x>c_x)
		{
			flecha.setColor(Color.rgb(100, 100, 100));
		}
		flecha.setLongitud(0.1f*ancho);
		flecha.setPosicion(x,y_e );
		// The arrow keeps its length and thickness from the previous draw; setPosicion and mover
		// re-aim it along the incident ray.
		flecha.mover(angulo);
		flecha.setGrosorLinea(grosor_flecha);
		flecha.dibujese(canvas, pincel);


		flecha.setColor(Color.BLUE);
		if(x>c_x)
		{
			flecha.setColor(Color.rgb(100, 100, 100));
		}
		flecha.setLongitud(0.1f*ancho);
		flecha.setPosicion(c_x,c_y );
		flecha.setGrosorLinea(grosor_flecha);
		// Passes 180 − angulo, the reflected direction's angle, as with the −2·angulo rotation
		// above.
		flecha.mover(180-angulo);
		flecha.dibujese(canvas, pincel);


		Paint pincel1 = new Paint();
		pincel1.setAntiAlias(true);
		pincel1.setLinearText(true);
		pincel1.setStyle(Paint.Style.STROKE);
		pincel1.setStrokeWidth(grosor);
		pincel1.setColor(Color.BLUE);
		pincel1.setPathEffect(new DashPathEffect(new float[]
		{ 10, 10 }, 1));
		
		Path p = new Path();
		p.moveTo(c_x, c_y);
		p.lineTo(c_x + ancho * 2, c_y);
		

		// Rotating the rightward path by −angulo makes it the backward extension of the reflected
		// ray behind the mirror.
		canvas.rotate(-angulo, c_x, c_y);
		canvas.drawPath(p, pincel1);
		canvas.rotate(angulo, c_x, c_y);

		// Cuando el objeto pasa el espejo esta función dibuja el objeto y la imagen
		if(x>c_x)
		{
			// Object behind the mirror: each rotate below is paired with its inverse, so the
			// canvas returns to its unrotated state.
			pincel.setStrokeWidth(grosor);
			canvas.rotate(-angulo, c_x, c_y);
			canvas.drawPath(p, pincel1);
			pincel.setColor(Color.BLUE);
			// The rotation of −angulo is still in effect here, so this leftward line follows the
			// reflected direction.
			canvas.drawLine(c_x, c_y, -0.5f*ancho, c_y, pincel);
			
			
			canvas.rotate(angulo, c_x, c_y);
			pincel.setColor(Color.RED);
			canvas.drawLine(c_x, y_e, -0.5f*ancho, y_e, pincel);
			
			pincel.setColor(Color.BLUE);
			// The +angulo rotation draws a second dashed extension, mirroring the first across the
			// axis.
			canvas.rotate(angulo, c_x, c_y);
			canvas.drawPath(p, pincel1);
			canvas.rotate(-angulo, c_x, c_y);
			
			
			flecha.setColor(Color.RED);
			flecha.setPosicion(c_x,y_e);
			flecha.mover(180);
			flecha.dibujese(canvas, pincel);
			
			flecha.setColor(Color.BLUE);
			flecha.setPosicion(c_x,c_y);
			flecha.mover(180-angulo);
			flecha.dibujese(canvas, pincel);
		}
		

	
		

	
	}

	private void dibujarObjetoImagen(Canvas canvas, Paint pincel)
	{
		// Foco
		f = 0;
		if (AlmacenDatos.f2 < 0)
			f = radio * -0.5f;
		else
			f = radio * 0.50f;
		
		// so = x − ancho/2; with ancho 1000 and x 300 it is −200.
		so=-(0.5f* ancho-x);
		
		// The image sits at the same distance behind the mirror: si 200 puts it at 700.
		si=-so;
		tamano_objeto=0.5f * alto-y_e;
	
		// aumento is 1 whenever so is non-zero, so the image is as tall as the object; at so = 0
		// it becomes NaN.
		float aumento=-si/so;
		
		Flecha2D flecha=new Flecha2D();
		// Flecha Objeto
		flecha.setColor(Color.MAGENTA);
		flecha.setLongitud(Math.abs(tamano_objeto));
		// The object arrow starts on the axis under the touch point.
		flecha.setPosicion(x,0.5f*alto);
		// A positive tamano_objeto means the point is above the axis, and the arrow is given −90.
		if(tamano_objeto<0)
		{
			flecha.mover(90);
		}
		else
		{
			flecha.mover(-90);
		}
		
		flecha.setGrosorLinea(grosor_flecha*5);
		flecha.dibujese(canvas, pincel);
		
		// Flecha Imagen
		flecha=new Flecha2D();
		flecha.setColor(Color.rgb(0, 128, 0));
		tamano_imagen=tamano_objeto*aumento;
		flecha.setLongitud(Math.abs(tamano_imagen));
		// ancho/2 + si places the image arrow at the mirrored x of the object.
		flecha.setPosicion(0.5f*ancho+si,0.5f*alto);
	
		if(tamano_imagen<0)
		{
			flecha.mover(90);
		}
		else
		{
			flecha.mover(-90);
		}

		flecha.setGrosorLinea(grosor_flecha*5);
		flecha.dibujese(canvas, pincel);
		
	}

	/**
	 * Returns atan2 in radians, in the range −π to π, with dy as the first argument.
	 */
	private float calculoAngulo(float dx, float dy)
	{
		return (float) Math.atan2(dy, dx);
	}
}
