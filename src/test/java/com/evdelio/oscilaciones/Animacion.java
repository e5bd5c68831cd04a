package com.evdelio.oscilaciones;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.evdelio.Pruebas;

/**
 * What the oscillation tests share: pausing the screens' animation thread (field hilo, with
 * pausar, reanudar and detener) and the board's normalized coordinates.
 */
final class Animacion
{
    private Animacion() {}

    /** Presses PAUSAR and waits until the thread, having finished its step, blocks in wait(). */
    static Thread pausar(Activity pantalla)
    {
        Pruebas.pulsar(pantalla, "PAUSAR");
        return esperar(Pruebas.hilo(pantalla), Thread.State.WAITING);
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

    /** Color of the window picture at the board point (x, y), in the board's units. */
    static int color(Bitmap imagen, View pizarra, float x, float y)
    {
        float unidad = Math.max(pizarra.getWidth(), pizarra.getHeight()) / 100f;
        // Rounded to the nearest pixel.
        return Pruebas.pixel(imagen, pizarra, pizarra.getWidth() / 2f + x * unidad + 0.5f, pizarra.getHeight() / 2f - y * unidad + 0.5f);
    }
}
