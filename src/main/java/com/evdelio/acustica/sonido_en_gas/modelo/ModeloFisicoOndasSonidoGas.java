package com.evdelio.acustica.sonido_en_gas.modelo;

import com.evdelio.acustica.sonido_en_gas.datos.AlmacenDatos;

public class ModeloFisicoOndasSonidoGas
{
	private float x;
	private float amplitud;
	private float frecuencia;
	private float fase_inicial;
	private float tiempo;

	private float elongacion;
	
	private float longitud_onda;
	
	/**
	 * Defaults: amplitude 3, 10 Hz, wavelength 30. The initial phase stays 0 until
	 * setCondicionesIniciales is called.
	 */
	public ModeloFisicoOndasSonidoGas()
	{
		amplitud      = 3.0f;
		frecuencia    = 10.0f;
		longitud_onda = 30.0f;
	}
	
	 public void setCondicionesIniciales(float amplitud,float fase_inicial)
	 {
		 this.amplitud   = amplitud;
		 this.fase_inicial = fase_inicial;
	 }
	 
	public void enviarDatosModeloAlmacen(float tiempo)
	{
		float k;
		float fase;
		float fase_x_t;
		
		AlmacenDatos.longitud_onda = longitud_onda;
		
		this.tiempo = tiempo;
		
		// La fase de la onda es fase_x - fase_t + fase_inicial //
		
		fase_x_t = 2f*3.14f*frecuencia*tiempo;
		// Starting at -1 and incrementing before use places the samples at x = 0..99.
		float x = -1f;
				
		// Condiciones iniciales //
		
		for(int i=0;i<100;i++)
		{
			x++;
			// Wave number 2π/λ with π taken as 3.14, e.g. λ = 30 gives about 0.209 per unit.
			k = 2f*3.14f/longitud_onda;
			fase = k*x - fase_x_t + fase_inicial;
			
			// Obtiene la elongacion de las particulas según la funcion de onda seno //
			
			elongacion    =  (float)(amplitud*Math.sin((double)fase));
			AlmacenDatos.x[i] = x;
			AlmacenDatos.y[i] = elongacion;
			
			// Obtiene la idea de la presion manometrica //
			
			elongacion        = - (float)(amplitud*Math.cos((double)fase));
			AlmacenDatos.y_cos[i] = elongacion;
		}
	}
}
