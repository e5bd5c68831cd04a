/*
 * A full-size, non-interactive picture view. The constructor sets a white background and decodes
 * one drawable resource once. Each draw then stretches that bitmap over the whole view.
 */
package com.evdelio.optica_geometrica.lamina.vista;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.evdelio.R;

public class ImagenTeoria extends View
{
    private Context context;
    private Bitmap snell;



    public ImagenTeoria(Context context)
    {
        super(context);

        this.context=context;

        setBackgroundColor(Color.WHITE);

        snell= BitmapFactory.decodeResource(getResources(), R.drawable.snell);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        Paint pincel = new Paint();
        pincel.setAntiAlias(true);
        pincel.setLinearText(true);
        pincel.setFilterBitmap(true);
        pincel.setDither(true);

        int ancho=getWidth();
        int alto=getHeight();


        // With a null source rectangle, the whole bitmap is scaled into the view-sized rectangle,
        // so its aspect ratio follows the view.
        canvas.drawBitmap(snell, null, new RectF(0,0,ancho,alto),null);

        // Calling invalidate inside onDraw asks for another frame, so the view keeps redrawing.
        invalidate();
    }
}
