package com.evdelio.oscilaciones.mcu_mas.vista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.evdelio.generales.generales.Eje2D;
import com.evdelio.generales.generales.Letrero2D;
import com.evdelio.generales.generales.Primitiva2D;
import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Flecha2D;
import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Masa2D;
import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Resorte2D;
import com.evdelio.generales.pizarra.pizarras_2d.PizarraNormalizada2D;
import com.evdelio.oscilaciones.mcu_mas.datos.AlmacenDatos;
import com.evdelio.oscilaciones.mcu_mas.modelo.ModeloFisicoMCU_MAS;

/**
 * Clase que extiende de Pizarra normalizada 2D, dibuja una escena con objetos de laboratorio que
 * comparan un movimiento circular uniforme con un movimiento armónico simple y muestra sus similitudes
 */

public class PizarraMCU_MAS extends PizarraNormalizada2D{

    private ModeloFisicoMCU_MAS modelo = new ModeloFisicoMCU_MAS();

    private int frecuencia_x, frecuencia_y, diferencia_fase;
    private float posicion_x, posicion_y, tiempo, fase;

    private Eje2D eje_x, eje_y;
    private Resorte2D resorte;
    private Masa2D techo, masa;
    private Pantografo2D pantografo;

    public PizarraMCU_MAS(Context context) {
        super(context);
        crearObjetosDibujables();
        // The view draws into a software layer, so every canvas call in dibujarEscena runs without
        // hardware acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private void crearObjetosDibujables() {
        eje_x = new Eje2D();
        eje_y = new Eje2D();
        resorte = new Resorte2D();
        techo = new Masa2D();
        masa = new Masa2D();
        pantografo = new Pantografo2D();
    }

    public void eventos(){}
    /**
     * Stores the y frequency and time, asks the model for the state at that time, and copies the
     * position and phase that dibujarEscena reads.
     */
    public void setCalculo( int frec_y, float _tiempo ){
        tiempo = _tiempo;
        frecuencia_y = frec_y;

        modelo.setValoresMagnitudesConocidas(frec_y, _tiempo);
        // Index 0 of the model state is used as x and index 1 as y.
        posicion_x = modelo.getEstado()[0];
        posicion_y = modelo.getEstado()[1];
        // The phase comes from AlmacenDatos rather than from the model. It must describe the same
        // instant as posicion_y, or the arrows and the particle drift apart.
        fase = AlmacenDatos.fase;

        // A time of zero means a restart, so a fresh pantograph replaces the old one and drops
        // whatever curve it had traced.
        if (_tiempo == 0){
            pantografo = null;
            pantografo = new Pantografo2D();
        }
    }

    @Override
    public void dibujarEscena(Canvas canvas, Paint pincel) {
        // Two units inside the screen edge, used as the ceiling height and as the margin for the
        // bottom labels.
        float valor_especial = valor_extremo_pantalla - 2;


        //=======================================================================================
        //tercera etapa, se crea un resorte, que representa el acoplamiento mecánico entre el mcu y mas, una masa fija libremente en su extremo y un pantografo que en su punta tiene un objeto 2D que describe la figura creada

        canvas.translate(-10, 0);   // Todo lo que vaya a suceder se mueve a la izquierda.

        float pos_pantografo_y = valor_especial ;
        float pos_pantografo_x = -30;
        //Crea un techo fijo desde el cual saldrá una oscilacion
        techo.setColor(Color.argb(100, 200, 200, 0));
        techo.setPosicion(pos_pantografo_x , pos_pantografo_y );
        techo.setAncho( 10 );
        techo.setAlto( 2 );
        techo.dibujese(canvas, pincel);
        //Prepara el redorte, con sus caracteristicas
        resorte.setPosicion(pos_pantografo_x, pos_pantografo_y - 1);
        // The spring hangs from one unit below the ceiling down to the mass. For example, with
        // valor_especial = 48 and posicion_y = 5 it is 40 long.
        float largo_resorte = valor_especial - 3 - posicion_y;
        resorte.setLongitud( largo_resorte );
        resorte.setAncho(2);    //Ancho fijo
        resorte.setColor( Color.BLACK);
        // Turning by -90 makes the spring hang downward from the ceiling.
        resorte.mover(-90);
        resorte.setGrosorLinea(0.2f);
        resorte.dibujese(canvas, pincel);
        //Dibuja la masa oscilatoria
        masa.setColor(Color.argb(100, 200, 150, 122));
        masa.setPosicion( pos_pantografo_x, posicion_y  );
        masa.setAncho(5);
        masa.setAlto(4);
        masa.dibujese(canvas, pincel);


        //dibuja el pantografo haciendo su trazo
        float pos_final_fx = -20 - posicion_x;
        pantografo.setAncho(200);
        pantografo.setAlto(60);
        // The frame moves left as posicion_x grows, which keeps the tip fixed while the drawn
        // curve scrolls.
        pantografo.setPosicion(pos_final_fx, 0);
        pantografo.setColor(Color.argb(100, 0, 128, 0));
        pantografo.setGrosorLinea(0.02f);
        // Points are fed to the pantograph only once time has advanced, so right after a restart
        // its curve stays empty.
        if ( tiempo > 0 ){
            pantografo.setValoresXY(posicion_x, posicion_y);
            pantografo.setDibujarjarGraficaXY(true);
        }
        pantografo.setColorGrafico(Color.rgb(100, 0, 0));  //Fijo a rojo oscuro
        pantografo.dibujese(canvas, pincel);


        eje_x.setPosicion(30, -valor_extremo_pantalla - 15);
        eje_x.setLongitud(20);
        eje_x.setColor(Color.BLACK);
        eje_x.setEtiqueta("Tiempo");
        eje_x.dibujese(canvas, pincel);

        Primitiva2D trazo_obj = new Primitiva2D();
        trazo_obj.setColor(Color.BLUE);
        // The horizontal trace starts 2.5 to the right of the mass, half of the width 5 given to
        // it below, and runs to the pantograph tip at x = -20.
        trazo_obj.linea(pos_pantografo_x + 2.5f, posicion_y, -20, posicion_y);
        trazo_obj.dibujese(canvas, pincel);

        Primitiva2D punta_pantografo = new Primitiva2D();
        punta_pantografo.setColor(Color.BLACK);
        // Because the pantograph is placed at -20 - posicion_x, its tip at pos_final_fx +
        // posicion_x always lands on x = -20, where the blue line ends. For example, with
        // posicion_x = 7 the frame sits at -27 and the tip still at -20.
        punta_pantografo.ovalo(pos_final_fx + posicion_x, posicion_y, 1, 1);
        punta_pantografo.setRelleno(true);
        punta_pantografo.dibujese(canvas, pincel);



        //=======================================================================================
        //segunda etapa, se crean ejes x e y sobre los que se crearán dos gráficos, uno describiendo el mcu, y otro
        //su sombra



        eje_x.setPosicion(30, -valor_extremo_pantalla + 10);
        // The same axis object is reused because each placement is drawn right after it is set.
        eje_x.setLongitud(20);
        eje_x.setColor(Color.BLACK);
        eje_x.setEtiqueta("Tiempo");
        eje_x.dibujese(canvas, pincel);

        float pos_x_etapa = 10;

        //-----------------------------------------------------------------
        //Este objeto dibuja un circulo que representa el mcu
        Primitiva2D mcu = new Primitiva2D();
        mcu.setColor(Color.LTGRAY);
        // With pos_x_etapa = 10 this circle is centred at x = -10. The next two circles use -15
        // and -40, which puts them at x = 15 and x = 40.
        mcu.ovalo(-pos_x_etapa, 0, 20, 20);
        mcu.dibujese(canvas, pincel);

        //-----------------------------------------------------------------
        //Este objeto dibuja la particula que está en movimiento en el mcu
        Primitiva2D objeto = new Primitiva2D();
        objeto.setColor(Color.RED);
        objeto.ovalo((AlmacenDatos.posicion_mcu_x) - pos_x_etapa , posicion_y , 2, 2);
        objeto.setRelleno(true);
        objeto.dibujese(canvas, pincel);

        //-----------------------------------------------------------------
        //Este objeto dibuja la flecha que apunta hacia la posición de la particula en el mcu y la proyección
        Flecha2D flecha_proyectada = new Flecha2D();
        flecha_proyectada.setPosicion(-pos_x_etapa, 0);
        flecha_proyectada.setLongitud(10);
        // The phase is in degrees, the same value the projections below convert with
        // Math.toRadians.
        flecha_proyectada.mover(fase);
        flecha_proyectada.setColor(Color.argb(100, 250, 165, 0));
        flecha_proyectada.dibujese(canvas, pincel);

        Flecha2D flecha_y = new Flecha2D();
        //dibuja la flecha que representa la elongación y
        flecha_y.setPosicion(-pos_x_etapa, 0);
        // Projection on y of the radius arrow of length 10, which matches the circle of diameter
        // 20. For example, a phase of 30 gives 10·sin 30° = 5.
        float magnitud_y = (float) (10*Math.sin(Math.toRadians(fase)));
        flecha_y.setLongitud(magnitud_y);
        flecha_y.mover(90);
        flecha_y.setColor(Color.argb(255, 250, 165, 0));
        flecha_y.dibujese(canvas, pincel);

        //Dibuja la sombra de la flecha
        flecha_y.setPosicion(pos_pantografo_x, 0);
        flecha_y.dibujese(canvas, pincel);



        Letrero2D elong = new Letrero2D();
        elong.setColor(Color.argb(150, 250, 165, 0));
        elong.setTamanoLetra(2);
        elong.setLetrero("POSICIÓN  MCU");
        elong.setPosicion(-pos_x_etapa - 6, 15);
        elong.dibujese(canvas, pincel);

        Letrero2D elong_y = new Letrero2D();
        elong_y.setColor( Color.argb(255, 250, 165, 0) );
        elong_y.setTamanoLetra(2);
        elong_y.setLetrero("ELONGACIÓN  MAS");
        elong_y.setPosicion(-pos_x_etapa - 6, 12);
        elong_y.dibujese(canvas, pincel);

        //-----------------------------------------------------------------
        //Este segundo objeto dibuja la velocidad y la componente y de esa velocidad
        pos_x_etapa = -15 ;
        mcu.setColor(Color.LTGRAY);
        mcu.ovalo(-pos_x_etapa, 0, 20, 20);
        mcu.dibujese(canvas, pincel);

        objeto.setColor(Color.RED);
        objeto.ovalo((AlmacenDatos.posicion_mcu_x) - pos_x_etapa , posicion_y, 2, 2);
        objeto.setRelleno(true);
        objeto.dibujese(canvas, pincel);

        Flecha2D flecha_velocidad = new Flecha2D();
        flecha_velocidad.setPosicion(AlmacenDatos.posicion_mcu_x - pos_x_etapa, posicion_y);
        flecha_velocidad.setLongitud(8);
        flecha_velocidad.mover(fase + 90);
        flecha_velocidad.setColor(Color.argb(100, 255, 0, 0));
        flecha_velocidad.dibujese(canvas, pincel);

        Flecha2D flecha_velocidad_y = new Flecha2D();
        //dibuja la flecha que representa la componente y de la velocidad
        flecha_velocidad_y.setPosicion(AlmacenDatos.posicion_mcu_x - pos_x_etapa, posicion_y);
        // The tangential velocity has length 8, so its y component is 8·cos(fase). For example, a
        // phase of 60 gives 4.
        float magnitud_velocidad_y = (float) (8 * (Math.cos(Math.toRadians(fase))));
        flecha_velocidad_y.setLongitud(magnitud_velocidad_y);
        flecha_velocidad_y.mover(90);
        flecha_velocidad_y.setColor( Color.argb(255, 255, 0, 0) );
        flecha_velocidad_y.dibujese(canvas, pincel);

        //Dibuja la sombra de la flecha
        flecha_velocidad_y.setPosicion(pos_pantografo_x - 4, posicion_y);
        flecha_velocidad_y.dibujese(canvas, pincel);

        Letrero2D vel = new Letrero2D();
        vel.setColor(Color.argb(100, 255, 0, 0));
        vel.setTamanoLetra(2);
        vel.setLetrero("VELOCIDAD  MCU");
        vel.setPosicion(-pos_x_etapa - 6, 15);
        vel.dibujese(canvas, pincel);

        Letrero2D vel_y = new Letrero2D();
        vel_y.setColor(Color.argb(255, 255, 0, 0));
        vel_y.setTamanoLetra(2);
        vel_y.setLetrero("VELOCIDAD  MAS");
        vel_y.setPosicion(-pos_x_etapa - 6, 12);
        vel_y.dibujese(canvas, pincel);
        //------------------------------------------------------
        //Esta circunferencia representa la aceleracion centripeta
        pos_x_etapa = -40 ;
        mcu.setColor(Color.LTGRAY);
        mcu.ovalo(-pos_x_etapa, 0, 20, 20);
        mcu.dibujese(canvas, pincel);

        objeto.setColor(Color.RED);
        objeto.ovalo((AlmacenDatos.posicion_mcu_x) - pos_x_etapa , posicion_y, 2, 2);
        objeto.setRelleno(true);
        objeto.dibujese(canvas, pincel);

        Flecha2D flecha_aceleracion = new Flecha2D();
        flecha_aceleracion.setPosicion(AlmacenDatos.posicion_mcu_x - pos_x_etapa, posicion_y);
        flecha_aceleracion.setLongitud(12);
        // Adding 180 points the centripetal arrow from the particle toward the circle's centre.
        flecha_aceleracion.mover(fase + 180);
        flecha_aceleracion.setColor(Color.argb(100, 0, 0, 255));
        flecha_aceleracion.dibujese(canvas, pincel);

        Flecha2D flecha_aceleracion_y = new Flecha2D();
        //dibuja la flecha que representa la componente y de la aceleración
        flecha_aceleracion_y.setPosicion(AlmacenDatos.posicion_mcu_x - pos_x_etapa, posicion_y);
        // This is 12·sin(fase), drawn with mover(-90), so it points opposite to the elongation
        // arrow. For example, a phase of 30 gives 6.
        float magnitud_aceleracion_y = (float) (12 * (Math.sin(Math.toRadians(fase))));
        flecha_aceleracion_y.setLongitud(magnitud_aceleracion_y);
        flecha_aceleracion_y.mover(-90);
        flecha_aceleracion_y.setColor( Color.argb(255, 0, 0, 255) );
        flecha_aceleracion_y.dibujese(canvas, pincel);

        //Dibuja la sombra de la flecha
        flecha_aceleracion_y.setPosicion(pos_pantografo_x - 6, posicion_y);
        flecha_aceleracion_y.dibujese(canvas, pincel);

        Letrero2D acel = new Letrero2D();
        acel.setColor(Color.argb(100, 0, 0, 255));
        acel.setTamanoLetra(2);
        acel.setLetrero("ACELERACIÓN  MCU");
        acel.setPosicion(-pos_x_etapa - 6, 15);
        acel.dibujese(canvas, pincel);

        Letrero2D acel_y = new Letrero2D();
        acel_y.setColor(Color.argb(255, 0, 0, 255));
        acel_y.setTamanoLetra(2);
        acel_y.setLetrero("ACELERACIÓN  MAS");
        acel_y.setPosicion(-pos_x_etapa - 6, 12);
        acel_y.dibujese(canvas, pincel);


        //==================================================================================
        //Primera etapa, se crean las informacion de los objetos


        canvas.translate(10, 0);   // Todo lo que vaya a suceder se mueve a la derecha.

        // The -10 canvas shift has just been undone, so the information labels use unshifted
        // coordinates.
        float pos_inicial_info = -48;
        Letrero2D f_y = new Letrero2D();
        f_y.setColor(Color.DKGRAY);
        f_y.setTamanoLetra(2);
        f_y.setLetrero("FRECUENCIA Y = " + frecuencia_y + " Hz" );
        f_y.setPosicion(pos_inicial_info, -valor_especial + 4);
        f_y.dibujese(canvas, pincel);

        //Letrero que muestra la posicion de la particula en el eje y
        Letrero2D letrero_posicion_y = new Letrero2D();
        letrero_posicion_y.setColor(Color.DKGRAY);
        letrero_posicion_y.setTamanoLetra(2);
        // String.format uses the default locale, so the decimal separator can be a comma.
        letrero_posicion_y.setLetrero("Y = " + String.format("%.2f", posicion_y ) + " cm" );
        letrero_posicion_y.setPosicion(pos_inicial_info, -valor_especial + 1);
        letrero_posicion_y.dibujese(canvas, pincel);

        //letreros que representan el titulo de la animacion
        Letrero2D eperimento = new Letrero2D();
        eperimento.setColor(Color.BLACK);
        eperimento.setTamanoLetra(3);
        eperimento.setLetrero( "MCU  VS  MAS");
        eperimento.setPosicion(-8, valor_especial - 2);
        eperimento.dibujese(canvas, pincel);

        //Publicidad...
        Letrero2D copyright = new Letrero2D();
        copyright.setColor(Color.BLACK);
        copyright.setTamanoLetra(2);
        copyright.setLetrero("Copyright 2017  para   Autor Ejemplo");
        copyright.setPosicion(0.5f, -valor_especial);
        copyright.dibujese(canvas, pincel);

    }


}
