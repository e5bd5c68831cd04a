/*
 * Static fields that the activity and its thread write for shared use.
 */
package com.evdelio.optica_fisica.oem.datos;

public class AlmacenDatos {
    public static float ang_x=49f;
    public static float ang_y=61;
    public static float ang_z=49;
    /**
     * The activity replaces this with 1500 minus the slider progress, 470 at start.
     */
    public static float long_onda=490;
    public static float tiempo=0;
}
