/*
 * Declares an empty public class with no fields or methods.
 */
package com.evdelio.optica_fisica.oem.modelo;

public class ModeloFisicoOEM {
}
