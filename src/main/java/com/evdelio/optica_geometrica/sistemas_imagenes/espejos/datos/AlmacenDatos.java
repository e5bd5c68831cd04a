/*
 * Static mirror state shared between classes, which the focus calculation fills with radius, focal
 * distance and its inverse.
 */
package com.evdelio.optica_geometrica.sistemas_imagenes.espejos.datos;

public class AlmacenDatos {
    /**
     * Focal distance: minus half the radius if concave, plus half if convex, 0 when n1 equals n2.
     */
    public static float a;
    public static float desplazar;
    public static float r;
    // Indices de refracción
    public static float n1 = 1f;
    public static float n2 = 1.5f;
    public static float transparencia_1 = 0;
    public static float transparencia_2 = 50;
    /**
     * Keeps its previous value when n1 equals n2, because only unequal indices recompute it.
     */
    public static float f2 = 0.5f;
    /**
     * 1=espejo concavo; otro valor=espejo convexo
     */
    public static int es_concavo = 1;
}
