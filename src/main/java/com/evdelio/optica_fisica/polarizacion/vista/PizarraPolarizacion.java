package com.evdelio.optica_fisica.polarizacion.vista;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.evdelio.optica_fisica.polarizacion.datos.AlmacenDatos;

/**
 * Redraws every frame from AlmacenDatos: scene angles, phase difference and time.
 */
public class PizarraPolarizacion extends View {

    private Context context;
    int n;
    private float ancho, alto;

    //posicion  del objeto en  pixeles
    private float x = 150, y = 400;

    private float radio_sensible = 20;

    private TransformarCoordenadas3Da2D transformador = new TransformarCoordenadas3Da2D();


    float frecuencia_t = 20; // frecuencia temporal
    int contador_fin_onda = 0;
    //arreglo para hacer la linea que une los puntos que definen la cabeza de los vectores del extremo de la OPC

    float[] xx = new float[200];
    float[] yy = new float[200];



    public PizarraPolarizacion(Context context) {
        super(context);
        this.context = context;
        this.setBackgroundColor(Color.BLACK);
        eventos();
    }

    private void eventos() {
        this.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the gesture, so MOVE and UP keep arriving after DOWN.
                final int action = event.getAction();
                int x_toque = (int) event.getX();
                int y_toque = (int) event.getY();

                float alto2 = 0.5f * alto;
                float alto3 = 0.7f * alto;
                float ancho4 = 0.25f * ancho;

                switch (action) {

                    case MotionEvent.ACTION_DOWN:
                        break;

                    case MotionEvent.ACTION_MOVE:

                        break;

                    case MotionEvent.ACTION_UP:

                        break;
                }
                return true; // indicate event was handled


            }
        });
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        Paint pincel = new Paint();

        pincel.setAntiAlias(true);  //para que los bordes sean suaves
        pincel.setLinearText(true); // cuando escala el texto que ponga  segun interpolacion lineal
        pincel.setFilterBitmap(true); //Habilitar el filtrado bitmap para mejorar la calidad de la imagen cuando se escala.
        pincel.setDither(true);

        // Read each frame so every size below follows the current view size.
        ancho = getWidth();
        alto = getHeight();

        //--------INICIO   DEFINICION DE LA GEOMETRIA DE LA ESCENA---------------
        TransformarCoordenadas3Da2D.PROFUNDIDAD_ESCENA = 50;
        TransformarCoordenadas3Da2D.ROTACION_X_ESCENA = AlmacenDatos.ang_x;
        TransformarCoordenadas3Da2D.ROTACION_Y_ESCENA = AlmacenDatos.ang_y;
        TransformarCoordenadas3Da2D.ROTACION_Z_ESCENA = AlmacenDatos.ang_z;
        TransformarCoordenadas3Da2D.TRASLACION_X_ESCENA = 0;
        TransformarCoordenadas3Da2D.TRASLACION_Y_ESCENA = 0;
        TransformarCoordenadas3Da2D.TRASLACION_Z_ESCENA = 0;


        //--------FIN   DEFINICION DE LA GEOMETRIA DE LA ESCENA-------------------

        canvas.translate(ancho * 0.20f, alto * 0.25f);
        dibujarEjes(canvas, pincel);
        dibujarOEM(canvas, pincel);
        canvas.translate(ancho * -0.20f, alto * -0.25f);

        pincel.setStyle(Paint.Style.FILL);
        pincel.setTextSize(alto * 0.04f);
        dibujarLetreros(canvas, pincel);

        pincel.setColor(Color.rgb(100, 100, 100));
        pincel.setTextSize(alto * 0.03f);
        canvas.drawText("Copyright 2017  para  Autor Ejemplo", 5, alto - alto * 0.02f, pincel);

        // Calling invalidate from onDraw schedules the next frame, so the animation runs
        // continuously.
        invalidate(); //refrescamiento constante de la pantalla

    }/*Fin onDraw  */


    private void dibujarOEM(Canvas canvas, Paint pincel) {

        //dibujo de la  onda de la OEM
        float phi=  (float)  Math.toRadians( AlmacenDatos.diferencia_fase ); //recibe la diferencia de fase en grados y se pasa a radianes

        Flecha flechita = new Flecha();

         float margen = 1f;
        float x_inicial;
        // With a width of 1000: paso 5, landa 500 and fin 1500. The loop runs about 300 samples
        // over three wavelengths.
        float paso = ancho* 0.005f;
        float k_n = (0.5f* alto);
        float landa =  ancho* 0.5f;
        // k is 1/landa, so 6.2832*k*x is the phase 2πx/λ.
        float k = 1f/landa; //1/landa;
        float fin =  (int)(landa* 3);

        //valor   del tiempo
        float t = (float)  ( 6.2832 * frecuencia_t*AlmacenDatos.tiempo );


        float x2=0 , y2=0, x1 =0, y1= 0;
        float x02=0, y02=0, x01=0, y01= 0 ;
        float x002=0, y002=0, x001=0, y001= 0 ;
        float x0002=0, y0002=0, x0001=0, y0001= 0 ;

        int contador = 0;
        for (x_inicial = 0; x_inicial < fin - margen ; x_inicial = x_inicial + paso) {

            contador++;

            float xav =  x_inicial;
            float xap  = x_inicial  + paso;

            // Ex is drawn on the scene y axis. Ey below is drawn on the z axis with the extra
            // phase phi.
            float Ex_av = (float) (  k_n * Math.sin(6.2832*k*xav - t) ) ;
            float Ex_ap = (float) (  k_n * Math.sin(6.2832*k*xap - t) ) ;

            x1 = transformador.getCoordenadas2D(xav, Ex_av, 0)[0];
            y1 = transformador.getCoordenadas2D(xav, Ex_av, 0)[1];

            x2 = transformador.getCoordenadas2D(xap, Ex_ap, 0)[0];
            y2 = transformador.getCoordenadas2D(xap, Ex_ap, 0)[1];

            //las coordenadas en pantalla para el pie de flecha AC     Eje_x ==> A=0,0,0 -->  B = x,0,0   C= x,0,0
            x01 = transformador.getCoordenadas2D(xav, 0, 0)[0];
            y01 = transformador.getCoordenadas2D(xav, 0, 0)[1];

            //segunda onda
            float Ey_av = (float) (  k_n * Math.sin( 6.2832*k*xav - t + phi) ) ;
            float Ey_ap = (float) (  k_n * Math.sin( 6.2832*k*xap - t + phi) ) ;
            x02 = transformador.getCoordenadas2D(xav, 0, Ey_av)[0];
            y02 = transformador.getCoordenadas2D(xav, 0, Ey_av)[1];
            x002 = transformador.getCoordenadas2D(xap, 0, Ey_ap)[0];
            y002 = transformador.getCoordenadas2D(xap, 0, Ey_ap)[1];

            //las coordenadas en pantalla para el pie de flecha AC =  Eje_z ==> A=0,0,0 -->  B = x,0,0   C= x,0,0
            x001 = transformador.getCoordenadas2D(xav, 0, 0)[0];
            y001 = transformador.getCoordenadas2D(xav, 0, 0)[1];

            //tercera onda componente resultante
            x0002 = transformador.getCoordenadas2D(xav, Ex_av, Ey_av)[0];
            y0002 = transformador.getCoordenadas2D(xav, Ex_av, Ey_av)[1];
            x0001 = transformador.getCoordenadas2D(xap, Ex_ap, Ey_ap)[0];
            y0001 = transformador.getCoordenadas2D(xap, Ex_ap, Ey_ap)[1];

            //las coordenadas en pantalla para el pie de flecha AC     Eje_x ==> A=0,0,0 -->  B = x,0,0   C= x,0,0
            x001 = transformador.getCoordenadas2D(xav, 0, 0)[0];
            y001 = transformador.getCoordenadas2D(xav, 0, 0)[1];

            // Stems from the axis to each curve are drawn only every 5th sample.
            if ((contador % 5) == 0) {
                pincel.setStrokeWidth(alto * 0.004f);
                pincel.setColor(Color.argb(150, 0, 0, 255)); //azul
                canvas.drawLine(x01, y01, x1, y1, pincel);

                pincel.setColor(Color.argb(150, 255, 0, 0)); //rojo
                canvas.drawLine(x001, y001, x02, y02, pincel);


                pincel.setColor(Color.rgb(100, 100, 100));
            }
            //fin instruccion para que no se pinten tan amontonadas las lineas de pie de flecha

            pincel.setColor(Color.BLUE);
            pincel.setStrokeWidth(alto * 0.008f);
            canvas.drawLine(x1, y1, x2, y2, pincel); //componente del campo E en el eje y =  dimension z

            pincel.setColor(Color.RED);
            canvas.drawLine(x02, y02, x002, y002, pincel);//componente del campo E en el eje z

            pincel.setStrokeWidth(alto * 0.003f);
            pincel.setColor(Color.WHITE);
            canvas.drawLine(x0002, y0002, x0001, y0001, pincel);//componente resultante

            //graficar la onda hacia la izquierda cuya base es la componente E del eje y y la amplitud es la componente z
            pincel.setColor(Color.YELLOW);
            // Inset at 70%/10%, undone right after, so the next sample is drawn in scene
            // coordinates.
            canvas.translate(ancho * 0.70f, alto * 0.1f);
            // The inset plots Ey across and Ex up, scaled by 0.25. The sign is flipped because
            // screen y grows downward.
            canvas.drawLine(Ey_av*0.25f, Ex_av*-0.25f, Ey_ap*0.25f, Ex_ap*-0.25f, pincel);
            canvas.translate(ancho * -0.70f, alto * -0.10f);

            //Dibuja las flechas sólo en el primer punto de la onda
            if (contador==1){
                flechita.setExtremos(x01, y01, x1, y1);
                flechita.setColorLinea(Color.BLUE);
                flechita.setGrosorLinea(alto * 0.01f);
                flechita.dibujar(canvas, pincel);

                flechita.setExtremos(x001, y001, x02, y02);
                flechita.setColorLinea(Color.RED);
                flechita.dibujar(canvas, pincel);


                flechita.setExtremos(x001, y001, x0002, y0002);
                flechita.setColorLinea(Color.WHITE);
                flechita.dibujar(canvas, pincel);
            }
        } /*fin del for*/

        // These coordinates still hold the values from the last loop pass.
        flechita.setExtremos(x01, y01, x1, y1);
        flechita.setColorLinea(Color.BLUE);
        flechita.setGrosorLinea(alto * 0.01f);
        flechita.dibujar(canvas, pincel);

        flechita.setExtremos(x001, y001, x02, y02);
        flechita.setColorLinea(Color.RED);
        flechita.dibujar(canvas, pincel);


        flechita.setExtremos(x001, y001, x0002, y0002);
        flechita.setColorLinea(Color.WHITE);
        flechita.dibujar(canvas, pincel);


        //Dibuja la onda LA ONDA ELELECTROMAGNETICA ELIPTICA OEM ONDA DE LA RESULTANTE
        //--------------------------------------------------------------------
        ///////// dibujar la curva con base en el extremo del campo electico resultante
        ///////// Aqui se utiliza la informacion de los arreglos xx, yy


        contador_fin_onda++;

        // Stores the resultant tip of the last sample, at most once per frame into indices up to
        // 199. After that n stays 200 and the trail stops growing.
        if (contador_fin_onda < 200) {
            xx[contador_fin_onda] = x0002;
            yy[contador_fin_onda] = y0002;
            n = contador_fin_onda;
        } else {
            n = 200;
        }

        //se une con lineas los puntos almacenados del extremo de la resultante

        for (int i = 2; i < n - 1; i++) {
            pincel.setColor(Color.YELLOW);
            if (i != 0) {
                canvas.drawLine(xx[i], yy[i], xx[i + 1], yy[i + 1], pincel);
            }
        }



            // Steps of one wavelength: x = 0, λ and 2λ. All three give the same phase, so the
            // inset arrows coincide.
            for (x_inicial = 0; x_inicial < fin; x_inicial = x_inicial + landa) {

                float Ez_inicial = (float) (k_n * Math.sin( 6.2832*k*x_inicial - t ));
                float Ey_inicial = (float) (k_n * Math.sin( 6.2832*k*x_inicial - t + phi));

                float xa1 =   transformador.getCoordenadas2D(x_inicial, Ez_inicial,  0 )[0];
                float ya1 =   transformador.getCoordenadas2D(x_inicial, Ez_inicial,  0 )[1];

                float xas1 =   transformador.getCoordenadas2D(x_inicial, 0,  -Ez_inicial  )[0];
                float yas1 =   transformador.getCoordenadas2D(x_inicial, 0,  -Ez_inicial  )[1];

                float xb1 =  transformador.getCoordenadas2D(x_inicial, 0,  0 )[0];
                float yb1 =  transformador.getCoordenadas2D(x_inicial, 0,  0)[1];

                float xbs1 =  transformador.getCoordenadas2D(x_inicial, 0,  0 )[0];
                float ybs1 =  transformador.getCoordenadas2D(x_inicial, 0,  0)[1];

                float xc1 =  transformador.getCoordenadas2D(x_inicial, Ez_inicial ,  Ey_inicial )[0];
                float yc1 =  transformador.getCoordenadas2D(x_inicial, Ez_inicial,   Ey_inicial)[1];




                flechita.setExtremos(xb1, yb1, xa1, ya1);
                flechita.setColorLinea(Color.RED);
                flechita.setGrosorLinea(alto * 0.008f);

                flechita.setExtremos(xbs1, ybs1, xas1, yas1);
                flechita.setColorLinea(Color.BLUE);

                flechita.setExtremos(xb1, yb1, xc1, yc1);
                flechita.setColorLinea(Color.WHITE);

                ////Dibuja la grafica en funcion del tiempo en el origen
                 canvas.translate(ancho*0.70f, alto*0.1f);
                 flechita.setExtremos(0, 0, Ey_inicial*-0.25f, Ez_inicial*-0.25f);
                 flechita.setColorLinea(Color.WHITE);
                 // Turns the inset by −90° about its origin for the arrow only. The +90 rotation
                 // after it undoes this.
                 canvas.rotate(-90, 0, 0);
                 flechita.dibujar(canvas, pincel);
                 canvas.rotate(90, 0, 0);

                 flechita.setGrosorLinea(alto * 0.002f);
                 // The inset axes are 15% of the height long.
                 flechita.setExtremos(0,0,  alto* -0.15f, 0 );
                 flechita.setColorLinea(Color.YELLOW);
                 flechita.dibujar(canvas, pincel);

                 flechita.setExtremos(0,0,  0 , alto* -0.15f );
                 flechita.dibujar(canvas, pincel);


                 pincel.setStyle(Paint.Style.FILL);
                 pincel.setTextSize(alto * 0.04f);
                 canvas.drawText("x", -0.01f*alto, alto * -0.17f, pincel);
                 canvas.drawText("y", -0.18f*alto, 0, pincel);

                canvas.translate(ancho*-0.70f, alto*-0.1f);

                pincel.setTextSize(alto * 0.03f);
                pincel.setColor(Color.WHITE);
                // This is still under the scene translation, so the text lands at about 75% of the
                // width and 10% of the height.
                canvas.drawText("Rotación de E en el tiempo", ancho*0.55f, alto*-0.15f, pincel);
                canvas.drawText("en una posición fija Z", ancho*0.55f, alto*-0.12f, pincel);


            }  /*fin del for que dibuja la elipse en el origen*/

    } /*FIN  dibujarOE (ONDA ELELECTROMAGNETICA ELIPTICA)  */



    private void dibujarEjes(Canvas canvas, Paint pincel) {

        // Axes are 20% of the width. The z axis points toward −z.
        float longitud_ejes = ancho* 0.20f;
        //dibujo del eje x
        ////////////////////////
        Flecha flechita = new Flecha();

        float zx_c = transformador.getCoordenadas2D(0, 0, 0)[0];
        float zx_p = transformador.getCoordenadas2D(0, 0, 0)[1];

        float p2x_c = transformador.getCoordenadas2D(longitud_ejes, 0, 0)[0];
        float p2x_p = transformador.getCoordenadas2D(longitud_ejes, 0, 0)[1];


        flechita.setExtremos( zx_c, zx_p,  p2x_c, p2x_p    );
        flechita.setColorLinea(Color.YELLOW);
        flechita.dibujar(canvas, pincel);


        ////////////////////////
        //dibujo del eje y
        ////////////////////////
        float yx_c = transformador.getCoordenadas2D(0, 0, 0)[0];
        float yx_p = transformador.getCoordenadas2D(0, 0, 0)[1];

        float p2y_c = transformador.getCoordenadas2D(0, longitud_ejes, 0)[0];
        float p2y_p = transformador.getCoordenadas2D(0, longitud_ejes, 0)[1];

        Flecha flechita4 = new Flecha();
        flechita4.setExtremos(yx_c, yx_p, p2y_c, p2y_p   );
        flechita4.setColorLinea(Color.YELLOW);
        flechita4.dibujar(canvas, pincel);


        ////////////////////////
        //dibujo del eje z
        ////////////////////////
        Flecha eje_z = new Flecha();
        float zz_c = transformador.getCoordenadas2D(0,  0, 0)[0];
        float zz_p = transformador.getCoordenadas2D(0,  0, 0)[1];

        float p2z_c = transformador.getCoordenadas2D(0,  0, -longitud_ejes)[0];
        float p2z_p = transformador.getCoordenadas2D(0,  0, -longitud_ejes)[1];

        //desarrollo de la flecha 3 eje z
        eje_z.setColorLinea(Color.YELLOW);
        eje_z.setExtremos( zz_c, zz_p, p2z_c, p2z_p );
        eje_z.dibujar(canvas, pincel);


    }

    private void dibujarLetreros(Canvas canvas, Paint pincel) {
        pincel.setTextSize(alto * 0.03f);
        pincel.setColor(Color.BLUE);
        canvas.drawText("Ey: CAMPO ELÉCTRICO OSCILANDO EN EL PLANO YZ", ancho * 0.02f, alto * 0.05f, pincel);
        pincel.setColor(Color.RED);
        canvas.drawText("Ex: CAMPO ELÉCTRICO OSCILANDO EN EL PLANO XZ", ancho * 0.02f, alto * 0.1f, pincel);
        pincel.setColor(Color.WHITE);
        canvas.drawText("E : CAMPO ELECTRICO RESULTANTE", ancho * 0.02f, alto * 0.15f, pincel);

        pincel.setColor(Color.WHITE);
        pincel.setTextSize(alto * 0.03f);
        canvas.drawText("Ex y Ey se consideraron con igaules amplitudes", ancho * 0.02f, alto * 0.76f, pincel);
        canvas.drawText("ONDA ELECTROMAGNÉTICA PROPAGÁNDOSE EN DIRECCIÓN +Z", ancho * 0.02f, alto * 0.82f, pincel);

        pincel.setTextSize(alto * 0.05f);
        // Exact equality on the phase. The cases exclude each other, so ^ acts as "or". 90 or 270
        // gives circular; 0, 180 or 360 gives linear; any other value, such as 90.5, gives
        // elliptical.
        if (((AlmacenDatos.diferencia_fase == 90) ^ (AlmacenDatos.diferencia_fase == 270))) {
            canvas.drawText("POLARIZACIÓN CIRCULAR", ancho * 0.02f, alto * 0.9f, pincel);
        } else if ((AlmacenDatos.diferencia_fase == 0) ^ (AlmacenDatos.diferencia_fase == 180) ^ (AlmacenDatos.diferencia_fase == 360)) {
            canvas.drawText("POLARIZACIÓN LINEAL", ancho * 0.02f, alto * 0.9f, pincel);
        } else {
            canvas.drawText("POLARIZACIÓN ELÍPTICA", ancho * 0.02f, alto * 0.9f, pincel);
        }

        pincel.setColor(Color.RED);
        pincel.setTextSize(alto * 0.04f);
      canvas.drawText("Diferencia de fase = " + AlmacenDatos.diferencia_fase + " °", ancho * 0.45f, alto * 0.05f, pincel);
    }

        /**
         * −1 makes the next onDraw increment store the trail from index 0 again.
         */
        public void limpiar(){

        contador_fin_onda = -1;
        for(int j = 0; j<200; j++){
            xx[j] = 0;
            yy[j] = 0;
        }
    }
}
