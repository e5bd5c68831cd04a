/*
 * Computes sample points of a seven-harmonic Fourier series into AlmacenDatos.tiempo and
 * AlmacenDatos.y, using the raw coefficients without the audio generator's division by escala. The
 * fundamental frequency set here is also copied to the shared store.
 */
package com.evdelio.acustica.fourier.modelo;

import com.evdelio.acustica.fourier.datos.AlmacenDatos;

public class ModeloFourier {

    private float frecuencia_fundamental = 250.0f;

    public void setFrecuenciaFundamental(float frecuencia_fundamental){
        this.frecuencia_fundamental = frecuencia_fundamental;
        AlmacenDatos.frecuencia_fundamental = frecuencia_fundamental;
    }

    /**
     * Both arrays need at least seven entries, index k giving harmonic k+1; each call overwrites
     * the shared arrays.
     */
    public void setCalculoSerieFourier(float [] coeficientes_seno, float[] coeficientes_coseno, float coeficiente_cero){

        // Método para el cálculo de los valores de la serie de Fourier en el tiempo

        float b_0, a_1, a_2, a_3, a_4, a_5, a_6, a_7;
        float b_1, b_2, b_3, b_4, b_5, b_6, b_7;

        float tiempo = 0;

        b_0 = coeficiente_cero;
        a_1 = coeficientes_seno[0];
        a_2 = coeficientes_seno[1];
        a_3 = coeficientes_seno[2];
        a_4 = coeficientes_seno[3];
        a_5 = coeficientes_seno[4];
        a_6 = coeficientes_seno[5];
        a_7 = coeficientes_seno[6];
        b_1 = coeficientes_coseno[0];
        b_2 = coeficientes_coseno[1];
        b_3 = coeficientes_coseno[2];
        b_4 = coeficientes_coseno[3];
        b_5 = coeficientes_coseno[4];
        b_6 = coeficientes_coseno[5];
        b_7 = coeficientes_coseno[6];

        float paso_tiempo = AlmacenDatos.paso_tiempo;

        // Starts at index 1, so slot 0 of both arrays is never written here and keeps its earlier
        // value, zero on first use.
        for (int i=1;i<AlmacenDatos.n;i++){

            // Time advances by paso_tiempo before it is stored, so index i holds about i*0.1, up
            // to about 49.9 at i = 499.
            tiempo += paso_tiempo;
            AlmacenDatos.tiempo[i] = tiempo;

            // With a 250 Hz fundamental this is about 0.0785 rad per time unit, so the 49.9 span
            // covers roughly 0.62 of a fundamental cycle.
            float factor = 2.0f * (float) Math.PI * 0.00005f * frecuencia_fundamental;

            // Calculo del valor actual de la función: sumar todos las amplitudes a*sen(n*w*t) + b*cos(n*w*t) + b_0

            AlmacenDatos.y[i] =

                    (float) ( a_1*Math.sin(factor*tiempo) +
                              a_2*Math.sin(factor*2f*tiempo) +
                              a_3*Math.sin(factor*3f*tiempo) +
                              a_4*Math.sin(factor*4f*tiempo) +
                              a_5*Math.sin(factor*5f*tiempo) +
                              a_6*Math.sin(factor*6f*tiempo) +
                              a_7*Math.sin(factor*7f*tiempo) +
                              b_1*Math.cos(factor*tiempo) +
                              b_2*Math.cos(factor*2f*tiempo) +
                              b_3*Math.cos(factor*3f*tiempo) +
                              b_4*Math.cos(factor*4f*tiempo) +
                              b_5*Math.cos(factor*5f*tiempo) +
                              b_6*Math.cos(factor*6f*tiempo) +
                              b_7*Math.cos(factor*7f*tiempo) +
                              b_0
                            );

        }

    }
}
