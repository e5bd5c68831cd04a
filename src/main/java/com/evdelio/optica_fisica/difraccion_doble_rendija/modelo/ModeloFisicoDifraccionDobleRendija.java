/*
 * Declares an empty class with no fields or methods.
 */
package com.evdelio.optica_fisica.difraccion_doble_rendija.modelo;

public class ModeloFisicoDifraccionDobleRendija {
}
