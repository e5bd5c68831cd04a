/*
 * Custom view that fills its whole area with a bitmap decoded from a drawable resource, stretched
 * to the view's width and height over a white background. The bitmap is decoded as the field
 * initializer runs, after the View superclass constructor, so getResources is available at that
 * point. Ending onDraw with invalidate schedules another draw, so the view redraws continuously.
 */
package com.evdelio.optica_fisica.interferencia_young.vista;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.evdelio.R;

public class ImagenTeoria extends View {
    private Context context;
    private Bitmap snell=BitmapFactory.decodeResource(getResources(), R.drawable.snell);

    public ImagenTeoria(Context context) {
        super(context);
        this.context=context;
        setBackgroundColor(Color.WHITE);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        Paint pincel=new Paint();
        pincel.setAntiAlias(true);
        pincel.setLinearText(true);
        pincel.setFilterBitmap(true);
        pincel.setDither(true);
        int ancho=getWidth();
        int alto=getHeight();
        // A null source rectangle draws the entire bitmap, scaled into the destination rectangle
        // that covers the view.
        canvas.drawBitmap(snell, null, new RectF(0, 0, ancho, alto), null);
        invalidate();
    }




}
