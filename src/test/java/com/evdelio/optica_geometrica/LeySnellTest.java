/*
 * Opens the Snell's law screen, sets the two refractive indices with the bars and drags the ball
 * to 45 degrees of incidence. It then checks that the drawn refracted ray lies at the angle
 * Snell's law gives, and that nothing reddish lies along the undeviated direction.
 */
package com.evdelio.optica_geometrica;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.SeekBar;

import com.evdelio.Pruebas;
import com.evdelio.optica_geometrica.ley_snell.controlador.ActividadControladoraLeySnell;
import com.evdelio.optica_geometrica.ley_snell.datos.AlmacenDatos;
import com.evdelio.optica_geometrica.ley_snell.vista.PizarraLeySnell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.IntPredicate;

import static com.evdelio.optica_geometrica.Dibujo.campo;
import static com.evdelio.optica_geometrica.Dibujo.contar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Ley de Snell. */
@RunWith(RobolectricTestRunner.class)
public class LeySnellTest
{
    /** The refracted ray, red at alpha 150 over the blue medium. */
    private static final IntPredicate ROJIZO = c -> Color.red(c) - Color.green(c) > 80 && Color.red(c) - Color.blue(c) > 80;

    @Test
    public void barrasFijanLosIndicesYElRayoSeRefractaSegunSnell()
    {
        ActividadControladoraLeySnell actividad = Robolectric.buildActivity(ActividadControladoraLeySnell.class).setup().get();
        PizarraLeySnell pizarra = Pruebas.vista(actividad, PizarraLeySnell.class);
        Pruebas.dibujar(actividad);
        float ancho = pizarra.getWidth(), alto = pizarra.getHeight();

        // Each bar maps 0..100 to an index 1.00..1.50.
        List<SeekBar> barras = Pruebas.vistas(actividad, SeekBar.class);
        // Progress 0 gives 1.00 and 100 gives 1.50, that is 1 + progress/200.
        barras.get(0).setProgress(0);
        barras.get(1).setProgress(100);
        assertEquals(1.00f, AlmacenDatos.n1, 1e-6f);
        assertEquals(1.50f, AlmacenDatos.n2, 1e-6f);

        // The ball dragged to 45 degrees of incidence, up and left of the protractor's centre.
        float cx = 0.5f * ancho, cy = 0.5f * alto, d = 0.3f * alto;
        // The drag ends at offsets d left and d up from the centre, which puts the ball on the 45°
        // line whatever the board's aspect ratio.
        Pruebas.arrastrar(pizarra, cx - d, cy - 0.1f * alto, cx - d, cy - d);
        Bitmap imagen = Dibujo.pizarra(actividad, pizarra);
        assertEquals(cx - d, campo(pizarra, "x"), 0.5f);
        assertEquals(cy - d, campo(pizarra, "y"), 0.5f);

        // The refracted ray bends toward the normal, sin r = (1.00/1.50) sin 45°; nothing red goes
        // straight on.
        double r = Math.asin(Math.sin(Math.toRadians(45)) / 1.5), l = 0.3 * alto;
        // The point lies l below the centre along the refracted direction: x = cx + l sin r, y =
        // cy + l cos r. Here sin r = 0.707/1.5 ≈ 0.471, so r ≈ 28.1°. The 5×5 box around that
        // point must hold a reddish pixel.
        assertTrue(contar(imagen, (float) (cx + l * Math.sin(r)), (float) (cy + l * Math.cos(r)), 2, ROJIZO) > 0);
        // This box sits at the same distance along 45°, the direction an unbent ray would take,
        // and it must hold no reddish pixel.
        assertEquals(0, contar(imagen, (float) (cx + l * Math.sin(Math.PI / 4)), (float) (cy + l * Math.cos(Math.PI / 4)), 2, ROJIZO));
    }
}
