/*
 * Samples a travelling sine wave, y = A·sin(2πx/λ − 2πf·t + φ0), at 90 integer positions, using
 * 6.28 for 2π, and on each call writes the points and the wavelength to the shared static store.
 */
package com.evdelio.ondas.regla_oro_ondas_viajeras.modelo;

import com.evdelio.ondas.regla_oro_ondas_viajeras.datos.AlmacenDatos;

public class ModeloFisicoReglaOroOndas {

	private float amplitud;
	private float frecuencia;
	private float longitud_onda;
	
	private float fase_inicial;
	
	public ModeloFisicoReglaOroOndas()
	{
		amplitud = 10.0f;
		frecuencia = 10.0f;
		longitud_onda = 30.0f;
	}
	
	public void setCondicionesIniciales(float amplitud, float fase_inicial)
	{
		this.amplitud = amplitud;
		this.fase_inicial = fase_inicial;
	}
	
	private float tiempo;
	private float x;
	private float elongacion;
	
	public void enviarDatosModeloAlmacen(float tiempo)
	{
		AlmacenDatos.longitud_onda = longitud_onda;
		
		this.tiempo = tiempo;
		
		// With f = 10, each 0.002 time step from the caller adds about 0.126 rad.
		float fase_temporal = 6.28f*frecuencia*tiempo;
		float fase_espacial;
		float fase;
		
		// Starting at -1 and adding 1 before use gives x = 0, 1, …, 89, the same as index i.
		x = -1.0f;
		for(int i = 0; i<90; i++)
		{			
			x += 1.0f;
			
			fase_espacial = (6.28f/longitud_onda)*x;
			fase = fase_espacial - fase_temporal + fase_inicial;			
			elongacion = (float)(amplitud*Math.sin(fase));
			
			AlmacenDatos.x[i] = x;
			AlmacenDatos.y[i] = elongacion;
		}		
	}
}
