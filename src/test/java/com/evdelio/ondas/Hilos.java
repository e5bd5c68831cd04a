package com.evdelio.ondas;

import android.app.Activity;

import com.evdelio.Pruebas;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertFalse;

/**
 * The screens' animation threads, as the tests see them: each screen keeps its thread in the field
 * hilo, and its run() raises corriendo as its first step.
 */
final class Hilos
{
    private Hilos() {}

    /**
     * Waits until a started thread is in its loop. A detener() that came before would be undone
     * by run() setting corriendo, and the thread would never end.
     */
    static void esperarArranque(Thread hilo)
    {
        if (hilo == null || hilo.getState() == Thread.State.NEW)
            return;
        long limite = System.currentTimeMillis() + 2000;
        while (!(Boolean) ReflectionHelpers.getField(hilo, "corriendo") && System.currentTimeMillis() < limite)
            Thread.yield();
    }

    /** Pauses the screen (its onPause stops the thread) and waits for the thread's last step. */
    static Thread cerrar(ActivityController<? extends Activity> control) throws InterruptedException
    {
        Thread hilo = Pruebas.hilo(control.get());
        esperarArranque(hilo);
        control.pause();
        terminar(hilo);
        return hilo;
    }

    /** Waits for a stopped thread to leave its loop. */
    static void terminar(Thread hilo) throws InterruptedException
    {
        if (hilo == null || hilo.getState() == Thread.State.NEW)
            return;
        hilo.join(2000);
        assertFalse("the animation thread did not stop", hilo.isAlive());
    }

    /** The time the thread has reached. */
    static float tiempo(Thread hilo)
    {
        return ReflectionHelpers.getField(hilo, "tiempo");
    }
}
