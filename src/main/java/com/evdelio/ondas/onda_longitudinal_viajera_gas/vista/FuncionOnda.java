/*
 * Draws two polylines across the shared store: the sine elongation scaled by 0.5 in the object's
 * colour, and the negated cosine scaled by 1.5 in green. It reads AlmacenDatos directly on every
 * draw, so it shows whatever the model last wrote. The constructor also seeds x positions.
 */
package com.evdelio.ondas.onda_longitudinal_viajera_gas.vista;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.ObjetoLaboratorio;
import com.evdelio.ondas.onda_longitudinal_viajera_gas.datos.AlmacenDatos;

public class FuncionOnda extends ObjetoLaboratorio
{
	private float longitud;
	private float tiempo;
	
	
	public FuncionOnda (float posicion_x, float posicion_y, float longitud)
	{
		this.posicion_x = posicion_x;
		this.posicion_y = posicion_y;
		this.longitud = longitud;
		
		// Seeds x positions 0 to 89, so a draw before the model's first tick has spread abscissas
		// rather than zeros.
		for (int i=0; i<90; i++)
			AlmacenDatos.x[i] = i;
	}
	
	
	
	public void setTiempo(float tiempo)
	{
		this.tiempo = tiempo;
	}
	
	
	@Override
	public void dibujese(Canvas lienzo, Paint pincel)
	{
		float x_i;
		float y_i;
		float y_i_cos;
		float x_f;
		float y_f;
		float y_f_cos;
		lienzo.save();	
		//-- Grosor de línea del trazado:
		pincel.setStrokeWidth(grosor_linea*2);
		//-- Trazando las curvas de elongación y de presión:		 
		for (int i=0; i<99; i++)
		{
			// Each of the 99 iterations joins point i to point i+1, covering all 100 stored
			// points.
			x_i = AlmacenDatos.x[i];
			x_f = AlmacenDatos.x[i+1];
			y_i = (float) (AlmacenDatos.y[i])*0.5F;
			y_f = (float) (AlmacenDatos.y[i+1])*0.5F;
			y_i_cos = (float) (AlmacenDatos.y_cos[i])*1.5F;
			y_f_cos = (float) (AlmacenDatos.y_cos[i+1])*1.5F;
			pincel.setColor(color);
			lienzo.drawLine(x_i, y_i, x_f, y_f, pincel);
			pincel.setColor(Color.rgb(0, 121, 0));
			lienzo.drawLine(x_i, y_i_cos, x_f, y_f_cos, pincel);
		}
		lienzo.restore();
	}

}
