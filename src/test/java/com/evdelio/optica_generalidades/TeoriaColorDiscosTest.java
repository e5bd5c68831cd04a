package com.evdelio.optica_generalidades;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.evdelio.Pruebas;
import com.evdelio.optica_generalidades.teoria_color.teoria_aditiva.controlador.ActividadControladoraTeoriaAditiva;
import com.evdelio.optica_generalidades.teoria_color.teoria_aditiva.vista.PizarraTeoriaAditiva;
import com.evdelio.optica_generalidades.teoria_color.teoria_sustractiva.controlador.ActividadControladoraTeoriaSustractiva;
import com.evdelio.optica_generalidades.teoria_color.teoria_sustractiva.vista.PizarraTeoriaSustractiva;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.util.ReflectionHelpers.getField;

/**
 * Teoría aditiva y sustractiva: se arrastran los discos hasta superponerlos y cada zona común toma el color de la mezcla.
 */
@RunWith(RobolectricTestRunner.class)
public class TeoriaColorDiscosTest
{
    @Test
    public void arrastrarLosDiscosRgbMezclaLaLuz()
    {
        // Discs red, green, blue; the mixes red+blue, red+green, green+blue and the three together.
        superponerLosDiscos(ActividadControladoraTeoriaAditiva.class, PizarraTeoriaAditiva.class,
                new String[] {"rojo", "verde", "azul"},
                new int[] {0xffff0000, 0xff00ff00, 0xff0000ff},
                new int[] {0xffff00ff, 0xffffff00, 0xff00ffff, 0xffffffff});
    }

    @Test
    public void arrastrarLosDiscosCmyMezclaLosPigmentos()
    {
        // Discs cyan, magenta, yellow; the mixes cyan+yellow, cyan+magenta, magenta+yellow and the three together.
        superponerLosDiscos(ActividadControladoraTeoriaSustractiva.class, PizarraTeoriaSustractiva.class,
                new String[] {"cyan", "magenta", "amarillo"},
                new int[] {0xff00ffff, 0xffff00ff, 0xffffff00},
                new int[] {0xff00ff00, 0xff0000ff, 0xffff0000, 0xff000000});
    }

    @Test
    public void unToqueSobreVariosDiscosArrastraSoloElPrimero()
    {
        Activity actividad = Robolectric.buildActivity(ActividadControladoraTeoriaAditiva.class).setup().get();
        PizarraTeoriaAditiva pizarra = Pruebas.vista(actividad, PizarraTeoriaAditiva.class);
        Pruebas.dibujar(actividad);
        float r = getField(pizarra, "radio");
        float[] rojo = centro(pizarra, "rojo"), verde = centro(pizarra, "verde"), azul = centro(pizarra, "azul");

        // Green over blue; a touch on both moves green (green goes before blue) and leaves blue.
        Pruebas.arrastrar(pizarra, verde[0], verde[1], azul[0] + 0.5f * r, azul[1]);
        Pruebas.arrastrar(pizarra, azul[0] + 0.25f * r, azul[1], azul[0] + 0.25f * r, azul[1] - r);
        assertArrayEquals(new float[] {azul[0] + 0.25f * r, azul[1] - r}, centro(pizarra, "verde"), 0.01f);
        assertArrayEquals(azul, centro(pizarra, "azul"), 0.01f);

        // Red over both; a touch on the three moves red alone.
        Pruebas.arrastrar(pizarra, rojo[0], rojo[1], azul[0], azul[1] - 0.5f * r);
        Pruebas.arrastrar(pizarra, azul[0], azul[1] - 0.2f * r, azul[0] - 2 * r, azul[1]);
        assertArrayEquals(new float[] {azul[0] - 2 * r, azul[1]}, centro(pizarra, "rojo"), 0.01f);
        assertArrayEquals(new float[] {azul[0] + 0.25f * r, azul[1] - r}, centro(pizarra, "verde"), 0.01f);
        assertArrayEquals(azul, centro(pizarra, "azul"), 0.01f);
    }

    private static float[] centro(View pizarra, String disco)
    {
        return new float[] {getField(pizarra, "centro_x_" + disco), getField(pizarra, "centro_y_" + disco)};
    }

    /**
     * The third disc stays where it starts; the first two are dragged so the three centres make a triangle of
     * side one radius, the first up-left and the second up-right of the third. Then every region shows its colour.
     */
    private static void superponerLosDiscos(Class<? extends Activity> pantalla, Class<? extends View> clase,
                                            String[] discos, int[] colores, int[] mezclas)
    {
        Activity actividad = Robolectric.buildActivity(pantalla).setup().get();
        View pizarra = Pruebas.vista(actividad, clase);
        Pruebas.dibujar(actividad);
        float r = getField(pizarra, "radio");
        float[][] c = new float[3][];
        for (int i = 0; i < 3; i++)
            c[i] = centro(pizarra, discos[i]);
        float[][] destino = {
                {c[2][0] - 0.5f * r, c[2][1] - 0.866f * r},
                {c[2][0] + 0.5f * r, c[2][1] - 0.866f * r},
                c[2]};
        for (int i = 0; i < 2; i++) {
            Pruebas.arrastrar(pizarra, c[i][0], c[i][1], destino[i][0], destino[i][1]);
            assertArrayEquals(destino[i], centro(pizarra, discos[i]), 0.01f);
        }
        Bitmap imagen = Pruebas.dibujar(actividad);

        // Each disc alone: a point on its far side from the centre of the triangle.
        float[] centro = {(destino[0][0] + destino[1][0] + destino[2][0]) / 3, (destino[0][1] + destino[1][1] + destino[2][1]) / 3};
        for (int i = 0; i < 3; i++)
            assertEquals(discos[i], color(colores[i]), color(Pruebas.pixel(imagen, pizarra,
                    destino[i][0] + (destino[i][0] - centro[0]) * 1.2f, destino[i][1] + (destino[i][1] - centro[1]) * 1.2f)));
        // Two discs: past the middle of their centres, away from the third disc.
        int[][] pares = {{0, 2, 1}, {0, 1, 2}, {1, 2, 0}};
        for (int k = 0; k < 3; k++) {
            float[] a = destino[pares[k][0]], b = destino[pares[k][1]], otro = destino[pares[k][2]];
            float mx = (a[0] + b[0]) / 2, my = (a[1] + b[1]) / 2;
            assertEquals(discos[pares[k][0]] + "+" + discos[pares[k][1]], color(mezclas[k]),
                    color(Pruebas.pixel(imagen, pizarra, mx + (mx - otro[0]) * 0.35f, my + (my - otro[1]) * 0.35f)));
        }
        // All three at the centre of the triangle.
        assertEquals(color(mezclas[3]), color(Pruebas.pixel(imagen, pizarra, centro[0], centro[1])));
    }

    private static String color(int argb)
    {
        return Integer.toHexString(argb);
    }
}
