/*
 * Plots the two wave profiles held in AlmacenDatos as line segments against the stored sample
 * positions. The sine elongation is drawn at half scale in the object's colour, and the negated
 * cosine pressure at 1.5 scale in dark green.
 */
package com.evdelio.acustica.sonido_en_gas.vista;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.evdelio.acustica.sonido_en_gas.datos.AlmacenDatos;
import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.ObjetoLaboratorio;

public class FuncionOnda    extends ObjetoLaboratorio
{
	private float tiempo;
	private float longitud;
	
	public FuncionOnda(float posicion_x,float posicion_y,float longitud)
	{
		this.posicion_x = posicion_x;
		this.posicion_y = posicion_y;
	
		this.longitud   = longitud;
		
		// Seeds the first 90 positions with their index so that x holds values before the model's
		// first update, which rewrites all 100.
		for(int i=0;i<90;i++)
		{
			AlmacenDatos.x[i] = i;
		}
	}
	
	public void setTiempo(float tiempo)
	{
		this.tiempo = tiempo;
	}
	
	@Override
	public void dibujese(Canvas canvas,Paint pincel) 
	{
		float x_i;
		float x_f;
		float y_i;
		float y_f;
		float y_i_cos;
		float y_f_cos;
		
		canvas.save();
	
		pincel.setStrokeWidth(grosor_linea*2.0f);
		
		// The 99 segments join the 100 samples pairwise.
		for(int i=0;i<99;i++)
		{
			x_i = AlmacenDatos.x[i];
			x_f = AlmacenDatos.x[i+1];
			
			y_i = AlmacenDatos.y[i]*0.5f;
			y_f = AlmacenDatos.y[i+1]*0.5f;
			
			y_i_cos = AlmacenDatos.y_cos[i]*1.5f;
			y_f_cos = AlmacenDatos.y_cos[i+1]*1.5f;
			
			//Dibuja la funcion seno de la onda //
			
			pincel.setColor(color);
			canvas.drawLine(x_i,y_i,x_f,y_f,pincel);
			
			//Dibuja la funcion coseno de la onda //
			
			pincel.setColor(Color.rgb(0,121,0));
			canvas.drawLine(x_i,y_i_cos,x_f,y_f_cos,pincel);
		}
		
		canvas.restore();
	}

}
