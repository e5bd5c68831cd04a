package com.evdelio.optica_geometrica;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.evdelio.Pruebas;
import com.evdelio.optica_geometrica.sistemas_imagenes.sre_esfericas.controlador.ActividadControladoraFormacionImagenesSRE;
import com.evdelio.optica_geometrica.sistemas_imagenes.sre_esfericas.datos.AlmacenDatos;
import com.evdelio.optica_geometrica.sistemas_imagenes.sre_esfericas.vista.PizarraSRE;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.evdelio.optica_geometrica.Dibujo.MAGENTA;
import static com.evdelio.optica_geometrica.Dibujo.VERDE;
import static com.evdelio.optica_geometrica.Dibujo.campo;
import static com.evdelio.optica_geometrica.Dibujo.contar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Superficie refractora esférica. */
@RunWith(RobolectricTestRunner.class)
public class SreEsfericasTest
{
    private ActividadControladoraFormacionImagenesSRE actividad;
    private PizarraSRE pizarra;
    private float ancho, alto;

    @Before
    public void abrir()
    {
        // Static state of the screen: a convex surface, not scrolled.
        AlmacenDatos.es_convexa = 1;
        AlmacenDatos.desplazar = 0;
        actividad = Robolectric.buildActivity(ActividadControladoraFormacionImagenesSRE.class).setup().get();
        pizarra = Pruebas.vista(actividad, PizarraSRE.class);
        Pruebas.dibujar(actividad);
        ancho = pizarra.getWidth();
        alto = pizarra.getHeight();
    }

    /** A tap alone (no drag) puts the object where the finger is, also when scrolled. */
    @Test
    public void unToqueLlevaElObjetoALaXDelToque()
    {
        // Scroll the scene by 10 steps of 2% of the width.
        Pruebas.vista(actividad, SeekBar.class).setProgress(160);
        assertEquals(10f, AlmacenDatos.desplazar, 0f);

        Pruebas.tocar(pizarra, MotionEvent.ACTION_DOWN, 0.25f * ancho, 0.4f * alto);
        Pruebas.tocar(pizarra, MotionEvent.ACTION_UP, 0.25f * ancho, 0.4f * alto);
        Bitmap imagen = Dibujo.pizarra(actividad, pizarra);

        float x = 0.25f * ancho + 0.2f * ancho;
        assertEquals(x, campo(pizarra, "x_inicio"), 0.5f);
        assertEquals(0.4f * alto, campo(pizarra, "y_inicio"), 0.5f);
        assertEquals(x - 0.5f * ancho, AlmacenDatos.so, 0.5f);
        // The object arrow (magenta) is drawn under the finger.
        assertTrue(contar(imagen, 0.25f * ancho - 3, 0.42f * alto, 0.25f * ancho + 3, 0.48f * alto, MAGENTA) > 20);
    }

    /**
     * The dragged object's image follows n2/si = n1/so + (n2 - n1)/R, the button turns the
     * surface concave (R negative).
     */
    @Test
    public void arrastreYConcavidadFormanLaImagen()
    {
        Pruebas.arrastrar(pizarra, 0.25f * ancho, 0.45f * alto, 0.2f * ancho, 0.4f * alto);
        Pruebas.dibujar(actividad);
        // Convex, R = 0.2 of the width: foci at +0.6 and -0.4 of the width from the vertex.
        float n1 = 1f, n2 = 1.5f, so = -0.3f * ancho, radio = 0.2f * ancho;
        assertEquals(so, AlmacenDatos.so, 0.5f);
        assertEquals(0.6f * ancho, AlmacenDatos.f2, 0.5f);
        assertEquals(-0.4f * ancho, AlmacenDatos.f1, 0.5f);
        float si = n2 / (n1 / so + (n2 - n1) / radio);
        assertEquals(si, AlmacenDatos.si, 0.01f * Math.abs(si));

        Pruebas.pulsar(actividad, "CONCAVIDAD");
        assertEquals(-1, AlmacenDatos.es_convexa);
        Bitmap imagen = Dibujo.pizarra(actividad, pizarra);
        assertEquals(-0.6f * ancho, AlmacenDatos.f2, 0.5f);
        si = n2 / (n1 / so - (n2 - n1) / radio);
        float ti = 0.1f * alto * n1 * si / (n2 * so);
        assertEquals(si, AlmacenDatos.si, 0.5f);
        assertEquals(ti, AlmacenDatos.Ti, 0.5f);
        // The virtual, upright image arrow stands at the vertex plus si.
        float x = 0.5f * ancho + si;
        assertTrue(contar(imagen, x - 3, 0.5f * alto - 0.8f * ti, x + 3, 0.5f * alto - 0.2f * ti, VERDE) > 10);
    }
}
