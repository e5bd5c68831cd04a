/*
 * Declares no members; the activity creates and keeps one instance.
 */
package com.evdelio.optica_geometrica.ley_snell.modelo;

public class ModeloFisicoLeySnell {

}
