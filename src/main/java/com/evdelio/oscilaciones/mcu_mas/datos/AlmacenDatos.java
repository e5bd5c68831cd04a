package com.evdelio.oscilaciones.mcu_mas.datos;

/**
 *   Esta clase almacena los datos
 * que serÁn compartidos por la 
 * simulación.
*/
public class AlmacenDatos
{
	//-----------------------------------
	//Para graficos2D.
	
	public static boolean on= true;
	/**
	 * Static fields shared by the model, view and animation thread.
	 */
	public static float posicion_mcu_x, fase;
}
