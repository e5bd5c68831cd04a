package com.evdelio.acustica;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import com.evdelio.Pruebas;
import com.evdelio.acustica.velocidad_sonido.controlador.ActividadTablaVelocidadSonido;
import com.evdelio.acustica.velocidad_sonido.datos.AlmacenDatos;
import com.evdelio.acustica.velocidad_sonido.modelo.CeldaElementoDatos;
import com.evdelio.acustica.velocidad_sonido.vista.TablaPeriodica;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.util.ReflectionHelpers.getField;

/** Tabla periódica de la velocidad del sonido: un toque escoge el elemento que se amplía. */
@RunWith(RobolectricTestRunner.class)
public class VelocidadSonidoTest
{
    @Test
    public void tocarSodioAmplificaSuCeldaYLosRellenosSiguenLaVelocidad()
    {
        ActividadTablaVelocidadSonido actividad = Robolectric.setupActivity(ActividadTablaVelocidadSonido.class);
        TablaPeriodica tabla = Pruebas.vista(actividad, TablaPeriodica.class);
        Pruebas.dibujar(actividad);
        int lado = getField(tabla, "lado");
        int indent_x = getField(tabla, "indent_x");
        int indent_y = getField(tabla, "indent_y");

        // The cell of sodium: fila 3, columna 0.
        Pruebas.tocar(tabla, MotionEvent.ACTION_DOWN, indent_x + 0.5f * lado, indent_y + 3.5f * lado);
        Bitmap imagen = Pruebas.dibujar(actividad);
        assertEquals(11, (int) getField(tabla, "i_amplificado"));
        Object amplificada = getField(tabla, "celda_amplificada");
        assertEquals("Na", getField(amplificada, "simbolo"));
        assertEquals("Sodio", getField(amplificada, "nombre_elemento"));
        assertEquals("3200", getField(amplificada, "velocidad"));

        // The enlarged cell (3 sides wide, at 6 lado, 0.5 lado) is filled with sodium's colour:
        // 3200 m/s is half way up 206..6190, between white and green.
        assertEquals(Color.rgb(128, 255, 128),
                Pruebas.pixel(imagen, tabla, (int) (6.4f * lado), (int) (3.3f * lado)));
        // The small cells: Na half way, Cl 206 (white), Mo 6190 (green), Be above 6190 (a colour
        // of its own), F "NO DATO" (grey).
        int[][] celdas = {{11, Color.rgb(128, 255, 128)}, {17, Color.WHITE}, {42, Color.GREEN},
                {4, Color.rgb(242, 255, 170)}, {9, Color.rgb(235, 235, 235)}};
        for (int[] celda : celdas) {
            CeldaElementoDatos datos = AlmacenDatos.celdas[celda[0]];
            int x = indent_x + datos.getColumna() * lado + lado / 2;
            int y = indent_y + datos.getFila() * lado + (int) (0.9f * lado);
            assertEquals(datos.getSimbolo(), Integer.toHexString(celda[1]), Integer.toHexString(Pruebas.pixel(imagen, tabla, x, y)));
        }
    }

    @Test
    public void cadaCeldaTocadaEscogeSuElemento()
    {
        ActividadTablaVelocidadSonido actividad = Robolectric.setupActivity(ActividadTablaVelocidadSonido.class);
        TablaPeriodica tabla = Pruebas.vista(actividad, TablaPeriodica.class);
        Pruebas.dibujar(actividad);
        int lado = getField(tabla, "lado");
        int indent_x = getField(tabla, "indent_x");
        int indent_y = getField(tabla, "indent_y");

        // celdas[Z] holds element Z, and the first match wins a touch: a touch at each element's
        // cell picks that very element only if no two elements share a cell.
        for (int z = 1; z <= 118; z++) {
            CeldaElementoDatos datos = AlmacenDatos.celdas[z];
            assertEquals(z, datos.getNumeroAtomico());
            Pruebas.tocar(tabla, MotionEvent.ACTION_DOWN,
                    indent_x + (datos.getColumna() + 0.5f) * lado, indent_y + (datos.getFila() + 0.5f) * lado);
            assertEquals(datos.getSimbolo(), z, (int) getField(tabla, "i_amplificado"));
        }
        // A drag goes on picking: from sodium (3, 0) to potassium (4, 0).
        Pruebas.arrastrar(tabla, indent_x + 0.5f * lado, indent_y + 3.5f * lado, indent_x + 0.5f * lado, indent_y + 4.5f * lado);
        assertEquals(19, (int) getField(tabla, "i_amplificado"));
        // A touch on an empty cell (fila 1, columna 5) keeps the element picked last.
        Pruebas.tocar(tabla, MotionEvent.ACTION_DOWN, indent_x + 5.5f * lado, indent_y + 1.5f * lado);
        assertEquals(19, (int) getField(tabla, "i_amplificado"));
    }
}
