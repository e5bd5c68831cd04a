/*
 * Declares an empty public class with no fields or methods.
 */
package com.evdelio.oscilaciones.mcu_mas_cronogramas_xy;

public class xx {
}
