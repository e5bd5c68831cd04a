package com.evdelio.ondas.modelo_onda_viajera.vista;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.evdelio.R;
import com.evdelio.generales.generales.Imagen2D;
import com.evdelio.generales.generales.Letrero2D;
import com.evdelio.generales.generales.Primitiva2D;
import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Flecha2D;
import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Masa2D;
import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Resorte2D;
import com.evdelio.generales.pizarra.pizarras_2d.PizarraNormalizada2D;
import com.evdelio.ondas.modelo_onda_viajera.datos.AlmacenDatos;

/**
 * Clase para el pintado de los objetos dibujables en pantalla principal.
 */
public class PizarraModeloOndaViajera extends PizarraNormalizada2D {

    // Objetos dibujables en pantalla:
    private Imagen2D imagen;
    /**
     * Holds the lambda bitmap, which is drawn next to the wavelength marker.
     */
    private Imagen2D imagen_1;
    private Cuerda cuerda;
    private Bitmap manito;
    private Bitmap lambda;

    /**
     * Set through setCalculo and handed to the string on every frame.
     */
    private float tiempo;

    public PizarraModeloOndaViajera(Context context)
    {
        super(context);

        // Resources are decoded here once, so drawing a frame never reloads the bitmaps.
        crearObjetosDibujables();
        eventos();

        // Dibujado por software.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private void crearObjetosDibujables()
    {
        // La imagen de la manito para cuerda.
        imagen = new Imagen2D();
        manito = BitmapFactory.decodeResource(getResources(), R.drawable.manito);
        imagen.setImagen(manito);

        // La imagen de la letra lambda.
        imagen_1 = new Imagen2D();
        lambda = BitmapFactory.decodeResource(getResources(), R.drawable.lambda);
        imagen_1.setImagen(lambda);

        // The string's drawn shape comes from AlmacenDatos.x and y, not from these constructor
        // values.
        cuerda = new Cuerda(0f,0f,50f);
    }

    private void eventos()
    {
    }

    /**
     * Only stores the time; it reaches the string on the next dibujarEscena.
     */
    public void setCalculo(float tiempo)
    {
        this.tiempo = tiempo;
    }
    
    @Override
    public void dibujarEscena(Canvas canvas, Paint pincel)
    {
        // Definiendo la línea base:
        float linea_base = valor_extremo_pantalla-4;

        // Dibujando el círculo del movimiento circular uniforme:
        float posicion_centro_x = -30;
        float posicion_centro_y = 0;
        Primitiva2D circulo = new Primitiva2D();
        circulo.ovalo(posicion_centro_x, posicion_centro_y, 20, 20);
        circulo.setGrosorLinea(0.02f);
        circulo.setColor(Color.rgb(230, 230, 230));
        circulo.dibujese(canvas, pincel);

        // Dibujando la bolita roja que está en movimiento circular uniforme:
        float r = posicion_centro_x + (float)(Math.cos(AlmacenDatos.fase_mcu)*10);
        // Point on a radius-10 circle around (-30,0): a phase of 0 gives (-20,0), and a phase of
        // π/2 gives (-30,10).
        float s = posicion_centro_y + (float)(Math.sin(AlmacenDatos.fase_mcu)*10);
        Primitiva2D bolita_mcu_1 = new Primitiva2D();
        bolita_mcu_1.ovalo(r, s, 1.5f, 1.5f);
        bolita_mcu_1.setGrosorLinea(0.1f);
        bolita_mcu_1.setColor(Color.RED);
        bolita_mcu_1.setRelleno(true);
        bolita_mcu_1.dibujese(canvas, pincel);

        // Dibujando la bolita que está en movimiento circular uniforme de la manito:
        r = posicion_centro_x + (float)(Math.cos(AlmacenDatos.fase_manito)*10);
        // Uses the same radius with fase_manito, so the green ball shares the phase of the hand
        // image drawn later.
        s = posicion_centro_y + (float)(Math.sin(AlmacenDatos.fase_manito)*10);
        Primitiva2D bolita_manito = new Primitiva2D();
        bolita_manito.ovalo(r, s, 1.5f, 1.5f);
        bolita_manito.setGrosorLinea(0.1f);
        bolita_manito.setColor(Color.rgb(0,128,0));
        bolita_manito.setRelleno(true);
        bolita_manito.dibujese(canvas, pincel);

        // Acomodando el origen del plano cartesiano:
        canvas.translate(-10,0);

        // Dibujando el techo del resorte:
        float x_resorte = AlmacenDatos.x[15];
        // The first oscillator hangs below a ceiling at linea_base, at the x of string point 15.
        Masa2D techo = new Masa2D();
        techo.setColor(Color.argb(100, 200, 200, 0));
        techo.setPosicion(x_resorte, linea_base);
        techo.setAncho(8f);
        techo.setAlto(2f);
        techo.dibujese(canvas, pincel);

        // Dibujando el resorte primera partícula:
        float y_resorte = (float)(Math.sin(AlmacenDatos.fase_mcu)*10);
        // y_resorte is 10·sin(fase_mcu), the same height as the red ball on the circle, so the
        // mass follows that ball's vertical projection. The spring's length,
        // linea_base-2-y_resorte, shortens as the mass rises.
        Resorte2D resorte = new Resorte2D();
        resorte.setPosicion(x_resorte, linea_base-1f);
        resorte.setLongitud(linea_base - 2f - y_resorte);
        resorte.setAncho(2.f);
        resorte.setColor(Color.rgb(250, 180, 20));
        resorte.mover(-90);
        resorte.setGrosorLinea(0.2f);
        resorte.dibujese(canvas, pincel);

        // Dibujando la masa abajo del resorte primera partícula:
        Masa2D masa = new Masa2D();
        masa.setColor(Color.argb(100, 200, 150, 122));
        masa.setPosicion(x_resorte, y_resorte);
        masa.setAncho(2f);
        masa.setAlto(2f);
        masa.dibujese(canvas, pincel);

        // Dibujando el techo del resorte finalizando una longitud de onda:
        x_resorte = AlmacenDatos.x[15 + (int)AlmacenDatos.longitud_onda];
        // The cast truncates, so a wavelength of 20.0 or 20.7 both read x[35]. 15 plus the
        // wavelength must stay inside the array.
        techo = new Masa2D();
        techo.setColor(Color.argb(100, 200, 200, 0));
        techo.setPosicion(x_resorte, linea_base);
        techo.setAncho(8f);
        techo.setAlto(2f);
        techo.dibujese(canvas, pincel);

        // Dibujando el resorte primera partícula finalizando una longitud de onda:
        resorte = new Resorte2D();
        resorte.setPosicion(x_resorte, linea_base-1f);
        // Uses the same y_resorte as the first mass, so the two points one wavelength apart move
        // in phase.
        resorte.setLongitud(linea_base - 2f - y_resorte);
        resorte.setAncho(2.f);
        resorte.setColor(Color.rgb(250, 180, 20));
        resorte.mover(-90);
        resorte.setGrosorLinea(0.2f);
        resorte.dibujese(canvas, pincel);

        // Dibujando la masa abajo del resorte primera partícula finalizando una longitud de onda:
        masa = new Masa2D();
        masa.setColor(Color.argb(100, 200, 150, 122));
        masa.setPosicion(x_resorte, y_resorte);
        masa.setAncho(2f);
        masa.setAlto(2f);
        masa.dibujese(canvas, pincel);

        // Dibujando las partículas que se mueven rítmicamente sobre el resorte:
        float cx = AlmacenDatos.x[15];
        // Dots sit at the masses' height, one at x[15] and one offset by longitud_onda from it.
        float cy = (float)(Math.sin(AlmacenDatos.fase_mcu)*10);
        Primitiva2D bolita_mas = new Primitiva2D();
        bolita_mas.ovalo(cx, cy, 1.5f, 1.5f);
        bolita_mas.setGrosorLinea(0.1f);
        bolita_mas.setColor(Color.RED);
        bolita_mas.setRelleno(true);
        bolita_mas.dibujese(canvas, pincel);
        bolita_mas.ovalo(cx+AlmacenDatos.longitud_onda, cy, 1.5f, 1.5f);
        bolita_mas.dibujese(canvas, pincel);

        // Dibujando el vector velocidad:
        Flecha2D flecha = new Flecha2D();
        // This arrow is drawn only when signo is negative. Otherwise it is replaced below by a
        // reversed arrow.
        flecha.setLongitud(10f);
        flecha.setColor(Color.BLUE);
        flecha.setPosicion(25, 15);

        // La cuerda:
        cuerda.setTiempo(tiempo);
        // A thickness of 0.2 becomes a stroke of 0.4 inside Cuerda.
        cuerda.setGrosorLinea(0.2f);
        cuerda.dibujese(canvas, pincel);

        // El objeto manito:
        imagen.setAlto(5f);
        float y_manito = (float)(Math.sin(AlmacenDatos.fase_manito) * 10);
        // The hand image sits 2 units below the oscillation height 10·sin(fase_manito).
        y_manito = y_manito - 2f;
        // signo picks the driven end. A negative value puts the hand at x=-7 with the arrow at
        // (25,15). Zero or a positive value puts the hand at x=50 with an arrow rotated 180 at
        // (35,15).
        if(AlmacenDatos.signo<0) {
            imagen.setPosicion(-7,  y_manito);
        }
        else
        {
            flecha = new Flecha2D();
            flecha.setLongitud(10f);
            flecha.setColor(Color.BLUE);
            flecha.setPosicion(35, 15);
            flecha.mover(180);
            imagen.setPosicion(50, y_manito);
        }
        flecha.dibujese(canvas, pincel);
        imagen.dibujese(canvas, pincel);
        // The reused dot keeps its size and fill but turns teal, and it marks the driven end: x=0
        // when signo is negative, x=59 otherwise.
        bolita_mas.setColor(Color.rgb(0,129,128));
        if(AlmacenDatos.signo<0) {
            bolita_mas.ovalo(0, (float)(Math.sin(AlmacenDatos.fase_manito)*10), 1.5f, 1.5f);
        }
        else
        {
            bolita_mas.ovalo(59, (float)(Math.sin(AlmacenDatos.fase_manito)*10), 1.5f, 1.5f);
        }
        bolita_mas.dibujese(canvas, pincel);

        // Los ejes coordenados:
        Flecha2D ejex = new Flecha2D();
        // Both axes are 12 long and start at the shifted origin. The y axis is the same arrow
        // rotated 90.
        ejex.setLongitud(12);
        ejex.setColor(Color.BLACK);
        ejex.setPosicion(0, 0);
        ejex.dibujese(canvas, pincel);
        Flecha2D ejey = new Flecha2D();
        ejey.setLongitud(12);
        ejey.setColor(Color.BLACK);
        ejey.setPosicion(0, 0);
        ejey.mover(90);
        ejey.dibujese(canvas, pincel);

        // El letrero del eje x:
        Letrero2D txtx = new Letrero2D();
        txtx.setColor(Color.BLACK);
        txtx.setTamanoLetra(2f);
        txtx.setLetrero("Eje x");
        txtx.setPosicion(8, -2);
        txtx.dibujese(canvas, pincel);

        // El letrero del eje y:
        Letrero2D txty = new Letrero2D();
        txty.setColor(Color.BLACK);
        txty.setTamanoLetra(2f);
        txty.setLetrero("Eje y");
        txty.setPosicion(-2, 13);
        txty.dibujese(canvas, pincel);

        // El letrero de la velocidad:
        Letrero2D txtv = new Letrero2D();
        txtv.setColor(Color.BLUE);
        txtv.setTamanoLetra(2f);
        txtv.setLetrero("V");
        txtv.setPosicion(30, 16);
        txtv.dibujese(canvas, pincel);

        // Dibujando la línea base de la longitud de onda:
        Primitiva2D lineita = new Primitiva2D();
        // The marker sits at height -15 and spans exactly one wavelength, starting at x[15].
        lineita.linea(AlmacenDatos.x[15],-15,AlmacenDatos.x[15]+AlmacenDatos.longitud_onda,-15);
        lineita.dibujese(canvas, pincel);

        // Dibujando la lambda:
        imagen_1.setPosicion(30,-12);
        imagen_1.setAlto(2);
        imagen_1.mover(180);
        imagen_1.dibujese(canvas, pincel);

        // Acomodando a nuestro antiguo origen:
        canvas.translate(10,0);

        // El título del programa:
        Letrero2D titulo = new Letrero2D();
        // Positions from here on are in the original frame, because the shift of 10 has been
        // undone.
        titulo.setColor(Color.RED);
        titulo.setTamanoLetra(3f);
        titulo.setLetrero("MCU  vs  MAS  vs  ONDA ARMÓNICA VIAJERA");
        titulo.setPosicion(-30, -valor_extremo_pantalla+3);
        titulo.dibujese(canvas, pincel);

        // Copyright:
        Letrero2D copyright = new Letrero2D();
        copyright.setColor(Color.BLACK);
        copyright.setTamanoLetra(2f);
        copyright.setLetrero("Copyright 2017  para  Autor Ejemplo");
        copyright.setPosicion(-48, linea_base);
        copyright.dibujese(canvas, pincel);
    }
}
