/*
 * Computes one sample of a horizontally scrolling sine trace. setValoresMagnitudesConocidas stores
 * the frequency and time, and getEstado turns them into an x that moves left at 200 units per
 * second and a y that oscillates with amplitude 10.
 */
package com.evdelio.oscilaciones.mas_energia_tiempo.mocelo;

/**
 *Clase que simula las ecuaciones físicas en el experimento.
 *
 */

public class ModeloFisicoEnergiaMAS {

    float posicion_x;
    private float tiempo;
    private int frecuencia_x;
    private int frecuencia_y;
    private int diferencia_fase;



    public void setValoresMagnitudesConocidas(int frecuencia_y, float tiempo) {      //datos de la simulación

        this.frecuencia_x = frecuencia_x;
        this.frecuencia_y = frecuencia_y;
        this.diferencia_fase = -diferencia_fase;
        this.tiempo = tiempo;
    }


    public float[] getEstado() {



        // Only indices 0 and 1 are filled; the other four stay 0. For fy = 1, t = 0.25 and phase
        // 0, index 0 is -50 and index 1 is 10·sin(π/2) = 10.
        float[] resultado_estado = new float[6];

        float t = this.tiempo;
        this.tiempo = t;

        int fx = frecuencia_x;
        this.frecuencia_x = frecuencia_x;

        int fy = frecuencia_y;
        this.frecuencia_y = frecuencia_y;

        int df = diferencia_fase;
        this.diferencia_fase = diferencia_fase;

        float w_x = (float) (2 * Math.PI * fx);
        float w_y = (float) (2 * Math.PI * fy);

        double fase_x = w_x*t;
        double fase_y = w_y*t + Math.toRadians(df);


        float amplitud = 10.0f;

        float v_o = 200.0f;

        // la gráfica avanza hacia la izquierda con el tiempo
        resultado_estado[0] = posicion_x = -v_o*t;
        resultado_estado[1] = (float) (amplitud*Math.sin(fase_y));

        return resultado_estado;
    }
}
