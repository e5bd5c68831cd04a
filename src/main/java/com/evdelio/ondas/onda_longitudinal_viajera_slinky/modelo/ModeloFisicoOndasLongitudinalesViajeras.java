/*
 * Fills the shared store with a sinusoidal traveling wave sampled at 120 points, x = 0 to 119,
 * storing the sine elongation in y and the negative cosine in y_cos.
 */
package com.evdelio.ondas.onda_longitudinal_viajera_slinky.modelo;

import com.evdelio.ondas.onda_longitudinal_viajera_slinky.datos.AlmacenDatos;

public class ModeloFisicoOndasLongitudinalesViajeras {
    private float amplitud=3;
    private float frecuencia=10;
    private float longitud_onda=30;
    private float elongacion;
    private float x;
    private float tiempo;
    private float fase_inicial;

    public void setCondicionesIniciales(float amplitud, float fase_inicial){
        this.amplitud=amplitud;
        this.fase_inicial=fase_inicial;
    }

    public void enviarDatosModeloAlmacen(float tiempo) {
        AlmacenDatos.longitud_onda = longitud_onda;
        this.tiempo = tiempo;
        // The phase is -2πf·t + 2πx/λ plus the initial phase, with 6.28 used for 2π; because time
        // enters with a minus sign, the pattern moves toward larger x. With λ = 30, point 30
        // repeats point 0.
        float fase_temporal = frecuencia * 6.28f * tiempo;
        float fase_espacial;
       float x=-1;
        for (int i = 0; i < 120; i++) {
            x+=1.0f;
            fase_espacial = (6.28f / longitud_onda) * x;
            float fase = -fase_temporal + fase_espacial + fase_inicial;
            elongacion= (float) (amplitud*Math.sin(fase));
            AlmacenDatos.x[i] = x;
            AlmacenDatos.y[i] = elongacion;
            elongacion= (float) (-amplitud * Math.cos(fase));
            AlmacenDatos.y_cos[i] = elongacion;

        }
    }
}
