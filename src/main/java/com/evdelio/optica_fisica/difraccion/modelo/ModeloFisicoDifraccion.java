/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.evdelio.optica_fisica.difraccion.modelo;

public class ModeloFisicoDifraccion {
}
