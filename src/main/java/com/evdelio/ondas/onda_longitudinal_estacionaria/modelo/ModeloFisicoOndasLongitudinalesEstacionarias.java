/*
 * Fills AlmacenDatos with one frame of a standing wave sampled at the 100 positions x = 0..99. The
 * elongation is y = 2A sin(kx) cos(wt) and the pressure-like curve is y_cos = -2A cos(kx) cos(wt),
 * with k = 6.28/longitud_onda and w = 6.28*frecuencia. With the defaults A = 3 and longitud_onda =
 * 30, both curves peak at magnitude 6.
 */
package com.evdelio.ondas.onda_longitudinal_estacionaria.modelo;

import com.evdelio.ondas.onda_longitudinal_estacionaria.datos.AlmacenDatos;

public class ModeloFisicoOndasLongitudinalesEstacionarias {

    private float amplitud;
    private float frecuencia;
    private float longitud_onda;
    private float tiempo;
    private float fase_inicial;
    private float elongacion;
    private float x;


    public ModeloFisicoOndasLongitudinalesEstacionarias()
    {
        amplitud = 3.0f;
        frecuencia = 10.0f;
        longitud_onda = 30.0f;
    }

    public void setCondicionesIniciales(float amplitud, float fase_inicial)
    {
        this.amplitud = amplitud;
        this.fase_inicial = fase_inicial;
    }

    public void enviarDatosModeloAlmacen(float tiempo)
    {
        AlmacenDatos.longitud_onda = longitud_onda;

        this.tiempo = tiempo;
        // Example: at t = 0.05 this gives 10*6.28*0.05 = 3.14, so cos is about -1 and both curves
        // are flipped at full size.
        float fase_temporal = frecuencia*6.28f*tiempo;
        float fase_espacial;
        float x = -1.0f;

        for(int i=0; i<100; i++)
        {
            x = x + 1.0f;
            // Example: x = 15 gives 3.14, so sin is about 0 (a node of y), while |y_cos| is near
            // its peak of 6.
            fase_espacial = (6.28f/longitud_onda)*x;
            elongacion = (float) (amplitud*2.0f*Math.sin(fase_espacial)*
                    Math.cos(fase_temporal));
            AlmacenDatos.x[i] = x;
            AlmacenDatos.y[i] = elongacion;
            elongacion = -(float) (amplitud*2.0f*Math.cos(fase_espacial)*
                    Math.cos(fase_temporal));
            AlmacenDatos.y_cos[i] = elongacion;

        }
            // end FOR

    }


}
// end class
