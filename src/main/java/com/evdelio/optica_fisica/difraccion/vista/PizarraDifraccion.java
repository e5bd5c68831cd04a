package com.evdelio.optica_fisica.difraccion.vista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.evdelio.optica_fisica.difraccion.datos.AlmacenDatos;

/**
 * Dibuja la difracción de la luz por una rendija: el medio, la rendija,
 * los frentes de onda incidentes y el patrón de intensidad en la pantalla.
 */

public class PizarraDifraccion extends View {

    private float ancho, alto, x_inicio;
    private float periodo_espacial;
    private int color_luz;
    private Context context;
    /**
     * Only index 0 is ever written. It holds the first minimum's offset from the vertical centre,
     * in pixels.
     */
    private float[] y_min = new float[10]; // los minimos colocados en un array
    /**
     * This is reset at the start of each pattern pass. It counts every sample past the first
     * minimum.
     */
    int contadorMinimos = 0;

    public PizarraDifraccion(Context context) {
        super(context);
        this.context = context;
        setBackgroundColor(Color.BLACK);

        eventos();
    }

    // manejo de los toques sobre la vista (sin acciones)
    private void eventos() {
        // Every touch is consumed by returning true, and no action is taken.
        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View vista, MotionEvent evento) {

                int acciones = evento.getAction();
                int x = (int) evento.getX();
                int y = (int) evento.getY();

                switch (acciones) {
                    case MotionEvent.ACTION_MOVE:

                        break;

                    case MotionEvent.ACTION_DOWN:
                        break;

                    case MotionEvent.ACTION_UP:
                        break;
                }
                return true;
            }
        });
    }

    @Override
    protected void onDraw(Canvas lienzo) {

        Paint pincel = new Paint();

        pincel.setAntiAlias(true);
        pincel.setLinearText(true);
        pincel.setFilterBitmap(true);
        pincel.setDither(true);

        ancho = getWidth();
        alto = getHeight();

        // The slit wall and the wavefronts are positioned relative to this x.
        x_inicio = ancho * 0.2f; // posición horizontal de la rendija

        dibujarMedio(lienzo, pincel);

        pincel.setTextSize(alto * 0.04f);
        // This text uses the colour left by dibujarMedio: blue, with alpha from transparencia_1.
        lienzo.drawText("n1 ="+String.format("%.2f",AlmacenDatos.n1), 5, alto * 0.05f, pincel);
        // d is forced to 1 on every frame, overwriting any other stored value before the pattern
        // is computed.
        AlmacenDatos.d = 1;
        dibujarPatronDifraccion(lienzo, pincel);

        // This must run after dibujarPatronDifraccion fills y_min[0], and before the line to the
        // minimum uses m.
        prueba();

        dibujarLineasFuentesOnda(lienzo, pincel);

        pincel.setColor(Color.RED);
        pincel.setTextSize(alto * 0.04f);
        pincel.setColor(Color.rgb(100, 100, 100));
        lienzo.drawText("Copyright 2017  para  Juan P. Pérez Gómez", 5, alto - (alto * 0.05f), pincel);
        pincel.setColor(Color.BLACK);

        dibujarLetreros(lienzo, pincel);

        invalidate();
    }

    //**********************************************************************************************
    //***********************************    MÉTODOS EXTRA   ***************************************
    //*********************************************************************************************
    private void dibujarMedio(Canvas lienzo, Paint pincel) {
        // Color del primer medio
        float transparencia = AlmacenDatos.transparencia_1;
        // The opacity is used directly as alpha (0–255), so 20 gives a faint blue.
        pincel.setColor(Color.argb((int) transparencia, 0, 0, 255));
        lienzo.drawRect(0,0, ancho * 0.7f, alto, pincel);
    }

    private void dibujarPatronDifraccion(Canvas lienzo, Paint pincel) {

        //  fondo blanco de la gráfica de intensidad
        pincel.setColor(Color.WHITE);
        lienzo.drawRect(ancho * 0.75f, 0, ancho, alto, pincel);

        /** dibujar el patrón de difracción, usando los datos del cálculo
         * y guardar la posición del primer mínimo
         */

        float distancia = AlmacenDatos.d;
        float b = AlmacenDatos.b;
        float n1 = AlmacenDatos.n1;
        float landa = AlmacenDatos.long_onda;

        contadorMinimos = 0;
        // About 750 samples, each 0.2% of the height. y runs to 1.5·alto, so the last third falls
        // below the view.
        for (float y = 0; y < 1.5f * alto; y += 0.002f * alto) {
            float yProyectado = y - 0.5f * alto;

            // This equals 0.003076923·λ·d/(n1·b). With the defaults: 550/3.7 ≈ 148.6, times
            // 0.003076923 ≈ 0.457. So periodo_espacial ≈ 0.0915·alto.
            float centroX = 0.003076923f / (n1 * b / (landa * distancia));
            float escala = 0.2f;
            periodo_espacial = centroX * escala * alto;
            // Zeros of sin(x)/x fall at whole multiples of periodo_espacial from the centre.
            float deltaTita = (float)(3.14 / periodo_espacial* yProyectado);
            float K2 = (float)(Math.sin(deltaTita)/deltaTita);
            float suma_2 = K2 * K2;

            // intensidad en escala logarítmica de base dos
            float I_normalizada = (float)(Math.log(suma_2 + 1.0) / Math.log(2));
            // A single | on booleans evaluates both sides. The result matches ||.
            if ( (deltaTita > Math.PI) | (deltaTita < -Math.PI) ) {
                I_normalizada = I_normalizada * 8; // realza los lóbulos secundarios
            }
            setColor(landa, I_normalizada);
            pincel.setColor(color_luz);

            // 3.14 is just under π. The first sample past it is stored as the first minimum, on
            // the positive side.
            if (deltaTita > 3.14) {
                if (contadorMinimos < 1){
                    y_min[contadorMinimos] = yProyectado;
                }
                contadorMinimos++;
            }

            pincel.setStyle(Paint.Style.FILL);

            //  Aquí dibujamos todo el patrón de difracción
            //------------------------------------------------------------------------
            lienzo.translate(0,alto * 0.5f);
            // A band 0.2% of the height tall, filled between 70% and 75% of the width.
            lienzo.drawRect(ancho * 0.7f, (yProyectado - (alto * 0.001f)), ancho * 0.75f, (yProyectado + (alto * 0.001f)), pincel);
            lienzo.translate(0,-alto * 0.5f);

            // The next sample is computed so that a line segment can join consecutive points of
            // the curve.
            float y_minimoMenos = y + (alto * 0.002f);
            float yProyectadaMenos = y_minimoMenos - 0.5f * alto;
            double pi_dosM_Menos = 3.14 / periodo_espacial;
            float deltaTitaM_Menos = (float)(yProyectadaMenos * (pi_dosM_Menos));
            float K2_Menos = (float)(Math.sin(deltaTitaM_Menos) / deltaTitaM_Menos);
            float suma_Menos = K2_Menos * K2_Menos;

            // fuera del lóbulo central se amplifica la curva de intensidad
            if ( deltaTita > Math.PI | deltaTita < -Math.PI ) {
                suma_2 = suma_2 * 4;
            }

            // This tests deltaTita, not deltaTitaM_Menos. Both ends of a segment are scaled by the
            // current sample's test.
            if ( deltaTita > Math.PI | deltaTita < -Math.PI ) {
                suma_Menos = suma_Menos * 4;
            }

            // **********************************************************************************
            Paint pincel_grueso = new Paint();
            pincel_grueso.setColor(color_luz);
            pincel_grueso.setStrokeWidth(alto * 0.01f);

            // la curva de intensidad se dibuja en la franja derecha de la pantalla
            lienzo.translate(ancho * 0.78f, alto * 0.5f);
            // x = 0.78·ancho + 0.15·ancho·s, so the central peak (s = 1) reaches 0.93·ancho.
            lienzo.drawLine(suma_2 * 0.15f * ancho, yProyectado,0.15f * suma_Menos* ancho, yProyectadaMenos, pincel_grueso);
            lienzo.translate(-0.78f * ancho, -1 * alto * 0.5f);

        } // cierre del for
    }


    private void dibujarLineasFuentesOnda(Canvas lienzo, Paint pincel){

        // Dibujar el eje como una línea
        pincel.setColor(Color.rgb(200, 200, 200));
        lienzo.drawLine(x_inicio, alto * 0.5f, ancho * 0.7f, alto * 0.5f, pincel);

        // Dibujar la línea hacia el mínimo de orden m
        //---------------------------------------------------------------------------
        float separacionRendijas;
        // The opening spans ±2·b pixels around the centre. With b = 3.7, it is 14.8 px.
        separacionRendijas = 2 * AlmacenDatos.b;
        lienzo.translate(0,alto * 0.5f);
        // The end height is y_min[0]·m, measured from the centre. With m = 0, the line stays on
        // the axis.
        lienzo.drawLine(x_inicio,0, ancho * 0.7f, y_min[0] * AlmacenDatos.m, pincel);
        lienzo.translate(0,-alto * 0.5f);

        // Dibujar el obstáculo o muro
        //---------------------------------------------------------------------------
        pincel.setStrokeWidth(alto * 0.02f);
        pincel.setColor(Color.WHITE);

        lienzo.drawLine(x_inicio, alto * 0.1f, x_inicio, (0.5f * alto - separacionRendijas), pincel);
        lienzo.drawLine(x_inicio, (0.5f * alto + separacionRendijas), x_inicio, alto * 0.9f, pincel);

        // Dibujar los frentes de onda incidentes
        //---------------------------------------------------------------------------
        float landa = AlmacenDatos.long_onda;
        // Intensity 1 gives the full colour for the wavelength.
        setColor(landa, 1);

        pincel.setColor(color_luz);
        pincel.setStrokeWidth(alto * 0.001f);

        float separacion;
        separacion = ancho * 0.05f;

        lienzo.drawLine(x_inicio - 3*separacion, alto * 0.1f,  x_inicio - 3*separacion, alto * 0.9f, pincel);
        lienzo.drawLine(x_inicio - 2*separacion, alto * 0.1f,  x_inicio - 2*separacion, alto * 0.9f, pincel);
        lienzo.drawLine(x_inicio -   separacion, alto * 0.1f,  x_inicio -   separacion, alto * 0.9f, pincel);

    }


    /**
     * Calcula el color de la luz según la longitud de onda
     * y lo escala con la intensidad.
     */
    private void setColor(float nanometro, float intensidad) {

        // primera zona (magenta a azul): 390nm a 470nm
        if ((nanometro > 390) && (nanometro < 470) ^ (nanometro == 470)) {
            int atenuacionRojo = (int) ((nanometro - 390) * 3.1875);
            color_luz = Color.rgb((int) ((255 - atenuacionRojo)*intensidad), 0, (int) (255 * intensidad));
        }

        // segunda zona (azul a cyan): 470nm a 550nm
        if ((nanometro > 470) && (nanometro < 550) ^ (nanometro == 550)) {
            int atenuacionVerde = (int) ((nanometro - 470) * 3.1875);
            color_luz = Color.rgb(0, (int) ((0 + atenuacionVerde)*intensidad), (int) (255 * intensidad));
        }

        // tercera zona (cyan a verde): 550nm a 630nm
        if ((nanometro > 550) && (nanometro < 630) ^ (nanometro == 630)) {
            int atenuacionAzul = (int) ((nanometro - 550) * 3.1875);
            color_luz = Color.rgb(0,(int) (255 * intensidad), (int) ((255 - atenuacionAzul)*intensidad));
        }

        // cuarta zona (verde a amarillo): 630nm a 710nm
        if ((nanometro > 630) && (nanometro < 710) ^ (nanometro == 710)) {
            int atenuacionRojo = (int) ((nanometro - 630) * 3.1875);
            color_luz = Color.rgb((int) ((0 + atenuacionRojo)*intensidad), (int) (255 * intensidad), 0 );

        }

        // quinta zona (amarillo a rojo): 710nm a 790nm
        if ((nanometro > 710) && (nanometro < 790) ^ (nanometro == 790)) {
            int atenuacionVerde = (int) ((nanometro - 710) * 3.1875);
            color_luz = Color.rgb((int) (255 * intensidad),(int) ((255 - atenuacionVerde) * intensidad), 0);
        }
    }

    /**
     * Returns atan2(y, x) in degrees, in the range (−180, 180].
     */
    private float calculoAngulo(float x, float y) {
        double radianes = Math.atan2(y, x);
        float angulo = (float) (Math.toDegrees(radianes));
        return angulo;
    }

    private void dibujarLetreros(Canvas lienzo, Paint pincel){
        int ordeMin = AlmacenDatos.m;

        pincel.setColor(color_luz);
        String mensajemin = "";
        // When m is 0, an empty string is drawn.
        if (AlmacenDatos.m != 0) {
            mensajemin = ("Condición mínimo: b sen(Θ) = " + ordeMin + " λ");
        }

        lienzo.drawText(mensajemin, ancho * 0.02f, alto * 0.05f, pincel);
        lienzo.drawText("∞ óptico", ancho *0.6f, alto * 0.95f, pincel);

        pincel.setColor(Color.BLACK);
        lienzo.rotate(90, ancho * 0.9f, alto * 0.2f);
        lienzo.drawText("INTENSIDAD",ancho * 0.9f, alto * 0.2f, pincel );
        // Rotating back keeps later drawing unrotated.
        lienzo.rotate(-90, ancho * 0.9f, alto * 0.2f);

    }

    // si el mínimo intenta salir de la ventana
    private void prueba(){
        // y_min[0] is positive, so a negative m points upward. m moves one step per frame;
        // continuous redraw repeats this until the line fits.
        float lineaRefractada = y_min[0] * AlmacenDatos.m;
        if ( (lineaRefractada) < -0.5f * alto ){
            AlmacenDatos.m += 1;
            AlmacenDatos.ON1 = false;
        }else {
            AlmacenDatos.ON1 = true;
        }

        if ( (lineaRefractada) > 0.5f * alto ){
            AlmacenDatos.m +=-1;
            AlmacenDatos.ON2 = false;
        }else {
            AlmacenDatos.ON2 = true;
        }
    }
}// fin de la clase
