package com.evdelio.optica_generalidades.espectro_electromagnetico.datos;

/**
 * Static values shared between ModeloEspectro and every view, read again on each draw.
 */
public class AlmacenDatos {
    public static int ancho_espectro_electromagnetico;
    public static String unidad_longitud_onda;
    public static String unidad_frecuencia;
    public static float frecuencia;
    public static float longitud_onda;
    public static float x_porcentaje;
    public static int TRAMO = 1;//seria cual imagen uso para mostrar el uso en la vida cotidiana
    /**
     * Both selectors start at 1 so the image views have a picture on their first draw.
     */
    public static int TEORIA = 1;



}
