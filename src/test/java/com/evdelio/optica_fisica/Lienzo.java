package com.evdelio.optica_fisica;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Lo que las pizarras de optica fisica escriben: un lienzo que anota cada texto dibujado, y el
 * fin de los hilos de animacion que algunas pantallas dejan corriendo.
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
        View decor = actividad.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1920, 1080);
        Lienzo lienzo = new Lienzo(Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888));
        decor.draw(lienzo);
        return lienzo.textos;
    }

    /** Ends the screen's animation thread (field hilo) and waits for it to leave run(). */
    static void detenerHilo(Activity actividad) throws InterruptedException
    {
        Thread hilo = ReflectionHelpers.getField(actividad, "hilo");
        if (hilo == null)
            return;
        ReflectionHelpers.callInstanceMethod(hilo, "detener");
        hilo.join(1000);
    }
}
