/*
 * Reaches the energy-vs-position screen by pressing its entry in the oscillations menu and
 * launching the returned intent, so the menu's target is checked too. It then sets the frequency
 * and samples the mass's colour at its rest spot. After running and pausing the thread, it checks
 * that the displacement, the mass's drawn position and the plot's first point all agree on the
 * same y. NUEVO then ends the thread and re-enables the bar.
 */
package com.evdelio.oscilaciones;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.evdelio.Pruebas;
import com.evdelio.oscilaciones.energia_mas_posicion.controlador.ActividadControladoraEnergiaMASPosicion;
import com.evdelio.oscilaciones.energia_mas_posicion.vista.PizarraEnergiaMAS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Energy vs position: reached from the oscillations menu, the bar sets f, EMPEZAR runs it. */
@RunWith(RobolectricTestRunner.class)
public class EnergiaMASPosicionTest
{
    private ActividadControladoraEnergiaMASPosicion pantalla;

    @After
    public void terminar() throws InterruptedException
    {
        Pruebas.detenerHilo(pantalla);
    }

    @Test
    public void elMenuAbreLaPantallaYEmpezarMueveLaMasa() throws Exception
    {
        ActividadPrincipalOscilaciones menu = Robolectric.setupActivity(ActividadPrincipalOscilaciones.class);
        // The label must match the button's text exactly, accent included; the Intent it fires is
        // returned.
        Intent intent = Pruebas.pulsar(menu, "ENERGÍA EN EL MAS vs POS");
        assertEquals(ActividadControladoraEnergiaMASPosicion.class.getName(), intent.getComponent().getClassName());
        pantalla = Robolectric.buildActivity(ActividadControladoraEnergiaMASPosicion.class, intent).setup().get();
        PizarraEnergiaMAS tablero = Pruebas.vista(pantalla, PizarraEnergiaMAS.class);
        SeekBar barra = Pruebas.vista(pantalla, SeekBar.class);

        // The start value 13 differs from the 15 set next, so the second check shows that the
        // bar's listener ran.
        assertEquals(13, (int) ReflectionHelpers.getField(tablero, "frecuencia_y"));
        barra.setProgress(10);  // 5 + 10 = 15 Hz
        assertEquals(15, (int) ReflectionHelpers.getField(tablero, "frecuencia_y"));
        // At t = 0 the mass (5 wide, at height -9) sits at x = -5.5.
        int masa = Animacion.color(Pruebas.dibujar(pantalla), tablero, -5.5f, -9);

        Pruebas.pulsar(pantalla, "EMPEZAR");
        assertFalse(barra.isEnabled());
        // 250 ms gives the thread time to pass t = 0.002 before it is paused.
        Pruebas.esperar(250);
        Thread hilo = Animacion.pausar(pantalla);
        float t = ReflectionHelpers.getField(hilo, "tiempo");
        float y = ReflectionHelpers.getField(tablero, "posicion_y");
        assertTrue(t > 0.002f);
        // On this screen the amplitude is 15, not the 10 used on the plot screens.
        assertEquals(15 * Math.sin(2 * Math.PI * 15 * t), y, 1e-3);

        // The mass is drawn at x = -5.5 - y, and the energy plot records that position.
        Bitmap imagen = Pruebas.dibujar(pantalla);
        // The rest colour has moved to the displaced spot, and the assert below shows it is gone
        // from the rest spot.
        assertEquals(masa, Animacion.color(imagen, tablero, -5.5f - y, -9));
        assertNotEquals(masa, Animacion.color(imagen, tablero, -5.5f, -9));
        Object pantografo = ReflectionHelpers.getField(tablero, "pantografo");
        // After one draw, index 0 holds the first point and n has not moved past it.
        assertEquals(0, (int) ReflectionHelpers.getField(pantografo, "n"));
        assertEquals(y, ((float[]) ReflectionHelpers.getField(pantografo, "datos_y"))[0], 0f);

        Pruebas.pulsar(pantalla, "NUEVO");
        // Bounded at 1 s; the bar is enabled again only once the run is over.
        hilo.join(1000);
        assertFalse(hilo.isAlive());
        assertTrue(barra.isEnabled());
    }
}
