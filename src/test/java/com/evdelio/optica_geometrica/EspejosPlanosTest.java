/*
 * Opens the plane mirror screen and drags the object arrow upward. It then checks the distances
 * and image size the board computed, and looks for a drawn green image arrow mirrored behind the
 * mirror.
 */
package com.evdelio.optica_geometrica;

import android.graphics.Bitmap;

import com.evdelio.Pruebas;
import com.evdelio.optica_geometrica.sistemas_imagenes.espejos_planos.controlador.ActividadControladoraFormacionImagenesPlanos;
import com.evdelio.optica_geometrica.sistemas_imagenes.espejos_planos.vista.PizarraFormacionImagenes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.evdelio.optica_geometrica.Dibujo.VERDE;
import static com.evdelio.optica_geometrica.Dibujo.campo;
import static com.evdelio.optica_geometrica.Dibujo.contar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Espejo plano. */
@RunWith(RobolectricTestRunner.class)
public class EspejosPlanosTest
{
    @Test
    public void laImagenEsElReflejoDelObjetoArrastrado()
    {
        ActividadControladoraFormacionImagenesPlanos actividad = Robolectric.buildActivity(ActividadControladoraFormacionImagenesPlanos.class).setup().get();
        PizarraFormacionImagenes pizarra = Pruebas.vista(actividad, PizarraFormacionImagenes.class);
        Pruebas.dibujar(actividad);
        float ancho = pizarra.getWidth(), alto = pizarra.getHeight();

        // Only the height changes: the drag grabs the object at 0.3 of the width and moves it from
        // 0.45 to 0.4 of the height.
        Pruebas.arrastrar(pizarra, 0.3f * ancho, 0.45f * alto, 0.3f * ancho, 0.4f * alto);
        Bitmap imagen = Dibujo.pizarra(actividad, pizarra);

        // The mirror at half the width: so = -0.2 of the width, the image as far behind it.
        assertEquals(-0.2f * ancho, campo(pizarra, "so"), 0.5f);
        // For a plane mirror si = -so, here 0.2 of the width, within half a pixel.
        assertEquals(0.2f * ancho, campo(pizarra, "si"), 0.5f);
        // The tip ends 0.5 - 0.4 = 0.1 of the height above the mid-height axis, and the image
        // keeps that same size.
        assertEquals(0.1f * alto, campo(pizarra, "tamano_imagen"), 0.5f);
        // The upright image arrow at 0.7 of the width.
        assertTrue(contar(imagen, 0.7f * ancho - 3, 0.42f * alto, 0.7f * ancho + 3, 0.48f * alto, VERDE) > 20);
    }
}
