/*
 * Draws the visible-spectrum image across the view with a red vertical line at the last touch x.
 * It converts that x into wavelength, frequency and photon energy and writes them to AlmacenDatos'
 * static fields for other views to show. Touches only update x, y and the model; onDraw does the
 * conversion and calls invalidate so it repeats every frame.
 */
package com.evdelio.optica_generalidades.espectro_electromagnetico_visible.vista;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.evdelio.R;
import com.evdelio.optica_generalidades.espectro_electromagnetico_visible.datos.AlmacenDatos;
import com.evdelio.optica_generalidades.espectro_electromagnetico_visible.modelo.ModeloFisicoEspectroVisible;

public class PizarraEspectroVisible extends View{

	private Context context;
	private Bitmap espectro_visible;
	/**
	 * Starts at pixel 400, not a fraction of the width, so where the line first appears depends on
	 * screen size.
	 */
	private float x=400;
	private float y;
	private ModeloFisicoEspectroVisible calculos;
	boolean on=false;
	
	public PizarraEspectroVisible(Context context) {
		super(context);
		this.context=context;
		setBackgroundColor(Color.WHITE);
		calculos=new ModeloFisicoEspectroVisible();
		espectro_visible=BitmapFactory.decodeResource(getResources(), R.drawable.espectro_visible_1);
		eventos();
	}

	private void eventos(){
		setOnTouchListener(new View.OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent evento) {
				int accion=evento.getAction();
				
				x=evento.getX();
				y=evento.getY();
				switch (accion){
					
					case MotionEvent.ACTION_DOWN:
						on=true;
					break;
					
					case MotionEvent.ACTION_MOVE:
						calculos.setCalculo(x);
					break;
					
					case MotionEvent.ACTION_UP:
				
					break;
				
				}
				return true;
			}
			
		});
		
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Paint pincel=new Paint();
		
		pincel.setAntiAlias(true);
		pincel.setLinearText(true);
		pincel.setFilterBitmap(true);
		pincel.setDither(true);
		// Until the first touch down sets on, the model is fed 400 on every draw.
		if(on!=true)
			calculos.setCalculo(400);
		
		int ancho=getWidth();
		int alto=getHeight();
		
		AlmacenDatos.ancho_espectro_electromagnetico=ancho;
		
		canvas.drawBitmap(espectro_visible,null, new RectF(0,0,ancho,alto), null);
		
		// Maps x linearly from 675 nm at the left edge to 380 nm at the right. Width 800 and x 400
		// give 675-147.5=527.5, truncated to 527. Frequency is then 300000/527=569 THz by integer
		// division, and energy 569*0.00414=2.35566, floored to 2.35.
		int longitud_onda=(int) (675-x*(675-380)/ancho);
		AlmacenDatos.longitud_onda=longitud_onda;
		
		int frecuencia=(int) (300000/longitud_onda);
		
		float energia=frecuencia*0.00414f;
		
		AlmacenDatos.frecuencia=frecuencia;
		AlmacenDatos.energia=(float)Math.floor(energia*100)/100;
		
		pincel.setColor(Color.RED);
		
		canvas.drawLine(x,0, x, alto, pincel);

		invalidate();
	}

}
