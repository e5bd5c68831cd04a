package com.evdelio.optica_geometrica;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.evdelio.Pruebas;

import org.robolectric.util.ReflectionHelpers;

import java.util.function.IntPredicate;

/**
 * Lo que las pruebas de óptica geométrica leen de una pizarra: lo que dibuja y lo que calculó al
 * dibujar.
 */
final class Dibujo
{
    private Dibujo() {}

    /** Rojo opaco de los rayos y letreros. */
    static final IntPredicate ROJO = c -> Color.red(c) > 200 && Color.green(c) < 80 && Color.blue(c) < 80;

    /** Verde rgb(0, 128, 0) de la flecha imagen (el ojo es un verde mucho más claro). */
    static final IntPredicate VERDE = c -> Color.red(c) < 60 && Color.green(c) > 90 && Color.green(c) < 170 && Color.blue(c) < 60;

    /** Magenta de la flecha objeto. */
    static final IntPredicate MAGENTA = c -> Color.red(c) > 200 && Color.green(c) < 80 && Color.blue(c) > 200;

    /** Draws the window and returns the part the board covers, in the board's own coordinates. */
    static Bitmap pizarra(Activity actividad, View pizarra)
    {
        Bitmap ventana = Pruebas.dibujar(actividad);
        int[] donde = new int[2];
        pizarra.getLocationInWindow(donde);
        return Bitmap.createBitmap(ventana, donde[0], donde[1], pizarra.getWidth(), pizarra.getHeight());
    }

    /** A float field the board or its model computed. */
    static float campo(Object objeto, String nombre)
    {
        return ReflectionHelpers.<Float>getField(objeto, nombre);
    }

    /** How many pixels of the box from (x0, y0) to (x1, y1) have the colour. */
    static int contar(Bitmap imagen, float x0, float y0, float x1, float y1, IntPredicate color)
    {
        int cuenta = 0;
        for (int x = Math.max(0, Math.round(Math.min(x0, x1))); x <= Math.min(imagen.getWidth() - 1, Math.round(Math.max(x0, x1))); x++)
            for (int y = Math.max(0, Math.round(Math.min(y0, y1))); y <= Math.min(imagen.getHeight() - 1, Math.round(Math.max(y0, y1))); y++)
                if (color.test(imagen.getPixel(x, y)))
                    cuenta++;
        return cuenta;
    }

    /** How many pixels around (x, y), within r, have the colour. */
    static int contar(Bitmap imagen, float x, float y, float r, IntPredicate color)
    {
        return contar(imagen, x - r, y - r, x + r, y + r, color);
    }
}
