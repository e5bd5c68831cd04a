/*
 * Static buffers that the physics model fills and the string and board views read; indexes 0 to 99
 * are the sample points along the string.
 */
package com.evdelio.ondas.superposicion_onda_estacionaria.datos;

public class AlmacenDatos {

    public static float x[] = new float[100];
    public static float y[] = new float[100];
    public static float y_izq[] = new float[100];
    public static float y_estacionaria[] = new float[100];
    public static float fase_mcu;
    public static float fase_manito;
    public static float longitud_onda;
}
