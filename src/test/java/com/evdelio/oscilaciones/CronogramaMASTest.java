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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Cronograma MAS: the bar sets f (0 to 10 Hz), EMPEZAR runs y = 10 sin(2 pi f t) and the paper records it. */
@RunWith(RobolectricTestRunner.class)
public class CronogramaMASTest
{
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

        barra.setProgress(7);
        assertEquals(7, (int) ReflectionHelpers.getField(tablero, "frecuencia_y"));

        Pruebas.pulsar(pantalla, "EMPEZAR");
        assertFalse(barra.isEnabled());
        Pruebas.esperar(200);
        Thread hilo = Animacion.pausar(pantalla);
        float t = ReflectionHelpers.getField(hilo, "tiempo");
        float x = ReflectionHelpers.getField(tablero, "posicion_x");
        float y = ReflectionHelpers.getField(tablero, "posicion_y");
        assertTrue(t > 0.001f);
        assertEquals(-200 * t, x, 1e-4);
        assertEquals(10 * Math.sin(2 * Math.PI * 7 * t), y, 1e-3);

        // Drawing records the point on the paper, which is shifted so that the point lies under the pen at x = -20.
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
}
