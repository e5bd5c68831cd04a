/*
 * Renders the scene on a normalized 2D board. It draws a velocity arrow, a shaded gas column whose
 * particles are shifted by the model's sine elongation, the elongation and pressure curves, an
 * axis, wavelength markers, images and captions. Bitmaps and the wave curve are built once in the
 * constructor; every other drawable is recreated inside dibujarEscena on each call. The canvas is
 * translated by -49 and back by 49 around the column, curves and markers, so store positions 0 to
 * 98 land at board x -49 to 49.
 */
package com.evdelio.ondas.onda_longitudinal_viajera_gas.vista;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.evdelio.R;
import com.evdelio.generales.generales.Imagen2D;
import com.evdelio.generales.generales.Letrero2D;
import com.evdelio.generales.generales.Primitiva2D;
import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Flecha2D;
import com.evdelio.generales.pizarra.pizarras_2d.PizarraNormalizada2D;
import com.evdelio.ondas.onda_longitudinal_viajera_gas.datos.AlmacenDatos;

public class PizarraOndasLongitudinalesViajeras extends PizarraNormalizada2D 
{
	private Imagen2D imagen_1;
	private Imagen2D imagen_2;
	private Bitmap lambda;
	private Bitmap regla;
	private Bitmap manito;
	private float tiempo;
	private FuncionOnda funcion_onda;


	public PizarraOndasLongitudinalesViajeras(Context contexto_dialogo) 
	{
		super(contexto_dialogo);
		crearObjetosDibujables();
		eventos();
		// Forces software rendering for this view, which turns off hardware acceleration for it.
		setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null);
	}



	private void crearObjetosDibujables ()
	{
		imagen_1 = new Imagen2D();
		lambda = BitmapFactory.decodeResource(getResources(), R.drawable.lambda);
		imagen_1.setImagen(lambda);
		imagen_2 = new Imagen2D();
		regla = BitmapFactory.decodeResource(getResources(), R.drawable.regla_oro);
		imagen_2.setImagen(regla);
		// Wave curve placed at the origin; its constructor also seeds the store's x positions.
		funcion_onda = new FuncionOnda(0, 0, 10);
	}



	private void eventos()
	{

	}




	public void dibujarEscena (Canvas lienzo, Paint pincel)
	{
		  float x_i;
		  float x_f;
		  float y_i;
		  // Footer baseline; the three footer lines sit at indent_y, indent_y-4 and indent_y-6.
		  float indent_y = valor_extremo_pantalla - 4.0F;
		  Flecha2D velocidad = new Flecha2D();
		  velocidad.setLongitud(10.0F);
		  velocidad.setColor(Color.BLUE);
		  velocidad.setPosicion(-10, 14);
		  velocidad.dibujese(lienzo, pincel);
		  velocidad.setColor(Color.RED);
		  // Enter the shifted frame used for the column, particles and curves; it is undone by the
		  // translate(49, 0) further down.
		  lienzo.translate(-49, 0);
		  //-- Dibujo rectángulo:
	      Primitiva2D rectangulo = new Primitiva2D();
	      // The same rectangle is drawn twice: first as a black outline, then as a translucent
	      // cyan fill on top.
	      rectangulo.rectangulo(0.0F, 0.0F, 200.0F, 10.0F);
	      rectangulo.setGrosorLinea(0.2F);
	      rectangulo.setColor(Color.BLACK);
	      rectangulo.setRelleno(false);
	      rectangulo.dibujese(lienzo, pincel);
	      rectangulo.setRelleno(true);
	      rectangulo.setColor(Color.argb(50, 0, 250, 250));
	      rectangulo.dibujese(lienzo, pincel);
	      //-- Dibuje bolitas (+, -):
	      Primitiva2D bolita_mas = new Primitiva2D();
	      bolita_mas.setGrosorLinea(0.1F);
	      bolita_mas.setRelleno(true);
	      // Every second stored point gets a particle column: i = 0, 2, ..., 96, which is 49
	      // columns.
	      for (int i=0; i<98; i+=2)
	      {
	    	  // Paints red the particles at i=40 and at i=40+wavelength (70 with the default 30).
	    	  // These are one wavelength apart, so their sine phases differ by 2π and the two red
	    	  // particles move in step.
	    	  if ( i == 40  ^  i == (AlmacenDatos.longitud_onda + 40))		//-- "Barrera" 40.
	    		  bolita_mas.setColor(Color.RED);
	    	  else 
	    		  bolita_mas.setColor(Color.rgb(0, 100, 200));
    		  // Each particle is drawn at its rest position plus the sine elongation, so it
    		  // oscillates along x; with amplitude 3 it stays within x±3.
    		  x_i = (float) AlmacenDatos.x[i];
    		  y_i = (float) AlmacenDatos.y[i];
    		  // Here x_f carries the y coordinate: five rows at 4, 2, 0, -2 and -4 give the column
    		  // its depth.
    		  x_f = 4.0F;
    		  bolita_mas.ovalo(x_i+y_i, x_f, 0.5F, 0.5F);
    		  bolita_mas.dibujese(lienzo, pincel);
    		  x_f = 2.0F;
  			  bolita_mas.ovalo(x_i+y_i, x_f, 0.5F, 0.5F);
  			  bolita_mas.dibujese(lienzo, pincel);
    		  x_f = 0.0F;
  			  bolita_mas.ovalo(x_i+y_i, x_f, 0.5F, 0.5F);
  			  bolita_mas.dibujese(lienzo, pincel);
    		  x_f = -2.0F;
  			  bolita_mas.ovalo(x_i+y_i, x_f, 0.5F, 0.5F);
  			  bolita_mas.dibujese(lienzo, pincel);
  			  x_f = -4.0F;
			  bolita_mas.ovalo(x_i+y_i, x_f, 0.5F, 0.5F);
			  bolita_mas.dibujese(lienzo, pincel);
	      }
	      //-- Función onda:
	      funcion_onda.setColor(Color.YELLOW);
	      funcion_onda.setGrosorLinea(0.2F);
	      funcion_onda.dibujese(lienzo, pincel);
	      // Back in board coordinates for the axis arrow and the axis and velocity labels.
	      lienzo.translate(49, 0);
			//-- Eje x:
		  Flecha2D ejex = new Flecha2D();
		  ejex.setLongitud(22);
		  ejex.setColor(Color.BLACK);
		  ejex.setPosicion(-40, 10);
		  ejex.dibujese(lienzo, pincel);
		  Letrero2D letrero_ejex = new Letrero2D();
		  letrero_ejex.setColor(Color.BLACK);
		  letrero_ejex.setTamanoLetra(2);
		  letrero_ejex.setLetrero("Eje x");
		  letrero_ejex.setPosicion(-25, 8);
		  letrero_ejex.dibujese(lienzo, pincel); 
		  Letrero2D letrero_velocidad = new Letrero2D();
		  letrero_velocidad.setColor(Color.BLUE);
		  letrero_velocidad.setTamanoLetra(2);
		  letrero_velocidad.setLetrero("V");
		  letrero_velocidad.setPosicion(-5, 15);
		  letrero_velocidad.dibujese(lienzo, pincel);
		  // Shift again so the wavelength markers line up with the particles drawn in the shifted
		  // frame.
		  lienzo.translate(-49, 0);
		  //-- Marcas de la longitud de onda:
		  Primitiva2D  linea = new Primitiva2D();
		  // Horizontal bar at y=-10 from particle 40's rest position to one wavelength beyond it,
		  // with vertical ticks at both ends from 10 to -12; with the defaults it spans 40 to 70
		  // before the shift.
		  linea.linea(AlmacenDatos.x[40], -10, AlmacenDatos.x[40] + AlmacenDatos.longitud_onda, -10);
		  linea.dibujese(lienzo, pincel);
		  linea.linea(AlmacenDatos.x[40], 10, AlmacenDatos.x[40], -12);
		  linea.dibujese(lienzo, pincel);
		  linea.linea(AlmacenDatos.x[40] + AlmacenDatos.longitud_onda, 10, AlmacenDatos.x[40] + AlmacenDatos.longitud_onda, -12);
		  linea.dibujese(lienzo, pincel);
		  lienzo.translate(49, 0);
		  //-- En posición derecha:  
	      imagen_1.setPosicion(5, -7);
		  imagen_1.setAlto(2.0F);
		  imagen_1.mover(180);
		  imagen_1.dibujese(lienzo, pincel);
	      imagen_2.setPosicion(40, 24);
		  imagen_2.setAlto(10.0F);
		  imagen_2.mover(180);
		  imagen_2.dibujese(lienzo, pincel);
		  
		  Primitiva2D rectangulo_1 = new Primitiva2D();
		  // Black band behind the two curve captions, placed relative to valor_extremo_pantalla so
		  // it follows the board's extent.
		  rectangulo_1.rectangulo(-16, -valor_extremo_pantalla + 9, 48, 7);
		  rectangulo_1.setRelleno(true);
		  rectangulo_1.setColor(Color.BLACK);
		  rectangulo_1.dibujese(lienzo, pincel);
		  
		  Letrero2D titulo_1 = new Letrero2D();
		  titulo_1.setColor(Color.YELLOW);
		  titulo_1.setTamanoLetra(2.0F);
		  titulo_1.setLetrero("- ONDA  LONGITUDINAL DE ELONGACIÓN");
		  // The captions stack down from the board edge at offsets 10, 7 and 2. Their colours
		  // match the curves: yellow for elongation, green for pressure.
		  titulo_1.setPosicion(-40, -valor_extremo_pantalla + 10);
		  titulo_1.dibujese(lienzo, pincel);
		  
		  Letrero2D titulo_2 = new Letrero2D();
		  titulo_2.setColor(Color.rgb(0, 121, 0));
		  titulo_2.setTamanoLetra(2.0F);
		  titulo_2.setLetrero("- ONDA  LONGITUDINAL DE PRESIÓN MANOMÉTRICA");
		  titulo_2.setPosicion(-40, -valor_extremo_pantalla + 7);
		  titulo_2.dibujese(lienzo, pincel);
		  
		  Letrero2D titulo = new Letrero2D();
		  titulo.setColor(Color.RED);
		  titulo.setTamanoLetra(3.0F);
		  titulo.setLetrero("ONDA  LONGITUDINAL  VIAJERA  EN  COLUMNA  DE  GAS");
		  titulo.setPosicion(-40, -valor_extremo_pantalla + 2);
		  titulo.dibujese(lienzo, pincel);
		  
		  // One label object is reused for all three footer lines, repositioned and redrawn for
		  // each text.
		  Letrero2D copyright = new Letrero2D();
		  copyright.setColor(Color.BLACK);
		  copyright.setTamanoLetra(2.0F);
		  copyright.setLetrero("Copyright 2017  para  Juan P. Ejemplo Modelo");
		  copyright.setPosicion(-48, indent_y);
		  copyright.dibujese(lienzo, pincel);
		  copyright.setLetrero("Dedicación   a  mi querida   madre (Q.E.P.D)");
		  copyright.setPosicion(-48, indent_y - 4);
		  copyright.dibujese(lienzo, pincel);
		  copyright.setLetrero("25/08/2017");
		  copyright.setPosicion(-48, indent_y - 6);
		  copyright.dibujese(lienzo, pincel);
	}



}
