package com.evdelio.optica_fisica.interferencia_young.datos;

/**
 * Static fields shared process-wide; the controller's bar and button listeners overwrite them.
 */
public class AlmacenDatos {
	/**
	 * Indice n_1,n_2,transparencia_1,transparencia_2, separacion b, distancia d,
	 * long_onda en nanometros y el orden m
	 * */
	public static float  n1 = 1.00f, n2 = 1.33f, transparencia_1 = 20.0f,
	transparencia_2 = 33f,b=3.7f, d=1.0f, long_onda = 550f;
	public static int m =0;
	public static boolean ON1=true;
	public static boolean ON2=true;
}
