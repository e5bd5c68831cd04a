/*
 * Static fields shared by the mirror screen's classes: the model writes r, a and f2, and the board
 * reads the sign of f2 and uses desplazar as a horizontal canvas shift.
 */
package com.evdelio.optica_geometrica.sistemas_imagenes.espejos_planos.datos;

public class AlmacenDatos
{
	// Variables Globales estáticas por toda la aplicación
	public static float a;
	public static float desplazar;
	public static float r;
	public static float n1 = 1.0f;
	public static float n2 = 1.5f;
	public static float transparencia_1 = 0.0f;
	public static float transparencia_2 = 50.0f;
	public static float f2 = 1.0f / 2.0f;
	public static int es_concavo = 1;
}
