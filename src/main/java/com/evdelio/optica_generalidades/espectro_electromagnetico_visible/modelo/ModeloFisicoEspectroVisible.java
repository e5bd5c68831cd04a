/*
 * Converts a horizontal pointer position on the drawn spectrum into a wavelength, a frequency,
 * display units, and the section and theory indices to show, writing every result into static
 * fields of the AlmacenDatos class imported from the espectro_electromagnetico.datos package.
 * setCalculo first turns the pixel position into a percentage of the spectrum width, picks one of
 * nine bands by that percentage, interpolates within the band, and then picks one of thirteen
 * sections. The three instance fields carry the last matched band between calls, so a position
 * that matches no band reuses earlier results.
 */
package com.evdelio.optica_generalidades.espectro_electromagnetico_visible.modelo;

import com.evdelio.optica_generalidades.espectro_electromagnetico.datos.AlmacenDatos;

/****************************************************************************************************************************************************************************
 *                                                             CLASE ENCARGADA DE HACER LOS CÁLCULOS DEL ESPECTRO ELECTROMAGNÉTICO                                                        *
 ****************************************************************************************************************************************************************************
 */

public class ModeloFisicoEspectroVisible {

    /**
     * These are instance fields rather than locals: a position outside every band, or exactly on a
     * band edge, reuses the start, span and factor from the last call that matched, and before any
     * band has matched the span is 0.
     */
    float porcentaje_inicio = 0f;
    float intervalo_porcentaje = 0f;
    float factor = 0f;

    /**
     * x_mouse is in the same pixel units as AlmacenDatos.ancho_espectro_electromagnetico, which
     * supplies the divisor for the percentage.
     */
    public void setCalculo(float x_mouse) {
        float inicio = 0f;
        String unidad_longitud_de_onda = "";
        String unidad_frecuencia = "";
        // Speed of light in metres per second.
        float c = 3.0E8f;
        float longitud_onda;
        float frecuencia;

        // Cada vez que muevo el cursor calculo la posición actual en el espectro

        int ancho_espectro = AlmacenDatos.ancho_espectro_electromagnetico;
        // Percentage of the spectrum width: with a width of 1000 pixels, x_mouse 450 gives 45.
        float posicion_cursor = (x_mouse * 100f) / (float)ancho_espectro;

        AlmacenDatos.x_porcentaje = posicion_cursor;

        // Teniendo el ancho del espectro en pixeles calculo la longitud de onda y la frecuencia

        // Unidades e intervalo según la posición del cursor en el espectro

        boolean esta_intervalo = posicion_cursor > 6.1 & posicion_cursor < 17.4;

        // The nine bands use strict bounds, so 6.1, 17.4 and the other edges match none of them.
        // Each band except the last spans 11.3 percentage points and the last spans 3.5, and every
        // band uses the factor 1.0E6.
        if (esta_intervalo) {

            unidad_longitud_de_onda = "Mm";
            unidad_frecuencia = "kHz";
            porcentaje_inicio = 6.1f;
            // inicio holds the band's upper edge, so the span is edge minus start: 17.4 - 6.1 =
            // 11.3.
            inicio = 17.4f;
            intervalo_porcentaje = inicio - porcentaje_inicio;
            factor = 1.0E6f;
        }

        esta_intervalo = posicion_cursor > 17.4 & posicion_cursor < 28.7;

        if (esta_intervalo) {

            unidad_longitud_de_onda = "km";
            unidad_frecuencia = "kHz";
            porcentaje_inicio = 17.4f;
            inicio = 28.7f;
            intervalo_porcentaje = inicio - porcentaje_inicio;
            factor = 1.0E6f;
        }

        esta_intervalo = posicion_cursor > 28.7 & posicion_cursor < 40f;

        if (esta_intervalo) {

            unidad_longitud_de_onda = "m";
            unidad_frecuencia = "MHz";
            porcentaje_inicio = 28.7f;
            inicio = 40f;
            intervalo_porcentaje = inicio - porcentaje_inicio;
            factor = 1.0E6f;
        }

        esta_intervalo = posicion_cursor > 40f & posicion_cursor < 51.3;

        if (esta_intervalo) {

            unidad_longitud_de_onda = "mm";
            unidad_frecuencia = "GHz";
            porcentaje_inicio = 40f;
            inicio = 51.3f;
            intervalo_porcentaje = inicio - porcentaje_inicio;
            factor = 1.0E6f;
        }

        esta_intervalo = posicion_cursor > 51.3 & posicion_cursor < 62.6;

        if (esta_intervalo) {

            unidad_longitud_de_onda = "micras";
            unidad_frecuencia = "THz";
            porcentaje_inicio = 51.3f;
            inicio = 62.6f;
            intervalo_porcentaje = inicio - porcentaje_inicio;
            factor = 1.0E6f;
        }

        esta_intervalo = posicion_cursor > 62.6 & posicion_cursor < 73.9;

        if (esta_intervalo) {

            unidad_longitud_de_onda = "nm";
            unidad_frecuencia = "PHz";
            porcentaje_inicio = 62.6f;
            inicio = 73.9f;
            intervalo_porcentaje = inicio - porcentaje_inicio;
            factor = 1.0E6f;
        }

        esta_intervalo = posicion_cursor > 73.9 & posicion_cursor < 85.2;

        if (esta_intervalo) {

            unidad_longitud_de_onda = "pm";
            unidad_frecuencia = "EHz";
            porcentaje_inicio = 73.9f;
            inicio = 85.2f;
            intervalo_porcentaje = inicio - porcentaje_inicio;
            factor = 1.0E6f;
        }

        esta_intervalo = posicion_cursor > 85.2 & posicion_cursor < 96.5;

        if (esta_intervalo) {

            unidad_longitud_de_onda = "fm";
            unidad_frecuencia = "ZHz";
            porcentaje_inicio = 85.2f;
            inicio = 96.5f;
            intervalo_porcentaje = inicio - porcentaje_inicio;
            factor = 1.0E6f;
        }

        // The top band ends at 100, the full width; positions below 6.1 fall outside every band
        // and leave both units empty.
        esta_intervalo = posicion_cursor > 96.5 & posicion_cursor < 100f;

        if (esta_intervalo) {

            unidad_longitud_de_onda = "am";
            unidad_frecuencia = "YHz";
            porcentaje_inicio = 96.5f;
            inicio = 100f;
            intervalo_porcentaje = inicio - porcentaje_inicio;
            factor = 1.0E6f;
        }

        //Cálculos

        float calculo_longitud_de_onda = 1000 - ((posicion_cursor - porcentaje_inicio) / intervalo_porcentaje * 1000);
        // The wavelength line above maps the band's start to 1000 and its end to 0 linearly. At 45
        // in the 40 to 51.3 band this gives 1000 - (5 / 11.3 * 1000) ≈ 557.52, and the frequency
        // is 3.0E8 / (557.52 * 1.0E6) ≈ 0.538. Near a band's end the wavelength approaches 0 and
        // the frequency grows very large.
        float calculo_frecuencia = c / (calculo_longitud_de_onda * factor);

        // Redondeo

        float redondeo_porcentaje_inicio = (float) Math.floor(calculo_longitud_de_onda * 100f) / 100f;
        // Both values are floored to two decimals, not rounded: 557.52 stays 557.52 and 0.538
        // becomes 0.53. The first local holds the floored wavelength and the second the floored
        // frequency.
        float redondeo_intervalo_porcentaje = (float) Math.floor(calculo_frecuencia * 100f) / 100f;

        // Asignación variable unidad de medida longitud de onda

        AlmacenDatos.unidad_longitud_onda = unidad_longitud_de_onda;

        // Asignación variable unidad de medida frecuencia

        AlmacenDatos.unidad_frecuencia = unidad_frecuencia;

        // Asignación variable frecuencia

        frecuencia = redondeo_intervalo_porcentaje;
        // The units are written even when empty, so a position outside every band clears them,
        // while the numbers come from the last band's stored parameters.
        AlmacenDatos.frecuencia = frecuencia;

        // Asignación variable longitud_onda

        longitud_onda = redondeo_porcentaje_inicio;
        AlmacenDatos.longitud_onda = longitud_onda;

        // Tramo y teoría según la posición del cursor en el espectro

        boolean esta_tramo = posicion_cursor > 13.75 & posicion_cursor < 16.25;

        // Thirteen sections with strict bounds, independent of the nine bands above; a position
        // below 13.75 or exactly on an edge leaves TRAMO and TEORIA at their previous values. For
        // 45, only the 40.25 to 47.9 section matches, giving TRAMO 6 and TEORIA 2.
        if (esta_tramo) {

            AlmacenDatos.TRAMO = 1;
            AlmacenDatos.TEORIA = 1;
        }

        esta_tramo = posicion_cursor > 16.25 & posicion_cursor < 17.5;

        if (esta_tramo) {

            AlmacenDatos.TRAMO = 2;
            AlmacenDatos.TEORIA = 1;
        }

        esta_tramo = posicion_cursor > 17.5 & posicion_cursor < 29f;

        if (esta_tramo) {

            AlmacenDatos.TRAMO = 3;
            AlmacenDatos.TEORIA = 1;
        }

        esta_tramo = posicion_cursor > 29f & posicion_cursor < 32.75;

        if (esta_tramo) {

            AlmacenDatos.TRAMO = 4;
            AlmacenDatos.TEORIA = 1;
        }

        esta_tramo = posicion_cursor > 32.75 & posicion_cursor < 40.25;

        if (esta_tramo) {

            AlmacenDatos.TRAMO = 5;
            AlmacenDatos.TEORIA = 1;
        }

        esta_tramo = posicion_cursor < 47.9 & posicion_cursor > 40.25;

        if (esta_tramo) {

            // Sections 1 to 5 all share theory 1, and sections 6 to 8 switch to theory 2.
            AlmacenDatos.TRAMO = 6;
            AlmacenDatos.TEORIA = 2;
        }

        esta_tramo = posicion_cursor > 47.9 & posicion_cursor < 48.75;

        if (esta_tramo) {

            AlmacenDatos.TRAMO = 7;
            AlmacenDatos.TEORIA = 2;
        }

        esta_tramo = posicion_cursor < 51.5 & posicion_cursor > 48.75;

        if (esta_tramo) {

            AlmacenDatos.TRAMO = 8;
            AlmacenDatos.TEORIA = 2;
        }

        // From here the theory index moves with each section: 9 gives 3, 10 gives 4, 11 gives 5,
        // 12 gives 6 and 13 gives 7.
        esta_tramo = posicion_cursor > 51.5 & posicion_cursor < 65.4;

        if (esta_tramo) {

            AlmacenDatos.TRAMO = 9;
            AlmacenDatos.TEORIA = 3;
        }

        esta_tramo = posicion_cursor > 65.4 & posicion_cursor < 70f;

        if (esta_tramo) {

            AlmacenDatos.TRAMO = 10;
            AlmacenDatos.TEORIA = 4;
        }

        esta_tramo = posicion_cursor > 70f & posicion_cursor < 74.4;

        if (esta_tramo) {

            AlmacenDatos.TRAMO = 11;
            AlmacenDatos.TEORIA = 5;
        }

        esta_tramo = posicion_cursor > 74.4 & posicion_cursor < 96.4;

        if (esta_tramo) {

            AlmacenDatos.TRAMO = 12;
            AlmacenDatos.TEORIA = 6;
        }

        esta_tramo = posicion_cursor > 96.4 & posicion_cursor < 100f;

        if (esta_tramo) {

            // The last section runs to 100, the full spectrum width.
            AlmacenDatos.TRAMO = 13;
            AlmacenDatos.TEORIA = 7;
        }
    }

}
