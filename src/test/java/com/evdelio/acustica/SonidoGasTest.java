package com.evdelio.acustica;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.evdelio.Pruebas;
import com.evdelio.acustica.sonido_en_gas.controlador.ActividadControladoraSonidoGas;
import com.evdelio.acustica.sonido_en_gas.datos.AlmacenDatos;
import com.evdelio.acustica.sonido_en_gas.vista.PizarraOndasSonidoGas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.ReflectionHelpers.getField;

/** Onda longitudinal viajera en una columna de gas: el hilo avanza el tiempo y las moléculas se mueven. */
@RunWith(RobolectricTestRunner.class)
public class SonidoGasTest
{
    @Test
    public void elHiloHaceViajarLaOndaYLaPizarraMueveLasMoleculas() throws InterruptedException
    {
        ActivityController<ActividadControladoraSonidoGas> control =
                Robolectric.buildActivity(ActividadControladoraSonidoGas.class).setup();
        Thread hilo = getField(control.get(), "hilo");
        Pruebas.esperar(250);
        // onPause stops the animation thread.
        control.pause();
        hilo.join(1000);
        assertFalse(hilo.isAlive());

        // The model wrote the wave for the thread's time: elongation 3 sin(kx - wt) and pressure
        // -3 cos(kx - wt), with a wavelength of 30 and 10 Hz.
        float tiempo = getField(hilo, "tiempo");
        assertTrue(tiempo > 0);
        assertEquals(30f, AlmacenDatos.longitud_onda, 0f);
        for (int i : new int[] {0, 40, 99}) {
            double fase = 2 * 3.14 / 30 * i - 2 * 3.14 * 10 * tiempo;
            assertEquals(i, AlmacenDatos.x[i], 0f);
            assertEquals(3 * Math.sin(fase), AlmacenDatos.y[i], 1e-3);
            assertEquals(-3 * Math.cos(fase), AlmacenDatos.y_cos[i], 1e-3);
        }

        // The molecules of sample 40 are red, drawn at their rest place plus the elongation: in the
        // board's units (a hundredth of its width, origin at its centre) at x = 40 + y[40] - 49,
        // y = 4, 2, 0, -2, -4.
        Bitmap imagen = Pruebas.dibujar(control.get());
        PizarraOndasSonidoGas pizarra = Pruebas.vista(control.get(), PizarraOndasSonidoGas.class);
        int[] origen = new int[2];
        pizarra.getLocationInWindow(origen);
        float unidad = pizarra.getWidth() / 100f;
        float x = origen[0] + pizarra.getWidth() / 2f + (40 + AlmacenDatos.y[40] - 49) * unidad;
        int rojas = 0;
        for (int fila = -4; fila <= 4; fila += 2) {
            float y = origen[1] + pizarra.getHeight() / 2f - fila * unidad;
            if (hayRojo(imagen, x, y, 0.2f * unidad))
                rojas++;
        }
        // The two curves drawn over them may hide at most two of the five.
        assertTrue("red molecules: " + rojas, rojas >= 3);
    }

    private static boolean hayRojo(Bitmap imagen, float x, float y, float radio)
    {
        for (int i = (int) (x - radio); i <= x + radio; i++)
            for (int j = (int) (y - radio); j <= y + radio; j++) {
                int c = imagen.getPixel(i, j);
                if (Color.red(c) > 200 && Color.green(c) < 60 && Color.blue(c) < 60)
                    return true;
            }
        return false;
    }
}
