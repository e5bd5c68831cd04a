/*
 * Holds the state and setters shared by every lab object: a position, an ARGB color, a line width
 * and a rotation angle in degrees. Subclasses read these fields inside dibujese to place and style
 * what they draw. The mover overloads only overwrite fields, so nothing changes on screen until
 * dibujese is called again.
 */
package com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.evdelio.generales.pizarra.pizarras_2d.Dibujable;

public abstract class ObjetoLaboratorio implements Dibujable {

    // Posición del objeto.
    protected float posicion_x, posicion_y;

    protected int color = 0xFF000000;
    protected float grosor_linea = 0.2f;

    protected float angulo; // Especificado en grados, como lo usa canvas.rotate.

    public void setPosicion(float pos_x, float pos_y){
        this.posicion_x = pos_x;
        this.posicion_y = pos_y;

    }
    /**
     * Returns a new two-element array, x then y, so changing the array does not move the object.
     */
    public float[] getPosicion() {
        float[] letsGo = {this.posicion_x, this.posicion_y};
        return letsGo;
    }

    public void setGrosorLinea(float nuevo_grosor){
        this.grosor_linea = nuevo_grosor;
    }
    public float getGrosorLinea(){
        return this.grosor_linea;
    }

    public void setColor(int un_color){
        this.color = un_color;
    }
    public int getColor(){
        return this.color;
    }

    /**
     * Sets the angle outright instead of adding to it; for example, calling mover(30) twice leaves
     * angulo at 30.
     */
    public void mover(float angulo){
        this.angulo = angulo;
    }

    public void mover(float nueva_pos_x, float nueva_pos_y){
        this.posicion_x = nueva_pos_x;
        this.posicion_y = nueva_pos_y;
    }

    public void mover(float angulo_rota,
                      float nueva_pos_x,
                      float nueva_pos_y){

        this.posicion_x = nueva_pos_x;
        this.posicion_y = nueva_pos_y;
        this.angulo = angulo_rota;
    }

    @Override
    public abstract void dibujese(Canvas canvas, Paint pincel);
}
