package com.evdelio.acustica;

import android.media.AudioTrack;

import com.evdelio.Pruebas;
import com.evdelio.acustica.efecto_doppler.controlador.ActividadControladoraEfectoDoppler;
import com.evdelio.acustica.efecto_doppler.datos.AlmacenDatos;
import com.evdelio.acustica.efecto_doppler.datos.GeneradorSenal;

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

/** Efecto Doppler: la fuente se mueve, y SONIDO toca por AudioTrack el tono de quien se escoge. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SombraAudioTrack.class)
public class EfectoDopplerTest
{
    @Test
    public void sonidoTocaElTonoDelObservadorYSilencioLoCalla() throws InterruptedException
    {
        ActivityController<ActividadControladoraEfectoDoppler> control =
                Robolectric.buildActivity(ActividadControladoraEfectoDoppler.class).setup();
        ActividadControladoraEfectoDoppler doppler = control.get();
        Thread animacion = getField(doppler, "hilo");
        GeneradorSenal senal = getField(doppler, "senal");
        try {
            Pruebas.texto(doppler, "Observador 2").performClick();
            assertEquals(1416f, (float) getField(senal, "frecuencia"), 0f);

            SombraAudioTrack.limpiar();
            Pruebas.pulsar(doppler, "SONIDO");
            assertTrue(AlmacenDatos.capturar);
            Thread sonido = getField(senal, "hilo");
            for (int i = 0; i < 200 && !SombraAudioTrack.llenas(); i++)
                Pruebas.esperar(10);
            AudioTrack pista = getField(senal, "audio");
            Pruebas.pulsar(doppler, "SILENCIO");
            sonido.join(1000);
            assertFalse(sonido.isAlive());
            assertEquals(AudioTrack.PLAYSTATE_STOPPED, pista.getPlayState());
            Pruebas.texto(doppler, "SONIDO");

            // The samples written are a sine of 1416 Hz at 44100 samples/s, peaking at a hundredth
            // of full scale.
            assertTrue(SombraAudioTrack.llenas());
            assertEquals(1416, frecuencia(SombraAudioTrack.muestras), 5);
            int pico = 0;
            for (short m : SombraAudioTrack.muestras)
                pico = Math.max(pico, Math.abs(m));
            assertEquals(327, pico, 2);

            // The animation thread moves the source on, a hundredth of a second each 100 ms.
            for (int i = 0; i < 100 && AlmacenDatos.tiempo == 0; i++)
                Pruebas.esperar(10);
            assertTrue(AlmacenDatos.tiempo > 0);
        } finally {
            // onPause stops the animation thread.
            control.pause();
            animacion.join(1000);
        }
        // Once the source passes 80% of the board's width the animation starts again.
        AlmacenDatos.tiempo = 5;
        Pruebas.dibujar(doppler);
        assertEquals(0f, AlmacenDatos.tiempo, 0f);
    }

    @Test
    public void losObservadoresOyenLaFrecuenciaCorridaPorDoppler()
    {
        ActivityController<ActividadControladoraEfectoDoppler> control =
                Robolectric.buildActivity(ActividadControladoraEfectoDoppler.class).setup();
        GeneradorSenal senal = getField(control.get(), "senal");
        float[] frecuencias = new float[3];
        String[] botones = {"Observador 1", "Fuente", "Observador 2"};
        for (int i = 0; i < botones.length; i++) {
            Pruebas.texto(control.get(), botones[i]).performClick();
            frecuencias[i] = getField(senal, "frecuencia");
        }
        control.pause();
        assertEquals(772f, frecuencias[0], 0f);
        assertEquals(1000f, frecuencias[1], 0f);
        assertEquals(1416f, frecuencias[2], 0f);
        // One observer is behind the moving source and one ahead of it, so f0/f1 = (v + vs)/v and
        // f0/f2 = (v - vs)/v: the two shifts come from the same source speed when they add up to 2.
        assertEquals(2.0, frecuencias[1] / frecuencias[0] + frecuencias[1] / frecuencias[2], 0.005);
    }

    /** The frequency of a sampled tone at 44100 samples/s, from its first and last rising zero. */
    static double frecuencia(short[] muestras)
    {
        int primera = -1, ultima = -1, subidas = 0;
        for (int i = 1; i < muestras.length; i++)
            if (muestras[i - 1] < 0 && muestras[i] >= 0) {
                if (primera < 0)
                    primera = i;
                ultima = i;
                subidas++;
            }
        return (subidas - 1) * 44100.0 / (ultima - primera);
    }
}
