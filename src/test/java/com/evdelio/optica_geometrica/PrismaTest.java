package com.evdelio.optica_geometrica;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import com.evdelio.Pruebas;
import com.evdelio.optica_geometrica.prisma.controlador.ActividadControladoraPrisma;
import com.evdelio.optica_geometrica.prisma.datos.AlmacenDatos;
import com.evdelio.optica_geometrica.prisma.vista.PizarraPrisma;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.evdelio.optica_geometrica.Dibujo.ROJO;
import static com.evdelio.optica_geometrica.Dibujo.campo;
import static com.evdelio.optica_geometrica.Dibujo.contar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Prisma. */
@RunWith(RobolectricTestRunner.class)
public class PrismaTest
{
    private ActividadControladoraPrisma actividad;
    private PizarraPrisma pizarra;
    private List<SeekBar> barras;
    private float ancho, alto;

    @Before
    public void abrir()
    {
        actividad = Robolectric.buildActivity(ActividadControladoraPrisma.class).setup().get();
        pizarra = Pruebas.vista(actividad, PizarraPrisma.class);
        barras = Pruebas.vistas(actividad, SeekBar.class);
        Pruebas.dibujar(actividad);
        ancho = pizarra.getWidth();
        alto = pizarra.getHeight();
    }

    /** Sets the three bars (each to a value other than its start, so its listener runs). */
    private void barras(int n1, int n2, int angulo)
    {
        barras.get(0).setProgress(n1);
        barras.get(1).setProgress(n2);
        barras.get(2).setProgress(angulo);
    }

    /** Drags the ball to (x, y) and returns the angle of incidence, in degrees, that it makes. */
    private double arrastrarBola(float x, float y)
    {
        Pruebas.arrastrar(pizarra, x, y, x, y);
        assertEquals(x, campo(pizarra, "x"), 0.5f);
        assertEquals(y, campo(pizarra, "y"), 0.5f);
        float a = campo(pizarra, "angulo_prisma");
        float xe = 0.5f * ancho - (float) (0.4f * alto * Math.tan(Math.toRadians(a / 2))), ye = 0.5f * alto;
        // The left face's normal into the prism points right and down, at A/2 below the horizontal.
        double dx = xe - x, dy = ye - y;
        double coseno = (dx * Math.cos(Math.toRadians(a / 2)) + dy * Math.sin(Math.toRadians(a / 2))) / Math.hypot(dx, dy);
        return Math.toDegrees(Math.acos(coseno));
    }

    /** The bars set the indices and the prism's angle; the dragged ray refracts at both faces. */
    @Test
    public void barrasYArrastreLlevanElRayoATravesDelPrisma()
    {
        // Indices 1.00 + progress/200 (truncated to hundredths), prism angle 45 + progress.
        barras(20, 80, 15);
        assertEquals(1.10f, AlmacenDatos.n1, 1e-6f);
        assertEquals(1.40f, AlmacenDatos.n2, 1e-6f);
        assertEquals(15f, AlmacenDatos.delta_angulo_prisma, 0f);

        Pruebas.dibujar(actividad);
        assertEquals(60f, campo(pizarra, "angulo_prisma"), 0f);
        double i = arrastrarBola(0.1f * ancho, 0.6f * alto);
        Bitmap imagen = Dibujo.pizarra(actividad, pizarra);

        // Snell at both faces: sin r = (n1/n2) sin i, sin e = (n2/n1) sin(A - r).
        double r = Math.toDegrees(Math.asin(1.10 / 1.40 * Math.sin(Math.toRadians(i))));
        double e = Math.toDegrees(Math.asin(1.40 / 1.10 * Math.sin(Math.toRadians(60 - r))));
        assertEquals(i, campo(pizarra, "angulo_incidencia"), 0.01);
        assertEquals(r, campo(pizarra, "angulo_refraccion"), 0.01);
        assertEquals(e, campo(pizarra, "angulo_emergencia"), 0.01);

        // Inside, the ray runs at r - A/2 above the horizontal to the right face, and is drawn red.
        float xe = campo(pizarra, "x_entrada"), ye = campo(pizarra, "y_entrada");
        float xs = campo(pizarra, "xs"), ys = campo(pizarra, "ys");
        assertEquals(r - 30, Math.toDegrees(Math.atan2(ye - ys, xs - xe)), 0.05);
        float xDer = 0.5f * ancho + (float) (0.8f * alto * Math.tan(Math.toRadians(30)));
        assertEquals((ys - 0.1f * alto) / (0.8f * alto), (xs - 0.5f * ancho) / (xDer - 0.5f * ancho), 1e-3);
        assertTrue(contar(imagen, 0.5f * (xe + xs), 0.5f * (ye + ys), 2, ROJO) > 0);
    }

    /** How many of 11 points along the reflected ray, between a quarter and three quarters of it, are opaque red. */
    private int puntosRojosDelReflejado()
    {
        Bitmap imagen = Dibujo.pizarra(actividad, pizarra);
        float xe = campo(pizarra, "x_entrada"), ye = campo(pizarra, "y_entrada");
        float dx = campo(pizarra, "x") - xe, dy = campo(pizarra, "y") - ye;
        // The incident segment turned by twice the incidence about the entry point.
        double giro = Math.toRadians(2 * campo(pizarra, "angulo_incidencia"));
        double rx = dx * Math.cos(giro) - dy * Math.sin(giro), ry = dx * Math.sin(giro) + dy * Math.cos(giro);
        int puntos = 0;
        for (int k = 0; k <= 10; k++) {
            double t = 0.25 + 0.05 * k;
            if (contar(imagen, (float) (xe + t * rx), (float) (ye + t * ry), 2, ROJO) > 0)
                puntos++;
        }
        return puntos;
    }

    /**
     * Total internal reflection at the first face: the reflected ray is drawn opaque only when the
     * outer medium is denser (n1 > n2) and the incidence passes the critical angle asin(n2/n1).
     */
    @Test
    public void reflexionTotalSoloConN1MayorYMasAllaDelAnguloCritico()
    {
        double critico = Math.toDegrees(Math.asin(1.0 / 1.5));

        // n1 = 1.50, n2 = 1.00, prism of 45 degrees: a steep ball is reflected whole.
        barras(100, 0, 0);
        Pruebas.dibujar(actividad);
        assertTrue(arrastrarBola(0.24f * ancho, 0.69f * alto) > critico + 2);
        assertTrue(puntosRojosDelReflejado() >= 9);

        // The same media below the critical angle: only the faint partial reflection.
        assertTrue(arrastrarBola(0.02f * ancho, 0.51f * alto) < critico - 2);
        assertEquals(0, puntosRojosDelReflejado());

        // The steep ball again with the media swapped (n1 = 1.00 < n2 = 1.50): no total reflection.
        barras(0, 100, 0);
        assertTrue(arrastrarBola(0.24f * ancho, 0.69f * alto) > critico + 2);
        assertEquals(0, puntosRojosDelReflejado());
    }
}
