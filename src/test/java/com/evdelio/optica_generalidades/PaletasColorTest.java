/*
 * Drives the two colour palette screens under Robolectric and checks, pixel by pixel, that the
 * board repaints after each bar change. The additive test reaches its screen through the first
 * button of the colour theory menu and builds the activity from the Intent that click started. The
 * subtractive test builds its screen directly. Both pass the board to comprobar, which draws the
 * window and samples the mix and the three swatches at fixed fractions of the board.
 */
package com.evdelio.optica_generalidades;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.Button;
import android.widget.SeekBar;

import com.evdelio.Pruebas;
import com.evdelio.optica_generalidades.teoria_color.ActividadPrincipalTeoriaColor;
import com.evdelio.optica_generalidades.teoria_color.paleta_teoria_aditiva.controlador.ActividadControladoraPaletaTeoriaAditiva;
import com.evdelio.optica_generalidades.teoria_color.paleta_teoria_aditiva.vista.TableroColorAditivo;
import com.evdelio.optica_generalidades.teoria_color.paleta_teoria_sustractiva.controlador.ActividadControladoraPaletaTeoriaSustractiva;
import com.evdelio.optica_generalidades.teoria_color.paleta_teoria_sustractiva.vista.TableroColor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Las paletas: tres barras de 0 a 255; el tablero pinta la mezcla a la izquierda y una muestra por barra a la derecha.
 */
@RunWith(RobolectricTestRunner.class)
public class PaletasColorTest
{
    // Centres of the mix (left half) and of the three swatches (right half), as fractions of the board.
    private static final float[] MEZCLA = {0.25f, 0.5f};
    /**
     * Each row is {x fraction, y fraction}: all three swatches sit at 0.75 of the width, stacked
     * at 0.10, 0.40 and 0.70 of the height, so row i pairs with bar i and with muestras[i] in
     * comprobar.
     */
    private static final float[][] MUESTRAS = {{0.75f, 0.10f}, {0.75f, 0.40f}, {0.75f, 0.70f}};

    @Test
    public void primerBotonAbreLaPaletaAditivaYLaBarraRojaCambiaLaMezcla()
    {
        ActividadPrincipalTeoriaColor menu = Robolectric.setupActivity(ActividadPrincipalTeoriaColor.class);
        // get(0) takes the first Button the helper finds; if the menu's buttons change order,
        // another screen opens and the class check below fails.
        Pruebas.vistas(menu, Button.class).get(0).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(ActividadControladoraPaletaTeoriaAditiva.class.getName(), intent.getComponent().getClassName());
        // The screen is built from the captured Intent, so it starts with whatever that Intent
        // carries.
        Activity paleta = Robolectric.buildActivity(ActividadControladoraPaletaTeoriaAditiva.class, intent).setup().get();
        TableroColorAditivo tablero = Pruebas.vista(paleta, TableroColorAditivo.class);
        List<SeekBar> barras = Pruebas.vistas(paleta, SeekBar.class);

        // The board starts on the bars' values: 100, 200, 60.
        comprobar(paleta, tablero, Color.rgb(100, 200, 60), Color.rgb(100, 0, 0), Color.rgb(0, 200, 0), Color.rgb(0, 0, 60));
        // Only red changes: the mix goes from 100 to 30 in its red channel, the red swatch
        // follows, and the green and blue swatches keep their values.
        barras.get(0).setProgress(30);
        comprobar(paleta, tablero, Color.rgb(30, 200, 60), Color.rgb(30, 0, 0), Color.rgb(0, 200, 0), Color.rgb(0, 0, 60));
        // Two bars move before the next check, so only their combined final state is sampled.
        barras.get(1).setProgress(0);
        barras.get(2).setProgress(255);
        comprobar(paleta, tablero, Color.rgb(30, 0, 255), Color.rgb(30, 0, 0), Color.rgb(0, 0, 0), Color.rgb(0, 0, 255));
    }

    @Test
    public void barrasCmyRestanDelBlanco()
    {
        Activity paleta = Robolectric.buildActivity(ActividadControladoraPaletaTeoriaSustractiva.class).setup().get();
        TableroColor tablero = Pruebas.vista(paleta, TableroColor.class);
        List<SeekBar> barras = Pruebas.vistas(paleta, SeekBar.class);

        // Each bar takes its value away from one channel of white. From the start values 100, 200
        // and 60 the mix is 255-100, 255-200, 255-60 = 155, 55, 195, and each swatch lowers only
        // its own channel.
        comprobar(paleta, tablero, Color.rgb(155, 55, 195), Color.rgb(155, 255, 255), Color.rgb(255, 55, 255), Color.rgb(255, 255, 195));
        barras.get(0).setProgress(30);
        // Progress 255 removes all green (255-255 = 0), progress 0 leaves blue at 255, and 30
        // leaves red at 225.
        barras.get(1).setProgress(255);
        barras.get(2).setProgress(0);
        comprobar(paleta, tablero, Color.rgb(225, 0, 255), Color.rgb(225, 255, 255), Color.rgb(255, 0, 255), Color.rgb(255, 255, 255));
    }

    /** Draws the window and reads the mix and the three swatches off the board. */
    private static void comprobar(Activity paleta, android.view.View tablero, int mezcla, int... muestras)
    {
        // The whole window is redrawn on each call, so the pixels reflect the latest setProgress.
        Bitmap imagen = Pruebas.dibujar(paleta);
        float ancho = tablero.getWidth(), alto = tablero.getHeight();
        // Colours are compared as hex strings so a failure prints readable ARGB. Color.rgb sets
        // alpha to ff, so the sampled pixel must be fully opaque.
        assertEquals(Integer.toHexString(mezcla), Integer.toHexString(Pruebas.pixel(imagen, tablero, ancho * MEZCLA[0], alto * MEZCLA[1])));
        // The loop always reads three entries: a caller passing fewer swatches gets an
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 3; i++)
            assertEquals("muestra " + i, Integer.toHexString(muestras[i]),
                    Integer.toHexString(Pruebas.pixel(imagen, tablero, ancho * MUESTRAS[i][0], alto * MUESTRAS[i][1])));
    }
}
