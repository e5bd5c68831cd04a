/*
 * Draws three polylines from AlmacenDatos: the right-moving wave in blue, the left-moving wave in
 * red and their standing sum in brown. The board calls dibujese after translating the canvas, so
 * the x samples 0 to 98 land centred on screen.
 */
package com.evdelio.ondas.superposicion_onda_estacionaria.vista;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.ObjetoLaboratorio;
import com.evdelio.ondas.superposicion_onda_estacionaria.datos.AlmacenDatos;

public class Cuerda extends ObjetoLaboratorio{

    private float tiempo;
    private float longitud;

    public Cuerda(float posicion_x, float posicion_y, float longitud){
        this.posicion_x = posicion_x;
        this.posicion_y = posicion_y;
        this.longitud = longitud;

        // Seeds x[0..98] so that a draw before the first model update still has increasing
        // positions; the model later overwrites all 100 slots.
        for(int i = 0; i < 99; i++){
            AlmacenDatos.x[i] = i;
        }
    }

    public void setTiempo(float tiempo){
        this.tiempo = tiempo;
    }

    @Override
    public void dibujese(Canvas canvas, Paint pincel) {

        canvas.save();

        // grosor_linea and color are inherited fields; the stroke is twice the set thickness.
        pincel.setStrokeWidth(grosor_linea*2);
        pincel.setColor(color);

        // Segment i joins samples i and i+1, so the 98 segments cover samples 0 to 98.
        for(int i = 0; i < 98; i++){

            float x_i = AlmacenDatos.x[i];
            float x_f = AlmacenDatos.x[i+1];

            float y_i = AlmacenDatos.y[i];
            float y_f = AlmacenDatos.y[i+1];

            float y_i_izq = AlmacenDatos.y_izq[i];
            float y_f_izq = AlmacenDatos.y_izq[i+1];

            float y_i_est = AlmacenDatos.y_estacionaria[i];
            float y_f_est = AlmacenDatos.y_estacionaria[i+1];

            pincel.setColor(Color.BLUE);
            canvas.drawLine(x_i,y_i,x_f,y_f,pincel);
            pincel.setColor(Color.RED);
            canvas.drawLine(x_i,y_i_izq,x_f,y_f_izq,pincel);
            pincel.setColor(Color.rgb(186,121,58));
            canvas.drawLine(x_i,y_i_est,x_f,y_f_est,pincel);

        }

        canvas.restore();
    }
}
