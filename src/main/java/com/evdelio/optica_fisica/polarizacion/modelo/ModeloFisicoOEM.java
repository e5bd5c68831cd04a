/*
 * An empty class with no members; the activity only creates one instance.
 */
package com.evdelio.optica_fisica.polarizacion.modelo;

public class ModeloFisicoOEM 
{	
}
