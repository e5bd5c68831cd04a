/*
 * Board that repaints a whole scene from the shared AlmacenDatos arrays each time it draws. The
 * scene has a gas tube with columns of particles moved sideways by the current elongation, the two
 * wave curves, an x axis arrow, a marker one wavelength wide, two images, titles and credit lines.
 * It only reads the arrays, which the activity's animation thread fills. Wave content uses sample
 * positions 0..99, so those parts are drawn after shifting the canvas by -49. Each shift is undone
 * before fixed-position elements, and the shift and its undo must stay paired.
 */
package com.evdelio.ondas.onda_longitudinal_estacionaria.vista;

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
import com.evdelio.generales.pizarra.pizarras_2d.PizarraNormalizada2D;
import com.evdelio.ondas.onda_longitudinal_estacionaria.datos.AlmacenDatos;

public class PizarraOndasLongitudinalesEstacionarias extends PizarraNormalizada2D {

    //
    // atributos:

    private Bitmap regla;
    private Bitmap manito;
    private Bitmap lambda;
    private Imagen2D imagen_1;
    private Imagen2D imagen_2;
    private FuncionOnda funcion_onda;
    private float tiempo;


    public PizarraOndasLongitudinalesEstacionarias(Context context)
    {
        super(context);
        crearObjetosDibujables();
        eventos();
        // Makes this view draw with software rendering instead of a hardware layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
    // end M. CONSTRUCTOR.


    private void crearObjetosDibujables()
    {
        //1. Otros:

        imagen_1 = new Imagen2D();
        // The bitmaps are decoded once here, not on every frame.
        lambda = BitmapFactory.decodeResource(getResources(), R.drawable.lambda);
        imagen_1.setImagen(lambda);

        imagen_2 = new Imagen2D();
        regla = BitmapFactory.decodeResource(getResources(), R.drawable.regla_oro);
        imagen_2.setImagen(regla);

        // Its constructor also presets x[0..89] in AlmacenDatos, so the tube and curves have
        // positions before the model first runs.
        funcion_onda = new FuncionOnda(0.0f, 0.0f, 10.0f);

    }
    // end M. crearObjetosDibujables ().


    private void eventos()
    {
        // No hacer nada!
    }
    // end M. eventos ().




    //
    // Ahora debemos sobreescribir el siguiente metodo que
    // corresponde a la logica de la figura:

    public void dibujarEscena(Canvas canvas, Paint pincel)
    {
        // Baseline for the credit lines at the bottom; the next lines sit 4 and 6 units further
        // along y.
        float indent_y = valor_extremo_pantalla - 4.0f;
        // Moves sample x = 0..99 to board x = -49..50; it is undone at the next +49 translate.
        canvas.translate(-49.0f, 0.0f);


        //
        //1. Dibujar tubo:

        Primitiva2D rectangulo = new Primitiva2D();
        rectangulo.rectangulo(0.0f, 0.0f, 200.0f, 10.0f);
        rectangulo.setGrosorLinea(0.2f);
        rectangulo.setColor(Color.BLACK);
        rectangulo.setRelleno(false);
        rectangulo.dibujese(canvas, pincel);

        // The same rectangle is drawn again, filled with translucent cyan over the black outline.
        rectangulo.setRelleno(true);
        int azul_gas = Color.argb(50, 0, 250, 250);
        rectangulo.setColor(azul_gas);
        rectangulo.dibujese(canvas, pincel);


        Primitiva2D bolita_mas = new Primitiva2D();
        bolita_mas.setGrosorLinea(0.1f);
        bolita_mas.setRelleno(true);

        // Uses samples 0..97 only.
        for(int i=0; i<98; i++)
        {
            float x= AlmacenDatos.x[i];
            float y= AlmacenDatos.y[i];

            // Marks columns 0, 15, 30, ..., 90 (7 columns). With longitud_onda 30 these lie near
            // nodes of y (sin(6.28/30*15) is about 0), so they stay almost still.
            if(i % 15 == 0)
            {
                bolita_mas.setColor(Color.MAGENTA);
                bolita_mas.ovalo(x + y, 4.0f, 1.0f, 1.0f);
            }
            else
                bolita_mas.setColor(Color.rgb(0, 100, 200));

            // Each column has five particles at y = 4, 2, 0, -2, -4, all drawn at x + y. The
            // elongation becomes a sideways shift of up to 6 units around x of about 7.5, where
            // sin peaks.
            bolita_mas.ovalo(x + y, 4.0f, 0.5f, 0.5f);
            bolita_mas.dibujese(canvas, pincel);
            bolita_mas.ovalo(x + y, 2.0f, 0.5f, 0.5f);
            bolita_mas.dibujese(canvas, pincel);
            bolita_mas.ovalo(x + y, 0.0f, 0.5f, 0.5f);
            bolita_mas.dibujese(canvas, pincel);
            bolita_mas.ovalo(x + y, -2.0f, 0.5f, 0.5f);
            bolita_mas.dibujese(canvas, pincel);
            bolita_mas.ovalo(x + y, -4.0f, 0.5f, 0.5f);
            bolita_mas.dibujese(canvas, pincel);

        }

        // Yellow matches the first subtitle, which names this curve.
        funcion_onda.setColor(Color.YELLOW);
        funcion_onda.setGrosorLinea(0.2f);
        funcion_onda.dibujese(canvas, pincel);


        // Undoes the -49 shift so the axis and its label use unshifted board coordinates.
        canvas.translate(49.0f, 0.0f);
        //
        //2. Dibujar eje x:

        Flecha2D ejex = new Flecha2D();
        ejex.setLongitud(22.0f);
        ejex.setColor(Color.BLACK);
        ejex.setPosicion(-40.0f, 12.0f);
        ejex.dibujese(canvas, pincel);


        Letrero2D letrero_ejex = new Letrero2D();
        letrero_ejex.setColor(Color.BLACK);
        letrero_ejex.setTamanoLetra(2.0f);
        letrero_ejex.setLetrero("Eje x");
        letrero_ejex.setPosicion(-25.0f, 10.0f);
        letrero_ejex.dibujese(canvas, pincel);


        // Shifts again so the wavelength marker lines up with the sample positions.
        canvas.translate(-49.0f, 0.0f);
        //
        //3. Dibujar la longitud de onda:

        Primitiva2D linea = new Primitiva2D();
        // With the model data this runs from x = 30 to 30 + 30 = 60 at y = -10. Before the model
        // first runs, longitud_onda is 0 and the line has zero length.
        linea.linea(AlmacenDatos.x[30], -10.0f,
        AlmacenDatos.x[30] + AlmacenDatos.longitud_onda, -10.0f);
        linea.dibujese(canvas, pincel);

        // End ticks at both ends of the span, from y = 10 to -12.
        linea.linea(AlmacenDatos.x[30], 10.0f,
        AlmacenDatos.x[30], -12.0f);
        linea.dibujese(canvas, pincel);

        linea.linea(AlmacenDatos.x[30] + AlmacenDatos.longitud_onda, 10.0f,
        AlmacenDatos.x[30] + AlmacenDatos.longitud_onda, -12.0f);
        linea.dibujese(canvas, pincel);
        
        // Undoes the second shift before the images and texts, which use fixed board positions.
        canvas.translate(49.0f, 0.0f);

        imagen_1.setPosicion(-5.0f, -7.0f);
        imagen_1.setAlto(2.0f);
        imagen_1.mover(180.0f);
        imagen_1.dibujese(canvas, pincel);

        imagen_2.setPosicion(40.0f, 24.0f);
        imagen_2.setAlto(10.0f);
        imagen_2.mover(180.0f);
        imagen_2.dibujese(canvas, pincel);

        //
        //5. Titulo:

        Primitiva2D rectangulo_1 = new Primitiva2D();
        // Black band placed relative to valor_extremo_pantalla, behind the two subtitles at +10
        // and +7.
        rectangulo_1.rectangulo(-16.0f, -valor_extremo_pantalla+9.0f, 48.0f, 7.0f);
        rectangulo_1.setRelleno(true);
        rectangulo_1.setColor(Color.BLACK);
        rectangulo_1.dibujese(canvas, pincel);


        Letrero2D titulo_1 = new Letrero2D();
        titulo_1.setColor(Color.YELLOW);
        titulo_1.setTamanoLetra(2.0f);
        titulo_1.setLetrero("- ONDA  LONGITUDINAL DE ELONGACI\u00d3N");
        titulo_1.setPosicion(-40.0f, -valor_extremo_pantalla+10.0f);
        titulo_1.dibujese(canvas, pincel);

        Letrero2D titulo_2 = new Letrero2D();
        titulo_2.setColor(Color.rgb(0,121,0));
        titulo_2.setTamanoLetra(2.0f);
        titulo_2.setLetrero("- ONDA  LONGITUDINAL DE PRESI\u00d3N MANOM\u00c9TRICA");
        titulo_2.setPosicion(-40.0f, -valor_extremo_pantalla+7.0f);
        titulo_2.dibujese(canvas, pincel);

        Letrero2D titulo = new Letrero2D();
        titulo.setColor(Color.RED);
        titulo.setTamanoLetra(3.0f);
        titulo.setLetrero("ONDA  LONGITUDINAL  ESTACIONARIA  EN  COLUMNA  DE  GAS");
        titulo.setPosicion(-40.0f, -valor_extremo_pantalla+2.0f);
        titulo.dibujese(canvas, pincel);


        //
        //6. Copyright:

        Letrero2D copyright = new Letrero2D();
        copyright.setColor(Color.BLACK);
        copyright.setTamanoLetra(2.0f);
        copyright.setLetrero("Copyright 2017  para  Autor Ejemplo");
        // Each credit line is drawn by reusing one Letrero2D and changing its text and position
        // before each draw.
        copyright.setPosicion(-48.0f, indent_y);
        copyright.dibujese(canvas, pincel);

        copyright.setLetrero("Dedicaci\u00f3n   a  mi querida   madre (Q.E.P.D)");
        copyright.setPosicion(-48.0f, indent_y - 4.0f);
        copyright.dibujese(canvas, pincel);

        copyright.setLetrero("25/08/2017");
        copyright.setPosicion(-48.0f, indent_y - 6.0f);
        copyright.dibujese(canvas, pincel);

    }
    // end M. dibujarEscena ().

    
    
}
