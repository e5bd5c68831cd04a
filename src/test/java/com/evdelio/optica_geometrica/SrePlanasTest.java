package com.evdelio.optica_geometrica;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.evdelio.Pruebas;
import com.evdelio.optica_geometrica.sistemas_imagenes.sre_planas.controlador.ActividadControladoraFormacionImagenesSREPlana;
import com.evdelio.optica_geometrica.sistemas_imagenes.sre_planas.datos.AlmacenDatos;
import com.evdelio.optica_geometrica.sistemas_imagenes.sre_planas.vista.PizarraSRE;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.evdelio.optica_geometrica.Dibujo.MAGENTA;
import static com.evdelio.optica_geometrica.Dibujo.VERDE;
import static com.evdelio.optica_geometrica.Dibujo.campo;
import static com.evdelio.optica_geometrica.Dibujo.contar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Superficie refractora plana. */
@RunWith(RobolectricTestRunner.class)
public class SrePlanasTest
{
    private ActividadControladoraFormacionImagenesSREPlana actividad;
    private PizarraSRE pizarra;
    private List<SeekBar> barras;
    private float ancho, alto;

    @Before
    public void abrir()
    {
        AlmacenDatos.desplazar = 0;
        actividad = Robolectric.buildActivity(ActividadControladoraFormacionImagenesSREPlana.class).setup().get();
        pizarra = Pruebas.vista(actividad, PizarraSRE.class);
        barras = Pruebas.vistas(actividad, SeekBar.class);
        Pruebas.dibujar(actividad);
        ancho = pizarra.getWidth();
        alto = pizarra.getHeight();
    }

    /** A tap alone (no drag) puts the object where the finger is, also when scrolled. */
    @Test
    public void unToqueLlevaElObjetoALaXDelToque()
    {
        // Scroll the scene by 10 steps of 2% of the width.
        barras.get(0).setProgress(160);
        assertEquals(10f, AlmacenDatos.desplazar, 0f);

        Pruebas.tocar(pizarra, MotionEvent.ACTION_DOWN, 0.25f * ancho, 0.4f * alto);
        Pruebas.tocar(pizarra, MotionEvent.ACTION_UP, 0.25f * ancho, 0.4f * alto);
        Bitmap imagen = Dibujo.pizarra(actividad, pizarra);

        float x = 0.25f * ancho + 0.2f * ancho;
        assertEquals(x, campo(pizarra, "x_inicio"), 0.5f);
        assertEquals(0.4f * alto, campo(pizarra, "y_inicio"), 0.5f);
        assertEquals(x - 0.5f * ancho, campo(pizarra, "so"), 0.5f);
        // The object arrow (magenta) is drawn under the finger.
        assertTrue(contar(imagen, 0.25f * ancho - 3, 0.42f * alto, 0.25f * ancho + 3, 0.48f * alto, MAGENTA) > 20);
    }

    /** The bars set both indices; the dragged object's image lies at si = (n2/n1) so. */
    @Test
    public void barrasYArrastreColocanLaImagen()
    {
        // Indices 1.00 + progress/200.
        barras.get(1).setProgress(100);
        barras.get(2).setProgress(0);
        assertEquals(1.5f, AlmacenDatos.n1, 1e-6f);
        assertEquals(1.0f, AlmacenDatos.n2, 1e-6f);

        Pruebas.arrastrar(pizarra, 0.25f * ancho, 0.45f * alto, 0.3f * ancho, 0.4f * alto);
        Bitmap imagen = Dibujo.pizarra(actividad, pizarra);
        float so = -0.2f * ancho, si = 1.0f / 1.5f * so;
        assertEquals(so, campo(pizarra, "so"), 0.5f);
        assertEquals(si, campo(pizarra, "si"), 0.5f);
        // The image arrow, as tall as the object, at the surface plus si.
        float x = 0.5f * ancho + si;
        assertTrue(contar(imagen, x - 3, 0.42f * alto, x + 3, 0.48f * alto, VERDE) > 20);
    }
}
