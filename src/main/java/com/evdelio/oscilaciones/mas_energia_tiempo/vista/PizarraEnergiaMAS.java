/*
 * Builds the scene for the energy-versus-time view: a ceiling block with a spring and mass hanging
 * from it, the scrolling trace, an axis and text labels. setCalculo feeds time and frequency to
 * the model and caches the resulting x and y. dibujarEscena then uses those cached values to size
 * the spring, place the mass and append one sample to the trace. When time is zero, the trace is
 * reset by replacing its drawing object.
 */
package com.evdelio.oscilaciones.mas_energia_tiempo.vista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.evdelio.generales.generales.Eje2D;
import com.evdelio.generales.generales.Letrero2D;
import com.evdelio.generales.generales.Primitiva2D;
import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Masa2D;
import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Resorte2D;
import com.evdelio.generales.pizarra.pizarras_2d.PizarraNormalizada2D;
import com.evdelio.oscilaciones.mas_energia_tiempo.mocelo.ModeloFisicoEnergiaMAS;

/* Pizarra de dibujo 2D.
 *
 */

public class PizarraEnergiaMAS extends PizarraNormalizada2D {

    private int frecuencia_x;
    private int frecuencia_y;

    private int diferencia_fase;

    private Pantografo2D pantografo;

    private Eje2D eje_x;

    private Eje2D eje_y;
    private Resorte2D resorte;

    private Masa2D techo;
    private Masa2D masa;


    /**
     * setCalculo writes its inputs to this model and reads the state back on each call.
     */
    private ModeloFisicoEnergiaMAS modelo;               //El modelo por el cual serán simulados los valores

    private float posicion_x;
    private float posicion_y;
    private float tiempo;

    public PizarraEnergiaMAS(Context contexto) {

        super(contexto);

        modelo = new ModeloFisicoEnergiaMAS();
        crearObjetosDibujables();

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);   //dibujo por software
    }


    private void crearObjetosDibujables() {             //Aquí los objetos que se van a dibujar

        eje_x = new Eje2D();
        eje_y = new Eje2D();

        resorte = new Resorte2D();

        techo = new Masa2D();
        masa = new Masa2D();

        pantografo = new Pantografo2D();
    }


    public void eventos() {

    }

    public void setCalculo(int frecuencia_y, float tiempo) {

        this.tiempo = tiempo;

        this.frecuencia_x = frecuencia_x;
        this.frecuencia_y = frecuencia_y;

        this.diferencia_fase  = diferencia_fase;
        modelo.setValoresMagnitudesConocidas(frecuencia_y, tiempo);


        // getEstado is called twice, and each call recomputes from the same stored inputs, so both
        // indices describe the same instant.
        posicion_x = modelo.getEstado()[0];
        posicion_y = modelo.getEstado()[1];

        // A new Pantografo2D starts with no samples and with the trace switched off, which clears
        // the plot when time returns to zero.
        if (tiempo == 0.0f) {

            pantografo = null;
            pantografo = new Pantografo2D();

        }
    }



    @Override
    public void dibujarEscena(Canvas dibujante, Paint pincel) {

        /**
         * parametros de techo en pantalla
         */
        float x_techo = -30.0f;                   //en la coordenada en x.
        float y_techo = valor_extremo_pantalla - 2.0f;           //en la coordenada en y.

        techo.setColor(Color.argb(100, 200, 200, 0));

        techo.setPosicion(x_techo, y_techo);
        techo.setAncho(20);
        techo.setAlto(2);

        techo.dibujese(dibujante, pincel);

        /**
         * parametros del resorte en pantalla
         */

        resorte.setPosicion(x_techo, y_techo - 1.0f );

        float h = y_techo - 3.0f;
        // The spring runs from h down to the mass, so it stretches as the mass goes down: with
        // posicion_y = -10 its length is h + 10, and with posicion_y = 10 it is h - 10.
        float a = h - posicion_y;               //longitud del resorte en pantalla.


        resorte.setLongitud(a);
        resorte.setAncho(2.0f);

        resorte.setColor(Color.rgb(250, 180, 20));

        resorte.mover(-90.0f);
        resorte.setGrosorLinea(0.2f);

        resorte.dibujese(dibujante, pincel);

        /**
         * parametros de masa
         */

        masa.setColor(Color.argb(100, 200, 150, 122));
        masa.setPosicion(x_techo, posicion_y);
        masa.setAncho(5.0f);
        masa.setAlto(4.0f);
        masa.dibujese(dibujante, pincel);

        /**
         * parametros de la gráfica del pantografo
         */

        float k = -20.0f;            //positivos corrimiento hacia la derecha (+)

        // The plot shifts right as time grows, which cancels the sample x = -200·t. At t = 0.1,
        // posicion_x is -20 and b_1 is 0, so the newest sample sits at x = k = -20.
        float b_1 = k - posicion_x;

        pantografo.setAncho(200.0f);
        pantografo.setAlto(60.0f);
        pantografo.setPosicion(b_1, 0.0f);                      //corrimiento hacia la izquierda (-)

        pantografo.setColor(Color.argb(100, 0, 128, 0));
        pantografo.setGrosorLinea(0.02f);


        // One sample is appended on every call while time is positive, even when time has not
        // changed, so the 2000-sample buffer fills according to the number of redraws rather than
        // elapsed time.
        if (tiempo > 0.0f) {

            pantografo.setValoresXY(posicion_x, posicion_y);
            pantografo.setDibujarjarGraficaXY(true);
        }
        pantografo.setColorGrafico(0xffff00ff);


        pantografo.dibujese(dibujante, pincel);

        /**
         * eje2D
         */

        eje_x.setPosicion(k, 0.0f);
        eje_x.setLongitud(20.0f);
        eje_x.setColor(0xff000000);
        eje_x.setEtiqueta("Tiempo");

        eje_x.dibujese(dibujante, pincel);

        /**
         * dibujar linea para pantógrafo
         */



        Primitiva2D primitiva12D_pantografo = new Primitiva2D();

        primitiva12D_pantografo.setColor(Color.BLUE);
        // The line joins the mass's right edge (x_techo plus half its width of 5) to the tracing
        // point at the same height.
        primitiva12D_pantografo.linea(x_techo + 2.5f, posicion_y, k, posicion_y);

        primitiva12D_pantografo.dibujese(dibujante, pincel);

        /**
         * dibujar ovalo para seguir en pantógrafo
         */

        Primitiva2D primitiva12D_pantografo2 = new Primitiva2D();

        primitiva12D_pantografo2.setColor(Color.BLACK);

        // b always equals k, because b_1 already subtracts posicion_x; the dot stays at x = -20
        // while the plot slides under it.
        float b = posicion_x + b_1;

        primitiva12D_pantografo2.ovalo(b, posicion_y, 1.0f, 1.0f);

        primitiva12D_pantografo2.setRelleno(true);

        primitiva12D_pantografo2.dibujese(dibujante, pincel);

        /**
         * etiquetas de texto
         */

        float k1 = -48.0f;

        Letrero2D letrero_velocidad_y = new Letrero2D();

        // Blue and red match the colours of the two energy curves drawn by Pantografo2D.
        letrero_velocidad_y.setColor(Color.BLUE);
        letrero_velocidad_y.setTamanoLetra(2.0f);
        letrero_velocidad_y.setLetrero("Energía cinética");
        letrero_velocidad_y.setPosicion(k1, -y_techo + 5.0f);
        letrero_velocidad_y.dibujese(dibujante, pincel);


        Letrero2D letrero_posicion_y = new Letrero2D();

        letrero_posicion_y.setColor(Color.RED);
        letrero_posicion_y.setTamanoLetra(2.0f);
        letrero_posicion_y.setLetrero("Energía potencial");
        letrero_posicion_y.setPosicion(k1, -y_techo + 2.0f);
        letrero_posicion_y.dibujese(dibujante, pincel);

        Letrero2D eperimento = new Letrero2D();

        eperimento.setColor(Color.BLACK);
        eperimento.setTamanoLetra(3.0f);
        eperimento.setLetrero("ENERGÍA    DEL   MAS VS TIEMPO");
        eperimento.setPosicion(-10.0f, (y_techo - 2.0f));

        eperimento.dibujese(dibujante, pincel);

        Letrero2D copyright = new Letrero2D();

        copyright.setColor(Color.BLACK);
        copyright.setTamanoLetra(2.0f);
        copyright.setLetrero("Copyright 2019  para   Autor del Simulador");
        copyright.setPosicion(0.5f, -y_techo);
        copyright.dibujese(dibujante, pincel);


    }
}
