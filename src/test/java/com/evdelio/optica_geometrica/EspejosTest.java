package com.evdelio.optica_geometrica;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.evdelio.Pruebas;
import com.evdelio.optica_geometrica.sistemas_imagenes.espejos.controlador.ActividadControladoraFormacionImagenesEsfericos;
import com.evdelio.optica_geometrica.sistemas_imagenes.espejos.datos.AlmacenDatos;
import com.evdelio.optica_geometrica.sistemas_imagenes.espejos.vista.PizarraFormacionImagenes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.evdelio.optica_geometrica.Dibujo.ROJO;
import static com.evdelio.optica_geometrica.Dibujo.VERDE;
import static com.evdelio.optica_geometrica.Dibujo.campo;
import static com.evdelio.optica_geometrica.Dibujo.contar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Espejos esféricos: el objeto se arrastra, la imagen sigue 1/si = 1/f - 1/so. */
@RunWith(RobolectricTestRunner.class)
public class EspejosTest
{
    private ActividadControladoraFormacionImagenesEsfericos actividad;
    private PizarraFormacionImagenes pizarra;
    private float ancho, alto;

    @Before
    public void abrir()
    {
        // Static state of the screen: a concave mirror, not scrolled.
        AlmacenDatos.es_concavo = 1;
        AlmacenDatos.desplazar = 0;
        actividad = Robolectric.buildActivity(ActividadControladoraFormacionImagenesEsfericos.class).setup().get();
        pizarra = Pruebas.vista(actividad, PizarraFormacionImagenes.class);
        Pruebas.dibujar(actividad);
        ancho = pizarra.getWidth();
        alto = pizarra.getHeight();
    }

    /** The board draws its focal labels, and the image follows the dragged object. */
    @Test
    public void dibujaSusLetrerosYLaImagenSigueAlObjeto()
    {
        // The model gave the concave mirror its focal distance, and the board writes "F: FOCO ..."
        // in red at the top left.
        assertEquals(-100f, AlmacenDatos.a, 0f);
        Bitmap imagen = Dibujo.pizarra(actividad, pizarra);
        assertTrue(contar(imagen, 0, 0.02f * alto, 0.3f * ancho, 0.11f * alto, ROJO) > 100);

        // Object beyond C (real image in front of the mirror), then between F and the mirror
        // (virtual image behind it).
        for (float x : new float[] {0.15f * ancho, 0.45f * ancho}) {
            Pruebas.arrastrar(pizarra, x, 0.45f * alto, x, 0.4f * alto);
            imagen = Dibujo.pizarra(actividad, pizarra);
            float so = x - 0.5f * ancho, f = -0.1f * ancho;
            assertEquals(so, campo(pizarra, "so"), 0.5f);
            assertEquals(f, campo(pizarra, "f"), 0.01f);
            float si = 1 / (1 / f - 1 / so);
            assertEquals(si, campo(pizarra, "si"), 0.5f);
            // The image arrow (green) stands on the axis at the vertex plus si, m = -si/so times
            // the object's 0.1 height.
            float punta = 0.5f * alto - 0.1f * alto * (-si / so);
            assertTrue(contar(imagen, 0.5f * ancho + si - 3, 0.5f * alto, 0.5f * ancho + si + 3, 0.5f * alto + 0.5f * (punta - 0.5f * alto), VERDE) > 20);
        }
    }

    /** The bar scrolls the scene, the button turns the mirror convex: a virtual, upright image. */
    @Test
    public void desplazarYCambiarConcavidad()
    {
        // Progress 60 scrolls by 10 steps of 2% of the width.
        Pruebas.vista(actividad, SeekBar.class).setProgress(60);
        assertEquals(10f, AlmacenDatos.desplazar, 0f);
        Pruebas.pulsar(actividad, "CAMBIAR CONCAVIDAD");
        assertEquals(-1, AlmacenDatos.es_concavo);
        assertEquals(100f, AlmacenDatos.a, 0f);
        assertEquals(0.01f, AlmacenDatos.f2, 1e-6f);

        // A drag at 0.1 of the width lands 0.2 of the width further on in the scrolled scene.
        Pruebas.arrastrar(pizarra, 0.1f * ancho, 0.45f * alto, 0.1f * ancho, 0.4f * alto);
        Bitmap imagen = Dibujo.pizarra(actividad, pizarra);
        assertEquals(0.3f * ancho, campo(pizarra, "x"), 0.5f);
        float so = -0.2f * ancho, f = 0.1f * ancho, si = 1 / (1 / f - 1 / so);
        assertEquals(f, campo(pizarra, "f"), 0.01f);
        assertEquals(si, campo(pizarra, "si"), 0.5f);
        assertTrue(si > 0);
        // The upright image behind the mirror, drawn scrolled like the scene.
        float x = 0.5f * ancho + si - 0.2f * ancho, punta = 0.5f * alto - 0.1f * alto * (-si / so);
        assertTrue(contar(imagen, x - 3, 0.5f * alto, x + 3, 0.5f * alto + 0.5f * (punta - 0.5f * alto), VERDE) > 10);
    }
}
