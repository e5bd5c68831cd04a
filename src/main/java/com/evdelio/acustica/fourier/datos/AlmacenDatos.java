/*
 * Shared static data for the Fourier screen; the arrays are sized from n once at class load, so
 * changing n later leaves them at 500 entries.
 */
package com.evdelio.acustica.fourier.datos;

public class AlmacenDatos {

    public static int n = 500;
    public static float paso_tiempo = 0.1f;
    public static float valor_actual;
    public static float [] y = new float[n];
    public static float [] y_sonido = new float[n];
    public static float [] tiempo = new float[n];

    public static float a5;
    public static boolean capturar = false;
    public static float frecuencia_fundamental = 250;

}
