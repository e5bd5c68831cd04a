package com.evdelio.optica_fisica;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.evdelio.Pruebas;

import java.util.ArrayList;
import java.util.List;

/**
 * Lo que las pizarras de optica fisica escriben: un lienzo que anota cada texto dibujado.
 */
final class Lienzo extends Canvas
{
    final List<String> textos = new ArrayList<>();

    private Lienzo(Bitmap imagen)
    {
        super(imagen);
    }

    @Override
    public void drawText(String texto, float x, float y, Paint pincel)
    {
        textos.add(texto);
        super.drawText(texto, x, y, pincel);
    }

    /** Draws the window at 1920x1080, as Pruebas.dibujar does, and returns the texts drawn. */
    static List<String> textos(Activity actividad)
    {
        Lienzo lienzo = new Lienzo(Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888));
        Pruebas.dibujar(actividad, lienzo);
        return lienzo.textos;
    }
}
