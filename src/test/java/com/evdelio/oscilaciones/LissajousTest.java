/*
 * Drives the Lissajous screen under Robolectric: it sets the three bars, starts the animation with
 * EMPEZAR, checks the board's fields against the closed-form curve and the pen recorder's first
 * sample, then ends with NUEVO. All fields are read by reflection, so renaming diferencia_fase,
 * frecuencia_x, frecuencia_y, posicion_x, posicion_y, tiempo, pantografo, n, datos_x or datos_y
 * breaks the test.
 */
package com.evdelio.oscilaciones;

import android.widget.SeekBar;

import com.evdelio.Pruebas;
import com.evdelio.oscilaciones.superposicion_lissajous.controlador.ActividadControladoraLissajous;
import com.evdelio.oscilaciones.superposicion_lissajous.vista.PizarraLissajous;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Lissajous: three bars (phase, f x, f y), EMPEZAR runs x = 15 sin(wx t), y = 15 sin(wy t - phase). */
@RunWith(RobolectricTestRunner.class)
public class LissajousTest
{
    private ActividadControladoraLissajous pantalla;

    /**
     * Runs after the test even when an assertion failed, so an animation thread that was started
     * is stopped before the next test.
     */
    @After
    public void terminar() throws InterruptedException
    {
        Pruebas.detenerHilo(pantalla);
    }

    @Test
    public void moverBarrasYEmpezarTrazaLaFigura() throws Exception
    {
        pantalla = Robolectric.buildActivity(ActividadControladoraLissajous.class).setup().get();
        PizarraLissajous tablero = Pruebas.vista(pantalla, PizarraLissajous.class);
        List<SeekBar> barras = Pruebas.vistas(pantalla, SeekBar.class);

        // The bars are taken in view order: phase in degrees, then f x, then f y. Each bar's
        // progress is copied unchanged into the board.
        barras.get(0).setProgress(90);
        barras.get(1).setProgress(3);
        barras.get(2).setProgress(2);
        assertEquals(90, (int) ReflectionHelpers.getField(tablero, "diferencia_fase"));
        assertEquals(3, (int) ReflectionHelpers.getField(tablero, "frecuencia_x"));
        assertEquals(2, (int) ReflectionHelpers.getField(tablero, "frecuencia_y"));

        Pruebas.pulsar(pantalla, "EMPEZAR");
        for (SeekBar barra : barras)
            assertFalse(barra.isEnabled());
        Pruebas.esperar(200);
        Thread hilo = Animacion.pausar(pantalla);
        // Time and positions are read from the thread returned by Animacion.pausar and from the
        // board, and are compared against each other.
        float t = ReflectionHelpers.getField(hilo, "tiempo");
        float x = ReflectionHelpers.getField(tablero, "posicion_x");
        float y = ReflectionHelpers.getField(tablero, "posicion_y");
        // A positive time keeps the sine checks from passing trivially at t = 0.
        assertTrue(t > 0.005f);
        assertEquals(15 * Math.sin(2 * Math.PI * 3 * t), x, 1e-3);
        // The 90 degree phase enters as pi/2, so y = -15 cos(4 pi t); near t = 0, y is close to
        // -15.
        assertEquals(15 * Math.sin(2 * Math.PI * 2 * t - Math.PI / 2), y, 1e-3);

        // The point goes on the paper, which is shifted so that it lies under the pen at x = 15.
        Pruebas.dibujar(pantalla);
        Object pantografo = ReflectionHelpers.getField(tablero, "pantografo");
        assertEquals(0, (int) ReflectionHelpers.getField(pantografo, "n"));
        assertEquals(x, ((float[]) ReflectionHelpers.getField(pantografo, "datos_x"))[0], 0f);
        assertEquals(y, ((float[]) ReflectionHelpers.getField(pantografo, "datos_y"))[0], 0f);
        // For example, with x = 2.81 the paper offset must be 12.19.
        assertEquals(15f, x + (float) ReflectionHelpers.getField(pantografo, "posicion_x"), 1e-4);

        Pruebas.pulsar(pantalla, "NUEVO");
        // NUEVO must end the thread within a second and enable the bars again.
        hilo.join(1000);
        assertFalse(hilo.isAlive());
        for (SeekBar barra : barras)
            assertTrue(barra.isEnabled());
    }
}
