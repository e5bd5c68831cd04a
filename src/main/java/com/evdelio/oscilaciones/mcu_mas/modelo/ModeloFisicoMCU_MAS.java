/*
 * Turns a frequency and a time into a point on a sine curve, with y = 10·sin(2π·f·t + phase) and x
 * = −200·t. It also publishes the phase in degrees and the projection 10·cos(phase) to
 * AlmacenDatos. setValoresMagnitudesConocidas must be called before getEstado.
 */
package com.evdelio.oscilaciones.mcu_mas.modelo;

import com.evdelio.oscilaciones.mcu_mas.datos.AlmacenDatos;

public class ModeloFisicoMCU_MAS 
{

	private int frecuencia_x, frecuencia_y, diferencia_fase;
	float posicion_x;
	private float tiempo;

	public ModeloFisicoMCU_MAS()
	{
	}

	public void setValoresMagnitudesConocidas(int frec_y, float t)
	{
		this.frecuencia_x = frecuencia_x;
		this.frecuencia_y = frec_y;
		this.diferencia_fase = -diferencia_fase;
		tiempo = t;
	}

	public float[] getEstado()
	{
		float[] resultado_estado = new float[6];
		float frecuencia_angular_y = (float)(6.28318530717958647652 * frecuencia_y);
		float fase_y;
		// For example, f = 3 and t = 0.05 give a phase of 0.942 rad, y ≈ 8.09 and x = −10.
		fase_y = (float) (tiempo * frecuencia_angular_y + Math.toRadians(diferencia_fase));
		float amplitud = 10;
		float  x = -200*tiempo;
		posicion_x = x;
		resultado_estado[0] = x;
		float  y = (float) (amplitud * Math.sin(fase_y));
		AlmacenDatos.fase = (float) Math.toDegrees(fase_y);
		resultado_estado[1] = y;
		AlmacenDatos.posicion_mcu_x = (float) (amplitud * Math.cos(fase_y));

		return resultado_estado;
	}
	
}
