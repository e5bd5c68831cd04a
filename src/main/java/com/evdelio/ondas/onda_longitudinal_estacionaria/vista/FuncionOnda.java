/*
 * Draws the two wave curves straight from the static arrays in AlmacenDatos as line segments
 * joining neighbouring samples. The elongation y, scaled by 0.5, is drawn in the object's color,
 * and y_cos, scaled by 1.5, in green. The constructor fills x[0..89] with the index so positions
 * exist before the model's first update.
 */
package com.evdelio.ondas.onda_longitudinal_estacionaria.vista;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.ObjetoLaboratorio;
import com.evdelio.ondas.onda_longitudinal_estacionaria.datos.AlmacenDatos;

public class FuncionOnda extends ObjetoLaboratorio {

    private float tiempo;
    private float longitud;


    public FuncionOnda(float posicion_x, float posicion_y, float longitud)
    {
        this.posicion_x = posicion_x;
        this.posicion_y = posicion_y;
        this.longitud = longitud;

        // Entries 90..99 keep their default 0 until the model writes all 100 positions.
        for(int i = 0; i<90; i++)
        {
            AlmacenDatos.x[i] = i;

        }

    }

    public void setTiempo(float tiempo)
    {
        this.tiempo = tiempo;
    }



    public void dibujese(Canvas canvas, Paint pincel)
    {
        canvas.save();

        pincel.setStrokeWidth(grosor_linea*2.0f);
        // Stops at 98 so that x[i + 1] stays inside the 100-element arrays, giving 99 segments.
        for(int i=0; i<99; i++) {
            float x_i = AlmacenDatos.x[i];
            float x_f = AlmacenDatos.x[i + 1];
            // With the model's peak of 6, the elongation curve reaches 3 and the pressure curve
            // (1.5x) reaches 9.
            float y_i = AlmacenDatos.y[i]*0.5f;
            float y_f = AlmacenDatos.y[i + 1]*0.5f;
            float y_i_cos = AlmacenDatos.y_cos[i]*1.5f;
            float y_f_cos = AlmacenDatos.y_cos[i + 1]*1.5f;
            pincel.setColor(color);
            canvas.drawLine(x_i, y_i, x_f, y_f, pincel);
            // This green is the same as the green of the matching subtitle drawn by the board.
            pincel.setColor(Color.rgb(0,121,0));
            canvas.drawLine(x_i, y_i_cos, x_f, y_f_cos, pincel);

        }

        canvas.restore();
    }

}
