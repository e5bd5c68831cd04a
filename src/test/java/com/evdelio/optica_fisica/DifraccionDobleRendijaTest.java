package com.evdelio.optica_fisica;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.SeekBar;

import com.evdelio.Pruebas;
import com.evdelio.optica_fisica.difraccion_doble_rendija.controlador.ActividadControladoraDifraccionDobleRendija;
import com.evdelio.optica_fisica.difraccion_doble_rendija.datos.AlmacenDatos;
import com.evdelio.optica_fisica.difraccion_doble_rendija.vista.PizarraDifraccionDobleRendija;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DifraccionDobleRendijaTest
{
    /**
     * With λ 700 nm, a = 4.0 and b = 0.92 set on the bars, many >> presses (a frame
     * between presses) leave m at the last bright fringe whose ray still ends on the board, and
     * as many << presses the same on the other side.
     */
    @Test
    public void adelanteYAtrasDejanElRayoDentroDeLaPizarra()
    {
        ActividadControladoraDifraccionDobleRendija actividad = Robolectric.setupActivity(ActividadControladoraDifraccionDobleRendija.class);
        AlmacenDatos.m = 0;
        // A new user's n is 1.00.
        ReflectionHelpers.<SeekBar>getField(actividad, "seek_bar_n_1").setProgress(0);
        ReflectionHelpers.<SeekBar>getField(actividad, "seek_bar_longitd_onda").setProgress(309);
        ReflectionHelpers.<SeekBar>getField(actividad, "seek_bar_a").setProgress(0);
        ReflectionHelpers.<SeekBar>getField(actividad, "seek_bar_b").setProgress(8);
        assertEquals(1.0f, AlmacenDatos.n1, 0f);
        assertEquals(700f, AlmacenDatos.long_onda, 0f);
        assertEquals(4.0f, AlmacenDatos.a, 0f);
        assertEquals(0.92f, AlmacenDatos.b, 1e-6f);

        PizarraDifraccionDobleRendija tablero = Pruebas.vista(actividad, PizarraDifraccionDobleRendija.class);
        Pruebas.dibujar(actividad);
        float alto = tablero.getHeight();
        float ancho = tablero.getWidth();
        float periodo = ReflectionHelpers.getField(tablero, "periodo_espacial_interferencia");
        assertEquals(0.0015384615f / (4f / 700f) * alto * 0.5f, periodo, 0.01f);
        int[] sitio = new int[2];
        tablero.getLocationInWindow(sitio);

        for (String boton : new String[] {">>", "<<"}) {
            for (int i = 0; i < 10; i++) {
                Pruebas.texto(actividad, boton).performClick();
                Pruebas.dibujar(actividad);
            }
            int m = AlmacenDatos.m;
            assertEquals(boton.equals(">>") ? 3 : -3, m);
            // P·m lies within half the board's height, and one fringe more would not.
            assertTrue(Math.abs(periodo * m) <= 0.5f * alto);
            assertTrue(Math.abs(periodo * (m + Integer.signum(m))) > 0.5f * alto);
            assertTrue(Lienzo.textos(actividad).contains("Condición axsen \u0398 = " + m + " \u03BB"));
            // The white ray, just before the screen strip, passes where the fringe of order m is.
            Bitmap imagen = Pruebas.dibujar(actividad);
            int rayo = imagen.getPixel(sitio[0] + (int) (0.68f * ancho), sitio[1] + Math.round(0.5f * alto + 0.96f * periodo * m));
            assertEquals(Integer.toHexString(rayo), Color.WHITE, rayo);
        }
    }
}
