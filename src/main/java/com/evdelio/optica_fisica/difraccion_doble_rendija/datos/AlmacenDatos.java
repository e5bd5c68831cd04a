/*
 * Mutable static values shared by the simulation. The drawing view reads them every frame, resets
 * d to 1 and steps m toward its allowed range.
 */
package com.evdelio.optica_fisica.difraccion_doble_rendija.datos;

public class AlmacenDatos
{
    public static float n1=1.0f;
    public static float n2=1.33f;
    public static float transparencia_1=20.0f;
    public static float transparencia_2=33.0f;
    public static float b=2;
    public static float a=10;
    public static float d=1.0f;
    public static float long_onda=550.0f;
    public static int m=0;
    public static boolean ON1=true;
    public static boolean ON2=true;
}
