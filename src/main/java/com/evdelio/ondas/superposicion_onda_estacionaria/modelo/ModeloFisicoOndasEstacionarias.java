/*
 * Samples two opposite travelling sine waves and their standing-wave sum at 100 points, and writes
 * the positions and elongations into AlmacenDatos for the views to draw. The animation thread
 * calls enviarDatosModeloAlmacen with a growing time, and each call overwrites every array slot.
 */
package com.evdelio.ondas.superposicion_onda_estacionaria.modelo;

import com.evdelio.ondas.superposicion_onda_estacionaria.datos.AlmacenDatos;

public class ModeloFisicoOndasEstacionarias {

    private float amplitud = 5;
    private float frecuencia = 10;
    private float longitud_onda = 32;
    private float elongacion;
    private float elongacion_izq;
    private float elongacion_onda_estacionaria;
    private float tiempo, x;

    public void enviarDatosModeloAlmacen(float tiempo){

        AlmacenDatos.longitud_onda = longitud_onda;
        this.tiempo = tiempo;

        // 6.28 approximates 2π, so this is ωt with ω = 2π·10.
        float fase_temporal = frecuencia*6.28f*tiempo;

        // Starts at -1 so that the first increment gives x = 0; the samples are x = 0 to 99.
        float x = -1;

        for(int i = 0; i < 100; i++){

            x += 1;
            float fase_espacial = 6.28f/longitud_onda*x;

            //Resta de fases espacial y temporal.
            float fase = fase_espacial - fase_temporal;
            float fase_izq = fase_espacial + fase_temporal;

            elongacion = (float)(amplitud * Math.sin(fase));
            elongacion_izq = (float)(amplitud * Math.sin(fase_izq));
            // Equals elongacion + elongacion_izq by the sum-to-product identity: at x = 16, kx ≈
            // 3.14 and sin ≈ 0, which is a node; at x = 8, sin ≈ 1, which is an antinode of height
            // 10·|cos ωt|.
            elongacion_onda_estacionaria = (float)(amplitud * 2 * Math.sin(fase_espacial) * Math.cos(fase_temporal));

            AlmacenDatos.x[i] = x;
            AlmacenDatos.y[i] = elongacion;
            AlmacenDatos.y_izq[i] = elongacion_izq;
            AlmacenDatos.y_estacionaria[i] = elongacion_onda_estacionaria;
        }
    }
}
