package com.evdelio.optica_geometrica;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.evdelio.Pruebas;
import com.evdelio.optica_geometrica.sistemas_imagenes.lentes.controlador.ActividadControladoraFormacionImagenes;
import com.evdelio.optica_geometrica.sistemas_imagenes.lentes.datos.AlmacenDatos;
import com.evdelio.optica_geometrica.sistemas_imagenes.lentes.vista.PizarraLente;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.evdelio.optica_geometrica.Dibujo.VERDE;
import static com.evdelio.optica_geometrica.Dibujo.campo;
import static com.evdelio.optica_geometrica.Dibujo.contar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Lentes delgadas. */
@RunWith(RobolectricTestRunner.class)
public class LentesTest
{
    /**
     * The dragged object's image follows 1/si = 1/so + 1/f; the bar scrolls the scene and the
     * button turns the biconvex lens (f = 200) biconcave (f = -200).
     */
    @Test
    public void arrastreDesplazarYConcavidadFormanLaImagen()
    {
        // Static state of the screen: a biconvex lens, not scrolled.
        AlmacenDatos.es_biconvexa = 1;
        AlmacenDatos.desplazar = 0;
        ActividadControladoraFormacionImagenes actividad = Robolectric.buildActivity(ActividadControladoraFormacionImagenes.class).setup().get();
        PizarraLente pizarra = Pruebas.vista(actividad, PizarraLente.class);
        Pruebas.dibujar(actividad);
        float ancho = pizarra.getWidth(), alto = pizarra.getHeight();
        assertEquals(200f, AlmacenDatos.f2, 0.01f);

        // Object 400 px left of the lens: real, inverted image as far on the right.
        Pruebas.arrastrar(pizarra, 0.5f * ancho - 400, 0.45f * alto, 0.5f * ancho - 400, 0.4f * alto);
        Bitmap imagen = Dibujo.pizarra(actividad, pizarra);
        assertEquals(-400f, campo(pizarra, "so"), 0.5f);
        assertEquals(400f, campo(pizarra, "si"), 0.5f);
        assertEquals(-0.1f * alto, campo(pizarra, "tamano_imagen"), 0.5f);
        assertTrue(contar(imagen, 0.5f * ancho + 397, 0.52f * alto, 0.5f * ancho + 403, 0.58f * alto, VERDE) > 20);

        // Scroll by 10 steps of 2% of the width and make the lens biconcave.
        Pruebas.vista(actividad, SeekBar.class).setProgress(60);
        assertEquals(10, AlmacenDatos.desplazar);
        Pruebas.pulsar(actividad, "CAMBIAR CONCAVIDAD");
        assertEquals(-1, AlmacenDatos.es_biconvexa);
        assertEquals(-200f, AlmacenDatos.f2, 0.01f);
        imagen = Dibujo.pizarra(actividad, pizarra);
        float si = 1 / (1 / -400f + 1 / -200f), ti = 0.1f * alto * si / -400f;
        assertEquals(si, campo(pizarra, "si"), 0.5f);
        assertEquals(ti, campo(pizarra, "tamano_imagen"), 0.5f);
        // The virtual, upright image on the object's side, drawn scrolled like the scene.
        float x = 0.5f * ancho + si - 0.2f * ancho;
        assertTrue(contar(imagen, x - 3, 0.5f * alto - 0.8f * ti, x + 3, 0.5f * alto - 0.2f * ti, VERDE) > 10);
    }
}
