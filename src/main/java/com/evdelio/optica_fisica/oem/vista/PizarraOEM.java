/*
 * Draws an electromagnetic wave on a black View as two perpendicular sine curves, with arrows
 * along them, yellow axes and text labels. onDraw copies the rotation angles from AlmacenDatos
 * into the static fields of TransformarCoordenadas3Da2D and shifts the canvas. It then draws the
 * axes and the wave by projecting each 3D point through that transformer, and finally draws the
 * labels in unshifted screen coordinates. AlmacenDatos.long_onda sets both the curve color and the
 * wave spacing. onDraw ends with invalidate(), so the view keeps redrawing and reads AlmacenDatos
 * on every frame.
 */
package com.evdelio.optica_fisica.oem.vista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.evdelio.optica_fisica.oem.datos.AlmacenDatos;

public class PizarraOEM extends View {
    private Context context;
    private float x = 150;
    private float y = 400;
    private float radio_sensible = 20;
    private float alto;
    private float ancho;
    private TransformarCoordenadas3Da2D transformador = new TransformarCoordenadas3Da2D();
    float frecuencia_t = 20;
    // Longitud de onda visible en nm a partir de AlmacenDatos.long_onda
    float valor = (1500-AlmacenDatos.long_onda)* 0.20555556f + 380;

    /**
     * Set by color(); it keeps its last value when long_onda is outside 200..1535, and starts as
     * 0, which is fully transparent.
     */
    private int color;
    public PizarraOEM(Context c){
        super(c);
        this.context = c;
        this.setBackgroundColor(Color.BLACK);

        eventos();
    }

    private void eventos() {
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int accion = event.getAction();
                int x_toque = (int)event.getX();
                int y_toque = (int)event.getY();

                float alto_altura = alto * 0.5f;
                float alto_altura2 = alto * 0.7f;

                float ancho_ancho = ancho * 0.25f;
                // Every action falls to default and returns true, so the view consumes all touch
                // events without changing any state.
                switch (accion) {
                    default:
                        return true;
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas c) {
        Paint p = new Paint();

        p.setAntiAlias(true);
        p.setLinearText(true);
        p.setFilterBitmap(true);
        p.setDither(true);

        // Runs first so the wave and the labels in this frame use the color for the current
        // long_onda.
        color();

        ancho = getWidth();
        alto = getHeight();

        // These fields are static and shared by every transformer, so they must be set before any
        // projection in this frame.
        TransformarCoordenadas3Da2D.PROFUNDIDAD_ESCENA = 50f;

        TransformarCoordenadas3Da2D.ROTACION_X_ESCENA = AlmacenDatos.ang_x;
        TransformarCoordenadas3Da2D.ROTACION_Y_ESCENA = AlmacenDatos.ang_y;
        TransformarCoordenadas3Da2D.ROTACION_Z_ESCENA = AlmacenDatos.ang_z;

        TransformarCoordenadas3Da2D.TRASLACION_X_ESCENA = 0f;
        TransformarCoordenadas3Da2D.TRASLACION_Y_ESCENA = 0f;
        TransformarCoordenadas3Da2D.TRASLACION_Z_ESCENA = 0f;

        // Moves the projected origin to 30% across and 20% down; the opposite translate below puts
        // the labels back in plain screen coordinates.
        c.translate(ancho * 0.3f,alto * 0.2f);

        dibujarEjes(c,p);

        dibujarOEM(c, p);

        c.translate(ancho * -0.3f,alto * -0.2f);

        p.setStyle(Paint.Style.FILL);
        p.setTextSize(alto * 0.04f);

        //Dibujar letreros
        dibujarLetreros(c, p);

        //copyright
        p.setColor(Color.rgb(100,100,100));
        p.setTextSize(alto * 0.03f);
        c.drawText("Copyright 2017  para  Ana M. Torres",5,alto-alto*0.02f,p);

        // Requests another draw at once, so changes in AlmacenDatos show without any other
        // trigger.
        invalidate();
    }

    /**
     * White points lie at (x, y, 0) and colored ones at (x, 0, -y), matching the B and E labels.
     * valor is refreshed only later, in dibujarLetreros, so this method uses the previous frame's
     * wavelength.
     */
    private void dibujarOEM(Canvas c, Paint p) {
        Flecha flecha = new Flecha();
        float amplitud = alto * 0.5f;

        // por places valor in the visible band 380..750 nm as 0..1. Example: ancho 1000 and valor
        // 565 give por 0.5, p1 200 and p2 75, so one wavelength is 275 units, k is 1/275 and
        // x_final is 1375 for five wavelengths.
        float por = ((valor - 380)/370);
        float p1 = ancho * 0.2f;
        float p2 = ancho * 0.15f * por;
        float x_long_onda= (int) (p1 + p2);
        float k = 1 / x_long_onda;
        float deltax = ancho * 0.005f;
        float x_final = (int) (x_long_onda * 5);
        // 6.2832 approximates 2π, so t is the phase for frequency frecuencia_t at
        // AlmacenDatos.tiempo; subtracting it below shifts the curves toward +x as tiempo grows.
        float t = (float) (frecuencia_t * 6.2832 * AlmacenDatos.tiempo);

        float x_i=0;
        float x_f=0;
        float y_i=0;
        float y_f=0;

        float x_i_flecha=0;
        float y_i_flecha=0;
        float x_f_flecha=0;
        float y_f_flecha=0;

        float x_i_flecha_m=0;
        float y_i_flecha_m=0;
        float x_f_flecha_m=0;
        float y_f_flecha_m=0;

        float x_i_flecha_m2=0;
        float y_i_flecha_m2=0;

        int contador=0;

        for(float x=0; x<x_final -1; x=x+deltax) {
            contador++;
            x_i=x;
            x_f=x+deltax;
            y_i = (float) (amplitud*Math.sin(k * 6.2832 * x_i - t));
            y_f = (float) (amplitud*Math.sin(k * 6.2832 * x_f - t));

            x_i_flecha = transformador.getCoordenadas2D(x_i,y_i,0)[0];
            y_i_flecha = transformador.getCoordenadas2D(x_i,y_i,0)[1];

            x_f_flecha = transformador.getCoordenadas2D(x_f,y_f,0)[0];
            y_f_flecha = transformador.getCoordenadas2D(x_f,y_f,0)[1];

            x_i_flecha_m2 = transformador.getCoordenadas2D(x_i,0,0)[0];
            y_i_flecha_m2 = transformador.getCoordenadas2D(x_i,0,0)[1];

            x_i_flecha_m = transformador.getCoordenadas2D(x_i,0,-y_i)[0];
            y_i_flecha_m = transformador.getCoordenadas2D(x_i,0,-y_i)[1];

            x_f_flecha_m = transformador.getCoordenadas2D(x_f,0,-y_f)[0];
            y_f_flecha_m = transformador.getCoordenadas2D(x_f,0,-y_f)[1];

            x_i_flecha_m2 = transformador.getCoordenadas2D(x_i,0,0)[0];
            y_i_flecha_m2 = transformador.getCoordenadas2D(x_i,0,0)[1];

            // Only every fifth sample gets thin lines from the x axis out to both curves; they are
            // drawn before, and so under, the thicker curve segments.
            if(contador % 5 == 0){
                p.setStrokeWidth(alto * 0.004f);
                p.setColor(Color.argb(150,200,200,200));
                c.drawLine(x_i_flecha_m2,y_i_flecha_m2,x_i_flecha,y_i_flecha,p);

                p.setColor(color);
                c.drawLine(x_i_flecha_m2,y_i_flecha_m2,x_i_flecha_m,y_i_flecha_m,p);
            }

            p.setColor(Color.WHITE);
            p.setStrokeWidth(alto * 0.008f);
            c.drawLine(x_i_flecha, y_i_flecha, x_f_flecha, y_f_flecha, p);

            p.setColor(color);
            c.drawLine(x_i_flecha_m, y_i_flecha_m, x_f_flecha_m, y_f_flecha_m, p);
        }

        // After the loop these variables hold the last sample, so these two arrows mark the far
        // end of the wave.
        flecha.setExtremos(x_i_flecha_m2,y_i_flecha_m2,x_i_flecha,y_i_flecha);
        flecha.setColorLinea(Color.WHITE);
        flecha.setGrosorLinea(alto * 0.008f);
        flecha.dibujar(c,p);

        flecha.setExtremos(x_i_flecha_m2,y_i_flecha_m2,x_i_flecha_m,y_i_flecha_m);
        flecha.setColorLinea(color);
        flecha.dibujar(c,p);

        float y = 0;

        // Steps by whole wavelengths from 0, so k*2π*x is a multiple of 2π. Every arrow therefore
        // comes out at about the same height, amplitud*sin(-t).
        for (float x = 0; x < x_final; x = x + x_long_onda) {
            y = (float) (amplitud*Math.sin(k * 6.2832 * x - t));

            float x_flecha = transformador.getCoordenadas2D(x,y,0)[0];
            float y_flecha = transformador.getCoordenadas2D(x,y,0)[1];

            float x_flecha_m = transformador.getCoordenadas2D(x,0,-y)[0];
            float y_flecha_m = transformador.getCoordenadas2D(x,0,-y)[1];

            float x_flecha_m2 = transformador.getCoordenadas2D(x,0,0)[0];
            float y_flecha_m2 = transformador.getCoordenadas2D(x,0,0)[1];

            flecha.setExtremos(x_flecha_m2,y_flecha_m2,x_flecha,y_flecha);
            flecha.setColorLinea(Color.WHITE);
            flecha.setGrosorLinea(alto * 0.008f);
            flecha.dibujar(c,p);

            flecha.setExtremos(x_flecha_m2,y_flecha_m2,x_flecha_m,y_flecha_m);
            flecha.setColorLinea(color);
            flecha.dibujar(c,p);
        }

    }

    /**
     * Each yellow axis arrow runs from the projected origin for 20% of the width, along +x, +y and
     * -z; -z is the direction the colored curve uses for positive values.
     */
    private void dibujarEjes(Canvas c, Paint p) {
        float longitud_ejes = ancho * .2f;

        // Eje x
        Flecha eje_x = new Flecha();

        // Localizar los extremos del vector flecha para el eje x
        float posicion_x_eje_x_cola = transformador.getCoordenadas2D(0,0,0)[0];
        float posicion_y_eje_x_cola = transformador.getCoordenadas2D(0,0,0)[1];
        float posicion_x_eje_x_cabeza = transformador.getCoordenadas2D(longitud_ejes,0,0)[0];
        float posicion_y_eje_x_cabeza = transformador.getCoordenadas2D(longitud_ejes, 0,0)[1];

        eje_x.setExtremos(posicion_x_eje_x_cola,posicion_y_eje_x_cola,posicion_x_eje_x_cabeza,posicion_y_eje_x_cabeza);

        eje_x.setColorLinea(Color.YELLOW);
        eje_x.dibujar(c,p);

        // Eje y
        Flecha eje_y = new Flecha();

        float posicion_x_eje_y_cola = transformador.getCoordenadas2D(0,0,0)[0];
        float posicion_y_eje_y_cola = transformador.getCoordenadas2D(0,0,0)[1];
        float posicion_x_eje_y_cabeza = transformador.getCoordenadas2D(0,longitud_ejes,0)[0];
        float posicion_y_eje_y_cabeza = transformador.getCoordenadas2D(0, longitud_ejes, 0)[1];

        eje_y.setExtremos(posicion_x_eje_y_cola,posicion_y_eje_y_cola,posicion_x_eje_y_cabeza,posicion_y_eje_y_cabeza);
        eje_y.setColorLinea(Color.YELLOW);
        eje_y.dibujar(c,p);

        //Eje z
        Flecha eje_z = new Flecha();

        //Localizar los extremos del vector flecha para el eje z
        float posicion_x_eje_z_cola = transformador.getCoordenadas2D(0,0,0)[0];
        float posicion_y_eje_z_cola = transformador.getCoordenadas2D(0,0,0)[1];
        float posicion_x_eje_z_cabeza = transformador.getCoordenadas2D(0,0,-longitud_ejes)[0];
        float posicion_y_eje_z_cabeza = transformador.getCoordenadas2D(0, 0, -longitud_ejes)[1];

        eje_z.setColorLinea(Color.YELLOW);
        eje_z.setExtremos(posicion_x_eje_z_cola,posicion_y_eje_z_cola,posicion_x_eje_z_cabeza,posicion_y_eje_z_cabeza);
        eje_z.dibujar(c,p);
    }

    private void dibujarLetreros(Canvas c, Paint p) {

        p.setTextSize(alto * 0.04f);
        p.setColor(color);
        c.drawText("E: CAMPO ELÉCTRICO",ancho * 0.02f,alto * 0.05f,p);
        p.setColor(Color.WHITE);
        c.drawText("B: CAMPO MAGNÉTICO",ancho * 0.02f,alto * 0.1f,p);

        p.setTextSize(alto * 0.08f);
        p.setColor(Color.WHITE);
        c.drawText("ONDA ELECTROMAGNÉTICA",ancho * 0.02f,alto * 0.9f,p);

        p.setTextSize(alto * 0.05f);
        // Maps long_onda linearly to nanometres, 0.20555556 being 370/1800: 1500 gives 380, 600
        // gives 565, and larger values give shorter wavelengths.
        valor = (1500-AlmacenDatos.long_onda)* 0.20555556f + 380;
        p.setColor(color);
        c.drawText("Longitud de onda (visible) = " + (int)valor + " nm",ancho*0.55f,alto*0.05f,p);

    }

    /**
     * Splits long_onda into six 256-wide bands, each ramping one RGB channel: reddish magenta to
     * red over 200..255, then red to yellow, yellow to green, green to cyan, cyan to blue, and
     * blue to magenta at 1535. Example: 600 falls in 512..767 and gives rgb(167, 255, 0).
     */
    private void color(){
        int l = (int)AlmacenDatos.long_onda;
        if (l>=200 && l<=255){
            color = Color.rgb(255,0,255-l);
        }
        if (l>=256 && l<=511){
            color = Color.rgb(255,l-256,0);
        }
        if (l>=512 && l<=767){
            color = Color.rgb(767-l,255,0);
        }
        if (l>=768 && l<=1023){
            color = Color.rgb(0,255,l-768);
        }
        if (l>=1024 && l<=1279){
            color = Color.rgb(0,1279-l,255);
        }
        if (l>=1280 && l<=1535){
            color = Color.rgb(l-1280,0,255);
        }
    }
}
