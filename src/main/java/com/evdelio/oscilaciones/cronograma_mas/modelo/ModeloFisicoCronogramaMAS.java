package com.evdelio.oscilaciones.cronograma_mas.modelo;

public class ModeloFisicoCronogramaMAS {

	// Definicion de variables del Modelo fisico
	private int diferencia_fase;//Grados
	private int frecuencia_x;// Frecuencia del movimiento en x en Hz
	private int frecuencia_y;// Frecuencia del movimiento en y en Hz
	float posicion_x;
	private float tiempo; // Tiempo en s
	
	// Configuracion de las Magnitudes Fisicas de Interes del Modelo Fisico
	public void setValoresMagnitudesConocidas(int frecuencia_y, float tiempo){
		this.frecuencia_x = frecuencia_x;
		this.frecuencia_y = frecuencia_y;
		this.diferencia_fase = -this.diferencia_fase;
		this.tiempo = tiempo; 
	}
	
	//Devolucion de estados 
	public float[] getEstado(){
		// Only elements 0 and 1 are filled; the other four stay 0.
		float resultado_estado[] = new float[6]; 
		float t = this.tiempo; this.tiempo = t;
		int frec_x = this.frecuencia_x; this.frecuencia_x = frec_x;
		int frec_y = this.frecuencia_y; this.frecuencia_y = frec_y;
		int dif_fase = this.diferencia_fase; this.diferencia_fase = dif_fase;
		float frecuencia_angular_x = (float) (frec_x * (2 * Math.PI));
		float frecuencia_angular_y = (float) (frec_y * (2 * Math.PI));
		double fase_x = frecuencia_angular_x * t;
		// The phase offset is stored in degrees and converted here: 90 becomes about 1.571 rad.
		double fase_y = frecuencia_angular_y * t + Math.toRadians(dif_fase);
		// x falls linearly with time and is also kept in posicion_x. For example, t = 0.05 s gives
		// -10.
		resultado_estado[0] = posicion_x = t * -200;// Posicion x de la Esfera
		// Amplitude 10, so y stays between -10 and 10.
		resultado_estado[1] = (float) (10 * Math.sin(fase_y));// Posicion y de la Esfera
		return resultado_estado;
		
	}
	
}
