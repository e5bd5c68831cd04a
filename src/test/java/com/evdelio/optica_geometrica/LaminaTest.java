package com.evdelio.optica_geometrica;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.SeekBar;

import com.evdelio.Pruebas;
import com.evdelio.optica_geometrica.lamina.controlador.ActividadControladoraLamina;
import com.evdelio.optica_geometrica.lamina.datos.AlmacenDatos;
import com.evdelio.optica_geometrica.lamina.vista.PizarraLamina;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.evdelio.optica_geometrica.Dibujo.campo;
import static org.junit.Assert.assertEquals;

/** Lámina de caras paralelas. */
@RunWith(RobolectricTestRunner.class)
public class LaminaTest
{
    private ActividadControladoraLamina actividad;
    private PizarraLamina pizarra;
    private List<SeekBar> barras;
    private float ancho, alto;

    @Before
    public void abrir()
    {
        // Only the media's tints are set here: the slab's start thickness is under test, so a test
        // that moves the thickness bar must put back what it found.
        AlmacenDatos.transparencia_1 = 0;
        AlmacenDatos.transparencia_2 = 100;
        actividad = Robolectric.buildActivity(ActividadControladoraLamina.class).setup().get();
        pizarra = Pruebas.vista(actividad, PizarraLamina.class);
        barras = Pruebas.vistas(actividad, SeekBar.class);
        Pruebas.dibujar(actividad);
        ancho = pizarra.getWidth();
        alto = pizarra.getHeight();
    }

    /**
     * Issue 4: on a fresh screen the slab is drawn as thick as its bar says: the bar starts at 5,
     * which the bar's listener makes 0.05, so the slab spans 0.375 to 0.625 of the width.
     */
    @Test
    public void empiezaConElEspesorDeSuBarra()
    {
        SeekBar espesor = barras.get(2);
        assertEquals(5, espesor.getProgress());
        assertEquals(espesor.getProgress() / 100f, campo(pizarra, "delta_espesor"), 1e-6f);

        // The slab's tinted edges, on a row above the rays.
        Bitmap imagen = Dibujo.pizarra(actividad, pizarra);
        int fila = Math.round(0.3f * alto), izquierda = -1, derecha = -1;
        for (int x = Math.round(0.3f * ancho); x < Math.round(0.7f * ancho); x++) {
            int c = imagen.getPixel(x, fila);
            if (Color.blue(c) - Color.red(c) > 60) {
                if (izquierda < 0)
                    izquierda = x;
                derecha = x;
            }
        }
        assertEquals(0.375f * ancho, izquierda, 2);
        assertEquals(0.625f * ancho, derecha, 2);
    }
}
