/*
 * Drives Young's double-slit screen under Robolectric through the shared static AlmacenDatos. It
 * sets n, the slit separation and the wavelength with the seek bars. It checks the board's fringe
 * period against a value worked out from those numbers. It then presses >> and samples the drawn
 * ray's end for m = 1 and 2. Last, it confirms that m stops at the largest value whose ray end
 * stays inside the board.
 */
package com.evdelio.optica_fisica;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.SeekBar;

import com.evdelio.Pruebas;
import com.evdelio.optica_fisica.interferencia_young.controlador.ActividadControladoraInterferenciaYoung;
import com.evdelio.optica_fisica.interferencia_young.datos.AlmacenDatos;
import com.evdelio.optica_fisica.interferencia_young.vista.PizarraYoung;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InterferenciaYoungTest
{
    /**
     * The bars set n, the slit separation and the wavelength; the board spaces its fringes from
     * them, and >> sends the ray to path differences of m half-wavelengths, bright for even m and
     * dark for odd m, up to the last one that fits on the board.
     */
    @Test
    public void barrasFijanLasFranjasYAdelanteLlevaElRayoHastaElBorde()
    {
        ActividadControladoraInterferenciaYoung actividad = Robolectric.setupActivity(ActividadControladoraInterferenciaYoung.class);
        // The static m would otherwise keep an earlier test's value.
        AlmacenDatos.m = 0;
        // Progress 40 gives n1 = 1.2, as asserted below; 25 and 309 give b = 5 and λ = 700, the
        // same as on the single-slit screen.
        ReflectionHelpers.<SeekBar>getField(actividad, "seek_bar_n_1").setProgress(40);
        ReflectionHelpers.<SeekBar>getField(actividad, "seek_bar_b").setProgress(25);
        ReflectionHelpers.<SeekBar>getField(actividad, "seek_bar_longitd_onda").setProgress(309);
        assertEquals(1.2f, AlmacenDatos.n1, 1e-6f);
        assertEquals(5.0f, AlmacenDatos.b, 1e-6f);
        assertEquals(700f, AlmacenDatos.long_onda, 0f);

        PizarraYoung tablero = Pruebas.vista(actividad, PizarraYoung.class);
        Pruebas.dibujar(actividad);
        float alto = tablero.getHeight();
        float periodo = ReflectionHelpers.getField(tablero, "periodo_espacial");
        // 1.2 × 5 / 1400 = 0.0042857, and 0.0015384615 / 0.0042857 = 0.359, times 0.8 gives 0.287
        // of the height; the tolerance is 0.01 px.
        assertEquals(0.0015384615f / (1.2f * 5f / (2 * 700f)) * 0.8f * alto, periodo, 0.01f);

        int[] sitio = new int[2];
        tablero.getLocationInWindow(sitio);
        int x = sitio[0] + (int) (0.725f * tablero.getWidth());
        for (int m = 1; m <= 2; m++) {
            Pruebas.texto(actividad, ">>").performClick();
            assertTrue(Lienzo.textos(actividad).contains("\u0394: Diferencia de camino geom\u00e9trico = " + m + " (\u03bb/2)"));
            Bitmap imagen = Pruebas.dibujar(actividad);
            // The ray for order m ends a quarter period × m below the centre line, sampled 72.5 %
            // across the board in window coordinates.
            int fin_del_rayo = imagen.getPixel(x, sitio[1] + Math.round(0.5f * alto + 0.25f * periodo * m));
            // Odd m gives half a wavelength of path difference and a dark end; m = 2 a whole one
            // and a bright yellowish end (red > 200, green > 240).
            if (m == 1)
                assertTrue(Integer.toHexString(fin_del_rayo), Color.red(fin_del_rayo) < 10 && Color.green(fin_del_rayo) < 10);
            else
                assertTrue(Integer.toHexString(fin_del_rayo), Color.red(fin_del_rayo) > 200 && Color.green(fin_del_rayo) > 240);
        }

        for (int i = 0; i < 10; i++) {
            Pruebas.texto(actividad, ">>").performClick();
            Pruebas.dibujar(actividad);
        }
        // 0.25 × 0.287 × 6 = 0.431 of the height fits in the half-board; m = 7 would give 0.503,
        // past it.
        assertEquals(6, AlmacenDatos.m);
        assertTrue(0.25f * periodo * AlmacenDatos.m <= 0.5f * alto);
    }
}
