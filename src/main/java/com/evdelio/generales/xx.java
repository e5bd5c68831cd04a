package com.evdelio.generales;

/**
 * Clase vacía que marca el paquete de las clases generales.
 */
public class xx {
}
