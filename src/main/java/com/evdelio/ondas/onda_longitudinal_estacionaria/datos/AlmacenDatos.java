package com.evdelio.ondas.onda_longitudinal_estacionaria.datos;

/**
 * Shared by the model (writer, indices 0 to 99) and the views (readers).
 */
public class AlmacenDatos
{
    //
    // CLASE CON DATOS ESTATICOS USADA PARA COMPARTIR DATOS ENTRE EVENTUALES CAPAS.

    public static float x[] = new float[100];
    public static float y[] = new float[100];
    public static float y_cos[] = new float[100];

    public static float longitud_onda;
    public static float fase_manito;
    public static float fase_mcu;

}
