/*
 * Composes the sound-wave scene whenever PizarraNormalizada2D calls dibujarEscena. The scene has
 * columns of gas molecules shifted sideways by the stored elongation, the sine and pressure
 * curves, a one-wavelength marker, arrows, images and titles. The images and the curve object are
 * built once in the constructor and reused, while the arrows, primitives and labels are rebuilt on
 * every draw. Drawing that is indexed by sample sits between canvas.translate(-49) and
 * translate(49), so indices 0 to 99 straddle the origin of the normalised coordinates.
 */
package com.evdelio.acustica.sonido_en_gas.vista;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.evdelio.R;
import com.evdelio.acustica.sonido_en_gas.datos.AlmacenDatos;
import com.evdelio.generales.generales.Imagen2D;
import com.evdelio.generales.generales.Letrero2D;
import com.evdelio.generales.generales.Primitiva2D;
import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Flecha2D;
import com.evdelio.generales.pizarra.pizarras_2d.PizarraNormalizada2D;

public class PizarraOndasSonidoGas   extends PizarraNormalizada2D
{
	private Imagen2D imagen_1;
	private Imagen2D imagen_2;
	
	private Bitmap   lambda;
	private Bitmap   manito;
	private Bitmap   regla;
	
	private FuncionOnda funcion_onda;
	
	private float tiempo;

	public PizarraOndasSonidoGas(Context context)
	{
		super(context);
	
		crearObjetosDibujables();
		eventos();
		
		setLayerType(  View.LAYER_TYPE_SOFTWARE ,  null );
	}
	
	//++++++++++++++++++++++++++++++ Crear los objetos para dibujar +++++++++++++++++++++++++++//
	
	private void crearObjetosDibujables()
	{
		imagen_1 = new Imagen2D();
		lambda = BitmapFactory.decodeResource(this.getResources(),R.drawable.lambda);
		imagen_1.setImagen(lambda);

		imagen_2 = new Imagen2D();
		regla = BitmapFactory.decodeResource(this.getResources(),R.drawable.regla_oro);
		imagen_2.setImagen(regla);
		
		// Constructing the curve also seeds the shared x positions, so the first draw finds them
		// filled.
		funcion_onda = new FuncionOnda(0.0f,0.0f,10.0f);
	}
	
	//+++++++++++++++++++++++++++++++++ Eventos de la clase +++++++++++++++++++++++++++++++++++++++//
	
	private void eventos()
	{
			
	}
	
	// Crea la escena de acuerdo a los requerimentos de la actividad
	
	@Override
	public void dibujarEscena(Canvas canvas,Paint pincel)
	{
		
		
		float indent_y = valor_extremo_pantalla-4.0f;
		Primitiva2D bolita_mas;
		Flecha2D  velocidad;
		Flecha2D ejex;
		Letrero2D    letrero_velocidad;
		Letrero2D    letrero_ejex;
		Letrero2D    titulo;
		Letrero2D    titulo_1;
		Letrero2D    titulo_2;
		Letrero2D    copyright;

		Primitiva2D linea;
		Primitiva2D rectangulo;
		Primitiva2D rectangulo_1;
		
		// Dibuja la velocidad de avance de la onda //
		
		velocidad = new Flecha2D();
		velocidad.setLongitud(10.0f);
		velocidad.setColor(Color.BLUE);
		velocidad.setPosicion(-10.0f,14.0f);
		velocidad.dibujese(canvas, pincel);
		velocidad.setColor(Color.RED);
		
		// Moves sample index 0 to x = -49 so that the 100 samples straddle the origin; the
		// matching translate(49) after the curve undoes it.
		canvas.translate(-49.0f,0.0f);
		
		//Dibuja el marco de referencia de la onda //
		
		rectangulo = new Primitiva2D();
		rectangulo.rectangulo(0.0f,0.0f,200.0f,10.0f);
		rectangulo.setGrosorLinea(0.2f);
		rectangulo.setColor(Color.BLACK);
		rectangulo.setRelleno(false);
		rectangulo.dibujese(canvas,pincel);
		
		// Filling after outlining, with a translucent colour, leaves the black border visible
		// under the tint.
		rectangulo.setRelleno(true);
		rectangulo.setColor(Color.argb(50,0,250, 250));
		rectangulo.dibujese(canvas,pincel);
		
		// Dibuja las moleculas con los colores de acuerdo a la fase de la manito //
		
		bolita_mas = new Primitiva2D();
		bolita_mas.setGrosorLinea(0.1f);
		bolita_mas.setRelleno(true);
		
		// Only the even indices 0 to 96 are used, giving 49 molecule columns.
		for(int i=0;i<98;i+=2)
		{					
			// Colours red the column at index 40 and the one a wavelength later; with
			// longitud_onda at 30 those are columns 40 and 70. Both cases can hold together only
			// for a zero wavelength, so the XOR acts as an OR. An odd wavelength never matches an
			// even index, which leaves only column 40 red.
			if(i == 40 ^ (i == AlmacenDatos.longitud_onda+40))
			{
				bolita_mas.setColor(Color.RED);
			}
			else
			{
				bolita_mas.setColor(Color.rgb(0,100,200));
			}
			
			// Each column is five dots at y 4 down to -4, all shifted along x by the sine
			// elongation, so the molecules crowd and spread as the longitudinal wave passes.
			bolita_mas.ovalo(AlmacenDatos.x[i] + AlmacenDatos.y[i],4.0f,0.5f,0.5f);
			bolita_mas.dibujese(canvas, pincel);
			
			bolita_mas.ovalo(AlmacenDatos.x[i] + AlmacenDatos.y[i],2.0f,0.5f,0.5f);
			bolita_mas.dibujese(canvas, pincel);
			
			bolita_mas.ovalo(AlmacenDatos.x[i] + AlmacenDatos.y[i],0.0f,0.5f,0.5f);
			bolita_mas.dibujese(canvas, pincel);
			
			bolita_mas.ovalo(AlmacenDatos.x[i] + AlmacenDatos.y[i],-2.0f,0.5f,0.5f);
			bolita_mas.dibujese(canvas, pincel);
			
			bolita_mas.ovalo(AlmacenDatos.x[i] + AlmacenDatos.y[i],-4.0f,0.5f,0.5f);
			bolita_mas.dibujese(canvas, pincel);			
		}
		
		// Dibuja la función de onda //
		
		funcion_onda.setColor(Color.YELLOW);
		funcion_onda.setGrosorLinea(0.2f);
		// The curves are drawn after the molecules so that they appear on top of them.
		funcion_onda.dibujese(canvas,pincel);
		
		canvas.translate(49.0f,0.0f);
		
		
		// Dibuja el eje x y letrero//
		
		ejex = new Flecha2D();
		ejex.setLongitud(22.0f);
		ejex.setColor(Color.BLACK);
		ejex.setPosicion(-40.0f,10.0f);
		ejex.dibujese(canvas, pincel);
		
		letrero_ejex = new Letrero2D();
		letrero_ejex.setColor(Color.BLACK);
		letrero_ejex.setTamanoLetra(2.0f);
		letrero_ejex.setLetrero("Eje x");
		letrero_ejex.setPosicion(-25.0f,8.0f);
		letrero_ejex.dibujese(canvas, pincel);
		
		letrero_velocidad = new Letrero2D();
		letrero_velocidad.setColor(Color.BLUE);
		letrero_velocidad.setTamanoLetra(2.0f);
		letrero_velocidad.setLetrero("V");
		letrero_velocidad.setPosicion(-5.0f,15.0f);
		letrero_velocidad.dibujese(canvas, pincel);
		
		
		// Lineas y letreros de lambda //
		
		canvas.translate(-49.0f,0.0f);
		linea = new Primitiva2D();
		// A horizontal bar at y -10 runs from column 40 to one wavelength further, spanning the
		// same gap as the two red columns; the next two vertical lines close it at each end.
		linea.linea(AlmacenDatos.x[40],-10.0f,AlmacenDatos.x[40]+AlmacenDatos.longitud_onda,-10.0f);
		linea.dibujese(canvas, pincel);
		
		linea.linea(AlmacenDatos.x[40],10.0f,AlmacenDatos.x[40],-12.0f);
		linea.dibujese(canvas, pincel);
		
		linea.linea(AlmacenDatos.x[40]+AlmacenDatos.longitud_onda,10.0f,AlmacenDatos.x[40]+AlmacenDatos.longitud_onda,-12.0f);
		linea.dibujese(canvas, pincel);
		
		canvas.translate(49.0f,0.0f);
		
		imagen_1.setPosicion(5.0f,-7.0f);
		imagen_1.setAlto(2.0f);
		imagen_1.mover(180f);
		imagen_1.dibujese(canvas, pincel);
		
		// Dibuja los textos y marco de referencia //
		
		//Dibuja la regla de oro //
		
		imagen_2.setPosicion(40.0f,24.0f);
		imagen_2.setAlto(10.0f);
		imagen_2.mover(180f);
		imagen_2.dibujese(canvas, pincel);
		
		// Pintando el cuadro negro de fondo para los titulos //
	
		rectangulo_1 =  new Primitiva2D();
		// Black backing for the three titles, placed relative to valor_extremo_pantalla like the
		// titles themselves so the two stay aligned.
		rectangulo_1.rectangulo(-16.0f,-valor_extremo_pantalla + 9.0f,48.0f,7.0f);
		rectangulo_1.setRelleno(true);
		rectangulo_1.setColor(Color.BLACK);
		rectangulo_1.dibujese(canvas, pincel);
			
		
		// Pintando los letreros //
		
		titulo_1 = new Letrero2D();
		// Yellow here and dark green below match the sine and cosine curve colours, so these two
		// lines act as a legend.
		titulo_1.setColor(Color.YELLOW);
		titulo_1.setTamanoLetra(2.0f);
		titulo_1.setLetrero("- ONDA  LONGITUDINAL DE ELONGACI\u00d3N");
		titulo_1.setPosicion(-40.0f,-valor_extremo_pantalla+ 10.0f);
		titulo_1.dibujese(canvas, pincel);
		
		titulo_2 = new Letrero2D();
		titulo_2.setColor(Color.rgb(0,121,0));
		titulo_2.setTamanoLetra(2.0f);
		titulo_2.setLetrero("- ONDA  LONGITUDINAL DE PRESI\u00d3N MANOM\u00c9TRICA");
		titulo_2.setPosicion(-40.0f,-valor_extremo_pantalla+ 7.0f);
		titulo_2.dibujese(canvas, pincel);
	
		titulo = new Letrero2D();
		titulo.setColor(Color.RED);
		titulo.setTamanoLetra(3.0f);
		titulo.setLetrero("ONDA  LONGITUDINAL  VIAJERA  EN  COLUMNA  DE  GAS");
		titulo.setPosicion(-40.0f,-valor_extremo_pantalla+ 2.0f);
		titulo.dibujese(canvas, pincel);
		
		//Dibuja el mensaje del copyright //
		
		copyright = new Letrero2D();
		copyright.setColor(Color.BLACK);
		copyright.setTamanoLetra(2.0f);
		copyright.setLetrero("Copyright 2017  para  Autor Ejemplo");
		copyright.setPosicion(-48.0f,indent_y);
		copyright.dibujese(canvas, pincel);
		// The same label object is reused by changing its text and position before each draw.
		copyright.setLetrero("Dedicaci\u00f3n   a  mi querida   madre (Q.E.P.D)");
		copyright.setPosicion(-48.0f,indent_y-4.0f);
		copyright.dibujese(canvas, pincel);
		copyright.setLetrero("25/08/2017");
		copyright.setPosicion(-48.0f,indent_y-6.0f);
		copyright.dibujese(canvas, pincel);
	}
}
