package com.evdelio.optica_geometrica.sistemas_imagenes.sre_esfericas.datos;

/**
 * Static state shared by the view and ModeloFisicoSRE. The view writes r, so and To each frame.
 * The model writes a, f1, f2, si and Ti from them.
 */
public class AlmacenDatos {

    public static float n1 = 1;          // Indice refraccion medio izquierdo
    public static float n2 = 1.5f;       // Indice refraccion medio derecho
    public static float desplazar;      // Desplazamiento horizontal
    public static float r;
    /**
     * Set by ModeloFisicoSRE on every calculation and read by the view to hide the focus labels.
     */
    public static float a;              // 1 si n1 != n2, 0 si no hay refraccion

    public static float transparencia_1 = 0;  // Intensidad del color medio de incidencia
    public static float transparencia_2 = 50;  // Intensidad del color medio conjugado

    public static float so;
    public static float To;

    public static float si;
    public static float Ti;

    public static float f1 = 0.5f;  // Distancia foco objeto
    public static float f2 = 0.5f;  // Distancia foco imagen

    // Indicador geometria          convexa = 1     concava = -1
    public static int es_convexa = 1;
}
