/*
 * Animates the Doppler effect on a custom View: each onDraw places two ear images, moves an
 * ambulance image by AlmacenDatos.tiempo, draws the circular wave fronts it has emitted and sine
 * profiles ahead of and behind it, then asks to be drawn again. The view writes tiempo back to 0
 * once the source passes 80% of the width, which restarts the scene. Positions and sizes are
 * fractions of the view's width and height.
 */
package com.evdelio.acustica.efecto_doppler.vista;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.evdelio.R;
import com.evdelio.acustica.efecto_doppler.datos.AlmacenDatos;

public class PizarraEfectoDoppler extends View {

    private float alto;
    private float ancho;

    private float centro_x_fuente = 0;

    private float velocidad_fuente = 300; // px/s
    private float velocidad_onda = 1000; // px/s
    /**
     * Seconds between emitted wave fronts; it also sets the drawn wavelengths, (vo - vs)*delta
     * ahead of the source and (vo + vs)*delta behind it.
     */
    private float delta = 0.1f;

    private Bitmap oreja_izquierda;
    private Bitmap oreja_derecha;
    private Bitmap ambulancia;

    public PizarraEfectoDoppler(Context context) {
        super(context);

        oreja_izquierda = BitmapFactory.decodeResource(getResources(), R.drawable.oreja_izquierda);
        oreja_derecha = BitmapFactory.decodeResource(getResources(), R.drawable.oreja_derecha);
        ambulancia = BitmapFactory.decodeResource(getResources(), R.drawable.ambulancia_1);

        setLayerType(View.LAYER_TYPE_SOFTWARE,null);

    }


    @Override
    protected void onDraw(Canvas canvas) {

        Paint pincel = new Paint();
        pincel.setAntiAlias(true);
        pincel.setLinearText(true);
        pincel.setFilterBitmap(true);
        pincel.setDither(true);

        ancho = getWidth();
        alto = getHeight();

        pegarImagenes(canvas);
        dibujarFrentesOndas(canvas,pincel);
        dibujarPefilesOndas(canvas,pincel);

        pincel.setStyle(Paint.Style.FILL);
        pincel.setTextSize(0.035f*alto);
        pincel.setColor(Color.BLACK);
        canvas.drawText("Copyright 2017  para  Ana M. Torres Vega", 5, alto - 0.03f*alto , pincel);

        // Requesting another draw straight away makes onDraw run continuously, so the scene
        // follows every change of AlmacenDatos.tiempo.
        invalidate();
    }


    private void dibujarFrentesOndas(Canvas canvas, Paint pincel) {

        float centro_x = 0.2f*ancho;
        float centro_y = 0.5f*alto;

        centro_x_fuente = 0.2f*ancho;
        // Source position x = x0 + v*t: at t = 1 s on a 1000 px wide view it sits at 200 + 300 =
        // 500 px.
        centro_x_fuente = centro_x_fuente + velocidad_fuente*AlmacenDatos.tiempo; // x = x0 + v*t

        pincel.setStyle(Paint.Style.FILL);
        pincel.setColor(Color.BLACK);

        RectF rectangulo = new RectF(centro_x_fuente - 0.14f*ancho, centro_y - 0.05f*alto, centro_x_fuente + 0.1f*ancho, centro_y + 0.25f*alto);
        canvas.drawBitmap(ambulancia,null, rectangulo,null);

        pincel.setStyle(Paint.Style.STROKE);
        pincel.setColor(Color.BLUE);
        pincel.setStrokeWidth(0.005f*alto);

        float espacio = velocidad_fuente*delta;
        // Fronts are emitted every 30 px of source travel (300*0.1); a 1000 px view gives n =
        // 700/30 = 23 fronts.
        int n = (int) (0.7*ancho/espacio);

        for (int i=0;i<n;i++) {

            // Front i is emitted at t0 = (i-1)*delta, and only fronts already emitted are drawn.
            if (AlmacenDatos.tiempo > (i-1)*delta) {

                // Each front stays centred where the source was when it was emitted: front 3, with
                // t0 = 0.2 s, sits 60 px right of the start.
                float centro_x_onda = centro_x + velocidad_fuente * ((i - 1) * delta); // x_onda = x_fuente + vf*(t-t0)

                // Radius grows at the wave speed: at t = 0.5 s front 3 has radius 1000*0.3 = 300
                // px.
                float a = velocidad_onda * (AlmacenDatos.tiempo - (i - 1) * delta);
                canvas.drawCircle(centro_x_onda, centro_y, a, pincel); // r = vo * (t-t0)
            }

        }

        // At 300 px/s, starting from 20% of a 1000 px view, the source passes 80% just after t = 2
        // s.
        if (centro_x_fuente > 0.8f*ancho) {
            AlmacenDatos.tiempo = 0;
        }

    }

    private void pegarImagenes(Canvas canvas) {

        RectF rectangulo1 = new RectF(0.05f*ancho,0.4f*alto,0.15f*ancho ,0.6f*alto);
        canvas.drawBitmap(oreja_izquierda,null, rectangulo1,null);

        RectF rectangulo2 = new RectF(0.85f*ancho,0.4f*alto,0.95f*ancho ,0.6f*alto);
        canvas.drawBitmap(oreja_derecha,null, rectangulo2,null);

    }


    private void dibujarPefilesOndas(Canvas canvas, Paint pincel) {

        pincel.setStyle(Paint.Style.FILL);
        pincel.setColor(Color.RED);
        pincel.setStrokeWidth(0.01f*alto);

        float y, y_anterior;
        float delta_x, x_anterior;
        float indent;

        // cálculo de los perfiles de las ondas de la derecha

        float longitud_onda_d = (velocidad_onda - velocidad_fuente)*delta;
        // The profile reaches as far as the waves have spread relative to the source, plus one
        // wavelength: at t = 1 s this is 1.1*700 = 770 px.
        float limite = (AlmacenDatos.tiempo + delta)*(velocidad_onda - velocidad_fuente );

        float w_d = 6.28f/longitud_onda_d;
        float velocidad = velocidad_onda - velocidad_fuente;
        delta_x = 0.05f*longitud_onda_d;
        indent = 0.01f*ancho;


        for (float x=0;x < limite;){

            x_anterior = x;
            x=x+delta_x;

            // Each segment joins two points of the travelling wave y = A*sin(w*(x - v*t)), with A
            // equal to 5% of the height around the middle line.
            y_anterior = 0.5f*alto + (float) (alto*0.05f*Math.sin(w_d * (x_anterior - velocidad * AlmacenDatos.tiempo))); // Y = A*sen[w*(x - v*t)]
            y =  0.5f*alto + (float) (alto*0.05f*Math.sin(w_d * (x - velocidad * AlmacenDatos.tiempo)));

            canvas.drawLine(centro_x_fuente + x_anterior + indent, y_anterior,centro_x_fuente + x + indent, y,pincel );

        }


        // cálculo de los perfiles de las ondas de la izquierda

        float longitud_onda_i = (velocidad_onda + velocidad_fuente)*delta;
        // Behind the source the waves are stretched to (1000 + 300)*0.1 = 130 px and travel at
        // 1300 px/s relative to it.
        limite = (AlmacenDatos.tiempo + delta)*(velocidad_onda + velocidad_fuente );

        float w_i = 6.28f/longitud_onda_i;
        velocidad = velocidad_onda + velocidad_fuente;
        delta_x = 0.05f*longitud_onda_i;
        indent = 0.02f*ancho;

        for (float x=0;x < limite;){

            x_anterior = x;
            x=x+delta_x;

            y_anterior = 0.5f*alto + (float) (alto*0.05f*Math.sin(w_i * (x_anterior - velocidad * AlmacenDatos.tiempo))); // Y = A*sen[w*(x - v*t)]
            y =  0.5f*alto + (float) (alto*0.05f*Math.sin(w_i * (x - velocidad * AlmacenDatos.tiempo)));

            // Subtracting x mirrors the profile so it runs leftwards from the source.
            canvas.drawLine(centro_x_fuente - x_anterior - indent, y_anterior,centro_x_fuente - x - indent, y,pincel );

        }
    }

}
