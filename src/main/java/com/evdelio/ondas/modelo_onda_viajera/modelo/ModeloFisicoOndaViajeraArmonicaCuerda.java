package com.evdelio.ondas.modelo_onda_viajera.modelo;

import com.evdelio.ondas.modelo_onda_viajera.datos.AlmacenDatos;

/**
 * Computes 60 sampled elongations of a harmonic wave along a string and stores them for drawing.
 */
public class ModeloFisicoOndaViajeraArmonicaCuerda {

	private float amplitud,frecuencia,fase_inicial,longitud_onda,tiempo,x,elongacion,signo,limite;

	public ModeloFisicoOndaViajeraArmonicaCuerda(){

		signo = -1;
		amplitud = 10;
		frecuencia = 10;
		longitud_onda = 30;
		limite = -1;
	}
	
	public void setSigno(float signo){
		this.signo = signo;
		AlmacenDatos.signo = signo;
	}
	
	public void setCondicionesIniciales(float amplitud,float fase_inicial){
		this.amplitud = amplitud;
		this.fase_inicial = fase_inicial;
	}
	
	public void enviarDatosModeloAlmacen(float tiempo){

		AlmacenDatos.longitud_onda = longitud_onda;
		this.tiempo = tiempo;
		// 2·π·f·t, with π taken as 3.14.
		float fase_temporal = 2 * 3.14f * frecuencia * tiempo;
		/* 
		 * En una onda armonica la forma funcional
		 * seno o coseno, la fase es aquello que
		 * hay dentro de la funcion que calcula
		 * la elongacion.
		 * Se compone de dos terminos:
		 * temporal y espacial.
		 */
		float x = -1f;
		// x runs 0 to 59; the count must match the 60-element arrays.
		for(int i = 0; i < 60; i++){
			x++;
			// Wavelength 30 puts two full waves across the 60 points.
			float fase_espacial = (2*3.14f/longitud_onda) * x;
			// With signo -1 the phase is kx - ωt + φ, moving toward larger x.
			float fase = fase_temporal * signo + fase_espacial + fase_inicial;
			// Phases at x = 0 and x = 15 are kept for the view.
			if(i == 0)AlmacenDatos.fase_manito = fase;
			if(i == 15)AlmacenDatos.fase_mcu = fase;
			elongacion = (float) (amplitud * Math.sin(fase));
			AlmacenDatos.x[i] = x;
			AlmacenDatos.y[i] = elongacion;
		}
	}
}
