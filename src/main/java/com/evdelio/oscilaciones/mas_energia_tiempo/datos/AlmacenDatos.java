package com.evdelio.oscilaciones.mas_energia_tiempo.datos;

/**
 * Clase que tendrá la información global del simulador
 */

public class AlmacenDatos {

    /**
     * Pantografo2D sets this to false once its 2000-sample buffer is full.
     */
    public static boolean on = true;
}
