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

import static com.evdelio.optica_geometrica.Dibujo.ROJO;
import static com.evdelio.optica_geometrica.Dibujo.campo;
import static com.evdelio.optica_geometrica.Dibujo.contar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
     * On a fresh screen the slab is drawn as thick as its bar says: the bar starts at 5,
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

    /** The bars set both indices and the thickness; the dragged ray leaves the slab parallel to itself. */
    @Test
    public void barrasYArrastreDesplazanElRayo()
    {
        // The thickness this test changes is put back, for the start test above.
        float estaba = AlmacenDatos.delta_espesor;
        try {
            // Indices 1.00 + progress/200, truncated to hundredths; thickness progress/100.
            barras.get(0).setProgress(20);
            barras.get(1).setProgress(80);
            barras.get(2).setProgress(10);
            assertEquals(1.10f, AlmacenDatos.n1, 1e-6f);
            assertEquals(1.40f, AlmacenDatos.n2, 1e-6f);
            assertEquals(0.10f, AlmacenDatos.delta_espesor, 1e-6f);

            Pruebas.arrastrar(pizarra, 0.1f * ancho, 0.5f * alto, 0.1f * ancho, 0.2f * alto);
            Bitmap imagen = Dibujo.pizarra(actividad, pizarra);

            // Entry at mid-height on the left face, now at 0.35 of the width.
            float entrada = 0.35f * ancho;
            double i = Math.atan2(0.3f * alto, entrada - 0.1f * ancho);
            double r = Math.asin(1.10 / 1.40 * Math.sin(i));
            assertEquals(Math.toDegrees(i), campo(pizarra, "angulo_incidencia"), 0.01);
            assertEquals(r, campo(pizarra, "angulo_refraccion"), 1e-4);
            assertEquals(0.3f * ancho, campo(pizarra, "espesor"), 0.5f);
            // The emergent ray keeps the incident angle.
            assertEquals(Math.toDegrees(i), campo(pizarra, "angulo_emergencia"), 0.01);

            // Red inside the slab halfway to the exit point, and on the emergent ray beyond it.
            float salida_x = 0.65f * ancho, salida_y = (float) (0.5f * alto + Math.tan(r) * 0.3f * ancho);
            assertTrue(contar(imagen, 0.5f * (entrada + salida_x), 0.5f * (0.5f * alto + salida_y), 2, ROJO) > 0);
            float l = 0.1f * ancho;
            assertTrue(contar(imagen, (float) (salida_x + l * Math.cos(i)), (float) (salida_y + l * Math.sin(i)), 2, ROJO) > 0);
        } finally {
            AlmacenDatos.delta_espesor = estaba;
        }
    }

    /** Past the critical angle no ray leaves the slab, and the board still writes its labels. */
    @Test
    public void masAllaDelAnguloCriticoSiguenLosLetreros()
    {
        barras.get(0).setProgress(100);
        barras.get(1).setProgress(0);
        Pruebas.arrastrar(pizarra, 0.1f * ancho, 0.5f * alto, 0.24f * ancho, 0.11f * alto);
        Bitmap imagen = Dibujo.pizarra(actividad, pizarra);
        assertTrue(campo(pizarra, "angulo_incidencia") > Math.toDegrees(Math.asin(1 / 1.5)));
        assertTrue(contar(imagen, 0.65f * ancho, 0.01f * alto, 0.95f * ancho, 0.06f * alto, c -> c == Color.BLACK) > 0);
    }
}
