/*
 * Static shared state: the model writes 90 wave points and the wavelength, and the drawing code
 * reads them.
 */
package com.evdelio.ondas.regla_oro_ondas_viajeras.datos;

public class AlmacenDatos {

	public static float[] x = new float[90];
	public static float[] y = new float[90];
	
	public static float fase_manito;
	public static float fase_mcu;
	
	public static float longitud_onda;
}
