/*
 * Static fields hold the current prism angle and indices, written by the activity's slider
 * listeners.
 */
package com.evdelio.optica_geometrica.prisma.datos;

public class AlmacenDatos {


	static public float delta_angulo_prisma = 0.0f ;

	static public float n1 = 1.0f ;

	static public float n2 = 1.5f ;

	static public float transparencia_1 = 0.0f ;

	static public float transparencia_2 = 100.0f ;

}
