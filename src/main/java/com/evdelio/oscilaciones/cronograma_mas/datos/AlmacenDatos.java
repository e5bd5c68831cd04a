package com.evdelio.oscilaciones.cronograma_mas.datos;

public class AlmacenDatos {
	/**
	 * Static, so one flag is shared process-wide. Pantografo2D clears it when its sample store
	 * fills.
	 */
	public static boolean on = true; // Falso cuando el almacen de datos del pantografo se llena
}
