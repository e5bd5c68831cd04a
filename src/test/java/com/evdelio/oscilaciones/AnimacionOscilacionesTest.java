/*
 * Opens each oscillation screen with Robolectric and drives its buttons by their labels. Every
 * screen is kept in a list, so the after-method can stop its thread even when an assertion fails
 * partway. The first test checks that PAUSAR parks the thread in wait() and CONTINUAR wakes it,
 * and that NUEVO then EMPEZAR brings a different thread and a new pantografo object. The second
 * test fills the plot's store, checks that one draw clears the screen's static on flag, and then
 * confirms that the threads end on their own. Both tests gather their threads and join each one
 * only after every screen has been exercised.
 */
package com.evdelio.oscilaciones;

import android.app.Activity;
import android.view.View;

import com.evdelio.Pruebas;
import com.evdelio.generales.pizarra.pizarras_2d.PizarraNormalizada2D;
import com.evdelio.oscilaciones.cronograma_mas.controlador.ActividadControladoraCronogramaMAS;
import com.evdelio.oscilaciones.energia_mas_posicion.controlador.ActividadControladoraEnergiaMASPosicion;
import com.evdelio.oscilaciones.mas_energia_tiempo.controlador.ActividadControladoraEnergiaMAS;
import com.evdelio.oscilaciones.mcu_mas.controlador.ActividadControladoraMCU_MAS;
import com.evdelio.oscilaciones.superposicion_lissajous.controlador.ActividadControladoraLissajous;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** The EMPEZAR/NUEVO and PAUSAR/CONTINUAR buttons and the full plot, on every oscillation screen. */
@RunWith(RobolectricTestRunner.class)
public class AnimacionOscilacionesTest
{
    /**
     * Every activity opened by abrir, in opening order, for terminar to clean up.
     */
    private final List<Activity> pantallas = new ArrayList<>();

    @After
    public void terminar() throws InterruptedException
    {
        // Runs after each test, whether it passed or failed, so no animation thread outlives its
        // test.
        for (Activity pantalla : pantallas)
            Pruebas.detenerHilo(pantalla);
    }

    private Activity abrir(Class<? extends Activity> clase)
    {
        // setup() takes the activity through create, start and resume before it is registered.
        Activity pantalla = Robolectric.buildActivity(clase).setup().get();
        // Registered before returning, so a failure on the caller's next line still leaves this
        // screen in the cleanup list.
        pantallas.add(pantalla);
        return pantalla;
    }

    @Test
    public void continuarReanudaYNuevoPermiteEmpezarOtraVez() throws Exception
    {
        // Holds both threads of every screen; they are joined only once the loop is done.
        List<Thread> hilos = new ArrayList<>();
        for (Class<? extends Activity> clase : List.of(ActividadControladoraCronogramaMAS.class,
                ActividadControladoraMCU_MAS.class, ActividadControladoraLissajous.class,
                ActividadControladoraEnergiaMAS.class, ActividadControladoraEnergiaMASPosicion.class)) {
            Activity pantalla = abrir(clase);
            View tablero = Pruebas.vista(pantalla, PizarraNormalizada2D.class);
            Pruebas.pulsar(pantalla, "EMPEZAR");
            // Animacion.pausar polls for up to 2 s; if the thread never blocks, the following
            // assert fails with the screen's name.
            Thread primero = Animacion.pausar(pantalla);
            assertEquals(clase.getSimpleName(), Thread.State.WAITING, primero.getState());
            Pruebas.pulsar(pantalla, "CONTINUAR");
            // Polls every 1 ms for up to 1 s. The thread may come back as RUNNABLE or
            // TIMED_WAITING, so the assert below only requires that it is no longer WAITING.
            long fin = System.currentTimeMillis() + 1000;
            while (primero.getState() == Thread.State.WAITING && System.currentTimeMillis() < fin)
                Pruebas.esperar(1);
            assertTrue(clase.getSimpleName(), primero.getState() != Thread.State.WAITING);

            // A thread runs once: after NUEVO, EMPEZAR starts a new one on a fresh plot.
            Object papel = ReflectionHelpers.getField(tablero, "pantografo");
            Pruebas.pulsar(pantalla, "NUEVO");
            Pruebas.pulsar(pantalla, "EMPEZAR");
            // Read after the second EMPEZAR, so this is whatever thread the screen now holds.
            Thread segundo = Pruebas.hilo(pantalla);
            assertNotSame(clase.getSimpleName(), primero, segundo);
            // TIMED_WAITING means the new thread has reached the sleep in its loop, so the NUEVO
            // below does stop it.
            assertEquals(clase.getSimpleName(), Thread.State.TIMED_WAITING,
                    Animacion.esperar(segundo, Thread.State.TIMED_WAITING).getState());
            // Compared by identity: the restart must have replaced the plot object, not just
            // cleared it.
            assertNotSame(clase.getSimpleName(), papel, ReflectionHelpers.getField(tablero, "pantografo"));
            // Stops the second thread before the next screen opens.
            Pruebas.pulsar(pantalla, "NUEVO");
            hilos.add(primero);
            hilos.add(segundo);
        }
        // Each join waits at most 1 s; a thread still alive after that fails the test.
        for (Thread hilo : hilos) {
            hilo.join(1000);
            assertFalse(hilo.isAlive());
        }
    }

    @Test
    public void laGraficaLlenaDetieneLaAnimacion() throws Exception
    {
        List<Thread> hilos = new ArrayList<>();
        // Four screens here; the Lissajous screen is left out of this check.
        for (Class<? extends Activity> clase : List.of(ActividadControladoraCronogramaMAS.class,
                ActividadControladoraMCU_MAS.class, ActividadControladoraEnergiaMAS.class,
                ActividadControladoraEnergiaMASPosicion.class)) {
            Activity pantalla = abrir(clase);
            View tablero = Pruebas.vista(pantalla, PizarraNormalizada2D.class);
            Pruebas.pulsar(pantalla, "EMPEZAR");
            Thread hilo = Pruebas.hilo(pantalla);
            // Waits up to 1 s, in 2 ms steps, until the board's tiempo is non-zero, so the run has
            // begun before the store is filled.
            long fin = System.currentTimeMillis() + 1000;
            while ((float) ReflectionHelpers.getField(tablero, "tiempo") == 0 && System.currentTimeMillis() < fin)
                Pruebas.esperar(2);
            // The plot's store is full, as after some thousand frames: the next frame clears the screen's on flag.
            Object papel = ReflectionHelpers.getField(tablero, "pantografo");
            // Sets n to the last index of datos_x; for an array of length L this gives n = L - 1.
            ReflectionHelpers.setField(papel, "n", ((float[]) ReflectionHelpers.getField(papel, "datos_x")).length - 1);
            Pruebas.dibujar(pantalla);
            // Finds the data class from the controller's package. For example,
            // com.evdelio.oscilaciones.cronograma_mas.controlador becomes
            // com.evdelio.oscilaciones.cronograma_mas.datos.AlmacenDatos.
            String almacen = clase.getPackage().getName().replace(".controlador", ".datos.AlmacenDatos");
            // on is a static boolean, read by reflection on that class.
            assertFalse(clase.getSimpleName(), (boolean) ReflectionHelpers.getStaticField(Class.forName(almacen), "on"));
            hilos.add(hilo);
        }
        // Each thread ends by itself, with no NUEVO.
        for (Thread hilo : hilos) {
            // No NUEVO was pressed, so a thread still alive here did not stop when the plot
            // filled.
            hilo.join(1000);
            assertFalse(hilo.isAlive());
        }
    }
}
