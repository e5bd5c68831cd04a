package com.evdelio.acustica;

import android.media.AudioTrack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * AudioTrack whose write(short[]) keeps the first samples that the sound generators write, so a
 * test checks what would sound. Robolectric's own shadow passes only byte writes to its listeners.
 */
@Implements(AudioTrack.class)
public class SombraAudioTrack extends ShadowAudioTrack
{
    /** The first samples written since the last limpiar(), in the order written. */
    public static final short[] muestras = new short[4096];
    private static int escritas;

    public static synchronized void limpiar()
    {
        escritas = 0;
    }

    public static synchronized boolean llenas()
    {
        return escritas == muestras.length;
    }

    @Implementation
    protected int native_write_short(short[] datos, int desde, int cuantas, int formato, boolean bloqueante)
    {
        synchronized (SombraAudioTrack.class) {
            int n = Math.min(cuantas, muestras.length - escritas);
            System.arraycopy(datos, desde, muestras, escritas, n);
            escritas += n;
        }
        return cuantas;
    }
}
