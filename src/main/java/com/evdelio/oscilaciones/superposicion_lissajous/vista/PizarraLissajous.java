package com.evdelio.oscilaciones.superposicion_lissajous.vista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.evdelio.generales.generales.Eje2D;
import com.evdelio.generales.generales.Letrero2D;
import com.evdelio.generales.generales.Primitiva2D;
import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Masa2D;
import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Resorte2D;
import com.evdelio.generales.pizarra.pizarras_2d.PizarraNormalizada2D;
import com.evdelio.oscilaciones.superposicion_lissajous.modelo.ModeloFisicoLissajous;

public class PizarraLissajous extends PizarraNormalizada2D {

    private ModeloFisicoLissajous modelo;
    private Eje2D eje_x, eje_y;
    private Resorte2D resorte;
    private Masa2D techo, masa;
    private float posicion_x, posicion_y; // posición sobre el eje x (izquierdo) y eje y (vertical)
    private Pantografo2D pantografo;
    private int frecuencia_x, frecuencia_y, diferencia_fase; // frecuencias en vecs/s en x y en y; diferencia de fase en phi en grados de grad.
    private float tiempo; // variable t del modelo físico

    // Constructor que invoca al de la clase padre PizarraNormalizada2D
    public PizarraLissajous(Context contexto) {
        super(contexto);
        this.modelo = new ModeloFisicoLissajous();

        crearObjetosDibujables();

        // This view draws through a software layer instead of hardware acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

    }

    // Crea los objetos que se dibujan en la escena
    private void crearObjetosDibujables() {
        this.eje_x = new Eje2D();
        this.eje_y = new Eje2D();

        this.resorte = new Resorte2D();
        this.techo = new Masa2D();
        this.masa = new Masa2D();

        this.pantografo = new Pantografo2D();

    }


    public void eventos() {


    }


    public void setCalculo(int fx, int fy, int phi, float t) {

        tiempo = t;
        frecuencia_x = fx;
        frecuencia_y = fy;
        diferencia_fase = phi;

        modelo.setValoresMagnitudesConocidas(fx, fy, phi, t);
        posicion_x = modelo.getEstado()[0];
        posicion_y = modelo.getEstado()[1];

        // A time of exactly 0 starts a new run. A fresh Pantografo2D drops every stored trace
        // point.
        if (t == 0) {
            pantografo = null;
            pantografo = new Pantografo2D();
        }

    }


    @Override
    public void dibujarEscena(Canvas g2d, Paint pincel) {

        // definición de coordenadas del techo y muelle
        float x_techo, y_techo, altura_muelle;
        float x_masa, y_masa;
        float x_pantografo, y_pantografo;

        // ubicación en el techo sobre la cual siempre se va a ubicar el resorte
        x_techo = - 30f;
        // Depends on valor_extremo_pantalla from the parent class. The labels below use -y_techo
        // so they sit near the opposite edge.
        y_techo = valor_extremo_pantalla - 2f;

        // ubicación del cuerpo en la posición y del movimiento
        x_masa = x_techo;
        y_masa = posicion_y;
        // For example, with y_techo = 48 and y = 15 the spring is 30 long. The 3 keeps it clear of
        // the mass.
        altura_muelle = y_techo - 3f - y_masa; // altura libre del muelle desde el techo hasta el borde superior del cuerpo.

        //dibujo del techo donde se ancla el muelle
        techo.setColor(Color.argb(100, 200, 200, 0));
        techo.setPosicion(x_techo, y_techo);
        techo.setAncho(20f);
        techo.setAlto(2f);
        techo.dibujese(g2d, pincel);

        // ubicación del muelle (cuerpo libre) mediante los set
        resorte.setPosicion(x_techo, y_techo - 1f);
        resorte.setLongitud(altura_muelle);
        resorte.setAncho(5f);
        resorte.setColor(Color.rgb(250, 180, 20));
        resorte.mover(-90f);
        resorte.setGrosorLinea(0.5f);
        resorte.dibujese(g2d, pincel);


        // ubicación del cuerpo acoplado ubicado en la posición y del movimiento en y X = X0
        masa.setColor(Color.argb(100, 200, 150, 122));
        masa.setPosicion(x_masa, y_masa);
        masa.setAncho(15f);
        masa.setAlto(4f);
        masa.dibujese(g2d, pincel);


        // dibujo del gráfico correspondiente al movimiento
        // ubicación del pantógrafo donde se dibuja el movimiento.
        x_pantografo = -posicion_x + 15f; // como se grafica + horizontal está en - Xcarro entonces es Xcarro - Xgrafica.
        y_pantografo = 0f;
        pantografo.setAncho(60f);
        pantografo.setAlto(60f);
        pantografo.setPosicion(x_pantografo, y_pantografo);
        pantografo.setColor(Color.argb(100, 0, 128, 0));
        pantografo.setGrosorLinea(0.02f);
        // Points are recorded only for t > 0, so the t = 0 frame shows the empty grid. They are
        // stored relative to the plotter centre, because Pantografo2D translates to its own
        // position before drawing them.
        if (tiempo > 0) {
            pantografo.setValoresXY(posicion_x, posicion_y);
            pantografo.setDibujarjarGraficaXY(true);
        }
        pantografo.setColorGrafico(Color.MAGENTA);
        pantografo.dibujese(g2d, pincel);


        // ejes horizontal x y vertical y para pantógrafo
        eje_x.setPosicion(x_pantografo, y_pantografo);
        eje_x.setLongitud(30f);
        eje_x.setColor(Color.BLACK);
        eje_x.setEtiqueta("Eje x");
        eje_x.dibujese(g2d, pincel);

        eje_y.setPosicion(x_pantografo, y_pantografo);
        eje_y.setLongitud(30f);
        eje_y.setColor(Color.BLACK);
        eje_y.mover(90f);
        eje_y.setEtiqueta("Eje y");
        eje_y.dibujese(g2d, pincel);


        // línea horizontal a la altura del carro
        Primitiva2D linea_referencia = new Primitiva2D();
        linea_referencia.setColor(Color.BLUE);
        // This line ends at x = 15, where the current-point marker always sits, and joins the mass
        // height to the plotted point.
        linea_referencia.linea(x_techo, posicion_y, 15f, posicion_y);
        linea_referencia.dibujese(g2d, pincel);


        // punto que marca la posición actual sobre el pantógrafo
        Primitiva2D barra_vertical = new Primitiva2D();
        barra_vertical.setColor(Color.BLACK);
        barra_vertical.ovalo(posicion_x + x_pantografo, posicion_y, 1f, 1f);
        barra_vertical.setRelleno(true);
        barra_vertical.dibujese(g2d, pincel);


        // grupo de letreros para resumen y títulos

        float x_titulos = - 48f;


        // parámetros conocidos
        Letrero2D frecuencia_x_letrero = new Letrero2D();
        frecuencia_x_letrero.setColor(Color.DKGRAY);
        frecuencia_x_letrero.setTamanoLetra(2f);
        // The five labels are stacked upward from -y_techo + 2 in steps of 3.
        frecuencia_x_letrero.setLetrero("FRECUENCIA X = " + frecuencia_x + " Hz");
        frecuencia_x_letrero.setPosicion(x_titulos, -y_techo + 14f);
        frecuencia_x_letrero.dibujese(g2d, pincel);

        Letrero2D frecuencia_y_letrero = new Letrero2D();
        frecuencia_y_letrero.setColor(Color.DKGRAY);
        frecuencia_y_letrero.setTamanoLetra(2f);
        frecuencia_y_letrero.setLetrero("FRECUENCIA Y = " + frecuencia_y + " Hz");
        frecuencia_y_letrero.setPosicion(x_titulos, -y_techo + 11f);
        frecuencia_y_letrero.dibujese(g2d, pincel);

        Letrero2D diferencia_fase_letrero = new Letrero2D();
        diferencia_fase_letrero.setColor(Color.DKGRAY);
        diferencia_fase_letrero.setTamanoLetra(2f);
        diferencia_fase_letrero.setLetrero("DIF. FASE = " + diferencia_fase + " Grad");
        diferencia_fase_letrero.setPosicion(x_titulos, -y_techo + 8f);
        diferencia_fase_letrero.dibujese(g2d, pincel);

        // resultados
        Letrero2D posicion_x_letrero = new Letrero2D();
        posicion_x_letrero.setColor(Color.DKGRAY);
        posicion_x_letrero.setTamanoLetra(2f);
        // String.format uses the default locale, so the decimal separator can be a comma.
        posicion_x_letrero.setLetrero("X = " + String.format("%.2f", posicion_x) + " cm");
        posicion_x_letrero.setPosicion(x_titulos, -y_techo + 5f);
        posicion_x_letrero.dibujese(g2d, pincel);

        Letrero2D posicion_y_letrero = new Letrero2D();
        posicion_y_letrero.setColor(Color.DKGRAY);
        posicion_y_letrero.setTamanoLetra(2f);
        posicion_y_letrero.setLetrero("Y = " + String.format("%.2f", posicion_y) + " cm");
        posicion_y_letrero.setPosicion(x_titulos, -y_techo + 2f);
        posicion_y_letrero.dibujese(g2d, pincel);



        // letrero principal letrero de la simulación
        Letrero2D principal = new Letrero2D();
        principal.setColor(Color.BLACK);
        principal.setTamanoLetra(3f);
        principal.setLetrero("FIGURAS  DE  LISSAJOUS");
        // The title sits 2 units below the ceiling line.
        principal.setPosicion(-10f, y_techo - 2f);
        principal.dibujese(g2d, pincel);


        // Letrero copyright
        Letrero2D copyright = new Letrero2D();
        copyright.setColor(Color.BLACK);
        copyright.setTamanoLetra(2f);
        copyright.setLetrero("Copyright 2017  para   Autor Ejemplo");
        copyright.setPosicion(0.5f, -y_techo);
        copyright.dibujese(g2d, pincel);

    }


}
