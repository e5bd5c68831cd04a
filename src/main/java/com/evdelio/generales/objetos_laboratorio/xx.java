package com.evdelio.generales.objetos_laboratorio;

/**
 * Clase vacía que marca el paquete de los objetos de laboratorio.
 */
public class xx {
}
