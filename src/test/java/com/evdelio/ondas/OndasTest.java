/*
 * Robolectric tests of the waves topic. The first test clicks each menu button, checks that its
 * Intent names the expected activity, and builds, draws and closes that screen. Each of the other
 * tests lets one screen's animation thread run for about 250 ms, stops it, reads the time t the
 * thread reached, and compares that screen's static AlmacenDatos arrays with the closed-form wave
 * at t. Most then render the activity to a Bitmap and look for dot colours, using pixel() to map
 * board points to window pixels and hay() to search near them. Each thread is waited into its loop
 * before it is stopped, and joined before t is read.
 */
package com.evdelio.ondas;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import com.evdelio.Pruebas;
import com.evdelio.generales.pizarra.pizarras_2d.PizarraNormalizada2D;
import com.evdelio.ondas.modelo_onda_viajera.controlador.ActividadControladoraModeloOndaViajera;
import com.evdelio.ondas.modelo_onda_viajera.datos.AlmacenDatos;
import com.evdelio.ondas.onda_longitudinal_estacionaria.controlador.ActividadControladoraOndasLongitudinalesEstacionarias;
import com.evdelio.ondas.onda_longitudinal_viajera_gas.controlador.ActividadControladoraOndasLongitudinalesViajerasGas;
import com.evdelio.ondas.onda_longitudinal_viajera_slinky.controlador.ActividadControladoraOndasLongitudinalesViajerasSlinky;
import com.evdelio.ondas.onda_longitudinal_viajera_slinky.vista.PizarraOndasLongitudinalesViajeras;
import com.evdelio.ondas.regla_oro_ondas_viajeras.controlador.ActividadControladoraReglaOroOndas;
import com.evdelio.ondas.superposicion_onda_estacionaria.controlador.ActividadControladoraOndasEstacionarias;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The waves topic: its menu opens each screen, and each screen's wave follows its model and time.
 */
@RunWith(RobolectricTestRunner.class)
public class OndasTest
{
    private static final float E = 1e-3f;

    @Test
    public void cadaBotonDelMenuAbreSuPantalla() throws Exception
    {
        ActividadPrincipalOndas menu = Robolectric.setupActivity(ActividadPrincipalOndas.class);
        // Each row pairs a menu button's text with the activity class its Intent must name.
        Object[][] pantallas = {
                {"MODELO DE ONDA VIAJERA", ActividadControladoraModeloOndaViajera.class},
                {"ECUACIÓN DE ORO EN ONDAS", ActividadControladoraReglaOroOndas.class},
                {"SUPERPOSICIÓN: ONDA ESTACIONARIA", ActividadControladoraOndasEstacionarias.class},
                {"ONDA LONGITUDINAL VIAJERA EN GAS", ActividadControladoraOndasLongitudinalesViajerasGas.class},
                {"ONDA LONGITUDINAL ESTACIONARIA EN GAS", ActividadControladoraOndasLongitudinalesEstacionarias.class},
                {"ONDA LONGITUDINAL VIAJERA EN SLINKY", ActividadControladoraOndasLongitudinalesViajerasSlinky.class},
        };
        for (Object[] pantalla : pantallas) {
            Intent intent = Pruebas.pulsar(menu, (String) pantalla[0]);
            // asSubclass throws ClassCastException if a row's class is not an Activity, so a bad
            // row fails loudly.
            Class<? extends Activity> clase = ((Class<?>) pantalla[1]).asSubclass(Activity.class);
            assertEquals(clase.getName(), intent.getComponent().getClassName());
            // The screen builds from that Intent and draws.
            ActivityController<? extends Activity> control = Robolectric.buildActivity(clase, intent).setup();
            Pruebas.dibujar(control.get());
            // Pauses the screen and joins its thread, so no animation keeps running into the next
            // screen or test.
            Hilos.cerrar(control);
        }
    }

    /** Where a point of a normalized board (longer side -50..50, y up) lands in the window. */
    private static int[] pixel(View pizarra, float x, float y)
    {
        int[] origen = new int[2];
        pizarra.getLocationInWindow(origen);
        // One unit is 1% of the longer side, so that side spans 100 units. With an 800×400 board
        // at (0, 100), unit = 8, and the point (-34, 5) lands at x = 0 + 400 - 272 = 128, y = 100
        // + 200 - 40 = 260.
        float unidad = Math.max(pizarra.getWidth(), pizarra.getHeight()) * 0.01f;
        return new int[] {Math.round(origen[0] + pizarra.getWidth() * 0.5f + x * unidad),
                Math.round(origen[1] + pizarra.getHeight() * 0.5f - y * unidad)};
    }

    /** Whether a pixel of exactly that colour lies within 3 px of the point. */
    private static boolean hay(Bitmap imagen, int[] punto, int color)
    {
        // Searches a 7×7 window for an exact colour match, allowing for rounding in the drawing.
        // It returns on the first hit, and getPixel throws if the window crosses the bitmap's
        // edge.
        for (int dx = -3; dx <= 3; dx++)
            for (int dy = -3; dy <= 3; dy++)
                if (imagen.getPixel(punto[0] + dx, punto[1] + dy) == color)
                    return true;
        return false;
    }

    @Test
    public void empezarDetenerFaseEInvertirMuevenLaOnda() throws InterruptedException
    {
        ActivityController<ActividadControladoraModeloOndaViajera> control =
                Robolectric.buildActivity(ActividadControladoraModeloOndaViajera.class).setup();
        ActividadControladoraModeloOndaViajera actividad = control.get();
        // At rest the string shows the wave at time 0: 10 sin(2π x / 30).
        assertEquals(10 * Math.sin(2 * 3.14f / 30 * 5), AlmacenDatos.y[5], E);
        SeekBar fase = Pruebas.vista(actividad, SeekBar.class);
        Button invertir = (Button) Pruebas.texto(actividad, "INVERTIR");
        // Before the first EMPEZAR, both the phase bar and INVERTIR are disabled.
        assertFalse(fase.isEnabled());
        assertFalse(invertir.isEnabled());

        // EMPEZAR: the hand at x = 0 drives a wave that travels toward +x, phase kx - ωt.
        Pruebas.texto(actividad, "EMPEZAR").performClick();
        // The thread exists only after EMPEZAR. Waiting for it to start keeps DETENER from being
        // undone by run() raising corriendo.
        Thread hilo = Pruebas.hilo(actividad);
        Hilos.esperarArranque(hilo);
        Pruebas.esperar(250);
        Pruebas.texto(actividad, "DETENER").performClick();
        Hilos.terminar(hilo);
        // t is read after the join, so it belongs to the same last step that wrote fase_manito.
        float t = Hilos.tiempo(hilo);
        assertTrue(t > 0);
        // With the default signo of -1, the hand's phase is -ωt with ω = 2π·10, and π taken as
        // 3.14f.
        assertEquals(-2 * 3.14f * 10 * t, AlmacenDatos.fase_manito, E);
        // Once the wave is stopped, the phase bar and INVERTIR become usable.
        assertTrue(fase.isEnabled());
        assertTrue(invertir.isEnabled());

        // The initial phase, in degrees, redraws the string at time 0.
        fase.setProgress(90);
        // Progress counts degrees. At 90 the phase is π/2, so at x = 0 the string sits at
        // 10·sin(π/2) = 10.
        assertEquals(10f, AlmacenDatos.y[0], E);
        // At x = 15, 2·3.14/30·15 = 3.14, so with π/2 added the sine is close to -1 and y[15] is
        // close to -10.
        assertEquals(10 * Math.sin(2 * 3.14f / 30 * 15 + Math.PI / 2), AlmacenDatos.y[15], E);

        // INVERTIR: the hand moves to the right end and the wave travels toward -x, phase kx + ωt.
        invertir.performClick();
        assertEquals(1f, AlmacenDatos.signo, 0f);
        // The board is drawn first, then the hand's posicion_x is read through the tablero field.
        Pruebas.dibujar(actividad);
        Object manito = ReflectionHelpers.getField(ReflectionHelpers.getField(actividad, "tablero"), "imagen");
        assertEquals(50f, (float) ReflectionHelpers.getField(manito, "posicion_x"), 0f);
        Pruebas.texto(actividad, "EMPEZAR").performClick();
        hilo = Pruebas.hilo(actividad);
        Hilos.esperarArranque(hilo);
        Pruebas.esperar(250);
        Pruebas.texto(actividad, "DETENER").performClick();
        Hilos.terminar(hilo);
        t = Hilos.tiempo(hilo);
        // With signo +1 the phase is +ωt, and the 90° left on the bar enters in radians.
        assertEquals(2 * 3.14f * 10 * t + (float) Math.toRadians(90), AlmacenDatos.fase_manito, E);
        control.pause();
    }

    @Test
    public void laOndaAvanzaYSeRepiteCadaLongitudDeOnda() throws InterruptedException
    {
        ActivityController<ActividadControladoraReglaOroOndas> control =
                Robolectric.buildActivity(ActividadControladoraReglaOroOndas.class).setup();
        // This screen starts its thread during setup, with no button press.
        Hilos.esperarArranque(Pruebas.hilo(control.get()));
        Pruebas.esperar(250);
        float t = Hilos.tiempo(Hilos.cerrar(control));
        assertTrue(t > 0);
        float[] y = com.evdelio.ondas.regla_oro_ondas_viajeras.datos.AlmacenDatos.y;
        // y = 10 sin(2π x / λ - 2π f t), λ = 30, f = 10: the point one wavelength on moves alike.
        for (int x : new int[] {0, 6, 13})
            assertEquals(10 * Math.sin(6.28f / 30 * x - 6.28f * 10 * t), y[x], E);
        // 30 is one wavelength. With 6.28 in place of 2π, the phase falls short by about 0.0032
        // rad, or about 0.03 at amplitude 10, which is within the 0.05 allowed.
        assertEquals(y[6], y[36], 0.05f);

        // The board marks dot 6 and the dot one wavelength on in green; the others are red.
        Bitmap imagen = Pruebas.dibujar(control.get());
        PizarraNormalizada2D pizarra = Pruebas.vista(control.get(), PizarraNormalizada2D.class);
        int verde = Color.rgb(0, 120, 0);
        // Index x is drawn at board x = -40 + x. Dots 6 and 36 are green; dot 50 is red and has no
        // green near it.
        assertTrue(hay(imagen, pixel(pizarra, -40 + 6, y[6]), verde));
        assertTrue(hay(imagen, pixel(pizarra, -40 + 36, y[36]), verde));
        assertTrue(hay(imagen, pixel(pizarra, -40 + 50, y[50]), Color.RED));
        assertFalse(hay(imagen, pixel(pizarra, -40 + 50, y[50]), verde));
    }

    @Test
    public void laOndaEstacionariaEsLaSumaDeLasDosViajeras() throws InterruptedException
    {
        ActivityController<ActividadControladoraOndasEstacionarias> control =
                Robolectric.buildActivity(ActividadControladoraOndasEstacionarias.class).setup();
        Hilos.esperarArranque(Pruebas.hilo(control.get()));
        Pruebas.esperar(250);
        float t = Hilos.tiempo(Hilos.cerrar(control));
        assertTrue(t > 0);
        float[] derecha = com.evdelio.ondas.superposicion_onda_estacionaria.datos.AlmacenDatos.y;
        float[] izquierda = com.evdelio.ondas.superposicion_onda_estacionaria.datos.AlmacenDatos.y_izq;
        float[] suma = com.evdelio.ondas.superposicion_onda_estacionaria.datos.AlmacenDatos.y_estacionaria;
        // Checks point by point over the first 100 samples that the standing wave is the sum of
        // the right- and left-moving arrays.
        for (int x = 0; x < 100; x++)
            assertEquals(derecha[x] + izquierda[x], suma[x], 0.01f);
        // λ = 32: nodes every 16, antinodes midway, swinging as 10 cos(2π f t).
        for (int x : new int[] {0, 16, 32, 48})
            assertEquals(0f, suma[x], 0.05f);
        // x = 8 is midway between the nodes at 0 and 16, so this is an antinode.
        assertEquals(10 * Math.cos(6.28f * 10 * t), suma[8], 0.01f);

        // The red dots ride on the standing wave: find a dot well away from both travelling waves.
        Bitmap imagen = Pruebas.dibujar(control.get());
        PizarraNormalizada2D pizarra = Pruebas.vista(control.get(), PizarraNormalizada2D.class);
        // Among even x from 40 to 94, keeps the one whose smaller travelling-wave magnitude is
        // largest. Ties keep the earlier x. Near that x, a red dot on the sum is not hidden by
        // either travelling wave.
        int mejor = 0;
        for (int x = 40; x < 96; x += 2)
            if (Math.min(Math.abs(derecha[x]), Math.abs(izquierda[x])) > Math.min(Math.abs(derecha[mejor]), Math.abs(izquierda[mejor])))
                mejor = x;
        // Here the board offset is -49, not -40: index x is drawn at -49 + x.
        assertTrue(hay(imagen, pixel(pizarra, -49 + mejor, suma[mejor]), Color.RED));
    }

    @Test
    public void lasParticulasDelGasSeCorrenConLaElongacion() throws InterruptedException
    {
        ActivityController<ActividadControladoraOndasLongitudinalesViajerasGas> control =
                Robolectric.buildActivity(ActividadControladoraOndasLongitudinalesViajerasGas.class).setup();
        Hilos.esperarArranque(Pruebas.hilo(control.get()));
        Pruebas.esperar(250);
        float t = Hilos.tiempo(Hilos.cerrar(control));
        assertTrue(t > 0);
        float[] y = com.evdelio.ondas.onda_longitudinal_viajera_gas.datos.AlmacenDatos.y;
        float[] presion = com.evdelio.ondas.onda_longitudinal_viajera_gas.datos.AlmacenDatos.y_cos;
        // Elongation 3 sin(kx - ωt) and pressure -3 cos of the same phase.
        for (int x : new int[] {0, 40, 70}) {
            // kx - ωt with k = 6.28/30 and ω = 10·6.28. The same phase is used for both the
            // elongation and the pressure checks.
            float fase = 6.28f / 30 * x - 10 * 6.28f * t;
            assertEquals(3 * Math.sin(fase), y[x], E);
            assertEquals(-3 * Math.cos(fase), presion[x], E);
        }

        // Column 40 and the one a wavelength on are red, each moved sideways by its elongation;
        // column 50 is blue. The row picked is the one farthest from the two curves drawn there.
        Bitmap imagen = Pruebas.dibujar(control.get());
        PizarraNormalizada2D pizarra = Pruebas.vista(control.get(), PizarraNormalizada2D.class);
        int azul = Color.rgb(0, 100, 200);
        for (int x : new int[] {40, 70, 50}) {
            // Tries rows -4, -2, 0, 2, 4 and keeps the one farthest from the elongation curve
            // (0.5·y) and the pressure curve (1.5·presion), starting at 4. For y = 2 and presion =
            // -3 the curves are at 1 and -4.5. Row 4 scores min(3, 8.5) = 3, no other row beats 3,
            // so the row stays 4.
            float fila = 4;
            for (float f = -4; f <= 4; f += 2)
                if (Math.min(Math.abs(f - 0.5f * y[x]), Math.abs(f - 1.5f * presion[x]))
                        > Math.min(Math.abs(fila - 0.5f * y[x]), Math.abs(fila - 1.5f * presion[x])))
                    fila = f;
            // The particle is shifted sideways by its own elongation y[x], at the chosen row.
            int[] particula = pixel(pizarra, -49 + x + y[x], fila);
            // Column 50 is expected in the blue rgb(0, 100, 200); columns 40 and 70 in red.
            assertTrue("column " + x, hay(imagen, particula, x == 50 ? azul : Color.RED));
        }
    }

    @Test
    public void lasColumnasEnLosNodosNoSeMueven() throws InterruptedException
    {
        ActivityController<ActividadControladoraOndasLongitudinalesEstacionarias> control =
                Robolectric.buildActivity(ActividadControladoraOndasLongitudinalesEstacionarias.class).setup();
        Hilos.esperarArranque(Pruebas.hilo(control.get()));
        Pruebas.esperar(250);
        float t = Hilos.tiempo(Hilos.cerrar(control));
        assertTrue(t > 0);
        float[] y = com.evdelio.ondas.onda_longitudinal_estacionaria.datos.AlmacenDatos.y;
        float[] presion = com.evdelio.ondas.onda_longitudinal_estacionaria.datos.AlmacenDatos.y_cos;
        // Elongation 6 sin(kx) cos(ωt): nodes every 15 (λ = 30), where the pressure swings most.
        assertEquals(6 * Math.sin(6.28f / 30 * 7) * Math.cos(10 * 6.28f * t), y[7], E);
        for (int x : new int[] {15, 45}) {
            // sin(6.28/30·15) = sin(3.14) ≈ 0.0016, times 6 ≈ 0.01, hence the 0.02 tolerance at
            // the nodes.
            assertEquals(0f, y[x], 0.02f);
            // Only magnitudes are compared, because the pressure's sign at the two nodes is not
            // checked.
            assertEquals(Math.abs(6 * Math.cos(10 * 6.28f * t)), Math.abs(presion[x]), E);
        }

        // The magenta columns, every 15th, stand at the nodes, on their rest positions.
        Bitmap imagen = Pruebas.dibujar(control.get());
        PizarraNormalizada2D pizarra = Pruebas.vista(control.get(), PizarraNormalizada2D.class);
        for (int x : new int[] {15, 45}) {
            // Picks whichever of rows ±4 is farther from the pressure curve at 1.5·presion. For
            // presion = 3 the curve is at 4.5, which is 0.5 from row 4 and 8.5 from row -4, so row
            // -4 is chosen.
            float fila = Math.abs(1.5f * presion[x] - 4) > Math.abs(1.5f * presion[x] + 4) ? 4 : -4;
            // At a node the column is not shifted, so it is looked for at its rest position -49 +
            // x.
            assertTrue("column " + x, hay(imagen, pixel(pizarra, -49 + x, fila), Color.MAGENTA));
        }
    }

    @Test
    public void laPorcionMarcadaDelSlinkyOscilaConLaOnda() throws InterruptedException
    {
        ActivityController<ActividadControladoraOndasLongitudinalesViajerasSlinky> control =
                Robolectric.buildActivity(ActividadControladoraOndasLongitudinalesViajerasSlinky.class).setup();
        Hilos.esperarArranque(Pruebas.hilo(control.get()));
        Pruebas.esperar(250);
        float t = Hilos.tiempo(Hilos.cerrar(control));
        assertTrue(t > 0);
        float[] y = com.evdelio.ondas.onda_longitudinal_viajera_slinky.datos.AlmacenDatos.y;
        for (int x : new int[] {1, 25, 100})
            assertEquals(3 * Math.sin(6.28f / 30 * x - 10 * 6.28f * t), y[x], E);

        // The green dot of coil 25 sits at its rest position moved by its elongation.
        Bitmap imagen = Pruebas.dibujar(control.get());
        View pizarra = Pruebas.vista(control.get(), PizarraOndasLongitudinalesViajeras.class);
        int[] origen = new int[2];
        pizarra.getLocationInWindow(origen);
        int ancho = pizarra.getWidth(), alto = pizarra.getHeight();
        // This board does not use the normalized mapping. The scale is 1% of the width, truncated
        // to an int, coils start at 5% of the width, and the marked dot's row is 10% of the height
        // above the centre. With a width of 1000, escala = 10, and coil 25 with y = 1.5 lands 50 +
        // 265 = 315 px from the left.
        int escala = (int) (ancho * 0.01f);
        int[] punto = {Math.round(origen[0] + ancho * 0.05f + (25 + y[25]) * escala),
                Math.round(origen[1] + alto * 0.5f - alto * 0.1f)};
        assertTrue(hay(imagen, punto, Color.rgb(0, 128, 0)));
    }
}
