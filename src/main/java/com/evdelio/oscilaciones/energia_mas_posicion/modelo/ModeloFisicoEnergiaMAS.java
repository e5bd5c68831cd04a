/*
 * Computes the mass position for the energy plot: setValoresMagnitudesConocidas stores the
 * frequency and the time, then getEstado returns an x that moves linearly with time and a y that
 * oscillates with amplitude 15.
 */
package com.evdelio.oscilaciones.energia_mas_posicion.modelo;

public class ModeloFisicoEnergiaMAS {
	   
	    private int frecuencia_x;    
	    private int frecuencia_y;
	    private int diferencia_fase;    
	    private float tiempo;	
	    float posicion_x;    
   		     	        
	    public void setValoresMagnitudesConocidas(int freq_y, float temp) {	    	
	    this.frecuencia_x = this.frecuencia_x;
	    this.frecuencia_y = freq_y;
	    this.diferencia_fase = -diferencia_fase;
	    this.tiempo = temp;
	    }
	    
	    public float[] getEstado() {
	     float t; 
	     float posicion_y;	    		
    	 float[] resultado_estado = new float[6];   
	     t = (float) tiempo; 
	     this.tiempo = t; 
	     this.frecuencia_x =  (this.frecuencia_x); 
	     this.frecuencia_y =  (this.frecuencia_y); 
	     this.diferencia_fase= (this.diferencia_fase); 
	     float frecuencia_angular_x =  (float) (this.frecuencia_x*2*Math.PI); 
	     float frecuencia_angular_y =  (float) (this.frecuencia_y*2*Math.PI); 
	     double phase = frecuencia_angular_x * t ; 
	     double angle = t * frecuencia_angular_y +  Math.toRadians(diferencia_fase);
	  
	    	resultado_estado[0] = posicion_x = -200*tiempo;      
	        // y = 15·sin(2π·frecuencia_y·t + phase in radians); for frecuencia_y 13, t 0.001 and
	        // zero phase, the angle is about 0.0817 rad and y is about 1.22, while x = -200·t =
	        // -0.2. Only indices 0 and 1 are filled; the other four stay 0.
	        resultado_estado[1] = posicion_y = (float) (15*Math.sin(angle));

	     return resultado_estado;
	    }
}
