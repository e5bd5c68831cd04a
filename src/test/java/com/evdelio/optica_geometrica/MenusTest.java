/*
 * Checks the geometric optics menu and its image-forming systems submenu under Robolectric. For
 * each menu, the helper first requires the exact button count. It then clicks each labelled button
 * in table order, compares the started Intent's target class with the expected screen, and starts
 * that screen from the Intent. The submenu is itself one of the first menu's screens.
 */
package com.evdelio.optica_geometrica;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.evdelio.Pruebas;
import com.evdelio.optica_geometrica.lamina.controlador.ActividadControladoraLamina;
import com.evdelio.optica_geometrica.ley_snell.controlador.ActividadControladoraLeySnell;
import com.evdelio.optica_geometrica.prisma.controlador.ActividadControladoraPrisma;
import com.evdelio.optica_geometrica.sistemas_imagenes.ActividadSistemasFormadoresImagenes;
import com.evdelio.optica_geometrica.sistemas_imagenes.espejos.controlador.ActividadControladoraFormacionImagenesEsfericos;
import com.evdelio.optica_geometrica.sistemas_imagenes.espejos_planos.controlador.ActividadControladoraFormacionImagenesPlanos;
import com.evdelio.optica_geometrica.sistemas_imagenes.lentes.controlador.ActividadControladoraFormacionImagenes;
import com.evdelio.optica_geometrica.sistemas_imagenes.sre_esfericas.controlador.ActividadControladoraFormacionImagenesSRE;
import com.evdelio.optica_geometrica.sistemas_imagenes.sre_planas.controlador.ActividadControladoraFormacionImagenesSREPlana;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Los dos menús de óptica geométrica: cada botón colocado abre su pantalla. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest
{
    /** Clicks each button, checks the screen its Intent names and builds that screen from it. */
    private static void cadaBotonAbreSuPantalla(Activity menu, Object[][] botones) throws Exception
    {
        // Only these buttons are placed, all enabled; the ones the code leaves out stay out.
        assertEquals(botones.length, Pruebas.vistas(menu, Button.class).size());
        // Rows are visited in table order on the same menu activity; Pruebas.pulsar returns the
        // Intent each click started.
        for (Object[] boton : botones) {
            // The button is found by its label, so a changed label or a disabled button fails here
            // before any click.
            assertTrue(Pruebas.texto(menu, (String) boton[0]).isEnabled());
            Intent intent = Pruebas.pulsar(menu, (String) boton[0]);
            // asSubclass throws ClassCastException when a row names a class that is not an
            // Activity, so a bad table row fails here.
            Class<? extends Activity> pantalla = ((Class<?>) boton[1]).asSubclass(Activity.class);
            assertEquals(pantalla.getName(), intent.getComponent().getClassName());
            // setup runs create, start and resume, so a screen that throws while opening from this
            // Intent fails the test; nothing else about it is checked.
            Robolectric.buildActivity(pantalla, intent).setup();
        }
    }

    @Test
    public void menuOpticaGeometricaAbreSusPantallas() throws Exception
    {
        // Four rows, so this menu must hold exactly four buttons.
        cadaBotonAbreSuPantalla(Robolectric.setupActivity(ActividadPrincipalOpticaGeometrica.class), new Object[][] {
                {"LEY DE SNELL", ActividadControladoraLeySnell.class},
                {"LÁMINA DE CARAS PARALELAS", ActividadControladoraLamina.class},
                {"PRISMA", ActividadControladoraPrisma.class},
                {"SISTEMAS FORMADORES DE IMÁGENES", ActividadSistemasFormadoresImagenes.class},
        });
    }

    @Test
    public void menuSistemasFormadoresDeImagenesAbreSusPantallas() throws Exception
    {
        // Five rows, so this menu must hold exactly five buttons.
        cadaBotonAbreSuPantalla(Robolectric.setupActivity(ActividadSistemasFormadoresImagenes.class), new Object[][] {
                {"ESPEJOS ESFÉRICOS", ActividadControladoraFormacionImagenesEsfericos.class},
                {"ESPEJOS PLANO", ActividadControladoraFormacionImagenesPlanos.class},
                {"SUPERFICIES REFRACTORAS ESFÉRICAS", ActividadControladoraFormacionImagenesSRE.class},
                {"SUPERFICIES REFRACTORAS PLANAS", ActividadControladoraFormacionImagenesSREPlana.class},
                {"LENTES ESFÉRICAS", ActividadControladoraFormacionImagenes.class},
        });
    }
}
