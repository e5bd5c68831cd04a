/*
 * Draws a single line of text on a canvas. It moves the origin to the sign's position, rotates by
 * the inherited angle in degrees, flips the y axis and writes the text so that its baseline starts
 * at that point.
 */
package com.evdelio.generales.generales;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.ObjetoLaboratorio;

public class Letrero2D extends ObjetoLaboratorio{

    private String aviso;

    private float tamano_letra = 2.0f;

    public Letrero2D(){
        this.posicion_x = 0;
        this.posicion_y = 0;
        this.aviso = "Colocar aviso aquí";
    }

    public void setLetrero(String el_aviso){
        this.aviso = el_aviso;
    }

    public void setTamanoLetra(float nuevo_tamano){
        this.tamano_letra = nuevo_tamano;
    }
    public float getTamanoLetra(){
        return this.tamano_letra;
    }

    @Override
    public void dibujese(Canvas canvas, Paint pincel) {

        // Saving here and restoring at the end keeps the translate, rotate and flip from affecting
        // later objects drawn on the same canvas.
        canvas.save();

        pincel.setColor(this.color);
        pincel.setTextSize(this.tamano_letra);
        pincel.setStyle(Paint.Style.FILL);; //Pintar adentro de las letras

        canvas.translate(this.posicion_x, this.posicion_y);
        canvas.rotate(this.angulo);
        canvas.scale(1.0f, -1.0f); // Para que las letras no salgan invertidas.

        canvas.drawText(aviso,  0, 0, pincel);

        canvas.restore();



    }

}
