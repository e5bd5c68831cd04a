/*
 * Mutable static settings that the views read on every draw: the slab thickness increment, the
 * indices n1 and n2, and the alpha values of the media.
 */
package com.evdelio.optica_geometrica.lamina.datos;

public class AlmacenDatos
{


    public static float delta_espesor=0.05f;
    public static float n1=1.00f;
    public static float n2=1.50f;
    public static float transparencia_1=0;
    public static float transparencia_2=100;



    public AlmacenDatos()
    {

    }



}
