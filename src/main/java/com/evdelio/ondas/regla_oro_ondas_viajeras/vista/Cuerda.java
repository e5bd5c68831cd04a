package com.evdelio.ondas.regla_oro_ondas_viajeras.vista;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.ObjetoLaboratorio;
import com.evdelio.ondas.regla_oro_ondas_viajeras.datos.AlmacenDatos;

/**
 * Draws the rope as 89 line segments that join consecutive points from the shared store, stroked
 * at twice the inherited line width.
 */
public class Cuerda extends ObjetoLaboratorio{

	private float tiempo;
	private float longitud;
	
	public Cuerda(float posicion_x, float posicion_y, float longitud)
	{
		this.posicion_x = posicion_x;
		this.posicion_y = posicion_y;
		this.longitud = longitud;
		
		// Fills x with 0 to 89 so that positions exist before the model first writes them.
		for(int i = 0; i < 90; i++)
		{
			AlmacenDatos.x[i] = i;
		}
	}
	
	
	public void setTiempo(float tiempo)
	{
		this.tiempo = tiempo;
	}

	
	@Override
	public void dibujese(Canvas canvas, Paint pincel)
	{		
		canvas.save();
		
		pincel.setStrokeWidth(grosor_linea*2.0f);
		pincel.setColor(color);
		
		float x_i, x_f;
		float y_i, y_f;
		
			// Stops at 88 because each segment also reads point i+1, and the last index is 89.
			for(int i=0; i<89; i++)
			{
				x_i = AlmacenDatos.x[i];
				x_f = AlmacenDatos.x[i+1];
				
				y_i = AlmacenDatos.y[i];
				y_f = AlmacenDatos.y[i+1];

				// Replaces the inherited color set above, so every segment uses this fixed RGB
				// color.
				pincel.setColor(Color.rgb(186, 121, 58));
				
				canvas.drawLine(x_i, y_i, x_f, y_f, pincel);
			}
		
		canvas.restore();
	}
}
