/*
 * Declares an empty class with no fields or methods.
 */
package com.evdelio.optica_geometrica.lamina.modelo;

public class ModeloFisicoLeySnell
{
}
