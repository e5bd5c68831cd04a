/*
 * Robolectric tests that work the launcher, the topic menu and the information screen as a user
 * would. The Pruebas helpers find views by class or by leading text and click them. Each test then
 * reads the Intent that the activity's shadow recorded, to check which screen or page would open.
 * Each test builds its own activity, so no state passes between them.
 */
package com.evdelio;

import android.content.Intent;
import android.webkit.WebView;

import com.evdelio.acustica.ActividadPrincipalAcustica;
import com.evdelio.informacion.ActividadInformacion;
import com.evdelio.ondas.ActividadPrincipalOndas;
import com.evdelio.optica_fisica.ActividadPrincipalOpticaOndulatoria;
import com.evdelio.optica_generalidades.ActividadPrincipalGeneralidades;
import com.evdelio.optica_geometrica.ActividadPrincipalOpticaGeometrica;
import com.evdelio.oscilaciones.ActividadPrincipalOscilaciones;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.InputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LanzadoraTest
{
    @Test
    public void entrarAbreElMenuDeTemas()
    {
        ActividadLanzadora lanzadora = Robolectric.setupActivity(ActividadLanzadora.class);
        // Pruebas.vistas walks the window depth-first, so the indexes 0, 1 and 2 follow the
        // buttons' layout order, and the test relies on there being exactly three.
        List<com.evdelio.botones.Boton> botones = Pruebas.vistas(lanzadora, com.evdelio.botones.Boton.class);
        assertEquals(3, botones.size());
        botones.get(0).performClick();
        // getNextStartedActivity takes the oldest recorded Intent off the shadow's queue, so each
        // click must be read once, in order.
        Intent intent = shadowOf(lanzadora).getNextStartedActivity();
        assertEquals(ActividadPrincipal.class.getName(), intent.getComponent().getClassName());
        // The cover and the buttons' pictures come from the packaged resources.
        assertTrue(Pruebas.dibujar(lanzadora, 1080, 1920).getWidth() > 0);
    }

    @Test
    public void leameYActualizarAbrenSusPaginas()
    {
        ActividadLanzadora lanzadora = Robolectric.setupActivity(ActividadLanzadora.class);
        List<com.evdelio.botones.Boton> botones = Pruebas.vistas(lanzadora, com.evdelio.botones.Boton.class);
        // Each click is read straight away, so each Intent stays paired with the button that
        // started it; clicking both first would still read them in the same order, but only by
        // queue position.
        botones.get(1).performClick();
        Intent actualizar = shadowOf(lanzadora).getNextStartedActivity();
        botones.get(2).performClick();
        Intent leame = shadowOf(lanzadora).getNextStartedActivity();
        // The second and third buttons start view Intents on two different pages, the first on the
        // versions page and the second on the software page.
        assertEquals(Intent.ACTION_VIEW, actualizar.getAction());
        assertEquals("http://site.example/versiones.html", actualizar.getDataString());
        assertEquals(Intent.ACTION_VIEW, leame.getAction());
        assertEquals("http://site.example/software.html", leame.getDataString());
    }

    @Test
    public void cadaBotonDelMenuAbreSuTema() throws Exception
    {
        ActividadPrincipal principal = Robolectric.setupActivity(ActividadPrincipal.class);
        // Each row pairs a label prefix with the activity class its button must start;
        // Pruebas.texto matches the prefix with startsWith, so a longer label still matches.
        String[][] temas = {
                {"Oscillations", ActividadPrincipalOscilaciones.class.getName()},
                {"Waves", ActividadPrincipalOndas.class.getName()},
                {"Acoustics", ActividadPrincipalAcustica.class.getName()},
                {"Optics Generalitie", ActividadPrincipalGeneralidades.class.getName()},
                {"Geometric Optics", ActividadPrincipalOpticaGeometrica.class.getName()},
                {"Physical Optics", ActividadPrincipalOpticaOndulatoria.class.getName()},
        };
        for (String[] tema : temas) {
            // If two labels shared a prefix, the first one in layout order would be clicked.
            Intent intent = Pruebas.pulsar(principal, tema[0]);
            assertEquals(tema[1], intent.getComponent().getClassName());
            // The topic menu opens from that Intent.
            Robolectric.buildActivity(Class.forName(tema[1]).asSubclass(android.app.Activity.class), intent).setup();
        }
    }

    @Test
    public void informacionMuestraSuPaginaYMantieneLaPantalla() throws Exception
    {
        // The controller is kept, rather than only the activity, so the test can later drive
        // pause, stop and destroy itself.
        ActivityController<ActividadInformacion> control = Robolectric.buildActivity(ActividadInformacion.class).setup();
        WebView web = Pruebas.vista(control.get(), WebView.class);
        // The page comes from the app's raw resources through the android_res file scheme, not
        // from the network.
        assertEquals("file:///android_res/raw/software.html", shadowOf(web).getLastLoadedUrl());
        // getIdentifier returns 0 when no raw resource has that name, which is why the next line
        // checks for 0.
        int pagina = control.get().getResources().getIdentifier("software", "raw", "com.evdelio");
        assertNotEquals(0, pagina);
        try (InputStream html = control.get().getResources().openRawResource(pagina)) {
            assertTrue(new String(html.readAllBytes(), "UTF-8").contains("<html>"));
        }
        // getLatestWakeLock is the most recently created wake lock; it must be held while the
        // screen is shown and released once the screen is torn down.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        control.pause().stop().destroy();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }
}
