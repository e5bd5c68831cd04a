/*
 * Defines an empty model class: one no-argument constructor, no state.
 */
package com.evdelio.optica_geometrica.sistemas_imagenes.sre_planas.modelo;

public class ModeloFisicoSRE {

    public ModeloFisicoSRE(){
    }


}
