package com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.ObjetoLaboratorio;

/**
 * A zigzag spring of length longitud, starting at the position and running along +x of the rotated
 * frame.
 */
public class Resorte2D extends ObjetoLaboratorio{

    private float longitud = 10;
    private float ancho = 2.0f; // Amplitud del zigzag, perpendicular al resorte.

    public void setLongitud(float nueva_longitud){
        this.longitud = nueva_longitud;
    }
    public float getLongitud(){
        return this.longitud;
    }

    public void setAncho(float un_ancho){
        this.ancho = un_ancho;
    }
    public float getAncho(){
       return this.ancho;
    }
    @Override
    public void dibujese(Canvas canvas, Paint pincel){
        canvas.save();

        pincel.setStrokeWidth(this.grosor_linea);
        pincel.setColor(this.color);

        canvas.translate(posicion_x, posicion_y);
        canvas.rotate(this.angulo); // Para que el angulo sea aceptado.

        // Avance horizontal de cada tramo (el resorte es horizontal).
        float changes_h = this.longitud / 24; //Quiero 24 cambios.

        pincel.setStyle(Paint.Style.STROKE);

        // Uses 24 equal steps of longitud/24, e.g. 10/24 ≈ 0.417. Points 1 to 23 alternate between
        // −ancho and +ancho, starting below the axis, and both ends lie on the axis.
        Path camino = new Path();
        camino.moveTo(0, 0); // En este caso ubicado al inicio del resorte.
        camino.lineTo(0, 0);
        for(int i = 1; i < 24; i++){
            // For an integer i this is exactly −1 or +1, so i = 1 gives −1.
            float change_v = (float) Math.pow((-1), i);
            camino.lineTo(i * changes_h, change_v * this.ancho); //A veces se sube, a veces se baja.
        }

        // El último punto vuelve al eje del resorte.
        camino.lineTo(24 * changes_h, 0);
        canvas.drawPath(camino, pincel);

        canvas.restore();

    }

}
