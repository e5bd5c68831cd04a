/*
 * Draws three draggable red, green and blue circles and paints where they overlap in the additive
 * mixtures: magenta, yellow, cyan, and white where all three meet. The touch listener and onDraw
 * share the center, radius and flag fields. ACTION_DOWN marks which circles are under the finger,
 * ACTION_MOVE moves one of them to the finger, and onDraw reads the fields every frame. Until the
 * first touch, onDraw recomputes the layout from the view size. onDraw ends by invalidating
 * itself, and that is what makes moved circles appear.
 */
package com.evdelio.optica_generalidades.teoria_color.teoria_aditiva.vista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;

public class PizarraTeoriaAditiva extends View {

    private Context context;

    private float ancho;
    private float alto;
    private float centro_x_rojo;
    private float centro_y_rojo;
    private float centro_x_verde;
    private float centro_y_verde;
    private float centro_x_azul;
    private float centro_y_azul;
    private float radio;
    /**
     * Each flag is set on ACTION_DOWN when the touch falls in that circle's bounding square.
     * ACTION_MOVE drags whichever flag is still set after its priority pass.
     */
    private boolean esta_rojo = false;
    private boolean esta_verde = false;
    private boolean esta_azul = false;
    /**
     * Becomes true on the first touch and never goes back. While it is false, onDraw resets the
     * radius and centers from the current size; after that, dragged positions are kept.
     */
    private boolean ON = false;

    public PizarraTeoriaAditiva(Context context) {
        super(context);
        this.context = context;
        eventos();
    }

    private void eventos() {
        setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                float x = event.getX();
                float y = event.getY();

                switch (action) {

                    case MotionEvent.ACTION_DOWN:
                        ON = true;
                        // The hit test uses the circle's bounding square with strict bounds, so a
                        // touch in a corner just outside the circle still selects it. The &
                        // operator evaluates every comparison. Where circles overlap, more than
                        // one flag can be set here.
                        if((centro_x_rojo - radio<x) & (x<centro_x_rojo + radio) & (centro_y_rojo - radio<y) & (y<centro_y_rojo + radio))
                            esta_rojo = true;
                        else esta_rojo = false;
                        if((centro_x_verde - radio<x) & (x<centro_x_verde + radio) & (centro_y_verde - radio<y) & (y<centro_y_verde + radio))
                            esta_verde = true;
                        else esta_verde = false;
                        if((centro_x_azul - radio<x) & (x<centro_x_azul + radio) & (centro_y_azul - radio<y) & (y<centro_y_azul + radio))
                            esta_azul = true;
                        else esta_azul = false;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        //Solo se arrastra un círculo a la vez (prioridad: rojo, verde, azul)
                        if(esta_rojo&&esta_verde){
                            esta_verde = false;
                        }if(esta_rojo&&esta_azul){
                            esta_azul = false;
                        }if(esta_verde&&esta_azul) {
                            esta_azul = false;
                        }if(esta_verde&&esta_azul&&esta_rojo) {
                            esta_azul = false;
                            esta_verde = false;
                        }

                        // The dragged circle is centered on the finger rather than kept at the
                        // offset where it was grabbed, so it jumps on the first move.
                        if(esta_rojo){
                            centro_x_rojo = event.getX();
                            centro_y_rojo = event.getY();
                        }
                        if(esta_verde){
                            centro_x_verde = event.getX();
                            centro_y_verde = event.getY();
                        }
                        if(esta_azul){
                            centro_x_azul = event.getX();
                            centro_y_azul = event.getY();
                        }
                        break;

                }

                // Returning true consumes the gesture, so the following ACTION_MOVE events keep
                // coming to this view.
                return true;
            }
        } );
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
        // The inset and text size are fractions of the height. At 1080 px high the inset is 54 px
        // and the text is 43.2 px, so the instructions sit at y = 1026 and the title at y = 918.
        float sangria_de_pagina = 0.05f*alto;
        float tamanio_letra = 0.04f*alto;
        float pos_x = sangria_de_pagina;
        float pos_y = alto - sangria_de_pagina;

        pincel.setTextSize(tamanio_letra);
        pincel.setColor(Color.BLACK);
        canvas.drawText("ARRASTRAR LOS CÍRCULOS CON LOS DEDOS PARA SUPERPONERLOS",pos_x, pos_y, pincel);
        canvas.drawText("TEORÍA RGB",pos_x, alto - 3.f*sangria_de_pagina, pincel);

        tamanio_letra = 0.03f*alto;
        pincel.setTextSize(tamanio_letra);
        pincel.setColor(Color.LTGRAY);
        canvas.drawText("Copyright 2017 para Marta P. Quintero Salas",pos_x, alto - 0.3f*sangria_de_pagina, pincel);

        // Example for a 1920×1080 view: porApix uses the larger side, so 1% is 19.2 px. The radius
        // is 192, red sits at (672, 324), green at (1248, 324) and blue at (960, 648). Red and
        // blue centers are about 433 px apart, more than the 384 px diameter, so the circles start
        // separate.
        if(!ON) {
            radio = porApix(10f);
            centro_x_rojo = porApix(35f);
            centro_y_rojo = 0.3f * alto;
            centro_x_verde = porApix(65f);
            centro_y_verde = 0.3f * alto;
            centro_x_azul = porApix(50f);
            centro_y_azul = 0.6f * alto;
        }

        // Full circles are drawn first, and the overlap regions are painted over them below.
        pincel.setColor(0xffff0000);
        canvas.drawCircle(centro_x_rojo,centro_y_rojo, radio, pincel);
        pincel.setColor(0xff00ff00);
        canvas.drawCircle(centro_x_verde,centro_y_verde, radio, pincel);
        pincel.setColor(0xff0000ff);
        canvas.drawCircle(centro_x_azul,centro_y_azul, radio, pincel);

        // Each pair's overlap is painted by clipping to one circle, intersecting the clip with the
        // other and filling a circle path, so only the shared area survives. save and restore
        // reset the clip between pairs.
        Path clipPath1 = new Path();
        clipPath1.addCircle(centro_x_rojo,centro_y_rojo, radio, Path.Direction.CW);

        Path clipPath2 = new Path();
        clipPath2.addCircle(centro_x_azul,centro_y_azul, radio, Path.Direction.CW);

        canvas.save();
        canvas.clipPath(clipPath1);
        canvas.clipPath(clipPath2, Region.Op.INTERSECT);

        // Red overlapping blue is painted magenta.
        pincel.setColor(0xffff00ff);
        canvas.drawPath(clipPath2,pincel);
        canvas.restore();

        Path clipPath3 = new Path();
        clipPath3.addCircle(centro_x_verde,centro_y_verde, radio, Path.Direction.CW);

        canvas.save();
        canvas.clipPath(clipPath1);
        canvas.clipPath(clipPath3, Region.Op.INTERSECT);

        // Red overlapping green is painted yellow.
        pincel.setColor(0xffffff00);
        canvas.drawPath(clipPath3,pincel);
        canvas.restore();

        canvas.save();
        canvas.clipPath(clipPath2);
        canvas.clipPath(clipPath3, Region.Op.INTERSECT);

        // Blue overlapping green is painted cyan.
        pincel.setColor(0xff00ffff);
        canvas.drawPath(clipPath3,pincel);
        canvas.restore();

        // The triple overlap comes last so its white covers the three pair colors there. Being the
        // final drawing step, it skips save and restore without affecting anything drawn later.
        canvas.clipPath(clipPath1);
        canvas.clipPath(clipPath2, Region.Op.INTERSECT);
        canvas.clipPath(clipPath3, Region.Op.INTERSECT);

        pincel.setColor(0xffffffff);
        canvas.drawPath(clipPath3,pincel);

        // Requests the next frame at once, so the view redraws continuously. The touch listener
        // never invalidates, so this call is what makes dragging visible.
        invalidate();
    }

    /**
     * Converts a percentage of the larger view side to pixels; 35 on a 1920-wide landscape view
     * gives 672. Before layout both sides are 0, so every result is 0.
     */
    private float porApix(float x) {
        float razon = 0f;
        if (ancho < alto)
            razon = alto / 100f;
        else
            razon = ancho / 100f;
        return x * razon;
    }

    /**
     * The inverse of porApix, turning pixels into a percentage of the larger side; 192 px on a
     * 1920-wide view gives 10.
     */
    private float pixApor(float x) {
        float razon = 0f;
        if (ancho < alto)
            razon = 100f / alto;
        else
            razon = 100f / ancho;
        return x * razon;
    }

}
