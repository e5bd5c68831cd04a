/*
 * Declares an empty class with no fields or methods.
 */
package com.evdelio.optica_geometrica.sistemas_imagenes.espejos;

public class xx {
}
