/*
 * Draws a point object beside a flat refracting surface, the vertical line at half the view's
 * width, with its paraxial image, a Snell's-law refracted ray and a ray along the normal. Dragging
 * in the middle band moves the object point. Each onDraw recomputes the distances from that point
 * and the indices in AlmacenDatos, draws the shifted scene and requests the next frame. The
 * oblique-ray step sets the fields so and si, which the image, the eye and the labels read later,
 * so it must run first.
 */
package com.evdelio.optica_geometrica.sistemas_imagenes.sre_planas.vista;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.evdelio.R;
import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Flecha2D;
import com.evdelio.optica_geometrica.sistemas_imagenes.sre_planas.datos.AlmacenDatos;
import com.evdelio.optica_geometrica.sistemas_imagenes.sre_planas.modelo.ModeloFisicoSRE;

public class PizarraSRE extends View {

    private float alto, ancho;
    private float x = 150, y = 150, radio_sensible = 20;

    private ModeloFisicoSRE modelo = new ModeloFisicoSRE();
    private Bitmap ojo;
    private Context context;

    /**
     * Object point in scene coordinates, at (200, 200) until a touch moves it, plus the signed
     * horizontal object and image distances from the surface, recomputed every frame.
     */
    private float y_inicio = 200, x_inicio = 200, so, si;

    public PizarraSRE(Context context) {
        super(context);

        this.context = context;

        setBackgroundColor(Color.WHITE);

        // Creando imagen ojo izquierdo
        ojo = BitmapFactory.decodeResource(getResources(), R.drawable.ojo_izq);

        eventos();

    }


    /**
     * Only touches whose y lies strictly between 30% and 70% of the last drawn height move the
     * object; before the first draw that height is 0, so no touch qualifies.
     */
    private void eventos(){
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();

                int posicion_Y = (int) event.getY();

                switch (action){

                    case MotionEvent.ACTION_DOWN: {

                        boolean dentro_plano_derecho = posicion_Y > (int)(alto*0.30f);

                        boolean dentro_plano_izquierdo = posicion_Y <(int)(alto*0.70f);


                        if (dentro_plano_derecho & dentro_plano_izquierdo){

                            // Adds back the shift that onDraw applies to the canvas, turning
                            // screen x into scene x: with width 1000 and shift 50 the canvas moves
                            // 1000 px left, so a touch at x 300 stores 1300.
                            x_inicio = event.getX() + AlmacenDatos.desplazar*0.02f*ancho;
                            y_inicio  = event.getY();
                        }

                    } break;

                    case MotionEvent.ACTION_MOVE: {

                        boolean dentro_plano_derecho = posicion_Y > (int)(alto*0.30f);

                        boolean dentro_plano_izquierdo = posicion_Y <(int)(alto*0.70f);


                        if (dentro_plano_derecho & dentro_plano_izquierdo){

                            x_inicio = event.getX() + AlmacenDatos.desplazar*0.02f*ancho;
                            y_inicio  = event.getY();
                        }

                    } break;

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

        // Everything up to the matching translate is drawn in scene coordinates, moved left by 2%
        // of the width per unit of AlmacenDatos.desplazar.
        canvas.translate(-AlmacenDatos.desplazar*0.02f*ancho,0);

        dibujarMedioPlano(canvas, pincel);

        dibujarRayoOblicuo(canvas, pincel);

        dibujarRayoNormal(canvas, pincel);

        dibujarImagenObjeto(canvas, pincel);

        float desplazarX, desplazarY = 0f;

        // The eye is a square whose side is 10% of the height, centred at the width minus half
        // that side. If si exceeds half a width, the centre moves to half a width plus 1.2*si
        // minus the half-side: with width 1000, height 500 and si 600 it is at 1195, past the
        // image at 1100.
        float grosor_iris = 0.05f*alto;

        desplazarX = ancho*0.5f - grosor_iris;

        if (si > 0.5f*ancho) desplazarX = si*1.2f - grosor_iris;

        RectF newRect_izquierdo = new RectF(desplazarX + ancho*0.5f - grosor_iris,
                desplazarY + (alto*0.5f - grosor_iris),
                desplazarX + ancho*0.5f + grosor_iris,
                desplazarY + (alto*0.5f + grosor_iris));

        canvas.drawBitmap(ojo, null, newRect_izquierdo, null);

        
        // Undoes the shift so the labels drawn next stay fixed on screen.
        canvas.translate(AlmacenDatos.desplazar*0.02f*ancho,0);


        pincel.setStyle(Paint.Style.FILL);

        dibujarLetreros(canvas, pincel);

        pincel.setColor(Color.BLACK);
        pincel.setStyle(Paint.Style.FILL);
        pincel.setTextSize(alto*0.035f);
        canvas.drawText("Copyright 2017  para  Pedro M. Ejemplo Torres",ancho*0.01f,alto*0.98f,pincel);

        // Requests another frame from every draw, which is how slider values stored in
        // AlmacenDatos reach the screen without any callback.
        invalidate();
    }

    /**
     * Shades each half-space blue with the slider-driven alpha 0..100; the rectangles reach ten
     * widths past either edge, more than the largest shift of three widths.
     */
    private void dibujarMedioPlano(Canvas canvas, Paint pincel) {

        float transparencia_1 = AlmacenDatos.transparencia_1;
        float transparencia_2 = AlmacenDatos.transparencia_2;

        pincel.setColor(Color.argb((int)transparencia_2 , 0, 0, 255));

        canvas.drawRect(ancho*0.5f,0,ancho*10,alto,pincel);

        pincel.setColor(Color.argb((int)transparencia_1 , 0, 0, 255));
        canvas.drawRect(ancho*-10,0,ancho*0.5f,alto,pincel);

        pincel.setTextSize(alto*0.05f);
        pincel.setColor(Color.BLACK);

        canvas.drawText("ESPACIO OBJETO",ancho*0.15f,alto*0.9f,pincel);
        canvas.drawText("ESPACIO IMAGEN",ancho*0.7f,alto*0.9f,pincel);

    }

    private void dibujarRayoOblicuo(Canvas canvas, Paint pincel) {

        float y_p = y_inicio - 0.1f*alto;

        // so = x_inicio - width/2, negative for a real object left of the surface, and si = n2/n1
        // * so; with n1 1.0, n2 1.5, width 1000 and x_inicio 300, so = -200 and si = -300, an
        // image at x 200.
        so = ancho*0.5f - x_inicio;

        so = -so;

        si = AlmacenDatos.n2/AlmacenDatos.n1*so; // aproximación paraxial
        float angulo_incidencia;

        // Puntico rojo sensible

        pincel.setColor(Color.argb(100, 255, 0, 0));
        canvas.drawCircle(x_inicio, y_inicio, ancho*0.02f, pincel);

        // linea normal

        pincel.setColor(Color.rgb(50, 50, 50));
        canvas.drawLine(-10*ancho, alto*0.5f, 10*ancho, alto*0.5f, pincel);

        // Linea de rayo oblicuo

        pincel.setColor(Color.RED);
        pincel.setStrokeWidth(0.005f*alto);

        // The incident segment is solid for a real object and dashed for a virtual one; at so = 0
        // neither is drawn.
        if (so < 0){
            canvas.drawLine(x_inicio,y_inicio, ancho*0.5f,y_p, pincel);
        }

        if (so > 0){

            Paint pinsel = new Paint();
            pinsel.setColor(Color.RED);

            Path p = linePunteada(x_inicio,y_inicio, ancho*0.5f,y_p, pinsel);

            canvas.drawPath(p, pinsel);
        }
        ////////////////////////////////// FLECHA INCIDENCIA

        angulo_incidencia = calculoAngulo(ancho*0.5f - x_inicio, y_p - y_inicio);

        Flecha2D objeto = new Flecha2D();
        objeto.setColor(Color.RED);

        if (so > 0) objeto.setColor(Color.rgb(180, 180, 180));

        objeto.setLongitud(0.10f * ancho);
        objeto.setPosicion(x_inicio, y_inicio);
        objeto.setGrosorLinea(0.003f*alto);

        // The angle is measured from the horizontal axis, which is the surface normal; for a
        // virtual object the arrow is turned half a turn and drawn grey.
        if (so > 0) objeto.mover(180 + angulo_incidencia);
        if (so < 0) objeto.mover(angulo_incidencia);

        objeto.dibujese(canvas, pincel);

            // Definiendo angulo rayo refractado (oblicuo)

            /////////////////   LEY DE SNELL    //////////////

        float arg_arco = (float) ( (AlmacenDatos.n1* Math.sin( Math.toRadians(angulo_incidencia) ) ) / AlmacenDatos.n2 );
        // Clamping keeps asin inside its domain, so it never yields NaN. Example: run 200 and rise
        // -50 give incidence -14.04°, and with n1 1.0, n2 1.5 the sine is -0.1617, a refraction of
        // -9.30°.
        arg_arco = Math.max(-1f, Math.min(1f, arg_arco));

        float angulo_refraccion = (float) Math.toDegrees(Math.asin(arg_arco));

        // Dibujando rayo refractado (oblicuo)

        objeto.setPosicion(ancho*0.5f, y_p);

        // Escogiendo bien el sentido del rayo refractado

        objeto.setColor(Color.RED);

        // Mirrored to match the incident arrow, which for a virtual object was turned half a turn.
        if (so > 0) angulo_refraccion = -angulo_refraccion;

        objeto.mover(angulo_refraccion);
        objeto.dibujese(canvas, pincel);


        ///////////////// DIBUJANDO PROLONGACION RAYO REFRACTADO

        canvas.rotate(angulo_refraccion, ancho*0.5f,y_p);
        // Rotating the canvas about the point on the surface lets a horizontal line stand for the
        // refracted ray; each rotate is undone right away, so later drawing is unaffected.
        canvas.drawLine(ancho*0.5f, y_p, ancho*5,y_p, pincel);
        canvas.rotate(-angulo_refraccion, ancho*0.5f, y_p);

        Paint pinsel = new Paint();
        pinsel.setColor(Color.RED);

        Path p = linePunteada(ancho*0.5f,y_p, ancho*-2,y_p, pinsel);

        canvas.rotate(angulo_refraccion, ancho*0.5f, y_p);
        canvas.drawPath(p, pinsel);
        canvas.rotate(-angulo_refraccion, ancho*0.5f, y_p);

        pinsel.setColor(Color.argb(100, 100, 100, 100));

        p = linePunteada(0.20f*ancho ,y_p, 0.80f*ancho,y_p, pinsel);

        canvas.drawPath(p, pinsel);
    }

    /**
     * The blue ray runs right from the object point; its leftward continuation is dashed for a
     * real object and solid for a virtual one, and arrows are drawn at the object and at the
     * surface.
     */
    private void dibujarRayoNormal(Canvas canvas, Paint pincel) {

        pincel.setColor(Color.BLUE);
        canvas.drawLine(x_inicio, y_inicio, ancho*5,y_inicio, pincel);


        if (so < 0){

            Paint pinsel = new Paint();
            pinsel.setColor(Color.BLUE);

            Path p = linePunteada(ancho*-2 ,y_inicio, x_inicio,y_inicio, pinsel);

            canvas.drawPath(p, pinsel);
        }

        if (so > 0) canvas.drawLine(ancho*-2,y_inicio, x_inicio,y_inicio, pincel);

        Flecha2D objeto;

        objeto  = new Flecha2D();
        objeto.setColor(Color.BLUE);
        objeto.setLongitud(0.1f*ancho);
        objeto.setPosicion(x_inicio, y_inicio);
        objeto.setGrosorLinea(0.003f*alto);
        objeto.dibujese(canvas, pincel);

        objeto.setPosicion(0.5f*ancho, y_inicio);
        objeto.dibujese(canvas, pincel);

    }

    /**
     * The local so is the object's height above the axis, not the field, and the image gets the
     * same height, so this plane surface has no magnification; only the image's x comes from the
     * field si.
     */
    private void dibujarImagenObjeto(Canvas canvas, Paint pincel) {

        float so = 0.5f*alto - y_inicio;
        float si = so;

        float grosor_flecha = 0.002f*alto;
        Flecha2D objeto = new Flecha2D();

        objeto.setColor(Color.MAGENTA);
        objeto.setLongitud(Math.abs(so));

        objeto.setPosicion(x_inicio, 0.5f*alto);

        if (so < 0) objeto.mover(90f);
        else objeto.mover(-90f);

        objeto.setGrosorLinea(grosor_flecha*5);

        objeto.dibujese(canvas, pincel);

        Flecha2D imagen = new Flecha2D();

        imagen.setColor(Color.rgb(0, 128, 0));
        imagen.setLongitud(Math.abs(si));

        imagen.setPosicion(0.5f*ancho + this.si, 0.5f*alto);

        if (si < 0) imagen.mover(90f);
        else imagen.mover(-90f);

        imagen.setGrosorLinea(5*grosor_flecha);

        imagen.dibujese(canvas, pincel);

    }

    /**
     * The real and virtual labels follow the signs of this frame's so and si; when either is
     * exactly 0, its label is left out.
     */
    private void dibujarLetreros(Canvas canvas, Paint pincel){

        pincel.setColor(Color.RED);
        pincel.setTextSize(alto*0.03f);

        String frase = "Arrastrar con el dedo el c\u00edrculo para cambiar la direcci\u00f3n de incidencia de la luz";
        canvas.drawText(frase,ancho*0.45f,alto*0.03f,pincel);


        pincel.setColor(Color.rgb(100, 100, 100));
        frase = "LA SIMULACI\u00d3N USA LA APROXIMACI\u00d3N PARAXIAL";
        canvas.drawText(frase,ancho*0.45f,alto*0.08f,pincel);

        pincel.setColor(Color.MAGENTA);

        if (so < 0) canvas.drawText("OBJETO REAL",ancho*0.45f,alto*0.13f,pincel);
        if (so > 0) canvas.drawText("OBJETO VIRTUAL",ancho*0.45f,alto*0.13f,pincel);

        pincel.setColor(Color.rgb(0, 128, 0));

        if (si > 0) canvas.drawText("IMAGEN REAL",ancho*0.45f,alto*0.18f,pincel);
        if (si < 0) canvas.drawText("IMAGEN VIRTUAL",ancho*0.45f,alto*0.18f,pincel);

        frase = "\u00cdNDICE DE REFRACCI\u00d3N n1 = " + String.format("%.2f",AlmacenDatos.n1);
        canvas.drawText(frase,ancho*0.02f,alto*0.05f,pincel);
        frase = "\u00cdNDICE DE REFRACCI\u00d3N n2 = " + String.format("%.2f",AlmacenDatos.n2);
        canvas.drawText(frase,ancho*0.02f,alto*0.1f,pincel);
        frase = "LA SUPERFICIE NI ES CONVERGENTE NI ES DIVERGENTE";
        canvas.drawText(frase,ancho*0.02f,alto*0.15f,pincel);

    }

    private float calculoAngulo(float pendiente_x, float pendiente_y){
        return (float) Math.toDegrees(Math.atan2(pendiente_y, pendiente_x));
    }

    /**
     * Turns the given paint into a 10-on, 10-off dashed stroke of 0.5% of the height and returns
     * one straight segment; since the paint itself changes, each call site passes a separate Paint
     * and pincel stays undashed.
     */
    private Path linePunteada(float x_inicio, float y_inicio, float x_final, float y_final, Paint pincel){


        pincel.setAntiAlias(true);
        pincel.setLinearText(true);
        pincel.setStyle(Paint.Style.STROKE);
        pincel.setStrokeWidth(0.005f*alto);
        pincel.setPathEffect(new DashPathEffect(new float[]{10,10}, 1));

        Path linea = new Path();

        linea.moveTo(x_inicio,y_inicio);
        linea.lineTo(x_final, y_final);

        return linea;
    }



}
