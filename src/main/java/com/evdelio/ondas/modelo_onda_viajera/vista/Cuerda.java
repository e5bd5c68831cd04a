/*
 * Draws a string as a brown polyline whose points come from the shared arrays AlmacenDatos.x and
 * AlmacenDatos.y, joining each point to the next with a segment. The stored time and the
 * constructor's position and length do not shape the drawing, so the string follows whatever
 * values those arrays hold when the board calls dibujese.
 */
package com.evdelio.ondas.modelo_onda_viajera.vista;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.ObjetoLaboratorio;
import com.evdelio.ondas.modelo_onda_viajera.datos.AlmacenDatos;

/**
 * Clase para representar una onda por cuerda.
 */
public class Cuerda extends ObjetoLaboratorio {

    private float longitud;
    private float tiempo;

    public Cuerda(float posicion_x, float posicion_y, float longitud)
    {
        this.posicion_x = posicion_x;
        this.posicion_y = posicion_y;
        this.longitud = longitud;
    }

    public void setTiempo(float tiempo)
    {
        this.tiempo = tiempo;
    }

    @Override
    public void dibujese(Canvas canvas, Paint pincel)
    {
        canvas.save();
        // The stroke is twice the inherited line thickness. The board sets 0.2, so segments are
        // 0.4 canvas units wide.
        pincel.setStrokeWidth(grosor_linea*2f);
        pincel.setColor(color);
        // Dibujando los segmentos de línea de la cuerda:
        for(int i = 0; i < 59; i++)
        {
            // Each pass joins point i to point i+1, so indices 0 through 59 are read and both
            // arrays need at least 60 entries.
            float x_1 = AlmacenDatos.x[i];
            float x_2 = AlmacenDatos.x[i+1];
            float y_1 = AlmacenDatos.y[i];
            float y_2 = AlmacenDatos.y[i+1];
            pincel.setColor(Color.rgb(186, 121, 58));
            canvas.drawLine(x_1, y_1, x_2, y_2, pincel);
        }
        canvas.restore();
    }
}
