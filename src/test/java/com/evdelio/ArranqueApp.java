package com.evdelio;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start in its host, here Robolectric: builds ActividadLanzadora as Android would start
 * it and writes what its window shows to target/ActividadLanzadora.png.
 * Run: mvn -B test -Dtest=ArranqueApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArranqueApp
{
    @Test
    public void arrancar() throws IOException
    {
        ActividadLanzadora actividad = Robolectric.setupActivity(ActividadLanzadora.class);
        Bitmap pantalla = Pruebas.dibujar(actividad, 1080, 1920);
        try (FileOutputStream salida = new FileOutputStream("target/ActividadLanzadora.png")) {
            pantalla.compress(Bitmap.CompressFormat.PNG, 100, salida);
        }
    }
}
