/*
 * Static arrays and values shared between the model, which writes them, and the view, which reads
 * them.
 */
package com.evdelio.ondas.onda_longitudinal_viajera_slinky.datos;

public class AlmacenDatos {
    public static float[] x = new float[120];
    public static float[] y= new float[120];
    public static float[] y_cos= new float[120];
    public static float fase_mcu;
    public static float fase_manito;
    public static float longitud_onda;


}
