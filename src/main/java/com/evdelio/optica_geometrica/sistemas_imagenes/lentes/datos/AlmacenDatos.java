package com.evdelio.optica_geometrica.sistemas_imagenes.lentes.datos;

/**
 * Static state shared by the lens controller and model; it outlives any single activity instance.
 */
public class AlmacenDatos {

    //Variables globales para definir el comportamiento de la lente
    public static float n1 = 1.00f;
    public static float n2 = 1.50f;

    public static float a;  // potencia de la lente, 1/f2
    public static float r; //radio de curvatura
    public static float transparencia_1 = 0f;
    public static float transparencia_2 = 50f;
    public static float f2 = 0.5f;
    public static int es_biconvexa=1; //Coeficiente que indica si es cóncava (-1) o convexa (+1)

    public static int desplazar;

}
