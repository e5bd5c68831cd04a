package com.evdelio.optica_fisica.polarizacion.datos;

// En esta clase se inicializan los datos con los que vamos a trabajar 
public class AlmacenDatos {
	
	// El tiempo inicial de referencia. Siempre crece un poco a un ritmo constante
	public static float tiempo; 
	
	public static float ang_x = 49, ang_y = 61, ang_z = 49;
	
	/**
	 * The controller buttons change this only in steps of 30, between 0 and 360.
	 */
	public static float diferencia_fase = 90 ;

    
}
