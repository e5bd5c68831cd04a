package com.evdelio.optica_fisica.difraccion.datos;

/**
 * Shared static state. PizarraDifraccion reads it on every frame and also writes d and m.
 */
public class AlmacenDatos {

    // Índice de refracción del medio 1
    public static float n1 = 1.0f;

    // Índice de refracción del medio 2
    public static float n2 = 1.33f;

    // Opacidad del color del primer medio
    public static float transparencia_1 = 20.0f;

    // Opacidad del color del segundo medio
    public static float transparencia_2 = 33.0f;

    // Ancho de rendija
    public static float b = 3.7f;

    // Distancia de la rendija a la pantalla
    public static float d = 1.0f;

    // Longitud de onda en nanometros
    public static float long_onda = 550.0f;

    // Orden del mínimo mostrado
    public static int m = 0;

    /**
     * prueba() sets ON1 false when the line to the minimum would pass the top edge. Otherwise it
     * is true.
     */
    public static boolean ON1 = true;
    /**
     * This is set false when that line would pass the bottom edge.
     */
    public static boolean ON2 = true;
}
