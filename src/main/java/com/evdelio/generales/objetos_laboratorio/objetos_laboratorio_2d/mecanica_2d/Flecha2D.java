/*
 * Draws an arrow as one stroked path. After moving to the position and rotating by angulo, the
 * shaft runs along the local x axis from the origin to longitud and ends in a triangular head.
 * Eje2D extends this class and writes a label on top of the arrow.
 */
package com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.ObjetoLaboratorio;

public class Flecha2D extends ObjetoLaboratorio{

    // La flecha va de (0, 0) hasta (longitud, 0), más la cabeza.
    protected float longitud;

    public Flecha2D(){
        this.posicion_x = 0.0f;
        this.posicion_y = 0.0f;
        this.longitud = 20;
    }

    public void setLongitud(float una_longitud){
        this.longitud = una_longitud;
    }

    public float getLongitud(){
        return this.longitud;
    }
    @Override
    public void dibujese(Canvas canvas, Paint pincel){

        canvas.save();

        pincel.setStrokeWidth(this.grosor_linea);
        pincel.setColor(this.color);

        canvas.translate(this.posicion_x, this.posicion_y);
        canvas.rotate(this.angulo);

        // La cabeza mide la décima parte de la flecha.
        float largo_cabeza = 0.1f * this.longitud;

        Path camino = new Path();
        camino.moveTo(0, 0);
        // With the default longitud of 20, the head length is 2, so the shaft stops at x=18, the
        // head's back corners sit at y=-1 and y=1, and the tip is at x=20.
        camino.lineTo(this.longitud - largo_cabeza, 0);
        camino.lineTo(this.longitud - largo_cabeza, 0.5f * (-largo_cabeza));
        camino.lineTo(this.longitud, 0);
        camino.lineTo(this.longitud - largo_cabeza, 0.5f * largo_cabeza);
        camino.lineTo(this.longitud - largo_cabeza, 0);

        // STROKE draws the head as an outline only.
        pincel.setStyle(Paint.Style.STROKE);

        canvas.drawPath(camino, pincel);
        canvas.restore();

    }
}
