/*
 * Draws one bitmap resource, decoded once per view instance, stretched over the whole view on a
 * white background, and asks for another draw after each one.
 */
package com.evdelio.optica_fisica.difraccion.vista;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.evdelio.R;

/**
 * Muestra la imagen de la ley de Snell ocupando toda la vista.
 */

public class ImagenTeoria extends View {

    private Context context;
    private Bitmap snell = BitmapFactory.decodeResource(getResources(), R.drawable.snell);
    public ImagenTeoria(Context context) {
        super(context);
        this.context = context;
        setBackgroundColor(Color.WHITE);


    }

    @Override
    protected void onDraw(Canvas lienzo) {

        Paint pincel = new Paint();

        pincel.setAntiAlias(true);
        pincel.setLinearText(true);
        pincel.setFilterBitmap(true);
        pincel.setDither(true);



        int ancho = getWidth();
        int alto = getHeight();

        // A null source rectangle takes the full bitmap; it is scaled into the current width and
        // height, so its aspect ratio follows the view's.
        lienzo.drawBitmap(snell,null,new RectF(0,0,ancho,alto),null);

        invalidate();
    }

}// fin de la clase
