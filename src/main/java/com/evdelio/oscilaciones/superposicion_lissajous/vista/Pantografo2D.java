/*
 * Draws a rectangular plotter centred at its inherited position: a border, a light grey grid with
 * ten divisions per side and, once enabled, a polyline through the points fed in by setValoresXY.
 * The points are kept in two parallel arrays indexed by n. The canvas is saved and restored around
 * all drawing, so the plotter's translation does not leak to the caller.
 */
package com.evdelio.oscilaciones.superposicion_lissajous.vista;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.ObjetoLaboratorio;

public class Pantografo2D extends ObjetoLaboratorio {

    protected float ancho, alto, x, y; // ancho y alto del pantógrafo, y valores a graficar x y
    protected boolean DIBUJAR_GRAFICA;
    protected float[] datos_x, datos_y; // vectores de valores x, y a graficar
    protected int n;
    protected int color_grafico;


    public Pantografo2D() {


        ancho = 60f;
        alto = 40f;
        DIBUJAR_GRAFICA = false;

        datos_x = new float[1500];
        datos_y = new float[1500];
        // n is the index of the last stored point, and -1 means none, so the first point lands at
        // index 0.
        n = -1;

        color_grafico = Color.BLACK;
        grosor_linea = 0.05f;
        color = Color.BLACK;


    }


    public void setAncho(float w) {
        ancho = w;
    }

    public float getAncho() {
        return ancho;
    }


    public void setAlto(float h) {
        alto = h;
    }

    public float getAlto() {
        return alto;
    }


    public void setValoresXY(float X, float Y) {
        x = X;
        y = Y;

        // The index stops growing at 1000; after that, each new point overwrites slot 1000 instead
        // of extending the curve.
        if (n < 1000) {
            n++;
        }
        datos_x[n] = X;
        datos_y[n] = Y;
    }

    /**
     * Returns the most recent point in a new two-element array, x first.
     */
    public float[] getValoresXY() {
        float[] coordenadas = new float[2];
        coordenadas[0] = x;
        coordenadas[1] = y;
        return coordenadas;
    }

    public void setDibujarjarGraficaXY(boolean status) {
        DIBUJAR_GRAFICA = status;
    }


    public void setColorGrafico(int color_grafico) {
        this.color_grafico = color_grafico;
    }

    public int getColor_grafico() {
        return color_grafico;
    }


    @Override
    public void dibujese(Canvas g2d, Paint pincel) {

        g2d.save();

        // After this translate, every coordinate below, including the stored graph points, is
        // relative to the plotter centre.
        g2d.translate(posicion_x, posicion_y);


        float x1, y1, x2, y2;

        // Corners are at plus or minus half the size; the default 60 by 40 spans -30 to 30
        // horizontally and -20 to 20 vertically.
        x1 = -0.5f * ancho;
        y1 = -0.5f * alto;

        x2 = 0.5f * ancho;
        y2 = 0.5f * alto;

        pincel.setStyle(Paint.Style.STROKE);
        // The border uses five times the base line width, while the grid below uses the base
        // width.
        pincel.setStrokeWidth(grosor_linea * 5);
        pincel.setColor(color);

        g2d.drawRect(x1, y1, x2, y2, pincel);

        int particiones;
        particiones = 10;

        // With a width of 60 and 10 partitions, dx is 6, giving nine inner vertical lines from
        // x1+6 to x1+54.
        float dx =  ancho / particiones ;
        float dy =  alto / particiones ;


        pincel.setStrokeWidth(grosor_linea);
        pincel.setColor(Color.rgb(200, 200, 200));
        for (int i = 1; i < particiones; i++) {
            for (int j = 1; j < particiones; j++) {

                // Each translate is undone right after its line, so the offsets do not accumulate
                // across iterations.
                g2d.translate(i * dx, 0);
                g2d.drawLine(x1, y1, x1, y1 + alto, pincel);
                g2d.translate(-i * dx, 0);

                g2d.translate(0, j * dy);
                g2d.drawLine(x1, y1, x1 + ancho , y1, pincel);
                g2d.translate(0, -j * dy);

            }
        }

        // Si la bandera para DIBUJAR_GRAFICA ha sido activada dibujará el nuevo punto y todos los anteriores errigiendo
        // la gráfica XY correspondiente.

        if (DIBUJAR_GRAFICA) {

            pincel.setStrokeWidth(grosor_linea * 5);

            dibujarGrafica(g2d, pincel);

        }

        // Restoring undoes the translate and any other transform made since save.
        g2d.restore();
    }


    private void dibujarGrafica(Canvas g2d, Paint pincel){

        int i;

        float xa, ya, xb, yb;

        pincel.setColor(color_grafico);

        // Each segment joins stored point i-1 to point i, in plotter-local coordinates. Nothing is
        // drawn while n is below 1.
        for (i = 1; i <= n; i++) {
            xa = datos_x[i - 1];
            ya = datos_y[i - 1];
            xb = datos_x[i];
            yb = datos_y[i];
            g2d.drawLine(xa, ya, xb, yb, pincel);
        }

    }

}
