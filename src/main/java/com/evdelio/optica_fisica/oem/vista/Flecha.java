/*
 * Draws a straight arrow on an Android Canvas between two screen points. setExtremos stores the
 * tail and turns the head into a length and an angle in degrees. dibujar then rotates the canvas
 * about the tail and lays the arrow out along +x. Color and width are only read in dibujar, so
 * they may be set before or after setExtremos.
 */
package com.evdelio.optica_fisica.oem.vista;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public class Flecha {
    /**
     * Left at 0 unless set; Android strokes a width of 0 as a one-pixel hairline.
     */
    protected float grosor_linea;
    protected int color_linea=Color.BLACK;
    private float extremo_pantalla_x_cola=0f;
    private float extremo_pantalla_y_cola=0f;

    /**
     * Length in pixels read by dibujar; it stays 40 only until setExtremos first runs.
     */
    private float longitud=40f;
    private float angulo_rotacion;


    //Los parametros son las coordenadas de pantalla de la cola y de la cabeza del vector flecha
    public void setExtremos(float extremo_pantalla_x_cola, float extremo_pantalla_y_cola, float extremo_pantalla_x_cabeza, float extremo_pantalla_y_cabeza){
        float x_cola=extremo_pantalla_x_cola;
        float y_cola = extremo_pantalla_y_cola;
        float x_cabeza = extremo_pantalla_x_cabeza;
        float y_cabeza = extremo_pantalla_y_cabeza;

        this.extremo_pantalla_x_cola =extremo_pantalla_x_cola;
        this.extremo_pantalla_y_cola =extremo_pantalla_y_cola;

        float DX = x_cabeza - x_cola;
        float DY = y_cabeza - y_cola;

        // Example: tail (0,0) and head (30,40) give DX 30, DY 40, longitud 50 and an angle of
        // about 53.13 degrees.
        longitud = (float) Math.sqrt(DX * DX + DY * DY);

        float angulo__en_radianes = (float) Math.atan2(DY, DX);
        angulo_rotacion = (float) Math.toDegrees(angulo__en_radianes);
    }

    public Flecha(){
    }

    public void setColorLinea(int color){
        color_linea=color;
    }

    public int getColor(){
        return color_linea;
    }

    public void setGrosorLinea(float grosor){
        grosor_linea=grosor;
    }

    public float getGrosorLinea(){
        return  grosor_linea;
    }

    public void dibujar(Canvas c, Paint p){
        c.save();
        p.setStyle(Paint.Style.STROKE);
        float grosor_original = p.getStrokeWidth();
        p.setStrokeWidth(grosor_linea);
        p.setColor(color_linea);
        // Rotating about the tail lets the path below be built horizontally from the tail;
        // restore() undoes the rotation.
        c.rotate(angulo_rotacion,extremo_pantalla_x_cola, extremo_pantalla_y_cola);

        // The head takes 10% of the length and is half as wide as it is long: for longitud 50 the
        // shaft ends at 45 and the barbs sit 2.5 pixels to either side.
        float cabeza = longitud * 0.1f;
        Path path = new Path();
        path.moveTo(extremo_pantalla_x_cola, extremo_pantalla_y_cola);
        path.lineTo(extremo_pantalla_x_cola + longitud - cabeza, extremo_pantalla_y_cola + 0);
        path.lineTo(extremo_pantalla_x_cola + longitud - cabeza, extremo_pantalla_y_cola - cabeza * 0.5f);
        path.lineTo(extremo_pantalla_x_cola + longitud, extremo_pantalla_y_cola + 0);
        path.lineTo(extremo_pantalla_x_cola + longitud - cabeza, extremo_pantalla_y_cola + cabeza * 0.5f);
        path.lineTo(extremo_pantalla_x_cola + longitud - cabeza, extremo_pantalla_y_cola);

        c.drawPath(path,p);

        // Only the stroke width is put back; the paint keeps the STROKE style and this arrow's
        // color afterwards.
        p.setStrokeWidth(grosor_original);
        c.restore();

    }
}
