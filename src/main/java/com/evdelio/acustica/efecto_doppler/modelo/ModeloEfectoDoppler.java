/*
 * Passes the animation time into the shared store, where the Doppler view reads it on every
 * redraw.
 */
package com.evdelio.acustica.efecto_doppler.modelo;

import com.evdelio.acustica.efecto_doppler.datos.AlmacenDatos;

public class ModeloEfectoDoppler {


    public void setDatos(float tiempo){
        AlmacenDatos.tiempo = tiempo;
    }

}
