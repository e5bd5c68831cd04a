/*
 * Static values written by slider listeners and read on each board redraw.
 */
package com.evdelio.optica_geometrica.ley_snell.datos;

public class AlmacenDatos {
	public static float transparencia_1 = 20;
	public static float transparencia_2 = 33;
	public static float n1 = 1.20f;
	public static float n2 = 1.33f;
}
