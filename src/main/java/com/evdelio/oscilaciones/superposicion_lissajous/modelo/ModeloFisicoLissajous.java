/*
 * Computes one point of a Lissajous curve. setValoresMagnitudesConocidas stores integer
 * frequencies, a phase in degrees and a time. getEstado then returns sine positions of amplitude
 * 15: x in slot 0 and y in slot 1.
 */
package com.evdelio.oscilaciones.superposicion_lissajous.modelo;

public class ModeloFisicoLissajous
{
    private int frecuencia_x, frecuencia_y, diferencia_fase;
    private float tiempo;

    public ModeloFisicoLissajous() {
    }


    public void setValoresMagnitudesConocidas(int fx, int fy, int difase, float t){
        frecuencia_x = fx;
        frecuencia_y = fy;
        // The phase is stored negated, so difase 90 gives phi = -π/2 and the y sine lags x by 90
        // degrees.
        diferencia_fase = - difase;
        tiempo = t;
    }


    public float[] getEstado(){

        float[] resultado_estado = new float[6];
        float posicion_x, posicion_y;

        float t;
        t = tiempo;

        tiempo = t;
        frecuencia_x = frecuencia_x;
        frecuencia_y = frecuencia_y;
        diferencia_fase = diferencia_fase;

        float amplitud_x, amplitud_y;
        amplitud_x = 15f;
        amplitud_y = 15f;

        double fx, fy, phi;
        float w_x, w_y;

        w_x = (float) (frecuencia_x * 2 * Math.PI); // siendo f_x un entero representando ciclos por segundo, conversión con 2pi para pasar a un ángulo por unidad segundo.
        w_y = (float) (frecuencia_y * 2 * Math.PI);
        phi = Math.toRadians(diferencia_fase);

        // Example with fx = 1 and t = 0.25: angle = 2π·0.25 = π/2, so x = 15·sin(π/2) = 15.
        fx = w_x*t;
        fy = w_y*t + phi;

        posicion_x = (float) (amplitud_x * Math.sin(fx));
        resultado_estado[0] = posicion_x;

        posicion_y = (float) (amplitud_y *Math.sin(fy));
        resultado_estado[1] = posicion_y;

        return resultado_estado;
    }

}
