/*
 * Draws a Snell's law diagram at a horizontal interface. Medium n1 fills the top half, medium n2
 * fills the bottom half, and a protractor circle marks the centre. The user drags a yellow dot in
 * the upper-left region, and each draw sends the incident ray from the dot to the centre. The
 * reflected and refracted rays and the angle readouts are derived from it. dibujarGoniometro must
 * run before dibujarCirculoSensible and dibujarRayos, because it sets radio_sensible, centro_x and
 * centro_y. onDraw ends with invalidate, so the view redraws continuously.
 */
package com.evdelio.optica_geometrica.lamina.vista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.evdelio.optica_geometrica.lamina.datos.AlmacenDatos;

public class PizarraLeySnell extends View
{
    private Context context;
    private float x=150;
    private float y=150;
    private float radio_sensible=20;

    private float ancho;
    private float alto;
    private float centro_x;
    private float centro_y;

    public PizarraLeySnell(Context context)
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
                final int action = event.getAction();

                int toque_x = (int) event.getX();
                int toque_y = (int) event.getY();

                switch (action)
                {
                    case MotionEvent.ACTION_DOWN:
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // The two tests can never both be true, so the XOR equals x <= half the
                        // width. y must also lie above 45% of the height, which keeps the dot in
                        // the upper medium on the left.
                        if(((toque_x<(int)(ancho*.50)) ^
                           (toque_x==(int)(ancho*.50)))&
                           (toque_y<(int)(alto*.45f)))
                        {
                            x = event.getX();
                            y = event.getY();
                        }
                        break;
                }
                // Returning true consumes the gesture, so the move events keep arriving.
                return true;
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        Paint pincel = new Paint();
        pincel.setAntiAlias(true);
        pincel.setLinearText(true);
        pincel.setFilterBitmap(true);
        pincel.setDither(true);

        ancho=getWidth();
        alto=getHeight();

        dibujarMedios(canvas,pincel);
        dibujarGoniometro(canvas, pincel);

        pincel.setTextSize(alto*.04f);
        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        canvas.drawText("n1 =" + String.format("%.2f", AlmacenDatos.n1), 5, alto*.05f, pincel);
        canvas.drawText("n2 =" + String.format("%.2f", AlmacenDatos.n2), 5, alto*.1f, pincel);

        dibujarCirculoSensible(canvas, pincel);
        dibujarRayos(canvas, pincel);

        pincel.setTextSize(alto*.04f);
        pincel.setColor(Color.RED);
        canvas.drawText("Arrastrar con el dedo la bolita amarilla", ancho*.30f, alto*.05f, pincel);
        canvas.drawText("para cambiar el ángulo de incidencia", ancho*.30f, alto*.1f, pincel);

        prueba(canvas, pincel);

        invalidate();
    }


    private void prueba(Canvas canvas,Paint pincel)
    {
        pincel.setTextSize(alto*.04f);
        pincel.setColor(Color.rgb(100,100,100));
        canvas.drawText("Copyright 2017  para  Ana M. Ejemplo Torres", 5, alto - (alto * .05f), pincel);
        pincel.setColor(Color.BLACK);
    }



    private void dibujarGoniometro(Canvas canvas, Paint pincel)
    {
        // Recomputed on every draw as 2% of the height. It replaces the initial 20 before the dot
        // is drawn in the same pass.
        radio_sensible=alto*.02f;
        centro_x=ancho*.5f;
        centro_y=alto*.5f;
        float r=alto*.20f;

        pincel.setColor(Color.argb(20,255,0,0));
        canvas.drawCircle(centro_x, centro_y, r, pincel);
        pincel.setStyle(Paint.Style.STROKE);
        pincel.setColor(Color.BLACK);
        canvas.drawCircle(centro_x, centro_y, r, pincel);

        //Dibujamos ejes de coordenadas
        for(int i=0;i<360/10;i++)
        {
            pincel.setColor(Color.BLACK);
            // There are 36 ticks, one every 10°. Each is drawn at the top of the circle after
            // rotating about the centre, and the rotation is then undone. For a height of 800, r =
            // 160, so the black ticks are 32 px long.
            canvas.rotate(i*10, centro_x, centro_y);
            canvas.drawLine(centro_x,
                    centro_y - r,
                    centro_x,
                    centro_y - (.8f*r),
                    pincel);

            // Every third tick, that is every 30°, adds a longer red tick that reaches 0.6·r.
            if(i%3==0)
            {
                pincel.setColor(Color.RED);
                canvas.drawLine(centro_x,
                        centro_y - r,
                        centro_x,
                        centro_y - (.6f*r),
                        pincel);
            }
            canvas.rotate(-i*10, centro_x, centro_y);
        }
        // Restores FILL style and black colour, because the shared Paint next draws text and the
        // dot, which would otherwise be outlined.
        pincel.setColor(Color.BLACK);
        pincel.setStyle(Paint.Style.FILL);
    }

    private void dibujarMedios(Canvas canvas, Paint pincel)
    {
        float transparencia_1=AlmacenDatos.transparencia_1;
        float transparencia_2=AlmacenDatos.transparencia_2;
        // The top half takes its alpha from transparencia_1 and the bottom half from
        // transparencia_2.
        pincel.setColor(Color.argb((int)transparencia_1, 0, 0, 255));
        canvas.drawRect(0,0,ancho,alto*.5f,pincel);

        pincel.setColor(Color.argb((int)transparencia_2, 0, 0, 255));
        canvas.drawRect(0,alto*.5f, ancho, alto,pincel);
    }

    private void dibujarCirculoSensible(Canvas canvas, Paint pincel)
    {
        //Circulo sensible al toque
        pincel.setColor(Color.argb(100, 250, 200, 50));
        canvas.drawCircle(x, y, radio_sensible, pincel);
    }



    private void dibujarRayos(Canvas canvas, Paint pincel)
    {
        float xx,yy,xxx,yyy;

        //Eje vertical-normal
        pincel.setColor(Color.rgb(50,50,50));
        pincel.setStrokeWidth(alto*.003f);
        canvas.drawLine(centro_x,
                centro_y - (alto*.2f),
                centro_x,
                centro_y + (alto*.2f),
                pincel);

        //Rayo incidente
        pincel.setColor(Color.argb(255, 255,0,0));
        pincel.setStrokeWidth(alto*.005f);
        canvas.drawLine(x, y ,centro_x, centro_y, pincel);

        //Rayo reflejado
        double angulo_incidencia = Math.atan2(centro_x - x, centro_y - y);
        // Lines five times the height long put their far endpoints well off-screen.
        float prolongar=alto*5;
        // sin for x and minus cos for y place the reflected endpoint up and to the right,
        // mirroring the incident ray about the normal.
        xx=centro_x + (float)(prolongar * Math.sin(angulo_incidencia));
        yy=centro_y - (float)(prolongar * Math.cos(angulo_incidencia));
        pincel.setColor(Color.argb(20,255,0,0));
        if(AlmacenDatos.n1!=AlmacenDatos.n2)
            canvas.drawLine(xx, yy, centro_x, centro_y, pincel);

        //Rayo refractado
        // en caso de que n1>n2 y que el
        // ángulo incidente supere el crítico no se dibuja
        double angulo_refraccion = Math.asin(
                (AlmacenDatos.n1/AlmacenDatos.n2)*Math.sin(angulo_incidencia));
        // Plus cos sends the refracted endpoint below the interface. With n1 = 1, n2 = 1.5 and
        // 45°, the refraction angle is about 28.13°.
        xxx=centro_x+(float)(prolongar*Math.sin(angulo_refraccion));
        yyy=centro_y+(float)(prolongar*Math.cos(angulo_refraccion));
        pincel.setColor(Color.argb(150,255,0,0));
        canvas.drawLine(xxx, yyy ,centro_x, centro_y, pincel);

        // When n2 > n1, the argument exceeds 1 and asin yields NaN. Every comparison with NaN is
        // false, so the else branch runs. With n1 = 1.5 and n2 = 1, the critical angle is 41.81°
        // (0.7297 rad).
        double angulo_critico = Math.asin(
                (AlmacenDatos.n2/AlmacenDatos.n1)*Math.sin(Math.toRadians(90)));
        pincel.setTextSize(alto*.04f);
        // Above the critical angle, the reflected ray is redrawn opaque and the refraction readout
        // is omitted.
        if( angulo_incidencia>angulo_critico )
        {
            pincel.setColor(Color.argb(255, 255,0,0));
            canvas.drawLine(xx, yy, centro_x, centro_y, pincel);
        }
        else
        {
            canvas.drawText("Ang. refracción = " +
                            String.format("%.2f",Math.toDegrees(angulo_refraccion)),
                    5,
                    alto-(alto*.15f),
                    pincel);
        }

        pincel.setTextSize(alto*.04f);
        canvas.drawText("Ang. incidente = " +
                        String.format("%.2f",Math.toDegrees(angulo_incidencia)),
                5,
                alto-(alto*.25f),
                pincel);

        // The reflection readout reuses the incidence angle, since the two are equal.
        canvas.drawText("Ang. reflexión = " + String.format("%.2f",Math.toDegrees(angulo_incidencia)),
                5,
                alto - (alto*.20f),
                pincel);
    }
}
