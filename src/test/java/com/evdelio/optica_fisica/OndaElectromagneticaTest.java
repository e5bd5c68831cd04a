/*
 * Two Robolectric tests for the electromagnetic-wave screen. The first projects a set of 3D points
 * through the OEM and the polarization TransformarCoordenadas3Da2D under two scenes and requires
 * identical 2D results. It then freezes the wave thread, sets the time by hand and checks that the
 * board's border pixels stay black at four phases. The second moves the wavelength bar and checks
 * the label and the wave colour. It then drives PAUSAR and CONTINUAR by polling the thread state
 * and the shared time, and stops the thread at the end.
 */
package com.evdelio.optica_fisica;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.SeekBar;

import com.evdelio.Pruebas;
import com.evdelio.optica_fisica.oem.controlador.ActividadControladoraOEM;
import com.evdelio.optica_fisica.oem.datos.AlmacenDatos;
import com.evdelio.optica_fisica.oem.vista.PizarraOEM;
import com.evdelio.optica_fisica.oem.vista.TransformarCoordenadas3Da2D;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OndaElectromagneticaTest
{
    /** The OEM screen projects as the polarization screen does, and its waves fit its board. */
    @Test
    public void proyectaComoPolarizacionYLasOndasCabenEnLaPizarra() throws Exception
    {
        // Angles x, y, z, translation x, y, z, depth: the OEM screen's own, then others.
        float[][] escenas = {{49, 61, 49, 0, 0, 0, 50}, {30, -20, 75, 12, -7, 3, 100}};
        // The origin, a point 384 along each axis (z negative) and one off-axis point exercise
        // every rotation and the depth term.
        float[][] puntos = {{0, 0, 0}, {384, 0, 0}, {0, 384, 0}, {0, 0, -384}, {250, -470, 470}};
        TransformarCoordenadas3Da2D oem = new TransformarCoordenadas3Da2D();
        com.evdelio.optica_fisica.polarizacion.vista.TransformarCoordenadas3Da2D polarizacion =
                new com.evdelio.optica_fisica.polarizacion.vista.TransformarCoordenadas3Da2D();
        // Scene parameters are static fields in both classes, so each scene is written into both
        // before any point is projected.
        for (float[] e : escenas) {
            TransformarCoordenadas3Da2D.ROTACION_X_ESCENA = e[0];
            TransformarCoordenadas3Da2D.ROTACION_Y_ESCENA = e[1];
            TransformarCoordenadas3Da2D.ROTACION_Z_ESCENA = e[2];
            TransformarCoordenadas3Da2D.TRASLACION_X_ESCENA = e[3];
            TransformarCoordenadas3Da2D.TRASLACION_Y_ESCENA = e[4];
            TransformarCoordenadas3Da2D.TRASLACION_Z_ESCENA = e[5];
            TransformarCoordenadas3Da2D.PROFUNDIDAD_ESCENA = e[6];
            com.evdelio.optica_fisica.polarizacion.vista.TransformarCoordenadas3Da2D.ROTACION_X_ESCENA = e[0];
            com.evdelio.optica_fisica.polarizacion.vista.TransformarCoordenadas3Da2D.ROTACION_Y_ESCENA = e[1];
            com.evdelio.optica_fisica.polarizacion.vista.TransformarCoordenadas3Da2D.ROTACION_Z_ESCENA = e[2];
            com.evdelio.optica_fisica.polarizacion.vista.TransformarCoordenadas3Da2D.TRASLACION_X_ESCENA = e[3];
            com.evdelio.optica_fisica.polarizacion.vista.TransformarCoordenadas3Da2D.TRASLACION_Y_ESCENA = e[4];
            com.evdelio.optica_fisica.polarizacion.vista.TransformarCoordenadas3Da2D.TRASLACION_Z_ESCENA = e[5];
            com.evdelio.optica_fisica.polarizacion.vista.TransformarCoordenadas3Da2D.PROFUNDIDAD_ESCENA = e[6];
            // A delta of 0 demands bit-identical output, not just close values.
            for (float[] p : puntos)
                assertArrayEquals(polarizacion.getCoordenadas2D(p[0], p[1], p[2]), oem.getCoordenadas2D(p[0], p[1], p[2]), 0f);
        }

        // The board at 1920x1080, at four phases a quarter period apart: nothing of the waves
        // reaches its edge, which stays background black.
        ActivityController<ActividadControladoraOEM> control = Robolectric.buildActivity(ActividadControladoraOEM.class).setup();
        // With the thread stopped, AlmacenDatos.tiempo changes only where the loop below sets it,
        // so each frame shows a known phase.
        Pruebas.detenerHilo(control.get());
        PizarraOEM tablero = Pruebas.vista(control.get(), PizarraOEM.class);
        // Steps of 0.0125 over four frames cover a full 0.05 period.
        for (float tiempo : new float[] {0f, 0.0125f, 0.025f, 0.0375f}) {
            AlmacenDatos.tiempo = tiempo;
            Bitmap imagen = Pruebas.dibujar(control.get());
            int[] sitio = new int[2];
            tablero.getLocationInWindow(sitio);
            // Edge rows and columns in window coordinates, inclusive of the last pixel on each
            // side.
            int x0 = sitio[0], y0 = sitio[1], x1 = x0 + tablero.getWidth() - 1, y1 = y0 + tablero.getHeight() - 1;
            for (int x = x0; x <= x1; x++) {
                assertEquals("top " + x, Color.BLACK, imagen.getPixel(x, y0));
                assertEquals("bottom " + x, Color.BLACK, imagen.getPixel(x, y1));
            }
            for (int y = y0; y <= y1; y++) {
                assertEquals("left " + y, Color.BLACK, imagen.getPixel(x0, y));
                assertEquals("right " + y, Color.BLACK, imagen.getPixel(x1, y));
            }
        }
    }

    /**
     * The bar sets the wavelength, which the board names in visible nanometres and paints the
     * electric wave with; PAUSAR holds the wave's time and CONTINUAR frees it.
     */
    @Test
    public void barraCambiaLaLongitudDeOndaYPausarDetieneElTiempo() throws Exception
    {
        ActividadControladoraOEM actividad = Robolectric.setupActivity(ActividadControladoraOEM.class);
        // Progress 1300 stores 200 in long_onda, which the label reports as 647 nm.
        Pruebas.vista(actividad, SeekBar.class).setProgress(1300);
        assertEquals(200f, AlmacenDatos.long_onda, 0f);
        assertTrue(Lienzo.textos(actividad).contains("Longitud de onda (visible) = 647 nm"));
        // 200 is the red end of the board's colour ramp: rgb(255, 0, 55), drawn along the wave.
        PizarraOEM tablero = Pruebas.vista(actividad, PizarraOEM.class);
        Bitmap imagen = Pruebas.dibujar(actividad);
        int[] sitio = new int[2];
        tablero.getLocationInWindow(sitio);
        // Counts exact-colour pixels on a 2-pixel grid, skipping the board's top fifth; over 1000
        // shows the wave is drawn in that colour, not just a few stray pixels.
        int rojos = 0;
        for (int y = sitio[1] + tablero.getHeight() / 5; y < sitio[1] + tablero.getHeight(); y += 2)
            for (int x = sitio[0]; x < sitio[0] + tablero.getWidth(); x += 2)
                if (imagen.getPixel(x, y) == Color.rgb(255, 0, 55))
                    rojos++;
        assertTrue("" + rojos, rojos > 1000);

        // The private wave thread is read by reflection so its state can be polled.
        Thread hilo = ReflectionHelpers.getField(actividad, "hilo");
        Pruebas.texto(actividad, "PAUSAR").performClick();
        // Polls up to 100 × 10 ms until the thread parks; reading the time earlier could catch one
        // last update and fail the next check.
        for (int i = 0; i < 100 && hilo.getState() != Thread.State.WAITING; i++)
            Pruebas.esperar(10);
        float tiempo = AlmacenDatos.tiempo;
        // 150 ms of pause must leave the time exactly where it was.
        Pruebas.esperar(150);
        assertEquals(tiempo, AlmacenDatos.tiempo, 0f);
        Pruebas.texto(actividad, "CONTINUAR").performClick();
        // Polls up to about a second for the time to move again after CONTINUAR.
        for (int i = 0; i < 100 && AlmacenDatos.tiempo == tiempo; i++)
            Pruebas.esperar(10);
        assertNotEquals(tiempo, AlmacenDatos.tiempo, 0f);
        Pruebas.detenerHilo(actividad);
    }
}
