/*
 * Computes a travelling sine wave over 100 points for a given time and writes positions, sine
 * elongations and negated-cosine values into the shared static store. The animation thread
 * supplies the time. The constructor fixes amplitude 3, frequency 10 and wavelength 30, and only
 * setCondicionesIniciales changes amplitude and initial phase.
 */
package com.evdelio.ondas.onda_longitudinal_viajera_gas.modelo;

import com.evdelio.ondas.onda_longitudinal_viajera_gas.datos.AlmacenDatos;

public class ModeloFisicoOndasLongitudinalesViajeras 
{
	private float amplitud;
	private float frecuencia;
	private float longitud_onda;
	private float x;
	private float tiempo;
	private float elongacion;
	private float fase_inicial;
	
	public ModeloFisicoOndasLongitudinalesViajeras()
	{
		amplitud = 3.0F;
		frecuencia = 10.0F;
		longitud_onda = 30.0F;
	}
	
	
	
	public void setCondicionesIniciales(float amplitud, float fase_inicial)
	{
		this.amplitud = amplitud;
		this.fase_inicial = fase_inicial;
	}
	
	
	
	
	public void enviarDatosModeloAlmacen(float tiempo)
	{
		float posicion;
		float fase_temporal;
		float fase;		//-- Fase total (espacial más temporal).
		float fase_espacial;
		AlmacenDatos.longitud_onda = longitud_onda;
		this.tiempo = tiempo;
		// Temporal phase is 2πft, with 6.28 used for 2π; for example, t=0.005 gives 10*6.28*0.005
		// = 0.314 rad.
		fase_temporal = frecuencia*6.28F*tiempo;
		// Starts at -1 so the first increment gives position 0, and positions run from 0 to 99.
		posicion = -1;
		for (int i=0; i<100; i++)
		{
			posicion += 1;
			fase_espacial = 6.28F/longitud_onda*posicion;
			fase = fase_espacial - fase_temporal + fase_inicial;
			elongacion = (float) (amplitud*Math.sin(fase));
			AlmacenDatos.x[i] = posicion;
			AlmacenDatos.y[i] = elongacion;
			// The cosine curve is a quarter period off the sine, and the view draws it as the
			// pressure curve.
			elongacion = (float) (-amplitud*Math.cos(fase));
			AlmacenDatos.y_cos[i] = elongacion;
		}
	}
	
	
	
	

}
