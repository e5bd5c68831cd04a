/*
 * Draws a bordered rectangle, 60 by 40 units by default, centred on the inherited position and
 * ruled with a square grid. It can overlay a polyline through the points fed to setValoresXY.
 * Points are kept in two fixed 10000-slot arrays, with n as the index of the last one stored.
 * dibujese changes the style, width and colour of the Paint passed in as it draws.
 */
package com.evdelio.oscilaciones.mcu_mas.vista;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.ObjetoLaboratorio;
import com.evdelio.oscilaciones.mcu_mas.datos.AlmacenDatos;

/**
 *	OBJETIVO: crear pantalla 2d de 60 x 40.
 */
public class Pantografo2D extends ObjetoLaboratorio
{

	protected float ancho, alto, x, y;

	protected boolean DIBUJAR_GRAFICA;
	protected float[] datos_x, datos_y;
	protected int n, color_grafico;

	public Pantografo2D()
	{
		this.ancho = 60;
		this.alto = 40;
		DIBUJAR_GRAFICA = false;

		datos_x = new float[10000];
		datos_y = new float[10000];
		n = -1;
		color_grafico = Color.BLACK;
		
		grosor_linea = 0.05f;
		this.color = Color.BLACK;
	}
	public void setAncho(float ancho)
	{
		this.ancho = ancho;
	}
	public float getAncho()
	{
		return ancho;
	}
	public void setAlto(float alto)
	{
		this.alto = alto; 
	}
	public float getAlto()
	{
		return alto;
	}
	/**
	 * n starts at -1, so the first point lands in slot 0. Once slot 9999 is filled, later calls
	 * overwrite it and clear AlmacenDatos.on, which the activity's animation thread checks to
	 * stop.
	 */
	public void setValoresXY(float x, float y)
	{
		this.x = x;
		this.y = y;
		if(n < 10000 - 1)
		{
			n = n + 1;
		}
		else
		{
			AlmacenDatos.on = false;
		}
		datos_x[n] = x;
		datos_y[n] = y;
	}
	public float[] getValoresXY()
	{
		float[] coordenadas = {x, y};
		return coordenadas;
	}
	
	public void setDibujarjarGraficaXY(boolean valor)
	{
		DIBUJAR_GRAFICA = valor;
	}
	public void setColorGrafico(int color)
	{
		this.color_grafico = color;
	}
	public int getColor_grafico()
	{
		return color_grafico;
	}
	public void dibujese(Canvas pantalla, Paint pincel)
	{
		// Save and restore keep the translation local. The polyline is drawn inside it, so stored
		// points are relative to the rectangle's centre.
		pantalla.save();
		pantalla.translate(posicion_x, posicion_y);
		float x1, y1, x2, y2;
		x1 = -0.50f * ancho;
		y1 = -0.50f * alto;
		x2 = 0.50f * ancho;
		y2 = 0.50f * alto;

		pincel.setStyle(Paint.Style.STROKE);
		pincel.setStrokeWidth(5 * grosor_linea);
		pincel.setColor(this.color);
		pantalla.drawRect(x1, y1, x2, y2, pincel);

		int numero_divisiones = 20;
		float paso_x = ancho / numero_divisiones;
		// Cells are square and sized from the width: at 60 x 40 each is 3 units, giving 19
		// vertical lines and horizontal lines for j from 1 to 13, since 14 x 3 = 42 exceeds the
		// height.
		float paso_y = paso_x;

		pincel.setStrokeWidth(grosor_linea);
		pincel.setColor(Color.rgb(200,200,200));
		for(int i = 1; i < numero_divisiones; i++)
		{
			for(int j = 1; j < numero_divisiones; j++)
			{
				pantalla.translate(i * paso_x, 0);
					pantalla.drawLine(x1, y1, x1, y1 + alto, pincel);
				pantalla.translate(-i * paso_x, 0);
				pantalla.translate(0, j * paso_y);
				if(j * paso_y < alto)
					pantalla.drawLine(x1, y1, x1 + ancho, y1, pincel);
				pantalla.translate(0, -j * paso_y);
			}
		}
		/*
		 * Dibujando grafica. 
		 */
		if(this.DIBUJAR_GRAFICA)
		{
			pincel.setStrokeWidth(5 * grosor_linea);
			dibujarGrafica(pantalla, pincel);
		}

		pantalla.restore();
	}
	/**------------------------------------------------------------------------------
	 * Para dibujar la grafica.
	 * ------------------------------------------------------------------------------
	 */
	private void dibujarGrafica(Canvas pantalla, Paint pincel)
	{
		pincel.setColor(color_grafico);
		float x1, y1, x2, y2;
		// Joins consecutive stored points. Nothing is drawn until n reaches 1.
		for(int i = 1; i <= n; i++)
		{
			x1 = datos_x[i - 1];
			y1 = datos_y[i - 1];

			x2 = datos_x[i];
			y2 = datos_y[i];
			pantalla.drawLine(x1, y1, x2, y2, pincel);
		}

	}
}
