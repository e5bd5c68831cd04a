/*
 * Holds one static flag that Pantografo2D clears once its sample buffer is full.
 */
package com.evdelio.oscilaciones.energia_mas_posicion.datos;

public class AlmacenDatos {
	
    public static boolean on=true;
	
}
