package com.evdelio.ondas.modelo_onda_viajera.datos;

/*
 * Clase que define un objeto como recurso de un hilo;
 * alberga los datos que lee y actualiza el hilo de calculo modelofisico
 * y que lee v utiliza el hilo de pintura sobre lienzo
 * 
 * Tiene las variables declaradas static y public
 */

public class AlmacenDatos{

	/**
	 * Shared state between the model thread and the drawing; signo starts at -1 like the model.
	 */
	public static float fase_manito,fase_mcu,longitud_onda,signo = -1;
	public static float x[] = new float[60];
	public static float y[] = new float[60];

}
