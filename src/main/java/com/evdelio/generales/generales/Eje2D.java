package com.evdelio.generales.generales;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Flecha2D;

// A diferencia de una flecha cualquiera, el Eje2D tiene una etiqueta junto a la flecha.
public class Eje2D extends Flecha2D{

    private float tamano_letra = 2.0f;
    private String etiqueta = "Eje x";

    public void setEtiqueta(String el_nombre_del_eje){
        this.etiqueta = el_nombre_del_eje;
    }

    public void setTamanoLetra(float tamano_de_letra){
        this.tamano_letra = tamano_de_letra;
    }
    public float getTamanoLetra(){
        return this.tamano_letra;
    }

    /**
     * Draws the arrow first. Its own save/restore leaves the canvas untransformed, so the label
     * below repeats the same translate and rotate.
     */
    @Override
    public void dibujese(Canvas canvas, Paint pincel){
        super.dibujese(canvas, pincel);

        // La etiqueta (ejemplo: eje x) a lo largo de la flecha.

        pincel.setTextSize(this.tamano_letra);
        pincel.setStyle(Paint.Style.FILL); // FILL significa que pinte adentro de las letras.

        // The label starts at 60% of the shaft. For example, longitud 20 gives x = 12, before the
        // head begins at 18.
        float posicion_nombre_eje = longitud * 0.6f;

        canvas.save();
        canvas.translate(this.posicion_x, this.posicion_y);
        canvas.rotate(this.angulo);
        // Flips y so the text is not mirrored. After the flip, y = tamano_letra keeps the baseline
        // one letter size off the shaft.
        canvas.scale(1.0f, -1.0f);

        canvas.drawText(this.etiqueta, posicion_nombre_eje, this.tamano_letra, pincel);

        canvas.restore();
    }

}
