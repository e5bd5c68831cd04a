/*
 * Opens the general-optics menu and the colour-theory menu and walks through each menu's buttons
 * in order. For each button it requires the button to be shown and enabled, then clicks it. It
 * reads the started Intent from the menu's shadow, checks the Intent's target class against the
 * expected list and builds that screen from the Intent. The button count must equal the number of
 * screens listed.
 */
package com.evdelio.optica_generalidades;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.evdelio.Pruebas;
import com.evdelio.optica_generalidades.espectro_electromagnetico.controlador.ActividadControladoraEspectroElectromagnetico;
import com.evdelio.optica_generalidades.espectro_electromagnetico_visible.controlador.ActividadControladoraEspectroVisible;
import com.evdelio.optica_generalidades.teoria_color.ActividadPrincipalTeoriaColor;
import com.evdelio.optica_generalidades.teoria_color.paleta_teoria_aditiva.controlador.ActividadControladoraPaletaTeoriaAditiva;
import com.evdelio.optica_generalidades.teoria_color.paleta_teoria_sustractiva.controlador.ActividadControladoraPaletaTeoriaSustractiva;
import com.evdelio.optica_generalidades.teoria_color.teoria_aditiva.controlador.ActividadControladoraTeoriaAditiva;
import com.evdelio.optica_generalidades.teoria_color.teoria_sustractiva.controlador.ActividadControladoraTeoriaSustractiva;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenusGeneralidadesTest
{
    @Test
    public void cadaBotonDeGeneralidadesAbreSuPantalla() 
    {
        // Three screens, in button order: the full spectrum, the visible band and the
        // colour-theory menu.
        abrirCadaPantalla(Robolectric.setupActivity(ActividadPrincipalGeneralidades.class),
                ActividadControladoraEspectroElectromagnetico.class,
                ActividadControladoraEspectroVisible.class,
                ActividadPrincipalTeoriaColor.class);
    }

    @Test
    public void cadaBotonDeTeoriaDelColorAbreSuPantalla() 
    {
        // Four colour screens, in button order: additive palette, subtractive palette, additive
        // theory and subtractive theory.
        abrirCadaPantalla(Robolectric.setupActivity(ActividadPrincipalTeoriaColor.class),
                ActividadControladoraPaletaTeoriaAditiva.class,
                ActividadControladoraPaletaTeoriaSustractiva.class,
                ActividadControladoraTeoriaAditiva.class,
                ActividadControladoraTeoriaSustractiva.class);
    }

    /** The menu places one enabled button per screen, in this order; each opens its screen, which builds from the Intent. */
    private static void abrirCadaPantalla(Activity menu, Class<?>... pantallas)
    {
        List<Button> botones = Pruebas.vistas(menu, Button.class);
        // The count check stops a missing or extra button from passing with only a partial match.
        assertEquals(pantallas.length, botones.size());
        for (int i = 0; i < pantallas.length; i++) {
            // isShown requires the button and all its ancestors to be visible, not just the button
            // itself.
            assertTrue(botones.get(i).isShown() && botones.get(i).isEnabled());
            botones.get(i).performClick();
            // getNextStartedActivity removes the Intent it returns, so each loop pass reads only
            // the Intent from its own click.
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(pantallas[i].getName(), intent.getComponent().getClassName());
            // Setup runs the target through create, start and resume with that Intent, so a crash
            // there fails the test.
            Robolectric.buildActivity(pantallas[i].asSubclass(Activity.class), intent).setup();
        }
    }
}
