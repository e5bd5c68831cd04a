/*
 * Robolectric tests for the two spectrum screens, driving them with synthetic drags and taps on
 * their views. Each test reads the results written into the static AlmacenDatos of its own screen
 * and checks pixels of the drawn window. On the full spectrum, a drag to a strip percentage must
 * yield a wavelength and frequency in matching units and a section (TRAMO) and theory index
 * (TEORIA). It must also place the red line, the zoom of the band and the three example pictures,
 * which are identified by their centre pixel. On the visible band, a drag must yield wavelength,
 * frequency and photon energy.
 */
package com.evdelio.optica_generalidades;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.evdelio.Pruebas;
import com.evdelio.R;
import com.evdelio.optica_generalidades.espectro_electromagnetico.controlador.ActividadControladoraEspectroElectromagnetico;
import com.evdelio.optica_generalidades.espectro_electromagnetico.datos.AlmacenDatos;
import com.evdelio.optica_generalidades.espectro_electromagnetico.vista.Espectro;
import com.evdelio.optica_generalidades.espectro_electromagnetico.vista.ImagenesOrdenEspectro;
import com.evdelio.optica_generalidades.espectro_electromagnetico.vista.ImagenesTeoria;
import com.evdelio.optica_generalidades.espectro_electromagnetico.vista.ImagenesUsosEspectro;
import com.evdelio.optica_generalidades.espectro_electromagnetico_visible.controlador.ActividadControladoraEspectroVisible;
import com.evdelio.optica_generalidades.espectro_electromagnetico_visible.vista.PizarraEspectroVisible;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Los espectros: arrastrando la línea roja se leen la longitud de onda, la frecuencia y los ejemplos de ese tramo.
 */
@RunWith(RobolectricTestRunner.class)
public class EspectrosTest
{
    @Test
    public void arrastrarPorElEspectroDaLongitudFrecuenciaYEjemplos()
    {
        // Built and set up but typed as a plain Activity, since only its views and the static
        // store are used.
        Activity actividad = Robolectric.buildActivity(ActividadControladoraEspectroElectromagnetico.class).setup().get();
        Espectro espectro = Pruebas.vista(actividad, Espectro.class);
        // Drawing first lays out the views, so their width and height are known below.
        Pruebas.dibujar(actividad);
        int ancho = espectro.getWidth(), alto = espectro.getHeight();
        // The screen mirrors the strip's laid-out width into AlmacenDatos.
        assertEquals(ancho, AlmacenDatos.ancho_espectro_electromagnetico);

        // 30 % of the strip: radio waves in metres, 1000 - 1.3 / 11.3 * 1000 = 884.95 m, 3e8 / 884.95 m = 0.33 MHz.
        float x = (int) (0.30f * ancho) + 0.5f;
        // The drag starts near the left edge at mid-height and ends at x, which sits at the centre
        // of the pixel 30 % across.
        Pruebas.arrastrar(espectro, 10, alto / 2f, x, alto / 2f);
        assertEquals(30f, AlmacenDatos.x_porcentaje, 0.1f);
        assertEquals("m", AlmacenDatos.unidad_longitud_onda);
        assertEquals("MHz", AlmacenDatos.unidad_frecuencia);
        assertEquals(884.95f, AlmacenDatos.longitud_onda, 0.1f);
        assertEquals(0.33f, AlmacenDatos.frecuencia, 0.011f);
        // 30 % falls between the 20 % (TRAMO 3) and 35 % (TRAMO 5) rows of the table below.
        assertEquals(4, AlmacenDatos.TRAMO);
        assertEquals(1, AlmacenDatos.TEORIA);

        // The red line stands at the finger, the radio band's zoom over the strip, and the three
        // panels show the pictures of that stretch: a mountain, radio and TV, the radio-wave theory.
        Bitmap imagen = Pruebas.dibujar(actividad);
        // Pruebas.pixel maps view coordinates into the window bitmap; pure red with no green marks
        // the dragged line.
        int linea = Pruebas.pixel(imagen, espectro, x, alto * 0.9f);
        assertEquals(255, Color.red(linea));
        assertEquals(0, Color.green(linea));
        // The zoom is sampled midway between 21.3 % and 51.6 % of the width, 17.5 % down, and must
        // match the radio-band picture's centre.
        assertEquals(centro(actividad, R.drawable.espectro_ondas_radio),
                Pruebas.pixel(imagen, espectro, ancho * (21.3f + 51.6f) / 200f, alto * 0.175f));
        // Each panel's centre pixel must match its expected drawable's centre, which identifies
        // the picture shown.
        assertEquals(centro(actividad, R.drawable.espectro_montana), centroDe(imagen, Pruebas.vista(actividad, ImagenesOrdenEspectro.class)));
        assertEquals(centro(actividad, R.drawable.espectro_radio_tv), centroDe(imagen, Pruebas.vista(actividad, ImagenesUsosEspectro.class)));
        assertEquals(centro(actividad, R.drawable.espectro_teoria_onda_radio), centroDe(imagen, Pruebas.vista(actividad, ImagenesTeoria.class)));
        // A tap without a drag reads the point too.
        Pruebas.tocar(espectro, MotionEvent.ACTION_DOWN, ancho * 0.45f, alto / 2f);
        Pruebas.tocar(espectro, MotionEvent.ACTION_UP, ancho * 0.45f, alto / 2f);
        assertEquals("mm", AlmacenDatos.unidad_longitud_onda);
    }

    @Test
    public void cadaTramoDelEspectroTieneSusUnidadesYEjemplos()
    {
        // A fresh activity, drawn once so the strip has its size before the drags.
        Activity actividad = Robolectric.buildActivity(ActividadControladoraEspectroElectromagnetico.class).setup().get();
        Espectro espectro = Pruebas.vista(actividad, Espectro.class);
        Pruebas.dibujar(actividad);
        int ancho = espectro.getWidth(), alto = espectro.getHeight();
        // Percent of the strip, wavelength unit, frequency unit, TRAMO, TEORIA. Each step of the
        // wavelength's prefix down by 1000 takes the frequency's up by 1000, so that c = 3e8 m/s.
        Object[][] tramos = {
                {15f, "Mm", "Hz", 1, 1},
                {17f, "Mm", "Hz", 2, 1},
                {20f, "km", "kHz", 3, 1},
                {35f, "m", "MHz", 5, 1},
                {45f, "mm", "GHz", 6, 2},
                {48.3f, "mm", "GHz", 7, 2},
                {50f, "mm", "GHz", 8, 2},
                {51.4f, "micras", "THz", 8, 2},
                {57f, "micras", "THz", 9, 3},
                {62.7f, "nm", "PHz", 9, 3},
                {68f, "nm", "PHz", 10, 4},
                {72f, "nm", "PHz", 11, 5},
                {80f, "pm", "EHz", 12, 6},
                {85.24f, "fm", "ZHz", 12, 6},
                {90f, "fm", "ZHz", 12, 6},
                {98f, "am", "YHz", 13, 7},
        };
        for (Object[] tramo : tramos) {
            String caso = tramo[0] + " %";
            // Each case drags anew from x = 10, so it does not depend on where the previous case
            // left the line.
            Pruebas.arrastrar(espectro, 10, alto / 2f, ancho * (float) tramo[0] / 100f, alto / 2f);
            assertEquals(caso, tramo[1], AlmacenDatos.unidad_longitud_onda);
            assertEquals(caso, tramo[2], AlmacenDatos.unidad_frecuencia);
            assertEquals(caso, tramo[3], AlmacenDatos.TRAMO);
            assertEquals(caso, tramo[4], AlmacenDatos.TEORIA);
            // Within each unit the wavelength stays at or below 1000, so the prefix changes rather
            // than the number growing.
            assertTrue(caso, AlmacenDatos.longitud_onda <= 1000);
            // The wavelength runs from 1000 to 0 across its band, and f = c / wavelength in those units.
            assertEquals(caso, 3e8f / (AlmacenDatos.longitud_onda * 1e6f), AlmacenDatos.frecuencia, 0.011f + AlmacenDatos.frecuencia * 0.001f);
        }
        // On the visible stretch the visible band's zoom shows over the strip.
        Pruebas.arrastrar(espectro, 10, alto / 2f, ancho * 0.68f, alto / 2f);
        // Redraws after the 68 % drag so the zoom reflects the visible stretch.
        Bitmap imagen = Pruebas.dibujar(actividad);
        assertEquals(centro(actividad, R.drawable.espectro_visible),
                Pruebas.pixel(imagen, espectro, ancho * (65.5f + 70f) / 200f, alto * 0.175f));
    }

    @Test
    public void arrastrarPorLaBandaVisibleDaLongitudFrecuenciaYEnergia()
    {
        // The visible-band screen keeps its results in its own AlmacenDatos, a different class
        // from the full spectrum's.
        Activity actividad = Robolectric.buildActivity(ActividadControladoraEspectroVisible.class).setup().get();
        PizarraEspectroVisible banda = Pruebas.vista(actividad, PizarraEspectroVisible.class);
        Pruebas.dibujar(actividad);
        int ancho = banda.getWidth(), alto = banda.getHeight();

        // Halfway along the band, 675 nm at the left to 380 nm at the right: 527 nm, 300000 / 527 = 569 THz,
        // 569 * 0.00414 = 2.35 eV.
        float x = ancho / 2 + 0.5f;
        // x is the centre of the pixel at half the band's width, giving 527 nm.
        Pruebas.arrastrar(banda, 10, alto / 2f, x, alto / 2f);
        Bitmap imagen = Pruebas.dibujar(actividad);
        // Wavelength and frequency are whole numbers, while the energy is a float checked to
        // 0.001.
        assertEquals(527, com.evdelio.optica_generalidades.espectro_electromagnetico_visible.datos.AlmacenDatos.longitud_onda);
        assertEquals(569, com.evdelio.optica_generalidades.espectro_electromagnetico_visible.datos.AlmacenDatos.frecuencia);
        assertEquals(2.35f, com.evdelio.optica_generalidades.espectro_electromagnetico_visible.datos.AlmacenDatos.energia, 0.001f);
        // The red line is drawn at the drag point, sampled at mid-height.
        int linea = Pruebas.pixel(imagen, banda, x, alto * 0.5f);
        assertEquals(255, Color.red(linea));
        assertEquals(0, Color.green(linea));
    }

    /**
     * Decodes the drawable from resources and returns its centre pixel, which serves as a
     * fingerprint of that picture.
     */
    private static int centro(Activity actividad, int dibujo)
    {
        Bitmap b = BitmapFactory.decodeResource(actividad.getResources(), dibujo);
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * Centre pixel of a view within the window bitmap, for comparison with centro.
     */
    private static int centroDe(Bitmap imagen, View vista)
    {
        return Pruebas.pixel(imagen, vista, vista.getWidth() / 2f, vista.getHeight() / 2f);
    }
}
