/*
 * Drives the single-slit diffraction screen under Robolectric, checking the model, the board's
 * geometry and the drawn pixels. It sets the three seek bars and reads the values they write into
 * the static AlmacenDatos. It then draws the window and compares the board's first-minimum offset
 * with a value worked out from those same numbers. Finally it presses >> to check the order label,
 * a dark pixel at the minimum, and that m saturates at the last minimum that fits.
 */
package com.evdelio.optica_fisica;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.SeekBar;

import com.evdelio.Pruebas;
import com.evdelio.optica_fisica.difraccion.controlador.ActividadControladoraDifraccionRendija;
import com.evdelio.optica_fisica.difraccion.datos.AlmacenDatos;
import com.evdelio.optica_fisica.difraccion.vista.PizarraDifraccion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DifraccionRendijaTest
{
    /**
     * The bars set n, the slit width and the wavelength; the board places the first minimum from
     * them, and >> sends the line to the dark band of order m, up to the last one on the board.
     */
    @Test
    public void barrasFijanLosMinimosYAdelanteLlevaLaLineaAlMinimo()
    {
        ActividadControladoraDifraccionRendija actividad = Robolectric.setupActivity(ActividadControladoraDifraccionRendija.class);
        // AlmacenDatos fields are static and survive between tests, so m is zeroed after setup to
        // start from a known order.
        AlmacenDatos.m = 0;
        ReflectionHelpers.<SeekBar>getField(actividad, "seek_bar_n_1").setProgress(0);
        ReflectionHelpers.<SeekBar>getField(actividad, "seek_bar_b").setProgress(25);
        ReflectionHelpers.<SeekBar>getField(actividad, "seek_bar_longitd_onda").setProgress(309);
        assertEquals(1.0f, AlmacenDatos.n1, 0f);
        assertEquals(5.0f, AlmacenDatos.b, 1e-6f);
        assertEquals(700f, AlmacenDatos.long_onda, 0f);

        PizarraDifraccion tablero = Pruebas.vista(actividad, PizarraDifraccion.class);
        Pruebas.dibujar(actividad);
        float alto = tablero.getHeight();
        // Expected offset for n1 = 1, b = 5 and λ = 700: 0.003076923 / (5 / 700) = 0.4308, then ×
        // 0.2 gives 0.0862 of the board's height.
        float periodo = 0.003076923f / (1f * 5f / 700f) * 0.2f * alto;
        float minimo = ReflectionHelpers.<float[]>getField(tablero, "y_min")[0];
        assertEquals(periodo, minimo, 0.002f * alto);

        Pruebas.texto(actividad, ">>").performClick();
        assertEquals(1, AlmacenDatos.m);
        assertTrue(Lienzo.textos(actividad).contains("Condición mínimo: b sen(Θ) = 1 λ"));
        Bitmap imagen = Pruebas.dibujar(actividad);
        int[] sitio = new int[2];
        tablero.getLocationInWindow(sitio);
        // The bitmap covers the whole window, so board coordinates are shifted by its window
        // position: 72.5 % across, and one minimum below the centre line.
        int banda = imagen.getPixel(sitio[0] + (int) (0.725f * tablero.getWidth()), sitio[1] + Math.round(0.5f * alto + minimo));
        // Red and green near zero mark the dark band; the hex colour is the failure message.
        assertTrue(Integer.toHexString(banda), Color.red(banda) < 10 && Color.green(banda) < 10);

        // Ten presses are far more than needed, so m is shown to stop rather than keep climbing.
        for (int i = 0; i < 10; i++) {
            Pruebas.texto(actividad, ">>").performClick();
            Pruebas.dibujar(actividad);
        }
        // 5 × 0.0862 = 0.431 of the height still fits in the half-board, while 6 × 0.0862 = 0.517
        // would not, so 5 is the last order.
        assertEquals(5, AlmacenDatos.m);
        assertTrue(minimo * AlmacenDatos.m <= 0.5f * alto);
    }
}
