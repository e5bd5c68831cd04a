/*
 * Tests for the Fourier synthesis screen, driven through its private SeekBar fields. A bar at
 * progress 200 means a coefficient of zero, and the coefficient is the progress minus 200. The
 * tests check the sum the screen stores in the static AlmacenDatos, the pixels of the drawn board,
 * and the samples the sound generator writes, which SombraAudioTrack captures. AlmacenDatos is
 * shared by the activity and the test, so values are read right after the action that sets them.
 */
package com.evdelio.acustica;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioTrack;
import android.widget.SeekBar;

import com.evdelio.Pruebas;
import com.evdelio.acustica.fourier.controlador.ActividadControladoraFourier;
import com.evdelio.acustica.fourier.datos.AlmacenDatos;
import com.evdelio.acustica.fourier.modelo.GeneradorSenal;
import com.evdelio.acustica.fourier.vista.PizarraFourier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.ReflectionHelpers.getField;

/** Síntesis de Fourier: los armónicos escogidos se suman, se dibujan y suenan por AudioTrack. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SombraAudioTrack.class)
public class FourierTest
{
    @Test
    public void losArmonicosSeSumanSeDibujanYSuenan() throws InterruptedException
    {
        ActivityController<ActividadControladoraFourier> control =
                Robolectric.buildActivity(ActividadControladoraFourier.class).setup();
        ActividadControladoraFourier fourier = control.get();
        GeneradorSenal senal = getField(fourier, "senal");
        try {
            // Drawing once first lays the board out before the bars move.
            Pruebas.dibujar(fourier);
            // fo = 50 + 100 = 150 Hz; 100 sin(2 pi fo t), -50 cos(2 pi 3fo t) and a CD term of 5.
            barra(fourier, "seek_bar_frecuencia_fundamental").setProgress(50);
            barra(fourier, "seek_bar_seno_1").setProgress(300);
            barra(fourier, "seek_bar_coseno_3").setProgress(150);
            // A cosine bar at 150 reads as a coefficient of 150 - 200 = -50.
            assertEquals(-50f, AlmacenDatos.valor_actual, 0f);
            Pruebas.pulsar(fourier, ">>");
            // The new fundamental is checked only after ">>" is pressed, which is where the test
            // expects it to be applied.
            assertEquals(150f, AlmacenDatos.frecuencia_fundamental, 0f);
            assertEquals(5f, AlmacenDatos.valor_actual, 0f);
            // The board plots the sum against its own time scale (2 pi 0.00005 fo per step).
            double w = 2 * Math.PI * 0.00005 * 150;
            // These indexes sample the plotted sum near both ends and in the middle.
            for (int i : new int[] {1, 250, 499}) {
                double t = AlmacenDatos.tiempo[i];
                assertEquals(100 * Math.sin(w * t) - 50 * Math.cos(3 * w * t) + 5, AlmacenDatos.y[i], 0.01);
            }
            Bitmap imagen = Pruebas.dibujar(fourier);
            PizarraFourier pizarra = Pruebas.vista(fourier, PizarraFourier.class);
            for (int i : new int[] {100, 400}) {
                // The trace's x is the time value shifted right by 5% of the board's width; its y
                // is the value measured upward from the board's vertical centre.
                int color = Pruebas.pixel(imagen, pizarra, AlmacenDatos.tiempo[i] + 0.05f * pizarra.getWidth(),
                        0.5f * pizarra.getHeight() - AlmacenDatos.y[i]);
                // The trace is expected in yellow, so it needs high red and green with low blue;
                // on failure the message shows the pixel's colour in hex.
                assertTrue(Integer.toHexString(color), Color.red(color) > 200 && Color.green(color) > 200 && Color.blue(color) < 80);
            }

            // limpiar resets the capture, so muestras holds the first 4096 samples written after
            // SONIDO.
            SombraAudioTrack.limpiar();
            Pruebas.pulsar(fourier, "SONIDO");
            // The thread is taken after the press, so the join below waits on this playback.
            Thread sonido = getField(senal, "hilo");
            assertFalse(barra(fourier, "seek_bar_seno_1").isEnabled());
            // The wait is polled for up to 200 × 10 ms = 2 s, until 4096 samples have been
            // captured.
            for (int i = 0; i < 200 && !SombraAudioTrack.llenas(); i++)
                Pruebas.esperar(10);
            // The track is fetched before SILENCIO, so its play state can still be checked after
            // the thread ends.
            AudioTrack pista = getField(senal, "audio");
            Pruebas.pulsar(fourier, "SILENCIO");
            sonido.join(1000);
            assertFalse(sonido.isAlive());
            assertEquals(AudioTrack.PLAYSTATE_STOPPED, pista.getPlayState());
            assertTrue(barra(fourier, "seek_bar_seno_1").isEnabled());

            // What sounds is the same sum at 44100 samples/s, a coefficient of 1000 being full
            // scale: 32767 (0.1 sin(2 pi 150 t) - 0.05 cos(2 pi 450 t) + 0.005).
            assertTrue(SombraAudioTrack.llenas());
            // Checking every 97th sample spreads the checks across the buffer; 97 does not divide
            // the 294-sample period of 150 Hz, so the checks fall at varied phases.
            for (int j = 0; j < SombraAudioTrack.muestras.length; j += 97) {
                // Sample j is expected at time (j + 1) / 44100. For j = 0 the expected value is
                // about 32767 × (0.00214 - 0.04990 + 0.005) ≈ -1401.
                double t = (j + 1) / 44100.0;
                double esperada = 32767 * (0.1 * Math.sin(2 * Math.PI * 150 * t) - 0.05 * Math.cos(2 * Math.PI * 450 * t) + 0.005);
                // A tolerance of 3 absorbs the rounding to short.
                assertEquals("muestra " + j, esperada, SombraAudioTrack.muestras[j], 3);
            }

            // RESET clears every harmonic and the CD term.
            Pruebas.pulsar(fourier, "RESET");
            // RESET returns the bars to 200, the zero-coefficient position.
            assertEquals(200, barra(fourier, "seek_bar_seno_1").getProgress());
            assertEquals(200, barra(fourier, "seek_bar_coseno_3").getProgress());
            // A zero mid-plot shows the sum was recomputed with nothing left in it.
            assertEquals(0f, AlmacenDatos.y[250], 0f);

            // Leaving while it sounds silences it and frees the sliders for the return.
            Pruebas.pulsar(fourier, "SONIDO");
            // This runs onPause and then onResume on the same instance, as leaving and returning
            // do.
            control.pause().resume();
            assertTrue(barra(fourier, "seek_bar_seno_1").isEnabled());
            // texto throws AssertionError when no label starts with SONIDO, so this confirms the
            // button's label was restored.
            Pruebas.texto(fourier, "SONIDO");
        } finally {
            // Pausing in finally stops playback and the threads even when an assertion fails.
            control.pause();
        }
    }

    @Test
    public void cuadradaTriangularYUsuarioFijanSusArmonicos()
    {
        ActivityController<ActividadControladoraFourier> control =
                Robolectric.buildActivity(ActividadControladoraFourier.class).setup();
        ActividadControladoraFourier fourier = control.get();
        // Square: odd sine harmonics falling about as 1/m. Triangular (as the screen names it):
        // sine harmonics of alternating sign. Usuario clears them all. No cosines in any.
        Object[][] casos = {
                {"Cuadrada", new int[] {150, 0, 50, 0, 30, 0, 21}},
                {"Triangular", new int[] {100, -50, 32, -24, 20, -16, 7}},
                {"Usuario", new int[] {0, 0, 0, 0, 0, 0, 0}}};
        for (Object[] caso : casos) {
            Pruebas.texto(fourier, (String) caso[0]).performClick();
            int[] senos = (int[]) caso[1];
            // A fresh screen's fundamental is expected to be 250 Hz, since no fundamental bar
            // moves in this test.
            double w = 2 * Math.PI * 0.00005 * 250;
            double t = AlmacenDatos.tiempo[300];
            double suma = 0;
            for (int m = 1; m <= 7; m++) {
                // Each bar holds its coefficient plus 200; for example, Cuadrada's third sine
                // gives 50 + 200 = 250.
                assertEquals(caso[0] + " sen " + m, senos[m - 1] + 200, barra(fourier, "seek_bar_seno_" + m).getProgress());
                assertEquals(caso[0] + " cos " + m, 200, barra(fourier, "seek_bar_coseno_" + m).getProgress());
                suma += senos[m - 1] * Math.sin(m * w * t);
            }
            // The plotted value must equal the sum of the sines alone, which confirms each preset
            // also recomputes the curve and leaves no CD term.
            assertEquals((String) caso[0], suma, AlmacenDatos.y[300], 0.01);
        }
        control.pause();
    }

    private static SeekBar barra(ActividadControladoraFourier fourier, String nombre)
    {
        // The SeekBar is read by its private field name through reflection, so renaming that field
        // breaks these tests.
        return getField(fourier, nombre);
    }
}
