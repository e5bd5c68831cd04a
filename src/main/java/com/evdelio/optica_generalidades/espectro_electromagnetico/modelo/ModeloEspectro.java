/*
 * Converts a horizontal touch position on the spectrum strip into a wavelength, a frequency and
 * their unit labels. It also picks which example and theory pictures apply, and writes everything
 * into the static fields of AlmacenDatos. setCalculo divides the position by
 * AlmacenDatos.ancho_espectro_electromagnetico, so the caller must store that width first. The
 * resulting percentage selects one of nine bands, whose start, width and factor are kept in
 * instance fields and used by the formula below.
 */
package com.evdelio.optica_generalidades.espectro_electromagnetico.modelo;

import com.evdelio.optica_generalidades.espectro_electromagnetico.datos.AlmacenDatos;

public class ModeloEspectro {

    /**
     * Start, width and factor of the band matched last. They persist between calls, so a
     * percentage that matches no band reuses the previous band's values; before any match they are
     * all 0.
     */
    float porcentaje_inicio = 0;
    float intervalo_porcentaje = 0;
    float factor = 0;


    public void setCalculo(float x_mouse) {
        float l = 0;
        float f = 0;
        String unidad_longitud_onda = "";
        String unidad_frecuencia = "";
        float velocidad_luz = 300000000;


        // The division below is in float, so a stored width of 0 gives Infinity or NaN instead of
        // an exception, and then no band or section test below matches.
        float ancho_espectro = AlmacenDatos.ancho_espectro_electromagnetico;

        // posición del dedo como porcentaje del ancho del espectro
        float x_porcentaje = ((x_mouse * 100) / ancho_espectro);
        AlmacenDatos.x_porcentaje = x_porcentaje;


        // The loop runs once and acts as a first-match selector: each band breaks out after
        // setting its values, and the last break exits when none matched. Bands are open intervals
        // about 11.3 percent wide starting at 6.1, so exact boundaries such as 40.0, and anything
        // at or below 6.1, match nothing.
        while (true) {
            if (x_porcentaje > 6.1 & x_porcentaje < 17.4) {
                unidad_longitud_onda = "Mm";
                unidad_frecuencia = "Hz";

                porcentaje_inicio = 6.1f;
                intervalo_porcentaje = 17.4f - 6.1f;//fin-inicio
                factor = 1000000f;
                break;
            }
            if (x_porcentaje > 17.4 & x_porcentaje < 28.7) {
                unidad_longitud_onda = "km";
                unidad_frecuencia = "kHz";

                porcentaje_inicio = 17.4f;
                intervalo_porcentaje = 28.7f - 17.4f;
                factor = 1000000f;
                break;
            }
            if (x_porcentaje > 28.7 & x_porcentaje < 40.0f) {
                unidad_longitud_onda = "m";
                unidad_frecuencia = "MHz";

                porcentaje_inicio = 28.7f;
                intervalo_porcentaje = 40.0f - 28.7f;
                factor = 1000000f;
                break;
            }
            if (x_porcentaje > 40.0f & x_porcentaje < 51.3) {
                unidad_longitud_onda = "mm";
                unidad_frecuencia = "GHz";

                porcentaje_inicio = 40.0f;
                intervalo_porcentaje = 51.3f - 40.0f;
                factor = 1000000f;
                break;
            }
            if (x_porcentaje > 51.3 & x_porcentaje < 62.6) {
                unidad_longitud_onda = "micras";
                unidad_frecuencia = "THz";

                porcentaje_inicio = 51.3f;
                intervalo_porcentaje = 62.6f - 51.3f;
                factor = 1000000f;
                break;
            }
            if (x_porcentaje > 62.6 & x_porcentaje < 73.9) {
                unidad_longitud_onda = "nm";
                unidad_frecuencia = "PHz";

                porcentaje_inicio = 62.6f;
                intervalo_porcentaje = 73.9f - 62.6f;
                factor = 1000000f;
                break;
            }
            if (x_porcentaje > 73.9 & x_porcentaje < 85.2) {
                unidad_longitud_onda = "pm";
                unidad_frecuencia = "EHz";

                porcentaje_inicio = 73.9f;
                intervalo_porcentaje = 85.2f - 73.9f;
                factor = 1000000f;
                break;
            }
            if (x_porcentaje > 85.2 & x_porcentaje < 96.5) {
                unidad_longitud_onda = "fm";
                unidad_frecuencia = "ZHz";

                porcentaje_inicio = 85.2f;
                intervalo_porcentaje = 96.5f - 85.2f;
                factor = 1000000f;
                break;
            }
            if (x_porcentaje > 96.5 & x_porcentaje < 100.0) {
                unidad_longitud_onda = "am";
                unidad_frecuencia = "YHz";

                porcentaje_inicio = 96.5f;
                intervalo_porcentaje = 100.0f - 96.5f;
                factor = 1000000f;
                break;
            }
            break;
        }

        // Position inside the band maps linearly to a value that falls from 1000 at the band start
        // to 0 at its end. Example: 45 percent lies in the 40.0 to 51.3 band, so 1000 - (5 / 11.3)
        // * 1000 = 557.52, and the frequency is 300000000 / (557.52 * 1000000) = 0.538.
        float longitud_calculada = 1000 - ((x_porcentaje - porcentaje_inicio) / intervalo_porcentaje) * 1000;
        f = (velocidad_luz / (longitud_calculada * factor));
        l = longitud_calculada;


        // Truncates toward minus infinity to two decimals rather than rounding: 557.5221 becomes
        // 557.52 and 0.5381 becomes 0.53.
        float l1 = (float) Math.floor(l * 100) / 100;
        float f1 = (float) Math.floor(f * 100) / 100;

        // These static fields are the only way the results leave this method; the views read them
        // again on every frame.
        AlmacenDatos.unidad_longitud_onda = unidad_longitud_onda;
        AlmacenDatos.unidad_frecuencia = unidad_frecuencia;
        AlmacenDatos.frecuencia = f1;
        AlmacenDatos.longitud_onda = l1;


        //CALCULOS PARA DEFINIR EL EJEMPLO A MOSTRAR//


        if (x_porcentaje > 13.75 & x_porcentaje < 16.25) {
            // The sections here select TRAMO, the example picture from 1 to 13, and TEORIA, the
            // theory picture from 1 to 7. They are open intervals that don't overlap, so at most
            // one applies. Below 13.75 percent, on an exact boundary or for NaN, none applies and
            // the previous values stay.
            AlmacenDatos.TRAMO = 1;
            AlmacenDatos.TEORIA = 1;
        }
        if (x_porcentaje > 16.25 & x_porcentaje < 17.5) {
            AlmacenDatos.TRAMO = 2;
            AlmacenDatos.TEORIA = 1;
        }

        if (x_porcentaje > 17.5 & x_porcentaje < 29) {
            AlmacenDatos.TRAMO = 3;
            AlmacenDatos.TEORIA = 1;
        }
        if (x_porcentaje > 29 & x_porcentaje < 32.75) {
            AlmacenDatos.TRAMO = 4;
            AlmacenDatos.TEORIA = 1;
        }
        if (x_porcentaje > 32.75 & x_porcentaje < 40.25) {
            AlmacenDatos.TRAMO = 5;
            AlmacenDatos.TEORIA = 1;
        }
        if (x_porcentaje < 47.9 & x_porcentaje > 40.25) {
            AlmacenDatos.TRAMO = 6;
            AlmacenDatos.TEORIA = 2;
        }
        if (x_porcentaje > 47.9 & x_porcentaje < 48.75) {
            AlmacenDatos.TRAMO = 7;
            AlmacenDatos.TEORIA = 2;
        }
        if (x_porcentaje < 51.5 & x_porcentaje > 48.75) {
            AlmacenDatos.TRAMO = 8;
            AlmacenDatos.TEORIA = 2;
        }
        if (x_porcentaje > 51.5 & x_porcentaje < 65.4) {
            AlmacenDatos.TRAMO = 9;
            AlmacenDatos.TEORIA = 3;
        }
        if (x_porcentaje > 65.4 & x_porcentaje < 70) {
            AlmacenDatos.TRAMO = 10;
            AlmacenDatos.TEORIA = 4;
        }
        if (x_porcentaje > 70 & x_porcentaje < 74.4) {
            AlmacenDatos.TRAMO = 11;
            AlmacenDatos.TEORIA = 5;
        }
        if (x_porcentaje > 74.4 & x_porcentaje < 96.4) {
            AlmacenDatos.TRAMO = 12;
            AlmacenDatos.TEORIA = 6;
        }
        if (x_porcentaje > 96.4 & x_porcentaje < 100) {
            AlmacenDatos.TRAMO = 13;
            AlmacenDatos.TEORIA = 7;
        }
    }


}
