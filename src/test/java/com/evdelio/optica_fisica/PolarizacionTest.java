/*
 * Two Robolectric tests for the polarization screen, both steering it through its buttons and the
 * static AlmacenDatos. The first pauses and resumes the wave thread, polling the thread state and
 * the shared time. It then uses NUEVO to stop the wave and unlock the phase buttons, and checks
 * the drawn phase and polarization labels before EMPEZAR locks them again. The second steps the
 * phase from 0 to 360 in 30° steps and checks the label at each step, including the clamping at
 * both ends.
 */
package com.evdelio.optica_fisica;

import com.evdelio.Pruebas;
import com.evdelio.optica_fisica.polarizacion.controlador.ActividadControladoraPolarizacion;
import com.evdelio.optica_fisica.polarizacion.datos.AlmacenDatos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PolarizacionTest
{
    /**
     * Reads the private wave thread by reflection; the test polls this until the thread is
     * WAITING, which marks the pause as taken.
     */
    private static Thread.State estado(ActividadControladoraPolarizacion actividad)
    {
        Thread hilo = ReflectionHelpers.getField(actividad, "hilo");
        return hilo.getState();
    }

    /**
     * The wave runs; PAUSAR holds its time and CONTINUAR frees it; NUEVO stops it and lets the
     * phase buttons move the phase difference, which the board writes with its polarization.
     */
    @Test
    public void pausarDetieneElTiempoYNuevoDejaCambiarElDesfase() throws Exception
    {
        ActivityController<ActividadControladoraPolarizacion> control = Robolectric.buildActivity(ActividadControladoraPolarizacion.class).setup();
        ActividadControladoraPolarizacion actividad = control.get();
        // The phase is static, so it is forced to 90 to make the +30 step below land on a known
        // 120.
        AlmacenDatos.diferencia_fase = 90;
        // While a wave runs, the phase buttons stay disabled.
        assertFalse(Pruebas.texto(actividad, ">>+30").isEnabled());

        Pruebas.texto(actividad, "PAUSAR").performClick();
        for (int i = 0; i < 100 && estado(actividad) != Thread.State.WAITING; i++)
            Pruebas.esperar(10);
        float tiempo = AlmacenDatos.tiempo;
        // A time above 0 shows the thread had already advanced before the pause.
        assertTrue(tiempo > 0);
        Pruebas.esperar(150);
        assertEquals(tiempo, AlmacenDatos.tiempo, 0f);
        Pruebas.texto(actividad, "CONTINUAR").performClick();
        for (int i = 0; i < 100 && AlmacenDatos.tiempo == tiempo; i++)
            Pruebas.esperar(10);
        assertNotEquals(tiempo, AlmacenDatos.tiempo, 0f);

        // NUEVO swaps which controls are live: the phase buttons turn on and PAUSAR turns off.
        Pruebas.texto(actividad, "NUEVO").performClick();
        assertTrue(Pruebas.texto(actividad, ">>+30").isEnabled());
        assertFalse(Pruebas.texto(actividad, "PAUSAR").isEnabled());
        Pruebas.texto(actividad, ">>+30").performClick();
        assertEquals(120f, AlmacenDatos.diferencia_fase, 0f);
        List<String> textos = Lienzo.textos(actividad);
        // The label prints the float phase with one decimal, so 120 shows as "120.0 °".
        assertTrue(textos.contains("Diferencia de fase = 120.0 °"));
        assertTrue(textos.contains("POLARIZACIÓN ELÍPTICA"));

        // EMPEZAR runs a new wave and locks the phase again.
        Pruebas.texto(actividad, "EMPEZAR").performClick();
        assertFalse(Pruebas.texto(actividad, ">>+30").isEnabled());
        // EMPEZAR starts a fresh thread, so it must be stopped before the test ends.
        assertTrue(ReflectionHelpers.<Thread>getField(actividad, "hilo").isAlive());
        Pruebas.detenerHilo(actividad);
    }

    /**
     * The label names the polarization for each phase the buttons reach, 0 to 360 in steps of
     * 30: CIRCULAR at 90 and 270, LINEAL at 0, 180 and 360, ELÍPTICA elsewhere.
     */
    @Test
    public void elLetreroNombraLaPolarizacionDeCadaDesfase() throws Exception
    {
        ActividadControladoraPolarizacion actividad = Robolectric.setupActivity(ActividadControladoraPolarizacion.class);
        AlmacenDatos.diferencia_fase = 90;
        Pruebas.texto(actividad, "NUEVO").performClick();
        // Four presses from 90: the phase stops at 0.
        for (int i = 0; i < 4; i++)
            Pruebas.texto(actividad, "<<-30").performClick();
        // 90 → 60 → 30 → 0, and the fourth press leaves 0, so the phase is clamped at its lower
        // end.
        assertEquals(0f, AlmacenDatos.diferencia_fase, 0f);
        for (int fase = 0; fase <= 360; fase += 30) {
            assertEquals(fase, AlmacenDatos.diferencia_fase, 0f);
            // For example, 150 gives ELÍPTICA, 180 gives LINEAL and 270 gives CIRCULAR.
            String esperada = fase == 90 || fase == 270 ? "CIRCULAR" : fase % 180 == 0 ? "LINEAL" : "ELÍPTICA";
            List<String> textos = Lienzo.textos(actividad);
            assertTrue(fase + " " + textos, textos.contains("POLARIZACIÓN " + esperada));
            // The last pass presses at 360, which is where the upper clamp is checked.
            Pruebas.texto(actividad, ">>+30").performClick();
        }
        // One press past 360 leaves it there.
        assertEquals(360f, AlmacenDatos.diferencia_fase, 0f);
    }
}
