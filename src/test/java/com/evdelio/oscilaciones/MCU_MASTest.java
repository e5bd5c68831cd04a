/*
 * Drives the MCU–MAS screen: it sets the frequency bar and starts with EMPEZAR. It then checks
 * that the board's elongation, the shared AlmacenDatos x coordinate and the arrow angle all follow
 * one phase 2 pi f t. Finally it checks that the first recorded sample matches and that NUEVO
 * stops the thread.
 */
package com.evdelio.oscilaciones;

import android.widget.SeekBar;

import com.evdelio.Pruebas;
import com.evdelio.oscilaciones.mcu_mas.controlador.ActividadControladoraMCU_MAS;
import com.evdelio.oscilaciones.mcu_mas.datos.AlmacenDatos;
import com.evdelio.oscilaciones.mcu_mas.vista.PizarraMCU_MAS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** MCU vs MAS: the particle on the circle (10 cos, 10 sin of 2 pi f t) and its shadow, the MAS elongation. */
@RunWith(RobolectricTestRunner.class)
public class MCU_MASTest
{
    private ActividadControladoraMCU_MAS pantalla;

    /**
     * Runs even after a failed assertion, stopping any animation thread left running.
     */
    @After
    public void terminar() throws InterruptedException
    {
        Pruebas.detenerHilo(pantalla);
    }

    @Test
    public void moverBarraYEmpezarGiraLaParticulaYOscilaLaMasa() throws Exception
    {
        pantalla = Robolectric.buildActivity(ActividadControladoraMCU_MAS.class).setup().get();
        PizarraMCU_MAS tablero = Pruebas.vista(pantalla, PizarraMCU_MAS.class);
        SeekBar barra = Pruebas.vista(pantalla, SeekBar.class);

        // Progress 9 becomes frecuencia_y = 9 unchanged, so one turn lasts 1/9 s.
        barra.setProgress(9);
        assertEquals(9, (int) ReflectionHelpers.getField(tablero, "frecuencia_y"));

        Pruebas.pulsar(pantalla, "EMPEZAR");
        assertFalse(barra.isEnabled());
        Pruebas.esperar(200);
        Thread hilo = Animacion.pausar(pantalla);
        float t = ReflectionHelpers.getField(hilo, "tiempo");
        // One phase value feeds every check below; at t = 0.01 it is 0.18 pi, about 0.565 rad or
        // 32.4 degrees.
        double fase = 2 * Math.PI * 9 * t;
        assertTrue(t > 0.001f);
        assertEquals(10 * Math.sin(fase), (float) ReflectionHelpers.getField(tablero, "posicion_y"), 1e-3);
        // The circle's x coordinate comes from the static AlmacenDatos, not from the board, and
        // must agree with the board's y at the same time t.
        assertEquals(10 * Math.cos(fase), AlmacenDatos.posicion_mcu_x, 1e-3);
        // The arrows turn by the phase in degrees that the board takes from AlmacenDatos.
        assertEquals(Math.toDegrees(fase), (float) ReflectionHelpers.getField(tablero, "fase"), 1e-2);

        Pruebas.dibujar(pantalla);
        Object pantografo = ReflectionHelpers.getField(tablero, "pantografo");
        // After one draw only index 0 is filled, and it holds the same elongation as posicion_y.
        assertEquals(0, (int) ReflectionHelpers.getField(pantografo, "n"));
        assertEquals(10 * Math.sin(fase), ((float[]) ReflectionHelpers.getField(pantografo, "datos_y"))[0], 1e-3);

        Pruebas.pulsar(pantalla, "NUEVO");
        // Waits up to a second for the thread to end before checking that the bar is enabled
        // again.
        hilo.join(1000);
        assertFalse(hilo.isAlive());
        assertTrue(barra.isEnabled());
    }
}
