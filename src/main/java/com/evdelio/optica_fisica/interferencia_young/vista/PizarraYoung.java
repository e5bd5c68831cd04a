/*
 * Draws a Young double-slit scene from the static values in AlmacenDatos: a blue medium, two
 * sources behind a slit barrier, rays meeting at a point on the screen, a wave drawn along the
 * path difference, and a fringe strip with its intensity curve on the right. onDraw reads the view
 * size into fields and then calls the drawing steps in a fixed order. dibularPatronInterferencia
 * sets periodo_espacial, which prueba and dibujarLineasFuentesOnda then use. setColor leaves
 * color_luz for dibujarLetreros. The view also writes shared state: it forces d to 1 and moves m
 * and the ON1/ON2 flags.
 */
package com.evdelio.optica_fisica.interferencia_young.vista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.evdelio.optica_fisica.interferencia_young.datos.AlmacenDatos;

public class PizarraYoung extends View {
    private Context context;
    private float ancho;
    private float alto;
    private float x_inicio;
    /**
     * Screen distance in pixels between bright-fringe positions, recomputed on every draw.
     */
    private float periodo_espacial;
    /**
     * Colour last produced by setColor; it keeps its previous value (initially 0, transparent
     * black) when the wavelength is outside every band.
     */
    private int color_luz;

    public PizarraYoung(Context context) {
        super(context);
        this.context=context;
        setBackgroundColor(Color.BLACK);
        eventos();
    }

    private void eventos() {
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int accion = event.getAction();
                int actual_x = (int) event.getX();
                int actual_y = (int) event.getY();
                switch(accion){

                }
                return true;
            }
        });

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
        // x coordinate of the slit barrier and sources, at 20% of the width.
        x_inicio = 0.2f * ancho;

        //Llamadas de dibujos
        dibujarMedio(canvas, pincel);
        pincel.setTextSize(0.04f * alto);
        canvas.drawText("n1 =" + String.format("%.2f", AlmacenDatos.n1), 5, 0.05f * alto, pincel);
        // d is reset to 1 on every frame before the fringe period is computed, so that formula
        // always uses d = 1.
        AlmacenDatos.d = 1;
        // The order here matters: the pattern sets periodo_espacial, prueba clamps m using it, and
        // the ray drawing then uses the clamped m.
        dibularPatronInterferencia(canvas, pincel);
        prueba();
        dibujarLineasFuentesOnda(canvas, pincel);
        pincel.setColor(Color.RED);
        pincel.setTextSize(0.04f * alto);
        pincel.setColor(Color.rgb(100, 100, 100));
        canvas.drawText("Copyright 2017  para  Autor Ejemplo", 5, alto - 0.05f * alto, pincel);
        pincel.setColor(Color.BLACK);
        dibujarLetreros(canvas, pincel);
        invalidate();
    }

    private void dibujarMedio(Canvas canvas, Paint pincel){
        float transparencia_1 = AlmacenDatos.transparencia_1;
        // Alpha comes from transparencia_1 truncated to int, so values from 0 to 255 give a blue
        // tint over the left 70% of the view.
        pincel.setColor(Color.argb((int)transparencia_1, 0, 0, 255));
        canvas.drawRect(0, 0, 0.7f * ancho, alto, pincel);
    }

    private void dibularPatronInterferencia(Canvas canvas, Paint pincel) {
        pincel.setColor(Color.WHITE);
        canvas.drawRect(0.75f * ancho, 0, ancho, alto, pincel);
        float d = AlmacenDatos.d;
        float b = AlmacenDatos.b;
        float n = AlmacenDatos.n1;
        float long_onda = AlmacenDatos.long_onda;
        // Periodo espacial de las franjas, escalado a la altura de la vista
        periodo_espacial = 0.0015384615f / (n * b / (2 * long_onda * d)) * 0.8f * alto;
        // There are 750 samples, 0.002·alto apart. The translation below maps y_patron = 0 to the
        // vertical middle, so the samples span the full height plus an extra half height
        // off-screen.
        for (float y = 0; y < 1.5f * alto; y += 0.002f * alto) {
            float y_patron = y - alto * 0.5f;
            // cos² of 6.28·y/periodo repeats every half period. It peaks at the centre and at
            // every multiple of periodo_espacial/2.
            float intensidad = (float) (Math.cos(6.28 / periodo_espacial * y_patron) * Math.cos(6.28 / periodo_espacial * y_patron));
            setColor(long_onda, intensidad);
            pincel.setColor(color_luz);
            pincel.setStyle(Paint.Style.FILL);
            // Each translate is undone right after its draw, so the canvas matrix is unchanged for
            // the next sample and for the later drawing steps.
            canvas.translate(0, 0.5f * alto);
            // Each bar is exactly one step tall, so neighbouring bars tile the strip without gaps.
            canvas.drawRect(0.7f * ancho, y_patron - 0.001f * alto, 0.75f * ancho, y_patron + 0.001f * alto, pincel);
            canvas.translate(0, -0.5f * alto);
            float y_patron_2 = y_patron + 0.002f * alto;
            float prof_optica = (float) (y_patron_2 * (6.28 / periodo_espacial));
            float intensidad_2 = (float) (Math.cos(prof_optica) * Math.cos(prof_optica));
            Paint pincel_2 = new Paint();
            pincel_2.setColor(color_luz);
            pincel_2.setStrokeWidth(0.01f * alto);
            canvas.translate(0.78f * ancho, 0.5f * alto);
            // The curve joins this sample to the next one. Its x offset from 78% of the width
            // grows with intensity, up to 10% of the width.
            canvas.drawLine(intensidad * 0.1f * ancho, y_patron, 0.1f * intensidad_2 * ancho, y_patron_2, pincel_2);
            canvas.translate(-0.78f * ancho, -0.5f * alto);
        }
    }

    private void dibujarLineasFuentesOnda(Canvas canvas, Paint pincel) {
        pincel.setColor(Color.rgb(200, 200, 200));
        canvas.drawLine(x_inicio, 0.5f * alto, 0.7f * ancho, 0.5f * alto, pincel);
        // Screen point that the rays meet, at m·periodo/4 from the centre. The phase there is
        // m·π/2, so even m lands on a bright fringe and odd m on a dark one. With a period of
        // 1230.8, m = 1 gives about 307.7 px.
        float punto_max = (0.25f * periodo_espacial * AlmacenDatos.m);
        canvas.translate(0, 0.5f * alto);
        canvas.drawLine(x_inicio, 0, 0.7f * ancho, punto_max, pincel);
        canvas.translate(0, -0.5f * alto);
        setColor(AlmacenDatos.long_onda, 1);
        pincel.setColor(color_luz);
        float fuente_x = x_inicio;
        // The sources sit ±0.02·b·alto about the centre line, for example ±20 px when b = 1 and
        // alto = 1000.
        float fuente_y_1 = 0.5f * alto - 0.02f * AlmacenDatos.b * alto;
        float fuente_y_2 = 0.5f * alto + 0.02f * AlmacenDatos.b * alto;
        canvas.drawCircle(fuente_x, fuente_y_1, 0.008f * alto, pincel);
        canvas.drawCircle(fuente_x, fuente_y_2, 0.008f * alto, pincel);
        pincel.setStyle(Paint.Style.STROKE);
        RectF oval = new RectF(fuente_x - 0.2f * alto, fuente_y_1 - 0.2f * alto, fuente_x + 0.2f * alto, fuente_y_1 + 0.2f * alto);
        // An arc swept from -40° through 80° is centred on the rightward direction, so it draws a
        // wavefront leaving each source toward the screen.
        canvas.drawArc(oval, -40, 80, false, pincel);
        oval = new RectF(fuente_x - 0.2f * alto, fuente_y_2 - 0.2f * alto,   fuente_x + 0.2f * alto, fuente_y_2 + 0.2f * alto);
        canvas.drawArc(oval, -40, 80, false, pincel);

        float fuente_y_11 = -0.02f * AlmacenDatos.b * alto;
        float fuente_y_21 = 0.02f * AlmacenDatos.b * alto;
        pincel.setColor(color_luz);
        canvas.translate(0, 0.5f * alto);
        canvas.drawLine(x_inicio, fuente_y_11, 0.7f * ancho, punto_max, pincel);
        canvas.drawLine(x_inicio, fuente_y_21, 0.7f * ancho, punto_max, pincel);
        canvas.translate(0, -0.5f * alto);
        float distancia_teorica_1 = (float) Math.sqrt((punto_max - fuente_y_11) * (punto_max - fuente_y_11) + (0.7f * ancho - x_inicio) * (0.7f * ancho - x_inicio));
        float distancia_teorica_2 = (float) Math.sqrt((punto_max - fuente_y_21) * (punto_max - fuente_y_21) + (0.7f * ancho - x_inicio) * (0.7f * ancho - x_inicio));

        float diferencia_camino = Math.abs(distancia_teorica_2 - distancia_teorica_1);
        // Taking 2Δ/|m| as the wavelength fits |m|/2 waves into Δ, matching the label that reads Δ
        // as m half-wavelengths. When m is 0 the two distances are equal, Δ is 0, and the wave
        // loop draws nothing.
        float subparte = 2 * diferencia_camino / Math.abs(AlmacenDatos.m);
        // atan2(dx, dy) − 90 gives the negative of the ray's angle on screen. Rotating by its
        // negative therefore lines the x axis up with the ray.
        float angulo_1 = (float) calculoAngulo((punto_max - fuente_y_11), (0.7f * ancho - x_inicio)) - 90;
        float angulo_2 = (float) calculoAngulo((punto_max - fuente_y_21), (0.7f * ancho - x_inicio)) - 90;

        pincel.setColor(Color.BLACK);
        Paint pincel_1 = new Paint();
        pincel_1.setColor(color_luz);
        pincel_1.setStrokeWidth(0.005f * alto);
        pincel.setColor(Color.LTGRAY);
        // The grey line runs from the nearer source to the point Δ along the farther source's ray.
        // The rest of that ray then equals the nearer ray's length. With equal distances neither
        // branch draws.
        if (distancia_teorica_1 < distancia_teorica_2) {
            float linea_x=(float)(diferencia_camino*Math.cos(Math.toRadians(angulo_2)));
            float linea_y=(float)(diferencia_camino*Math.sin(Math.toRadians(angulo_2)));
            canvas.drawLine(x_inicio, fuente_y_11+0.5f*alto, x_inicio+linea_x, fuente_y_21+0.5f*alto-linea_y, pincel);
        }
        if (distancia_teorica_1 > distancia_teorica_2) {
            float linea_x=(float)(diferencia_camino*Math.cos(Math.toRadians(angulo_1)));
            float linea_y=(float)(diferencia_camino*Math.sin(Math.toRadians(angulo_1)));
            canvas.drawLine(x_inicio, fuente_y_21+0.5f*alto, x_inicio+linea_x, fuente_y_11+0.5f*alto-linea_y, pincel);
        }

        // Each short segment of the wave is drawn in a frame moved to the farther source and
        // turned onto its ray, with amplitude 0.03·alto. The rotate and translate are undone in
        // reverse order.
        for (float s = 0; s < diferencia_camino; s = s + (0.0001f * ancho)) {
            float prof_s = (float) (0.03f * alto * Math.sin(6.28f / subparte * s));
            float prof_s_2 = (float) (0.03f * alto * Math.sin(6.28f / subparte * (s + 0.0001f * ancho)));
            if (distancia_teorica_1 < distancia_teorica_2) {
                canvas.translate(x_inicio, fuente_y_21 + 0.5f * alto);
                canvas.rotate(-angulo_2, 0, 0);
                canvas.drawLine(s, prof_s, s + 0.0001f * ancho, prof_s_2, pincel_1);
                canvas.rotate(angulo_2, 0, 0);
                canvas.translate(-x_inicio, -(fuente_y_21 + 0.5f * alto));
            }
            if (distancia_teorica_1 > distancia_teorica_2) {
                canvas.translate(x_inicio, fuente_y_11 + 0.5f * alto);
                canvas.rotate(-angulo_1, 0, 0);
                canvas.drawLine(s, prof_s, s + 0.0001f * ancho, prof_s_2, pincel_1);
                canvas.rotate(angulo_1, 0, 0);
                canvas.translate(-x_inicio, -(fuente_y_11 + 0.5f * alto));
            }
        }
        pincel.setStrokeWidth(0.02f * alto);
        pincel.setColor(Color.WHITE);
        float separacion = 0.01f * alto;
        // The three thick white segments form the barrier, with an opening 2·separacion tall
        // centred on each source.
        canvas.drawLine(x_inicio, 0.1f * alto, x_inicio, 0.5f * alto - 0.02f * AlmacenDatos.b * alto - separacion, pincel);
        canvas.drawLine(x_inicio, 0.5f * alto - 0.02f * AlmacenDatos.b * alto + separacion, x_inicio, 0.5f * alto + 0.02f * AlmacenDatos.b * alto - separacion, pincel);
        canvas.drawLine(x_inicio, 0.5f * alto + 0.02f * AlmacenDatos.b * alto + separacion, x_inicio, 0.9f * alto, pincel);
        float long_onda = AlmacenDatos.long_onda;
        setColor(long_onda, 1);
        pincel.setColor(color_luz);
        pincel.setStrokeWidth(0.001f * alto);
        // Three thin vertical lines to the left of the barrier, 5% of the width apart, drawn in
        // the light's colour at full intensity.
        float separacion_rendijas = 0.05f * ancho;
        canvas.drawLine(x_inicio - 3f * separacion_rendijas, 0.1f * alto, x_inicio - 3f * separacion_rendijas, 0.9f * alto, pincel);
        canvas.drawLine(x_inicio - 2f * separacion_rendijas, 0.1f * alto, x_inicio - 2f * separacion_rendijas, 0.9f * alto, pincel);
        canvas.drawLine(x_inicio - 1f * separacion_rendijas, 0.1f * alto, x_inicio - 1f * separacion_rendijas, 0.9f * alto, pincel);

    }

    /**
     * The wavelength is split into five 80-nm bands from 390 to 790, going
     * magenta→blue→cyan→green→yellow→red. Each XOR adds the band's upper edge and acts as OR,
     * because the two tests never hold together. delta_color = (λ − band start)·765/240 runs from
     * 0 to 255 across a band; for example λ = 500 gives 95, hence rgb(0, 95·I, 255·I).
     */
    private void setColor(float longitud_onda, float intensidad) {
        if((longitud_onda>390&&longitud_onda<470)^(longitud_onda==470)){
            int delta_color=(int)((longitud_onda-390)*(765.0/240));
            color_luz=Color.rgb((int)((255-delta_color)*intensidad), 0, (int)(255*intensidad));
        }
        if((longitud_onda>470&&longitud_onda<550)^(longitud_onda==550)){
            int delta_color=(int)((longitud_onda-470)*(765.0/240));
            color_luz=Color.rgb(0,(int)(delta_color*intensidad),(int)(255*intensidad));
        }
        if((longitud_onda>550&&longitud_onda<630)^(longitud_onda==630)){
            int delta_color=(int)((longitud_onda-550)*(765.0/240));
            color_luz=Color.rgb(0, (int)(255*intensidad),(int)((255-delta_color)*intensidad));
        }
        if((longitud_onda>630&&longitud_onda<710)^(longitud_onda==710)){
            int delta_color=(int)((longitud_onda-630)*(765.0/240));
            color_luz=Color.rgb((int)(delta_color*intensidad), (int)(255*intensidad),0);
        }
        if((longitud_onda>710&&longitud_onda<790)^(longitud_onda==790)){
            int delta_color=(int)((longitud_onda-710)*(765.0/240));
            color_luz=Color.rgb((int)(255*intensidad), (int)((255-delta_color)*intensidad),0);
        }
    }

    /**
     * Returns atan2(b, a) in degrees, between -180 and 180. The callers pass the vertical
     * difference as a and the horizontal one as b.
     */
    private float calculoAngulo(float a, float b) {
        return (float) Math.toDegrees(Math.atan2(b, a));
    }

    private void dibujarLetreros(Canvas canvas, Paint pincel) {
        pincel.setStyle(Paint.Style.FILL);
        int m = AlmacenDatos.m;
        // The label reuses color_luz as the last setColor call left it, which is the light's
        // colour at full intensity.
        pincel.setColor(color_luz);
        canvas.drawText("\u0394: Diferencia de camino geom\u00e9trico = " + m + " (\u03bb/2)", 0.02f * ancho, 0.05f * alto, pincel);
        canvas.drawText("\u221e \u00f3ptico", 0.6f * ancho, 0.95f * alto, pincel);
        pincel.setColor(Color.BLACK);
        // The canvas is rotated about the text anchor to write the word vertically, then turned
        // back so later draws are unaffected.
        canvas.rotate(90, 0.9f * ancho, 0.4f * alto);
        canvas.drawText("INTENSIDAD", 0.9f * ancho, 0.4f * alto, pincel);
        canvas.rotate(-90, 0.9f * ancho, 0.4f * alto);
    }
    /**
     * Keeps the meeting point within half the view height of the centre by moving m one step per
     * call. Because onDraw keeps invalidating, m reaches the allowed range over successive frames.
     * ON1 is false while the point was below the lower limit, ON2 while it was above the upper
     * limit; otherwise each is true.
     */
    private void prueba(){
        float punto_max = (0.25f * periodo_espacial * AlmacenDatos.m);
        if(punto_max<-0.5f*alto){
            AlmacenDatos.m++;
            AlmacenDatos.ON1=false;
        }else{AlmacenDatos.ON1=true;}
        if(punto_max>0.5f*alto){
            AlmacenDatos.m--;
            AlmacenDatos.ON2=false;
        }else{AlmacenDatos.ON2=true;}
    }
}
