/*
 * Holds values as public static fields, so every reader in the process shares one copy; each field
 * starts at 0 and stays 0 until some code assigns it, and nothing here checks or limits what is
 * stored.
 */
package com.evdelio.optica_generalidades.espectro_electromagnetico_visible.datos;

/****************************************************************************************************************************************************************************
 *                                                                     ALMACEN DE DATOS                                                                                             *
 ****************************************************************************************************************************************************************************
 */

public class AlmacenDatos {

    public static int frecuencia;
    public static int longitud_onda;
    public static float energia;
    public static int ancho_espectro_electromagnetico;
}
