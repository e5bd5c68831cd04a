/*
 * Static wave samples written by the model and read by the views, 100 values per array.
 */
package com.evdelio.acustica.sonido_en_gas.datos;

public class AlmacenDatos 
{
	public static float    longitud_onda;
	
	public static float  fase_mcu;
	public static float  fase_manito;
	
	public static float[] x = new float[100];
	public static float[] y = new float[100];
	public static float[] y_cos = new float[100];
}
