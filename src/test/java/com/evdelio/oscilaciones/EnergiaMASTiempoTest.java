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
import static org.junit.Assert.assertTrue;

/** Energy vs time: the bar sets f (5 to 15 Hz), EMPEZAR runs y = 10 sin(2 pi f t) and the plot records it until t = 0.4. */
@RunWith(RobolectricTestRunner.class)
public class EnergiaMASTiempoTest
{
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

        barra.setProgress(5);  // 5 + 5 = 10 Hz
        assertEquals(10, (int) ReflectionHelpers.getField(tablero, "frecuencia_y"));

        Pruebas.pulsar(pantalla, "EMPEZAR");
        assertFalse(barra.isEnabled());
        Pruebas.esperar(200);
        Thread hilo = Animacion.pausar(pantalla);
        float t = ReflectionHelpers.getField(hilo, "tiempo");
        float x = ReflectionHelpers.getField(tablero, "posicion_x");
        float y = ReflectionHelpers.getField(tablero, "posicion_y");
        assertTrue(t > 0.001f);
        assertEquals(-200 * t, x, 1e-4);
        assertEquals(10 * Math.sin(2 * Math.PI * 10 * t), y, 1e-3);

        // The plot records (x, y); its curves are 0.2 y^2 and 20 - 0.2 y^2, shifted so the point lies at x = -20.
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

    @Test
    public void pasadoCeroCuatroLaAnimacionSeDetiene() throws Exception
    {
        pantalla = Robolectric.buildActivity(ActividadControladoraEnergiaMAS.class).setup().get();
        PizarraEnergiaMAS tablero = Pruebas.vista(pantalla, PizarraEnergiaMAS.class);
        Thread hilo = Pruebas.hilo(pantalla);
        // Where 400 steps (about 20 s) of a run leave the time.
        ReflectionHelpers.setField(hilo, "tiempo", 0.4f);

        Pruebas.pulsar(pantalla, "EMPEZAR");
        Animacion.esperar(hilo, Thread.State.WAITING);
        assertEquals(Thread.State.WAITING, hilo.getState());
        assertEquals(0.401f, (float) ReflectionHelpers.getField(tablero, "tiempo"), 1e-6);

        Pruebas.pulsar(pantalla, "NUEVO");
        hilo.join(1000);
        assertFalse(hilo.isAlive());
    }
}
