package com.evdelio.optica_geometrica.ley_snell.vista;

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
 * This view shows the snell drawable stretched to fill its bounds, so the aspect ratio is not
 * kept.
 */
public class ImagenTeoria extends View {

	private Context context;
	private Bitmap snell;
		
	public ImagenTeoria(Context context) {
		super(context);
		this.context = context;
		// The bitmap is decoded once per view, and onDraw only scales it.
		snell = BitmapFactory.decodeResource(getResources(), R.drawable.snell);
		setBackgroundColor(Color.WHITE);
	}

	/**
	 * onDraw : Redibuja la imagen de la teoría de la ley de Snell ocupando toda la vista
	 * **/
	@Override
	protected void onDraw(Canvas lienzo) {

		Paint pincel = new Paint();

		pincel.setAntiAlias(true);
		pincel.setLinearText(true);
		pincel.setFilterBitmap(true);
		pincel.setDither(true);

		// obtengo las dimensiones de la imágen actual

		int ancho_limite_display = getWidth();
		// A null source rectangle draws the whole bitmap, scaled into the box from 0,0 to
		// width,height.
		int alto_limite_display = getHeight();

		// dibujo con un objeto bitmap y de tipo rectangle		

		 lienzo.drawBitmap(snell, null,
		 
		 new RectF(0, 0,
		 ancho_limite_display,
		 
		 alto_limite_display),null);

		invalidate(); // método propio de las vistas, que redibuja el canvas
						// de la misma
	}

}
