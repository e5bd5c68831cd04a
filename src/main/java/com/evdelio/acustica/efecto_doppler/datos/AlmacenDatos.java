/*
 * Shared static state: the animation time the Doppler view reads and resets, and the flag that
 * keeps the tone loop running.
 */
package com.evdelio.acustica.efecto_doppler.datos;

public class AlmacenDatos {

    public static float tiempo = 0;
    public static boolean capturar = false;

}
