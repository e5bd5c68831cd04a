/*
 * Checks on the Cronograma MAS screen that the bar's progress reaches the board's frecuencia_y
 * unchanged. It then hands the run to Animacion.trazar, which starts, pauses, inspects and stops
 * the thread.
 */
package com.evdelio.oscilaciones;

import android.widget.SeekBar;

import com.evdelio.Pruebas;
import com.evdelio.oscilaciones.cronograma_mas.controlador.ActividadControladoraCronogramaMAS;
import com.evdelio.oscilaciones.cronograma_mas.vista.PizarraCronogramaMAS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;

/** Cronograma MAS: the bar sets f (0 to 10 Hz), EMPEZAR runs y = 10 sin(2 pi f t) and the paper records it. */
@RunWith(RobolectricTestRunner.class)
public class CronogramaMASTest
{
    /**
     * Kept as a field so terminar can stop its thread after the test.
     */
    private ActividadControladoraCronogramaMAS pantalla;

    @After
    public void terminar() throws InterruptedException
    {
        Pruebas.detenerHilo(pantalla);
    }

    @Test
    public void moverBarraYEmpezarTrazaElCronograma() throws Exception
    {
        pantalla = Robolectric.buildActivity(ActividadControladoraCronogramaMAS.class).setup().get();
        PizarraCronogramaMAS tablero = Pruebas.vista(pantalla, PizarraCronogramaMAS.class);
        SeekBar barra = Pruebas.vista(pantalla, SeekBar.class);

        // Here the progress maps straight to hertz: 7 gives 7, with no offset.
        barra.setProgress(7);
        assertEquals(7, (int) ReflectionHelpers.getField(tablero, "frecuencia_y"));

        // Passing 7 makes trazar compare y against 10 sin(2 pi 7 t) at the paused time.
        Animacion.trazar(pantalla, tablero, barra, 7);
    }
}
