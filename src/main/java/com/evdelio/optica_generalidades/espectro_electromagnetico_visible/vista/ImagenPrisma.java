/*
 * Shows the prism drawable on a white background. It is decoded once into a bitmap in the
 * constructor and stretched on each draw to the view's full width and height, so its aspect ratio
 * follows the view's.
 */
package com.evdelio.optica_generalidades.espectro_electromagnetico_visible.vista;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.evdelio.R;

public class ImagenPrisma extends View{

	private Bitmap prisma;
	private Context context;
	
	public ImagenPrisma(Context context) {
		super(context);
		this.context=context;
		setBackgroundColor(Color.WHITE);
		prisma=BitmapFactory.decodeResource(getResources(), R.drawable.prisma);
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
		
		// A null source rectangle takes the whole bitmap.
		canvas.drawBitmap(prisma, null, new RectF(0,0,ancho,alto), null);
	}
	
}
