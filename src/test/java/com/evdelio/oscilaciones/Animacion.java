package com.evdelio.oscilaciones;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.evdelio.Pruebas;

import org.robolectric.util.ReflectionHelpers;

/**
 * What the oscillation tests share: the screens' animation thread (field hilo, with pausar,
 * reanudar and detener) and the board's normalized coordinates.
 */
final class Animacion
{
    private Animacion() {}

    static Thread hilo(Activity pantalla)
    {
        return ReflectionHelpers.getField(pantalla, "hilo");
    }

    /** Presses PAUSAR and waits until the thread, having finished its step, blocks in wait(). */
    static Thread pausar(Activity pantalla)
    {
        Pruebas.pulsar(pantalla, "PAUSAR");
        return esperar(hilo(pantalla), Thread.State.WAITING);
    }

    /**
     * Waits until the thread is in the given state: WAITING once it blocks in wait(), TIMED_WAITING
     * once it sleeps in its loop (so it has set corriendo and a NUEVO now stops it).
     */
    static Thread esperar(Thread hilo, Thread.State estado)
    {
        long fin = System.currentTimeMillis() + 2000;
        while (hilo.getState() != estado && System.currentTimeMillis() < fin)
            Pruebas.esperar(2);
        // Taking the monitor the thread released in wait() makes what it wrote visible here.
        synchronized (hilo) {
            return hilo;
        }
    }

    /** Ends the screen's thread if one runs (for @After). */
    static void detener(Activity pantalla) throws InterruptedException
    {
        if (pantalla == null)
            return;
        Thread hilo = hilo(pantalla);
        if (hilo != null && hilo.isAlive()) {
            ReflectionHelpers.callInstanceMethod(hilo, "detener");
            hilo.join(1000);
        }
    }

    /** Color of the window picture at the board point (x, y), in the board's units. */
    static int color(Bitmap imagen, View pizarra, float x, float y)
    {
        int[] origen = new int[2];
        pizarra.getLocationInWindow(origen);
        float unidad = Math.max(pizarra.getWidth(), pizarra.getHeight()) / 100f;
        return imagen.getPixel(Math.round(origen[0] + pizarra.getWidth() / 2f + x * unidad),
                Math.round(origen[1] + pizarra.getHeight() / 2f - y * unidad));
    }
}
