/*
 * Draws a framed, gridded rectangle centred on its inherited position and, once enabled, the
 * recorded trace of (x, y) samples in three colours. Callers push one sample per frame with
 * setValoresXY and switch the trace on with setDibujarjarGraficaXY. dibujese then draws the frame,
 * grid and curves inside a single save/restore, so its translation does not carry over to later
 * drawing.
 */
package com.evdelio.oscilaciones.mas_energia_tiempo.vista;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.ObjetoLaboratorio;
import com.evdelio.oscilaciones.mas_energia_tiempo.datos.AlmacenDatos;

/**
 * Objeto con dibujo de pantógrafo
 *
 */

public class Pantografo2D extends ObjetoLaboratorio {

    protected float ancho = 60;
    protected float alto = 40;

    protected boolean DIBUJAR_GRAFICA = false;

    /**
     * Both arrays share a fixed capacity of 2000 samples, and index n marks the newest stored
     * entry.
     */
    protected float[] datos_x = new float[2000];
    protected float[] datos_y = new float[2000];

    /**
     * The value -1 means no sample is stored yet, so the first setValoresXY writes index 0.
     */
    protected int n = -1;
    protected float x;
    protected float y;

    protected int color_grafico = 0xff000000;


    public Pantografo2D() {

        grosor_linea = 0.05f;
        color = 0xff000000;
    }


    public void setAncho(float ancho) {

        this.ancho = ancho;
    }


    public float getAncho() {

        return ancho;
    }



    public void setAlto(float alto) {

        this.alto = alto;
    }


    public float getAlto() {

        return alto;
    }


    public void setValoresXY(float x, float y) {

        this.x = x;
        this.y = y;

        if (n < 1999) {
            n = n + 1;
        }
        else {

            // Once the buffer is full, n stays at 1999, each new sample overwrites that last slot,
            // and the global flag is cleared.
            AlmacenDatos.on = false;

        }

        datos_x[n] = x;
        datos_y[n] = y;
    }


    public float[] getValoresXY() {

        return new float[] {x, y};
    }


    public void setDibujarjarGraficaXY(boolean DIBUJAR_GRAFICA) {

        this.DIBUJAR_GRAFICA = DIBUJAR_GRAFICA;
    }


    public void setColorGrafico(int color_grafico) {

        this.color_grafico = color_grafico;
    }


    public int getColor_grafico() {

        return color_grafico;
    }




    @Override
    public void dibujese(Canvas dibujante, Paint pincel) {

        dibujante.save();

        dibujante.translate(posicion_x , posicion_y);


        // The corners lie half the size either side of the origin, so the rectangle is centred on
        // the translated position.
        float x0 = ancho * -0.5f;
        float y0 = alto * -0.5f;

        float x1 = ancho * 0.5f;
        float y1 = alto * 0.5f;


        pincel.setStyle(Paint.Style.STROKE);

        pincel.setStrokeWidth(grosor_linea*5);
        pincel.setColor(color);

        dibujante.drawRect(x0, y0, x1, y1, pincel);


        int escala_x = 20;
        int escala_y = 20;

        // Cells are square and sized from the width: with width 200 and height 60, dx = dy = 10.
        float dx = ancho/escala_x;
        float dy = dx;


        pincel.setStrokeWidth(grosor_linea);
        pincel.setColor(Color.rgb(200, 200, 200));

        //trazado de las líneas de la cuadrícula
        for (int i = 1; i < escala_x; i++) {

            for (int j = 1; j < escala_y; j++) {

                dibujante.translate(i*dx, 0.0f);

                dibujante.drawLine(x0, y0, x0, y0 + alto, pincel);
                dibujante.translate(-i * dx, 0.0f);


                dibujante.translate(0.0f, j*dy);

                // Only horizontal lines inside the frame are drawn; with the sizes above, only j =
                // 1 to 5 pass, since 6·10 is not below 60.
                if (j*dy < alto) dibujante.drawLine(x0, y0, x0 + ancho, y0, pincel);

                dibujante.translate(0.0f, -j*dy);
            }
        }


        if (DIBUJAR_GRAFICA) {          //si está activa la variable DIBUJAR_GRAFICA, se dibuja la gráfica

            pincel.setStrokeWidth(grosor_linea*5);
            dibujarGrafica(dibujante, pincel);
        }


        dibujante.restore();
    }


    private void dibujarGrafica(Canvas dibujante, Paint pincel) {

        float x_1;
        float y_1;

        float x_2;
        float y_2;


        // Segments end at index n, so nothing is drawn until at least two samples are stored.
        for (int i=1; i<=n; i++) {

            x_1 = datos_x[i - 1];
            y_1 = datos_y[i - 1];

            x_2 = datos_x[i];
            y_2 = datos_y[i];

            pincel.setColor(0xff000000);

            dibujante.drawLine(x_1, y_1, x_2, y_2, pincel);

            pincel.setColor(0xffff0000);    //rojo

            // The red curve plots 0.2·y² and the blue one plots 20 − 0.2·y², so at every sample
            // the two add up to 20. For y = 10, red is 20 and blue is 0.
            dibujante.drawLine(x_1, 0.2f*y_1*y_1, x_2, 0.2f*y_2*y_2, pincel);

            pincel.setColor(0xff0000ff);    //azul

            float ofset_y = 20.0f;
            dibujante.drawLine(x_1, ofset_y - 0.2f*y_1*y_1, x_2, ofset_y - 0.2f*y_2*y_2, pincel);

        }

    }
}
