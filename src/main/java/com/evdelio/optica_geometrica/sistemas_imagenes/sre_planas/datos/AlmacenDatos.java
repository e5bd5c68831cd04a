/*
 * Holds the simulation's shared state as static fields, written by the slider listeners and read
 * by the drawing view on every frame.
 */
package com.evdelio.optica_geometrica.sistemas_imagenes.sre_planas.datos;

public class AlmacenDatos {

    public static float Ti;
    public static float To;
    public static float a;
    public static float desplazar;
    public static float r;
    public static float si;
    public static float so;
    public static float n1 = 1f, n2 = 1.5f;
    public static float transparencia_1 = 0f, transparencia_2 = 50f;
    public static float f1 = 0.5f, f2 = 0.5f;
    public static int es_convexa = 1;

}
