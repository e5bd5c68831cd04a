/*
 * Opens the wave-optics menu and checks it places exactly five buttons. For each label in the
 * table, it confirms the button is enabled and presses it. It then checks that the started Intent
 * targets the expected activity, builds that activity from the Intent and draws it once. The two
 * screens that run a wave thread have it stopped before moving on, so no thread outlives its
 * screen.
 */
package com.evdelio.optica_fisica;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.evdelio.Pruebas;
import com.evdelio.optica_fisica.difraccion.controlador.ActividadControladoraDifraccionRendija;
import com.evdelio.optica_fisica.difraccion_doble_rendija.controlador.ActividadControladoraDifraccionDobleRendija;
import com.evdelio.optica_fisica.interferencia_young.controlador.ActividadControladoraInterferenciaYoung;
import com.evdelio.optica_fisica.oem.controlador.ActividadControladoraOEM;
import com.evdelio.optica_fisica.polarizacion.controlador.ActividadControladoraPolarizacion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MenuOpticaFisicaTest
{
    /** Each of the menu's five placed buttons opens its screen; RED DE DIFRACCIÓN is never placed. */
    @Test
    public void cadaBotonDelMenuAbreSuPantalla() throws Exception
    {
        ActividadPrincipalOpticaOndulatoria menu = Robolectric.setupActivity(ActividadPrincipalOpticaOndulatoria.class);
        List<Button> botones = Pruebas.vistas(menu, Button.class);
        // Exactly five buttons are laid out, so any extra button would fail here.
        assertEquals(5, botones.size());
        Object[][] pantallas = {
                {"ONDA ELECTROMAGNÉTICA", ActividadControladoraOEM.class},
                {"POLARIZACIÓN", ActividadControladoraPolarizacion.class},
                {"INTERFERENCIA DE YOUNG", ActividadControladoraInterferenciaYoung.class},
                {"DIFRACCIÓN POR UNA RENDIJA", ActividadControladoraDifraccionRendija.class},
                {"DIFRACCIÓN POR DOS RENDIJAS", ActividadControladoraDifraccionDobleRendija.class},
        };
        for (Object[] pantalla : pantallas) {
            assertTrue(Pruebas.texto(menu, (String) pantalla[0]).isEnabled());
            // Pruebas.pulsar clicks the labelled button and returns the Intent it started, which
            // is checked for its target class only.
            Intent intent = Pruebas.pulsar(menu, (String) pantalla[0]);
            Class<? extends Activity> clase = ((Class<?>) pantalla[1]).asSubclass(Activity.class);
            assertEquals(clase.getName(), intent.getComponent().getClassName());
            // Building from the menu's own Intent passes whatever extras it carries into onCreate.
            Activity actividad = Robolectric.buildActivity(clase, intent).setup().get();
            // Drawing once makes each screen lay out and render, so a crash in onDraw fails the
            // test.
            Pruebas.dibujar(actividad);
            // OEM and polarization start a background thread when set up; it is stopped so it
            // cannot keep running into later screens or tests.
            if (clase == ActividadControladoraOEM.class || clase == ActividadControladoraPolarizacion.class)
                Pruebas.detenerHilo(actividad);
        }
    }
}
