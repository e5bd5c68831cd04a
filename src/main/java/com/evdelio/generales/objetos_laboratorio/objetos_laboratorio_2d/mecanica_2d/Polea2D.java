package com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.ObjetoLaboratorio;

/**
 * A circle of radius radio centred on the position, with diameters drawn through the centre.
 */
public class Polea2D extends ObjetoLaboratorio{

    /**
     Una circunferencia con ocho radios.
     */
    private float radio = 5.0f;


    public void setRadio(float un_radio){
        this.radio = un_radio;
    }
    public float getRadio(){
        return this.radio;
    }

    @Override
    public void dibujese(Canvas canvas, Paint pincel){
        /**
         Dibujaré el aro externo de una circunferencia y
         diámetros girados de a 45 grados.
         */

        canvas.save();

        canvas.translate(this.posicion_x, this.posicion_y);
        canvas.rotate(this.angulo);

        pincel.setStrokeWidth(this.grosor_linea);
        pincel.setColor(this.color);
        pincel.setStyle(Paint.Style.STROKE); //Para que me muestre solo el borde y sin relleno.

        // The bounding box is a square of side 2·radio. For example, radio 5 gives −5 to 5 on both
        // axes.
        float a = (-1) * this.radio;
        float b = (-1) * this.radio;
        float a2 = this.radio;
        float b2 = this.radio;

        // RectF es el rectángulo que delimita el óvalo.
        RectF rec = new RectF(a, b, a2, b2);
        dibujarOvalo(canvas, rec, pincel);

        for(int i = 0; i < 8; i++){

            // Each rotation is undone within the same pass, so every angle is measured from the
            // pulley's base orientation instead of accumulating.
            canvas.rotate(i * 45.0f);
            canvas.drawLine(0, -this.radio, 0, this.radio, pincel);
            canvas.rotate(-i * 45.0f);

        }

        canvas.restore();

    }

    // Dibuja el óvalo en coordenadas ampliadas y reduce el canvas en la misma proporción.
    private void dibujarOvalo(Canvas canvas, RectF rectangle,
                              Paint paint, float scale){

        // 1_Grosor original (o sea, antes de escalar):
        float strokeWidth = paint.getStrokeWidth();
        // 2_Agregándole esto para compensar escalas:
        float upScaling = 100.0f;
        // 3_Escalar el grosor del borde del óvalo:
        paint.setStrokeWidth(strokeWidth * upScaling);
        // 4_Dibujaré un óvalo en la imagen, a partir de
        // un rectángulo magnificado:
        canvas.save();

        // Coordinates and stroke width are multiplied by 100 and the canvas is shrunk by the same
        // factor, so the oval keeps its given size. For example, −5..5 becomes −500..500 and scale
        // 0.01 maps it back, and a 0.2 stroke becomes 20 but is drawn as 0.2. The stroke width is
        // reset afterwards because restoring the canvas does not touch the paint.
        RectF newRect = new RectF();
        newRect.left = rectangle.left * upScaling;
        newRect.top = rectangle.top * upScaling;
        newRect.right = rectangle.right * upScaling;
        newRect.bottom = rectangle.bottom * upScaling;

        // 5_ Escala el canvas:
        canvas.scale(scale / upScaling, scale / upScaling);
        canvas.drawOval(newRect, paint);
        canvas.restore();

        // Restaurar el grosor original:
        paint.setStrokeWidth(strokeWidth);

    }

    /**
     * Overload with scale 1, so the oval is drawn exactly at the size of rectangle.
     */
    private void dibujarOvalo(Canvas canvas, RectF rectangle
            , Paint paint){
        // 1_ Llamar a la función principal, con
        // escala default = 1.0f
        dibujarOvalo(canvas, rectangle, paint,
                1.0f);

    }

}
