/*
 * Two checks on the energy-vs-time screen. In the first, the bar moves the frequency from 13 to 10
 * Hz and trazar verifies a full run. In the second, a thread whose time is preset to 0.4 takes one
 * step to 0.401 and then blocks in wait() on its own.
 */
package com.evdelio.oscilaciones;

import android.widget.SeekBar;

import com.evdelio.Pruebas;
import com.evdelio.oscilaciones.mas_energia_tiempo.controlador.ActividadControladoraEnergiaMAS;
import com.evdelio.oscilaciones.mas_energia_tiempo.vista.PizarraEnergiaMAS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Energy vs time: the bar sets f (5 to 15 Hz), EMPEZAR runs y = 10 sin(2 pi f t) and the plot records it until t = 0.4. */
@RunWith(RobolectricTestRunner.class)
public class EnergiaMASTiempoTest
{
    /**
     * Kept as a field so terminar can stop its thread after each test.
     */
    private ActividadControladoraEnergiaMAS pantalla;

    @After
    public void terminar() throws InterruptedException
    {
        Pruebas.detenerHilo(pantalla);
    }

    @Test
    public void moverBarraYEmpezarTrazaLaEnergia() throws Exception
    {
        pantalla = Robolectric.buildActivity(ActividadControladoraEnergiaMAS.class).setup().get();
        PizarraEnergiaMAS tablero = Pruebas.vista(pantalla, PizarraEnergiaMAS.class);
        SeekBar barra = Pruebas.vista(pantalla, SeekBar.class);

        // The start value 13 is checked first, so reading 10 afterwards shows that the listener
        // ran.
        assertEquals(13, (int) ReflectionHelpers.getField(tablero, "frecuencia_y"));
        barra.setProgress(5);  // 5 + 5 = 10 Hz
        assertEquals(10, (int) ReflectionHelpers.getField(tablero, "frecuencia_y"));

        // Passing 10 makes trazar compare y against 10 sin(2 pi 10 t).
        Animacion.trazar(pantalla, tablero, barra, 10);
    }

    @Test
    public void pasadoCeroCuatroLaAnimacionSeDetiene() throws Exception
    {
        pantalla = Robolectric.buildActivity(ActividadControladoraEnergiaMAS.class).setup().get();
        PizarraEnergiaMAS tablero = Pruebas.vista(pantalla, PizarraEnergiaMAS.class);
        // The thread already exists after setup and before EMPEZAR, so its time can be preset
        // before it runs.
        Thread hilo = Pruebas.hilo(pantalla);
        // Where 400 steps (about 20 s) of a run leave the time.
        ReflectionHelpers.setField(hilo, "tiempo", 0.4f);

        // One step takes the time past 0.4, so the thread blocks in wait() instead of sleeping;
        // esperar polls for up to 2 s.
        Pruebas.pulsar(pantalla, "EMPEZAR");
        Animacion.esperar(hilo, Thread.State.WAITING);
        assertEquals(Thread.State.WAITING, hilo.getState());
        // One step adds 0.001 (0.4 / 400 steps), so 0.4 + 0.001 = 0.401.
        assertEquals(0.401f, (float) ReflectionHelpers.getField(tablero, "tiempo"), 1e-6);

        // NUEVO ends the waiting thread; the join is bounded at 1 s.
        Pruebas.pulsar(pantalla, "NUEVO");
        hilo.join(1000);
        assertFalse(hilo.isAlive());
    }
}
