/*
 * Static buffers of 100 points that the model fills on each tick and the drawing code reads.
 */
package com.evdelio.ondas.onda_longitudinal_viajera_gas.datos;

public class AlmacenDatos 
{
	public static float[] x = new float[100];
	public static float[] y = new float[100];
	public static float[] y_cos = new float[100];
	public static float longitud_onda;
	public static float fase_mcu;
	public static float fase_manito;
}
