package com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.ObjetoLaboratorio;

/**
 * A filled rectangle centred on the position, with a black border and an optional label inside.
 */
public class Masa2D extends ObjetoLaboratorio{

    /**
     Dibujaremos un rectángulo del color a escoger.
     Puede tener etiqueta, que se escribe dentro del rectángulo.
     */
    private String etiqueta = " ";
    private float ancho = 10.f;
    private float alto = 5.0f;

    public void setEtiqueta(String nueva_marca){
        this.etiqueta = nueva_marca;
    }

    public String getMarca(){
        return this.etiqueta;
    }

    public void setAncho(float un_ancho){
        this.ancho = un_ancho;
    }
    public float getAncho(){
        return this.ancho;
    }

    public void setAlto(float un_alto){
        this.alto = un_alto;
    }
    public float getAlto() {
        return this.alto;
    }

    @Override
    public void dibujese(Canvas canvas, Paint pincel){

        // Todas las operaciones que se realizan son relativas al centro de la masa.
        canvas.save();
        canvas.translate(this.posicion_x, this.posicion_y); // Ubicarse en el centro.
        canvas.rotate(this.angulo); // Rotar según el ángulo.

        pincel.setStrokeWidth(this.grosor_linea);
        pincel.setStyle(Paint.Style.FILL); //Relleno.
        pincel.setColor(this.color); // Color con el que se dará "relleno" dentro.

        float esquina_superior_izquierda_x = this.ancho * (-0.5f);
        float esquina_superior_izquierda_y = this.alto * (-0.5f);
        float esquina_inferior_derecha_x = this.ancho * 0.5f;
        float esquina_inferior_derecha_y = this.alto * 0.5f;
        canvas.drawRect(esquina_superior_izquierda_x,
                esquina_superior_izquierda_y,
                esquina_inferior_derecha_x,
                esquina_inferior_derecha_y,
                pincel);


        // El borde, siempre negro, se dibuja encima del relleno.
        pincel.setColor(0xFF000000);
        pincel.setStyle(Paint.Style.STROKE);
        pincel.setStrokeWidth(this.grosor_linea);
        canvas.drawRect(esquina_superior_izquierda_x,
                esquina_superior_izquierda_y,
                esquina_inferior_derecha_x,
                esquina_inferior_derecha_y,
                pincel);

        // A null label skips the text. The default label, a single space, still goes through this
        // path.
        if(this.etiqueta != null){

            pincel.setStyle(Paint.Style.FILL);

            // El tamaño de la letra es la mitad del lado menor.
            float tamano_promedio = (float)(Math.min(this.ancho, this.alto) * 0.5);
            // For example, ancho 10 and alto 5 give a text size of 2.5.
            pincel.setTextSize(tamano_promedio);

            // Métricas de la letra para ubicar el texto.
            Paint.FontMetrics metrica = pincel.getFontMetrics();

            // Sangrías desde la esquina para empezar a escribir la etiqueta.
            float sangría_horizontal = this.ancho * 0.05f;
            // The horizontal indent is 5% of the width, e.g. 0.5 for ancho 10. ascent is negative,
            // so the vertical indent pulls the baseline back inside the rectangle from its edge by
            // a fifth of the ascent.
            float sangría_vertical = 0.2f * metrica.ascent;

            // The flip comes after both rectangles, which are symmetric anyway. The restore below
            // undoes it together with the translate and rotate.
            canvas.scale(1.0f, -1.0f); // Se voltea canvas para que el texto no salga invertido.
            canvas.drawText(this.etiqueta,
                    esquina_superior_izquierda_x + sangría_horizontal,
                    esquina_inferior_derecha_y + sangría_vertical,
                    pincel);
        }

        canvas.restore();

    }

}
