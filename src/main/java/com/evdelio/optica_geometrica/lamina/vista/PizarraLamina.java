/*
 * Draws an interactive ray diagram of light crossing a flat vertical slab of index n2 that sits in
 * a medium of index n1. The user drags a yellow dot in a band on the left. Each draw traces the
 * incident, reflected, refracted and emergent rays from that dot. onDraw calls its helpers in a
 * fixed order: dibujarLamina computes desfase_lamina, which dibujarMedio and dibujarRayos reuse,
 * and dibujarRayos stores the angles that dibujarLatreros prints. Indices, thickness and alpha
 * values are read from the AlmacenDatos statics on every draw. onDraw ends with invalidate, so the
 * view redraws continuously.
 */
package com.evdelio.optica_geometrica.lamina.vista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Flecha2D;
import com.evdelio.optica_geometrica.lamina.datos.AlmacenDatos;

public class PizarraLamina extends View
{
    private Context context;
    /**
     * Dot position in view pixels. It starts at (150,150) and changes only on drag events inside
     * the allowed band.
     */
    private float x=150;
    private float y=150;
    private float radio_sensible=20;

    /**
     * Refreshed at each onDraw. Both are 0 before the first draw, so the touch band is empty until
     * then.
     */
    private float ancho;
    private float alto;
    private float centro_x;
    private float centro_y;
    private float espesor;
    private float delta_espesor;
    /**
     * Half of the extra slab width, in pixels. It is set in dibujarLamina and reused by the later
     * drawing steps.
     */
    private float desfase_lamina;
    private float angulo_incidencia;
    /**
     * Holds the refraction angle in radians. It is assigned in dibujarRayos.
     */
    private float angulo_refraccion;
    /**
     * In degrees. It is set only when n1 > n2 and otherwise keeps its previous value.
     */
    private float angulo_critico;
    /**
     * In degrees. It is NaN when refraction at the entry face has no real angle, and
     * dibujarLatreros then omits the emergence label.
     */
    private float angulo_emergencia;


    public PizarraLamina(Context context)
    {
        super(context);

        this.context=context;

        setBackgroundColor(Color.WHITE);

        eventos();
    }

    private void eventos()
    {
        setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // ACTION_DOWN changes nothing. The dot moves only while the finger drags inside
                // the band.
                final int action = event.getAction();

                int toque_x = (int) event.getX();
                int toque_y = (int) event.getY();

                // Drag band: the left quarter of the width, between 10% and 90% of the height. For
                // a 1000x800 view, the dot may move where x < 250 and 80 < y < 720.
                float limite_superior_y = alto*.1f;
                float limite_inferior_y = alto*.9f;
                float limite_izquierda_x = ancho*.25f;

                float n1= AlmacenDatos.n1;
                float n2= AlmacenDatos.n2;


                switch (action)
                {
                    case MotionEvent.ACTION_DOWN:
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // The non-short-circuit & evaluates all three tests. If the finger leaves
                        // the band, the dot stays at its last accepted position.
                        if((toque_x < limite_izquierda_x) &
                           (toque_y > limite_superior_y) &
                           (toque_y < limite_inferior_y))
                        {
                            x = event.getX();
                            y = event.getY();
                        }
                        break;

                }

                // Returning true consumes the gesture, so the move events that follow keep
                // arriving.
                return true;
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // One Paint is passed through every helper. Each helper sets the colour and stroke it
        // needs, and settings it leaves behind, such as text size and style, carry into the next
        // helper.
        Paint pincel = new Paint();
        pincel.setAntiAlias(true);
        pincel.setLinearText(true);
        pincel.setFilterBitmap(true);
        pincel.setDither(true);

        ancho=getWidth();
        alto=getHeight();

        // The order matters. The slab must be drawn before the side media and the rays, because it
        // computes desfase_lamina. The rays must come before the labels, because they store the
        // angles.
        dibujarCirculoSensible(canvas, pincel);
        dibujarLamina(canvas,pincel);
        dibujarMedio(canvas, pincel);
        dibujarRayos(canvas,pincel);
        dibujarLatreros(canvas, pincel);

        //Aviso
        pincel.setTextSize(alto*.04f);
        // The grey notice is drawn last, so it sits on top of the diagram.
        pincel.setColor(Color.rgb(100,100,100));
        canvas.drawText("Copyright 2017  para  Ana M. Ejemplo Torres", 5, alto - (alto * .05f), pincel);



        // This requests the next frame, so changes to x and y made by the touch listener appear
        // without the listener invalidating.
        invalidate();
    }


    private void dibujarCirculoSensible(Canvas canvas, Paint pincel)
    {
        // Translucent yellow (alpha 100) marks the draggable point.
        pincel.setColor(Color.argb(100, 250, 200, 50));
        canvas.drawCircle(x, y, radio_sensible, pincel);
    }




    private void dibujarLamina(Canvas canvas, Paint pincel)
    {
        float transparencia_2= AlmacenDatos.transparencia_2;


        // The float alpha is truncated to int. Color.argb expects a value from 0 to 255.
        pincel.setColor(Color.argb((int)transparencia_2, 0, 0, 255));

        delta_espesor=AlmacenDatos.delta_espesor;
        // Example: with width 1000 and delta 0.05, desfase is 25. The slab then spans x = 375 to
        // 625 instead of 400 to 600.
        desfase_lamina=ancho*(delta_espesor*.5f);

        //Rectángulo
        canvas.drawRect(
                (ancho*.40f)-desfase_lamina,
                0,
                (ancho*.60f)+desfase_lamina,
                alto,
                pincel);
    }

    private void dibujarMedio(Canvas canvas, Paint pincel)
    {
        float transparencia_1= AlmacenDatos.transparencia_1;

        // Both side regions use transparencia_1. At its default of 0 they are fully transparent,
        // so the white background shows through.
        pincel.setColor(Color.argb((int)transparencia_1, 0, 0, 255));


        //Rectángulo parte izquierda
        canvas.drawRect(
                0,
                0,
                (ancho*.40f)-desfase_lamina,
                alto,
                pincel);

        //Rectángulo parte derecha
        canvas.drawRect(
                (ancho*.60f)+desfase_lamina,
                0,
                (ancho),
                alto,
                pincel);
    }



    private void dibujarRayos(Canvas canvas, Paint pincel)
    {
        float numerador;
        float denominador;
        float angulo_refraccion_radianes;
        float angulo_refraccion_grados;


        //**********CALCULAMOS ANGULO CRITICO**********//
        // (Como n1 y n2 son definidos por el usuario, podrían invertirse
        // y este es el ángulo llamado crítico

        if(       AlmacenDatos.n1 > AlmacenDatos.n2)
        {
            // A critical angle exists only from the denser medium toward the less dense one. For
            // example, n1 = 1.5 and n2 = 1.0 give asin(0.667) ≈ 41.8°.
            float angulo_critico_radianes =  (float)Math.asin(AlmacenDatos.n2/AlmacenDatos.n1 );
            angulo_critico = (float)Math.toDegrees(angulo_critico_radianes);
        }


        //**********PROYECTAMOS LINEA HORIZONTAL PUNTEADA PARA MEDIR ANGULO**********//
        // (Se coloca aquí para que no cambie su color si se cambia el color
        // del pincel durante la rotación
        pincel.setColor(Color.rgb(50,50,50));
        // The dashed horizontal normal through the entry point uses its own Paint, pincel_3. Later
        // colour changes on pincel therefore do not affect it.
        pincel.setStrokeWidth(alto * .003f);
        Paint pincel_3 = new Paint();
        pincel_3.setAntiAlias(true);
        pincel_3.setLinearText(true);
        pincel_3.setStyle(Paint.Style.STROKE);
        pincel_3.setPathEffect(new DashPathEffect(new float[] {10, 10}, 1));
        Path eje_horizontal = new Path();
        eje_horizontal.moveTo(ancho*.05f, alto*.5f);
        eje_horizontal.lineTo(ancho*2, alto*.5f);
        canvas.drawPath(eje_horizontal, pincel_3);




        //**********DIBUJAMOS RAYO INCIDENTE**********//
        //Color de la linea
        pincel.setColor(Color.argb(255, 255, 0, 0));
        // The incident and refracted rays share this thick red stroke.
        pincel.setStrokeWidth(alto * .008f);

        //Calculo al ángulo
        numerador=(alto*.5f) - y;
        denominador=(ancho*.40f) - desfase_lamina - x;
        // The incidence angle in degrees is the atan2 of the offsets from the dot to the entry
        // point, at mid-height on the left face. Screen y grows downward, so a dot above centre
        // gives a positive angle. Example: for 1000x800 and a dot at (175,200), atan2(200,200) =
        // 45°.
        angulo_incidencia = (float)Math.toDegrees(Math.atan2(numerador, denominador));

        //Creamos un objeto para proyectar la línea hacia el infinito
        Paint pincel_2 = new Paint();
        // A dashed red path runs from the entry point to beyond the right edge. Rotated about the
        // entry point by the incidence angle, it extends the incident ray straight through the
        // slab.
        pincel_2.setAntiAlias(true);
        pincel_2.setLinearText(true);
        pincel_2.setStyle(Paint.Style.STROKE);
        pincel_2.setColor(Color.RED);
        pincel_2.setPathEffect(new DashPathEffect(new float[] {10, 10}, 1));

        Path p = new Path();
        p.moveTo(ancho*.40f - desfase_lamina,alto*.5f);
        p.lineTo(ancho*2,alto*.5f);

        // Each canvas rotate is paired with the opposite rotate, which returns the canvas to
        // unrotated coordinates for the next drawing.
        canvas.rotate(
                angulo_incidencia,
                (ancho*.40f) - desfase_lamina,
                alto*.5f);

        canvas.drawPath(p,pincel_2);

        canvas.rotate(
                -angulo_incidencia,
                (ancho*.40f) - desfase_lamina,
                alto*.5f);

        // A solid incident segment runs from the dot to the entry point.
        canvas.drawLine(
                x,
                y,
                (ancho*.40f)-desfase_lamina,
                alto*.5f,
                pincel);

        //**********FLECHA RAYO INCIDENTE**********//
        Flecha2D re_i=new Flecha2D();
        re_i.setLongitud(ancho*.1f);
        re_i.setColor(Color.RED);
        re_i.setGrosorLinea(alto*.003f);
        re_i.setPosicion(x, y);
        re_i.mover(angulo_incidencia-0);
        re_i.dibujese(canvas, pincel);


        //**********CALCULAMOS RAYO REFLEJADO**********//
        Flecha2D re_i2=new Flecha2D();

        // The reflection is drawn only when the indices differ. A leftward line rotated by minus
        // the incidence angle mirrors the incident ray about the horizontal normal.
        if(AlmacenDatos.n1!=AlmacenDatos.n2)
        {
            // The reflected ray is drawn at alpha 50, so it shows faintly.
            pincel.setColor(Color.argb(50, 255, 0, 0));

            canvas.rotate(
                    -angulo_incidencia,
                    (ancho*.40f)-desfase_lamina,
                    alto*.5f);

            canvas.drawLine(
                    (ancho*.40f)-desfase_lamina,
                    (alto*.5f),
                    ancho * -2,
                    (alto*.5f),
                    pincel);

            canvas.rotate(
                    angulo_incidencia,
                    (ancho*.40f)-desfase_lamina,
                    alto*.5f);

            //**********FLECHA RAYO REFLEJADO**********//
            re_i2.setLongitud(ancho*.1f);
            re_i2.setColor(Color.argb(50, 255, 0, 0));
            re_i2.setGrosorLinea(alto*.003f);
            re_i2.setPosicion(ancho*.4f - desfase_lamina, alto*.5f);
            // The arrow sits at the entry point. Its angle, 180 minus the incidence angle, is the
            // mirror of the incidence angle across the vertical face.
            re_i2.mover(-angulo_incidencia + 180.0f);
            re_i2.dibujese(canvas, pincel);
        }

        // The later refracted segment is drawn in opaque red.
        pincel.setColor(Color.RED);

        //**********INDICAMOS SI ANGULO INCIDENTE ES CRITICO**********//
        if(AlmacenDatos.n1 > AlmacenDatos.n2)
        {

            pincel.setTextSize(alto*.05f);
            // Beyond the critical angle, the reflected ray is redrawn opaque and thick, and its
            // arrow is recoloured and drawn again. re_i2 already has a position and length,
            // because n1 > n2 implies n1 != n2.
            if (Math.abs(angulo_incidencia) > angulo_critico)
            {
                pincel.setColor(Color.RED);

                pincel.setStrokeWidth(alto * .008f);

                canvas.rotate(
                        -angulo_incidencia,
                        (ancho * .40f) - desfase_lamina,
                        alto * .5f);

                canvas.drawLine(
                        (ancho * .40f) - desfase_lamina,
                        (alto * .5f),
                        ancho * -2,
                        (alto * .5f),
                        pincel);

                canvas.rotate(
                        angulo_incidencia,
                        (ancho * .40f) - desfase_lamina,
                        alto * .5f);

                re_i2.setColor(Color.RED);
                re_i2.dibujese(canvas, pincel);
            }
        }



        //**********CALCULAMOS RAYO QUE ENTRA O SALE A YOSO**********//
        espesor=ancho*.2f+ancho*delta_espesor;
        numerador=AlmacenDatos.n1;
        denominador=AlmacenDatos.n2;
        // Snell's law at the entry face is asin(n1/n2 · sin i). With n1 = 1, n2 = 1.5 and i = 45°,
        // this gives about 0.491 rad (28.1°). The value stays in radians.
        angulo_refraccion_radianes = angulo_refraccion = (float)Math.asin(
                numerador/denominador*Math.sin(Math.toRadians(angulo_incidencia))
        );
        // asin returns NaN when n1/n2 · sin i exceeds 1, for example with n1 = 1.5, n2 = 1.0 and i
        // = 45°. The method then stops, so no refracted ray, emergent ray or exit-height axis is
        // drawn, and the NaN hides the emergence label.
        if (Float.isNaN(angulo_refraccion_radianes))
        {
            angulo_emergencia = Float.NaN;
            return;
        }


        // Exit height is mid-height plus tan(r) times espesor. espesor equals the drawn slab
        // width, 0.2·width + 2·desfase; in the example that is 200 + 50 = 250. The exit height is
        // then 400 + 0.535·250 ≈ 534 px.
        float altura_salida = (float) ( 0.5f*(alto)+Math.tan(angulo_refraccion_radianes)*espesor  );

        pincel.setStrokeWidth(alto * .008f);
        canvas.drawLine(
                (ancho * .40f) - desfase_lamina,
                (alto * .50f),
                (ancho * .60f) + desfase_lamina,
                altura_salida,
                pincel);


        //**********FLECHA RAYO QUE ENTRA O SALE A YOSO**********//
        Flecha2D re=new Flecha2D();
        re.setLongitud(ancho*.08f);
        re.setColor(Color.RED);
        re.setGrosorLinea(alto*.003f);
        re.setPosicion(ancho*.4f-desfase_lamina, alto*.5f);
        re.mover((float)Math.toDegrees(angulo_refraccion_radianes));
        re.dibujese(canvas, pincel);
        //**********DIBUJAMOS CONTINUACION DE RAYO ENTRANTE Y REFLEJADO**********//

        ///Color de la linea
        Paint pincel_6 = new Paint();
        // At alpha 10 this is very faint. From the exit point, a line turned by minus the
        // refraction angle heads back to the left, with the refracted ray's slope mirrored.
        pincel_6.setColor(Color.argb(10,255,0,0));
        pincel_6.setStrokeWidth(alto * .005f);
        angulo_refraccion_grados=(float)Math.toDegrees(angulo_refraccion_radianes);

        // Rotating about the exit point makes the leftward line take the mirrored slope.
        canvas.rotate(
                -angulo_refraccion_grados,
                (ancho * .60f) + desfase_lamina,
                altura_salida);

        canvas.drawLine(
                (ancho * .60f) + desfase_lamina,
                altura_salida,
                (ancho * .40f),
                altura_salida,
                pincel_6);

        canvas.rotate(
                angulo_refraccion_grados,
                (ancho * .60f) + desfase_lamina,
                altura_salida);


        //**********FLECHA DE CONTINUACION DE RAYO ENTRANTE Y REFLEJADO**********//
        Flecha2D re_i3=new Flecha2D();
        re_i3.setLongitud(ancho*.08f);
        re_i3.setColor(Color.argb(20,255,0,0));
        re_i3.setGrosorLinea(alto*.004f);
        re_i3.setPosicion(ancho*.6f + desfase_lamina, altura_salida);
        // This arrow points along the mirrored internal direction, back toward the entry face.
        re_i3.mover(-angulo_refraccion_grados + 180.0f);
        re_i3.dibujese(canvas, pincel_6);



        //**********ÁNGULO DE EMERGENCIA**********//
        float r=(float)Math.asin(
                AlmacenDatos.n2/AlmacenDatos.n1*Math.sin(angulo_refraccion_radianes));

        // Snell's law from n2 back to n1 at the parallel exit face. It returns the incidence angle
        // whenever that angle lies within ±90°; for example, asin(1.5·0.471) ≈ 45°.
        angulo_emergencia=(float)Math.toDegrees(r);

        // A rightward line from the exit point, rotated by the emergence angle, forms the emergent
        // ray.
        canvas.rotate(
                angulo_emergencia,
                (ancho*.6f) + desfase_lamina,
                altura_salida);

        //**********DIBUJAMOS RAYO EMERGENTE**********//
        pincel.setStrokeWidth(alto * .008f);
        canvas.drawLine(
                (ancho*.6f) + desfase_lamina,
                altura_salida,
                (ancho*2),
                altura_salida,
                pincel);

        canvas.rotate(
                -angulo_emergencia,
                (ancho*.6f) + desfase_lamina,
                altura_salida);

        //**********DIBUJAMOS CONTINUACION DE RAYO EMERGENTE PUNTEADO**********//
        Paint pincel_5 = new Paint();
        // A dashed red backward extension of the emergent ray to the left shows its sideways
        // offset from the extended incident ray.
        pincel_5.setAntiAlias(true);
        pincel_5.setLinearText(true);
        pincel_5.setStyle(Paint.Style.STROKE);
        pincel_5.setColor(Color.RED);
        pincel_5.setPathEffect(new DashPathEffect(new float[] {10, 10}, 1));

        Path p3 = new Path();
        p3.moveTo(ancho*.6f + desfase_lamina,altura_salida);
        p3.lineTo(ancho*-2,altura_salida);

        canvas.rotate(
                angulo_emergencia,
                (ancho*.6f) + desfase_lamina,
                altura_salida);

        canvas.drawPath(p3,pincel_5);

        canvas.rotate(
                -angulo_emergencia,
                (ancho*.6f) + desfase_lamina,
                altura_salida);

        //**********FLECHA DE RAYO EMERGENTE**********//
        Flecha2D re_e=new Flecha2D();
        re_e.setLongitud(ancho*.1f);
        re_e.setColor(Color.RED);
        re_e.setGrosorLinea(alto*.003f);
        re_e.setPosicion(ancho*.6f + desfase_lamina, altura_salida);
        // The arrow at the exit point is given the emergence angle.
        re_e.mover(angulo_emergencia);
        re_e.dibujese(canvas, pincel);



        //**********DIBUJAMOS LINEA HORIZONTAL PUNTEADA PARA PODER MEDIR ANGULOS**********//
        //(Se coloca aquí para que no cambie su color si se cambia el color
        // del pincel durante la rotación
        pincel.setColor(Color.rgb(50,50,50));
        pincel.setStrokeWidth(alto * .003f);
        Paint pincel_4 = new Paint();
        pincel_4.setAntiAlias(true);
        pincel_4.setLinearText(true);
        pincel_4.setStyle(Paint.Style.STROKE);
        pincel_4.setPathEffect(new DashPathEffect(new float[] {10, 10}, 1));
        // A second dashed horizontal line at exit height serves as the reference for the emergence
        // angle.
        Path eje_horizontal_emergente = new Path();
        eje_horizontal_emergente.moveTo(ancho*.05f, altura_salida);
        eje_horizontal_emergente.lineTo(ancho*2, altura_salida);
        canvas.drawPath(eje_horizontal_emergente, pincel_4);
    }




    private void dibujarLatreros(Canvas canvas, Paint pincel)
    {
        float xx;
        // The text size and FILL style set here stay on the shared Paint, which onDraw uses next
        // for the notice.
        pincel.setTextSize(alto * .035f);
        pincel.setStyle(Paint.Style.FILL);

        float sep=alto*.05f;

        pincel.setColor(Color.BLACK);
        xx=ancho*.65f;

        canvas.drawText("n1 = " + (AlmacenDatos.n1)  ,xx ,alto*.05f,pincel);
        canvas.drawText("n2 = " + (AlmacenDatos.n2)  ,xx ,alto*.05f+sep,pincel);

        // floor(angle·100)/100 truncates toward negative infinity before Math.abs. For example,
        // 12.345 becomes 12.34, but -12.345 becomes -12.35.
        float redondear_incid=(float)(Math.floor(angulo_incidencia*100))/100f;
        float redondear_emerg=(float)(Math.floor(angulo_emergencia*100))/100f;

        canvas.drawText("Ángulo de incidencia (o) = " + Math.abs(redondear_incid),xx ,alto*.05f+sep+sep, pincel);
        // The NaN stored by dibujarRayos suppresses this label.
        if (!Float.isNaN(angulo_emergencia))
            canvas.drawText("Ángulo de emergencia (o) = " + Math.abs(redondear_emerg),xx ,alto*.05f+sep+sep+sep, pincel);
    }

}
