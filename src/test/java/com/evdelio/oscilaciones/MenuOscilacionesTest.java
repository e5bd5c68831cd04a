/*
 * Checks the oscillations menu. After laying it out at phone size, it expects exactly five
 * buttons, and clicking each one must launch the matching simulation screen, which is then built
 * from that same intent. The test relies on Pruebas.vistas returning the buttons in the order of
 * the pantallas array.
 */
package com.evdelio.oscilaciones;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.evdelio.Pruebas;
import com.evdelio.oscilaciones.cronograma_mas.controlador.ActividadControladoraCronogramaMAS;
import com.evdelio.oscilaciones.energia_mas_posicion.controlador.ActividadControladoraEnergiaMASPosicion;
import com.evdelio.oscilaciones.mas_energia_tiempo.controlador.ActividadControladoraEnergiaMAS;
import com.evdelio.oscilaciones.mcu_mas.controlador.ActividadControladoraMCU_MAS;
import com.evdelio.oscilaciones.superposicion_lissajous.controlador.ActividadControladoraLissajous;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuOscilacionesTest
{
    @Test
    public void cadaBotonDelMenuAbreSuSimulacion()
    {
        ActividadPrincipalOscilaciones menu = Robolectric.setupActivity(ActividadPrincipalOscilaciones.class);
        // Without a measured layout every button would report height 0, and the height check would
        // fail.
        Pruebas.dibujar(menu, 1080, 1920);
        List<Button> botones = Pruebas.vistas(menu, Button.class);
        // Placed rows, in order; the energy button without a row, the pendulum and the
        // mass-spring ones are never placed.
        Class<?>[] pantallas = {
                ActividadControladoraCronogramaMAS.class,
                ActividadControladoraMCU_MAS.class,
                ActividadControladoraLissajous.class,
                ActividadControladoraEnergiaMAS.class,
                ActividadControladoraEnergiaMASPosicion.class,
        };
        // An extra or missing button fails here before any click.
        assertEquals(pantallas.length, botones.size());
        for (int i = 0; i < pantallas.length; i++) {
            Button boton = botones.get(i);
            assertTrue(boton.isEnabled());
            // A zero height would mean the button was not placed in any row.
            assertTrue(boton.getHeight() > 0);
            boton.performClick();
            // Robolectric hands back the oldest unread started intent and removes it, so each pass
            // sees only the intent from its own click.
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(pantallas[i].getName(), intent.getComponent().getClassName());
            // The screen opens from that Intent; its animation threads start only on EMPEZAR.
            Robolectric.buildActivity(pantallas[i].asSubclass(Activity.class), intent).setup();
        }
    }
}
