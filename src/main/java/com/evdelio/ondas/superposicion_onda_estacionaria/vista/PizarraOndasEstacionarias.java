package com.evdelio.ondas.superposicion_onda_estacionaria.vista;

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
import com.evdelio.ondas.superposicion_onda_estacionaria.datos.AlmacenDatos;

public class PizarraOndasEstacionarias extends PizarraNormalizada2D{

    // ---------------------------------- Atributos. ----------------------------------
    private float tiempo;
    private Bitmap lambda;
    private Bitmap regla;
    private Bitmap manito;

    private Cuerda cuerda;

    // ---------------------------------- Objetos dibujables e instanciables. ----------------------------------
    private Imagen2D imagen_1;
    private Imagen2D imagen_2;

    public PizarraOndasEstacionarias(Context context) {
        super(context);
        crearObjetosDibujables();
        eventos();
        // Puts this view on a software layer, so its rendering runs without hardware acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private void crearObjetosDibujables(){

        imagen_1 = new Imagen2D();
        lambda = BitmapFactory.decodeResource(getResources(),R.drawable.lambda);
        imagen_1.setImagen(lambda);

        imagen_2 = new Imagen2D();
        regla = BitmapFactory.decodeResource(getResources(),R.drawable.regla_oro);
        imagen_2.setImagen(regla);

        // Cuerda draws from the shared arrays, so the position and the length 10 given here do not
        // shape its lines.
        cuerda = new Cuerda(0,0,10);
    }

    private void eventos(){

    }

    @Override
    public void dibujarEscena(Canvas canvas, Paint pincel) {



        // ---------------------------------- Parte superior derecha. ----------------------------------
        float indent_y = this.valor_extremo_pantalla-4;

        // Blue arrow for the right-moving wave at (-10,24); the same object is reused for the red
        // arrow below.
        Flecha2D velocidad = new Flecha2D();
        velocidad.setLongitud(10);
        velocidad.setColor(Color.BLUE);
        velocidad.setPosicion(-10,24);
        velocidad.dibujese(canvas,pincel);

        // Red arrow for the left-moving wave, at (0,19) with mover(180), labelled by the second V.
        velocidad.setColor(Color.RED);
        velocidad.setPosicion(0,19);
        velocidad.mover(180);
        velocidad.dibujese(canvas, pincel);

        // Shifts x by -49 so that samples 0 to 98 span -49 to 49; translate(49) below undoes it.
        canvas.translate(-49,0);
        cuerda.setGrosorLinea(0.05f);
        cuerda.dibujese(canvas, pincel);

        Primitiva2D bolita_mas = new Primitiva2D();
        bolita_mas.setGrosorLinea(0.1f);
        bolita_mas.setRelleno(true);
        bolita_mas.setColor(Color.RED);

        // Every second sample from 0 to 96 gets a red dot of size 1 on the standing wave, 49 dots
        // in all.
        for(int i = 0; i < 98; i+=2){

            float x = AlmacenDatos.x[i];
            float y = AlmacenDatos.y_estacionaria[i];

            bolita_mas.ovalo(x,y,1,1);
            bolita_mas.dibujese(canvas,pincel);
        }

        canvas.translate(49,0);

        // Dibujando los ejes cartesianos.
        Flecha2D ejex = new Flecha2D();
        ejex.setLongitud(22);
        ejex.setColor(Color.BLACK);
        ejex.setPosicion(-40,0);
        ejex.dibujese( canvas, pincel );

        // Same as ejex except for mover(90), and starts from the same point (-40,0).
        Flecha2D ejey = new Flecha2D();
        ejey.setLongitud(22);
        ejey.setColor(Color.BLACK);
        ejey.setPosicion(-40,0);
        ejey.mover(90);
        ejey.dibujese(canvas,pincel);

        Letrero2D letrero_ejex = new Letrero2D();
        letrero_ejex.setColor(Color.BLACK);
        letrero_ejex.setTamanoLetra(2);
        letrero_ejex.setLetrero("Eje x");
        letrero_ejex.setPosicion(-25,-2);
        letrero_ejex.dibujese(canvas,pincel);

        Letrero2D letrero_ejey = new Letrero2D();
        letrero_ejey.setColor(Color.BLACK);
        letrero_ejey.setTamanoLetra(2);
        letrero_ejey.setLetrero("Eje y");
        letrero_ejey.setPosicion(-45,18);
        letrero_ejey.dibujese(canvas,pincel);

        Letrero2D letrero_velocidad = new Letrero2D();
        letrero_velocidad.setColor(Color.BLUE);
        letrero_velocidad.setTamanoLetra(2);
        letrero_velocidad.setLetrero("V");
        letrero_velocidad.setPosicion(-5,25);
        letrero_velocidad.dibujese(canvas,pincel);

        letrero_velocidad.setColor(Color.RED);
        letrero_velocidad.setPosicion(-5,20);
        letrero_velocidad.dibujese(canvas,pincel);

        // The bar starts at sample 6 and is one wavelength long: with x[6] = 6 and λ = 32 it runs
        // from -34 to -2 after the shift by -40.
        canvas.translate(-40,0);
        Primitiva2D linea = new Primitiva2D();
        linea.linea(AlmacenDatos.x[6],-15, AlmacenDatos.x[6]+AlmacenDatos.longitud_onda,-15);
        linea.dibujese(canvas,pincel);

        canvas.translate(40,0);
        // Caracteristicas geometricas de la imagen.
        imagen_1.setPosicion(-18, -12);
        // The lambda image sits at (-18,-12), near the bar at y = -15 and at its midpoint x = -18.
        imagen_1.setAlto(2);
        imagen_1.mover(180);

        imagen_1.dibujese(canvas,pincel);

        // Ruler image at (40,24), ten units tall, given mover(180) like the lambda image.
        imagen_2.setPosicion(40, 24);
        imagen_2.setAlto(10);
        imagen_2.mover(180);
        imagen_2.dibujese(canvas,pincel);
        // ---------------------------------- Parte superior derecha. ----------------------------------

        // ---------------------------------- Driver del primitivo de texto. ----------------------------------
        // Dibujando el titulo.
        Letrero2D titulo = new Letrero2D();
        // Imprimiendo el titulo.
        titulo.setColor(Color.RED);
        titulo.setTamanoLetra(3);
        titulo.setLetrero("ONDAS  ESTACIONARIAS");
        titulo.setPosicion(-15, -this.valor_extremo_pantalla +3 );
        titulo.dibujese(canvas, pincel);
        // ---------------------------------- Driver del primitivo texto. ----------------------------------

        // ---------------------------------- Driver del primitivo para pintar el copyright. ----------------------------------
        // Representacion del nombre del autor y el copyright.
        Letrero2D copyright = new Letrero2D();
        copyright.setColor(Color.BLACK);
        copyright.setTamanoLetra(2);
        copyright.setLetrero("Copyright 2017  para  Autor Ejemplo.");
        // Left-aligned near x = -48, on the indent_y row.
        copyright.setPosicion( -48  , indent_y );
        copyright.dibujese(canvas, pincel);
        // ---------------------------------- Driver del copyright. ----------------------------------

    }
}
