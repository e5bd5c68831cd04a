/*
 * Checks that each listed screen's animation runs again after a pause and a resume, that the wave
 * model's DETENER works after such a return, and that a new visit to the wave model starts with
 * signo -1. All seven screens are built and left running together. Each one is then paused with
 * its thread joined, resumed, and must have a thread again, whose time is recorded once it is in
 * its loop. After one shared 300 ms wait, every time must have moved past its recorded value, and
 * each screen is closed again.
 */
package com.evdelio.ondas;

import android.app.Activity;
import android.widget.Button;

import com.evdelio.Pruebas;
import com.evdelio.acustica.efecto_doppler.controlador.ActividadControladoraEfectoDoppler;
import com.evdelio.acustica.sonido_en_gas.controlador.ActividadControladoraSonidoGas;
import com.evdelio.ondas.modelo_onda_viajera.controlador.ActividadControladoraModeloOndaViajera;
import com.evdelio.ondas.modelo_onda_viajera.datos.AlmacenDatos;
import com.evdelio.ondas.onda_longitudinal_estacionaria.controlador.ActividadControladoraOndasLongitudinalesEstacionarias;
import com.evdelio.ondas.onda_longitudinal_viajera_gas.controlador.ActividadControladoraOndasLongitudinalesViajerasGas;
import com.evdelio.ondas.onda_longitudinal_viajera_slinky.controlador.ActividadControladoraOndasLongitudinalesViajerasSlinky;
import com.evdelio.ondas.regla_oro_ondas_viajeras.controlador.ActividadControladoraReglaOroOndas;
import com.evdelio.ondas.superposicion_onda_estacionaria.controlador.ActividadControladoraOndasEstacionarias;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A screen whose onPause stops and drops its animation thread runs it again when it
 * comes back (onPause then onResume), and the wave model's DETENER works across a pause.
 */
@RunWith(RobolectricTestRunner.class)
public class PausaAnimacionesTest
{
    /**
     * The order matters: the test below takes index 6 as the Doppler screen.
     */
    private static final List<Class<? extends Activity>> PANTALLAS = List.of(
            ActividadControladoraOndasEstacionarias.class,
            ActividadControladoraOndasLongitudinalesViajerasGas.class,
            ActividadControladoraOndasLongitudinalesEstacionarias.class,
            ActividadControladoraOndasLongitudinalesViajerasSlinky.class,
            ActividadControladoraReglaOroOndas.class,
            ActividadControladoraSonidoGas.class,
            ActividadControladoraEfectoDoppler.class);

    /** The animation's time: the thread's own, or the Doppler's shared one. */
    private static float tiempo(Activity actividad)
    {
        // The Doppler's time is read from its shared static AlmacenDatos.tiempo instead of a
        // thread field.
        if (actividad instanceof ActividadControladoraEfectoDoppler)
            return com.evdelio.acustica.efecto_doppler.datos.AlmacenDatos.tiempo;
        return Hilos.tiempo(Pruebas.hilo(actividad));
    }

    @Test
    public void cadaAnimacionSigueTrasPausarYVolver() throws InterruptedException
    {
        List<ActivityController<? extends Activity>> controles = new ArrayList<>();
        for (Class<? extends Activity> pantalla : PANTALLAS)
            controles.add(Robolectric.buildActivity(pantalla).setup());
        // The Doppler's sound is on when the screen is paused.
        ActividadControladoraEfectoDoppler doppler = (ActividadControladoraEfectoDoppler) controles.get(6).get();
        Pruebas.texto(doppler, "SONIDO").performClick();
        assertTrue(com.evdelio.acustica.efecto_doppler.datos.AlmacenDatos.capturar);

        // Per-screen time taken right after the resumed thread entered its loop.
        float[] al_volver = new float[controles.size()];
        for (int i = 0; i < controles.size(); i++) {
            ActivityController<? extends Activity> control = controles.get(i);
            // Pausing joins the old thread first, so the thread found after resume is a fresh one.
            Hilos.cerrar(control);
            control.resume();
            Thread hilo = Pruebas.hilo(control.get());
            // A screen that does not rebuild its thread in onResume fails here, with its class
            // name in the message.
            assertNotNull(PANTALLAS.get(i).getSimpleName() + " has no thread after resuming", hilo);
            Hilos.esperarArranque(hilo);
            al_volver[i] = tiempo(control.get());
        }
        // One wait covers all seven screens, since every resumed thread is already running.
        Pruebas.esperar(300);
        for (int i = 0; i < controles.size(); i++) {
            Activity actividad = controles.get(i).get();
            // A strict increase is required; an equal time means the animation did not move after
            // the return.
            assertTrue(PANTALLAS.get(i).getSimpleName() + " stays frozen after a pause",
                    tiempo(actividad) > al_volver[i]);
            // Closes each screen so that no thread outlives the test.
            Hilos.cerrar(controles.get(i));
        }
        // The Doppler's sound stays off after the pause, as its onPause set it.
        assertFalse(com.evdelio.acustica.efecto_doppler.datos.AlmacenDatos.capturar);
        assertEquals("SONIDO", Pruebas.texto(doppler, "S").getText().toString());
    }

    @Test
    public void detenerTrasPausarYVolverNoCierraLaApp() throws InterruptedException
    {
        ActivityController<ActividadControladoraModeloOndaViajera> control =
                Robolectric.buildActivity(ActividadControladoraModeloOndaViajera.class).setup();
        ActividadControladoraModeloOndaViajera actividad = control.get();
        // EMPEZAR starts a thread; cerrar then pauses the screen and joins that thread before the
        // resume.
        Pruebas.texto(actividad, "EMPEZAR").performClick();
        Hilos.cerrar(control);
        control.resume();
        Thread hilo = Pruebas.hilo(actividad);
        Hilos.esperarArranque(hilo);
        Pruebas.esperar(250);
        Button boton = (Button) Pruebas.texto(actividad, "DETENER");
        boton.performClick();
        // The click goes through and turns the button back to EMPEZAR.
        assertEquals("EMPEZAR", boton.getText().toString());
        // Until DETENER the wave moved again, on a thread that DETENER then stopped.
        assertNotNull(hilo);
        // The resumed thread advanced before DETENER, and terminar confirms that DETENER ended it.
        assertTrue(Hilos.tiempo(hilo) > 0);
        Hilos.terminar(hilo);
        control.pause();
    }

    @Test
    public void unaNuevaVisitaEmpiezaConSignoMenosUno() throws InterruptedException
    {
        ActivityController<ActividadControladoraModeloOndaViajera> control =
                Robolectric.buildActivity(ActividadControladoraModeloOndaViajera.class).setup();
        // Starting and then stopping is needed first, because INVERTIR is enabled only after a
        // stop.
        Pruebas.texto(control.get(), "EMPEZAR").performClick();
        Thread hilo = Pruebas.hilo(control.get());
        Hilos.esperarArranque(hilo);
        Pruebas.texto(control.get(), "DETENER").performClick();
        Hilos.terminar(hilo);
        Button invertir = (Button) Pruebas.texto(control.get(), "INVERTIR");
        assertTrue(invertir.isEnabled());
        invertir.performClick();
        assertEquals(1f, AlmacenDatos.signo, 0f);
        // Runs the whole teardown, so the next build is a new visit.
        control.pause().stop().destroy();

        ActivityController<ActividadControladoraModeloOndaViajera> otra =
                Robolectric.buildActivity(ActividadControladoraModeloOndaViajera.class).setup();
        // signo lives in a static store that keeps its value across activities, so this checks
        // that a new setup resets it to -1.
        assertEquals(-1f, AlmacenDatos.signo, 0f);
        // So the hand is drawn at the left end, where the wave starts travelling from.
        Pruebas.dibujar(otra.get());
        Object pizarra = ReflectionHelpers.getField(otra.get(), "tablero");
        Object manito = ReflectionHelpers.getField(pizarra, "imagen");
        // At signo -1 the hand is drawn at x = -7.
        assertEquals(-7f, (float) ReflectionHelpers.getField(manito, "posicion_x"), 0f);
        otra.pause();
    }
}
