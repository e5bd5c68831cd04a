package com.evdelio.oscilaciones;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;

import com.evdelio.Pruebas;

import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

    /**
     * EMPEZAR on a plot screen: the bar locks, the pen runs x = -200 t, y = 10 sin(2 pi f t), and
     * drawing records the point on the paper, shifted so that it lies under the pen at x = -20.
     * NUEVO ends the thread and frees the bar.
     */
    static void trazar(Activity pantalla, View tablero, SeekBar barra, int frecuencia) throws InterruptedException
    {
        Pruebas.pulsar(pantalla, "EMPEZAR");
        assertFalse(barra.isEnabled());
        Pruebas.esperar(200);
        Thread hilo = pausar(pantalla);
        float t = ReflectionHelpers.getField(hilo, "tiempo");
        float x = ReflectionHelpers.getField(tablero, "posicion_x");
        float y = ReflectionHelpers.getField(tablero, "posicion_y");
        assertTrue(t > 0.001f);
        assertEquals(-200 * t, x, 1e-4);
        assertEquals(10 * Math.sin(2 * Math.PI * frecuencia * t), y, 1e-3);

        Pruebas.dibujar(pantalla);
        Object pantografo = ReflectionHelpers.getField(tablero, "pantografo");
        assertEquals(0, (int) ReflectionHelpers.getField(pantografo, "n"));
        assertEquals(x, ((float[]) ReflectionHelpers.getField(pantografo, "datos_x"))[0], 0f);
        assertEquals(y, ((float[]) ReflectionHelpers.getField(pantografo, "datos_y"))[0], 0f);
        assertEquals(-20f, x + (float) ReflectionHelpers.getField(pantografo, "posicion_x"), 1e-4);

        Pruebas.pulsar(pantalla, "NUEVO");
        hilo.join(1000);
        assertFalse(hilo.isAlive());
        assertTrue(barra.isEnabled());
    }

    /** Color of the window picture at the board point (x, y), in the board's units. */
    static int color(Bitmap imagen, View pizarra, float x, float y)
    {
        float unidad = Math.max(pizarra.getWidth(), pizarra.getHeight()) / 100f;
        // Rounded to the nearest pixel.
        return Pruebas.pixel(imagen, pizarra, pizarra.getWidth() / 2f + x * unidad + 0.5f, pizarra.getHeight() / 2f - y * unidad + 0.5f);
    }
}
