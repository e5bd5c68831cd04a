/*
 * Empty class whose only member is a no-argument constructor; it holds no state or behavior.
 */
package com.evdelio.optica_fisica.interferencia_young.modelo;

public class ModeloFisicoYoung {
    public ModeloFisicoYoung(){}

}
