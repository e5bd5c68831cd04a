package com.evdelio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Lo que las pruebas hacen como el usuario: dibujar la ventana, buscar sus vistas, tocar la pizarra.
 */
public final class Pruebas
{
    private Pruebas() {}

    /** Lays the activity's window out at ancho x alto, draws it and returns the picture. */
    public static Bitmap dibujar(Activity actividad, int ancho, int alto)
    {
        Bitmap imagen = Bitmap.createBitmap(ancho, alto, Bitmap.Config.ARGB_8888);
        dibujar(actividad, new Canvas(imagen));
        return imagen;
    }

    /** Lays the activity's window out at the canvas' size and draws it there. */
    public static void dibujar(Activity actividad, Canvas lienzo)
    {
        View decor = actividad.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(lienzo.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(lienzo.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, lienzo.getWidth(), lienzo.getHeight());
        decor.draw(lienzo);
    }

    /** The colour that the drawn window shows at (x, y) of the view, in the view's coordinates. */
    public static int pixel(Bitmap imagen, View vista, float x, float y)
    {
        int[] origen = new int[2];
        vista.getLocationInWindow(origen);
        return imagen.getPixel(origen[0] + (int) x, origen[1] + (int) y);
    }

    /** Landscape screens are drawn at 1920x1080. */
    public static Bitmap dibujar(Activity actividad)
    {
        return dibujar(actividad, 1920, 1080);
    }

    /** Every view of the given class in the window, in layout order. */
    public static <T extends View> List<T> vistas(Activity actividad, Class<T> clase)
    {
        List<T> lista = new ArrayList<>();
        juntar(actividad.getWindow().getDecorView(), clase, lista);
        return lista;
    }

    private static <T extends View> void juntar(View vista, Class<T> clase, List<T> lista)
    {
        if (clase.isInstance(vista))
            lista.add(clase.cast(vista));
        if (vista instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++)
                juntar(((ViewGroup) vista).getChildAt(i), clase, lista);
    }

    /** The first view of the given class. */
    public static <T extends View> T vista(Activity actividad, Class<T> clase)
    {
        return vistas(actividad, clase).get(0);
    }

    /** The first TextView (button, label) whose text starts with the given text. */
    public static TextView texto(Activity actividad, String inicio)
    {
        for (TextView t : vistas(actividad, TextView.class))
            if (t.getText().toString().startsWith(inicio))
                return t;
        throw new AssertionError("No view shows " + inicio);
    }

    /** Clicks the view that shows the text and returns the Intent it started, if any. */
    public static Intent pulsar(Activity actividad, String inicio)
    {
        texto(actividad, inicio).performClick();
        return shadowOf(actividad).getNextStartedActivity();
    }

    /** Sends one touch event to the view, at x, y in its own coordinates. */
    public static void tocar(View vista, int accion, float x, float y)
    {
        long ahora = SystemClock.uptimeMillis();
        MotionEvent evento = MotionEvent.obtain(ahora, ahora, accion, x, y, 0);
        vista.dispatchTouchEvent(evento);
        evento.recycle();
    }

    /** A drag: down at the first point, a move to the second, up there. */
    public static void arrastrar(View vista, float x0, float y0, float x1, float y1)
    {
        tocar(vista, MotionEvent.ACTION_DOWN, x0, y0);
        tocar(vista, MotionEvent.ACTION_MOVE, x1, y1);
        tocar(vista, MotionEvent.ACTION_UP, x1, y1);
    }

    /** The screen's animation thread, kept in its field hilo (null where there is none). */
    public static Thread hilo(Activity actividad)
    {
        return ReflectionHelpers.getField(actividad, "hilo");
    }

    /** Ends the screen's animation thread, if one runs, and waits for it to leave run(). */
    public static void detenerHilo(Activity actividad) throws InterruptedException
    {
        Thread hilo = actividad == null ? null : hilo(actividad);
        if (hilo != null && hilo.isAlive()) {
            ReflectionHelpers.callInstanceMethod(hilo, "detener");
            hilo.join(1000);
        }
    }

    /** Sleeps while an animation thread runs. */
    public static void esperar(long milisegundos)
    {
        try {
            Thread.sleep(milisegundos);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
