package com.evdelio.optica_generalidades;

import android.graphics.Bitmap;
import android.view.View;

/**
 * El color que la ventana dibujada muestra en un punto de una vista, dado en las coordenadas de la vista.
 */
final class Lienzo
{
    private Lienzo() {}

    static int pixel(Bitmap imagen, View vista, float x, float y)
    {
        int[] origen = new int[2];
        vista.getLocationInWindow(origen);
        return imagen.getPixel(origen[0] + (int) x, origen[1] + (int) y);
    }
}
