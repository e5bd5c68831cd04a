/*
 * Shows one bitmap resource, stretched to fill the whole view on a white background. The bitmap is
 * decoded once, when the view is created. Each draw scales it to the current width and height,
 * then asks for another frame.
 */
package com.evdelio.optica_fisica.difraccion_doble_rendija.vista;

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
    private Bitmap snell=BitmapFactory.decodeResource(getResources(), R.drawable.snell);

    public ImagenTeoria(Context context)
    {
        super(context);
        this.context=context;
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        Paint pincel=new Paint();
        pincel.setAntiAlias(true);
        pincel.setLinearText( true );
        pincel.setFilterBitmap(true);
        pincel.setDither(true);
        int width=getWidth();
        int height=getHeight();

        canvas.drawBitmap(snell,null,new RectF(0,0,width,height),null);

        // Asking for a redraw from inside onDraw keeps the view redrawing continuously.
        invalidate();
    }
}
