/*
 * Draws a continuously refreshed plot of the samples in the Fourier AlmacenDatos store. Each
 * onDraw sizes the time step from the view width and paints a rounded frame with a 10×10 grid. It
 * then joins the stored (tiempo, y) points with yellow segments, writes the current value and
 * fundamental frequency, and invalidates itself so the drawing repeats. Besides reading the store,
 * the view writes paso_tiempo back into it.
 */
package com.evdelio.acustica.fourier.vista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.evdelio.acustica.fourier.datos.AlmacenDatos;

public class PizarraFourier  extends View
{
	private float ancho;
	private float alto;
	
	public PizarraFourier(Context context)
	{
		super(context);
		
		setLayerType(  View.LAYER_TYPE_SOFTWARE ,  null );
	}

	@Override
	protected void onDraw(Canvas canvas) 
	{
		Paint pincel = new Paint();
		
		pincel.setAntiAlias(true);
		pincel.setLinearText(true);
		pincel.setFilterBitmap(true);
		pincel.setDither(true);
		
		ancho = this.getWidth();
		alto =  this.getHeight();
		// Horizontal pixels per sample, so that n samples span the 90% inner width; for example a
		// width of 1000 and n of 500 give 1.8. With n of zero the float division gives Infinity
		// rather than throwing.
		AlmacenDatos.paso_tiempo = ancho*0.9f/((float)AlmacenDatos.n);
		
		dibujarPantalla(canvas,pincel);
		dibujarGrafica(canvas,pincel);
		
		pincel.setStyle(Paint.Style.FILL);
		pincel.setTextSize(alto*0.05f);
		// The (int) casts truncate toward zero, so a value of 59.9 shows as 59.
		canvas.drawText(""+(int)(AlmacenDatos.valor_actual)+"",ancho*0.070f,alto*0.100f, pincel);
		canvas.drawText("fo (Hz)= "+(int)(AlmacenDatos.frecuencia_fundamental)+"",ancho*0.070f,alto*0.931f, pincel);
		
		pincel.setTextSize(alto*0.03f);
		pincel.setColor(Color.rgb(100, 100, 100));
		canvas.drawText("Copyright 2017  para  Autor Ejemplo",ancho*0.05f,alto - alto*0.015f, pincel);
		
		// Asking for another draw at the end of every onDraw keeps the plot redrawing without any
		// timer.
		invalidate();
	}

	private void dibujarPantalla(Canvas canvas,Paint pincel)
	{
		int i;
		int division;
		int division_x;
		int division_y;
		float coordx;
		float coordy;
		
		pincel.setColor(Color.WHITE);
		pincel.setStyle(Paint.Style.STROKE);
		
		RectF pantalla = new RectF(ancho*0.05f,alto*0.05f,ancho*0.95f,alto*0.95f);
		canvas.drawRoundRect(pantalla,ancho*0.02f,alto*0.02f,pincel);
		
		division = 10;
		// The spacing is truncated to whole pixels; a width of 1000 gives 90, so the grid lines
		// fall at x 140 through 860 once the 5% margin is added.
		division_x = (int)(ancho*0.9f/(float)division);
		division_y = (int)(alto*0.9f/(float)division);
		
		// Dibuja la malla //
		pincel.setColor(Color.rgb(100,100,100));
		
		// The loop starts one spacing in and stops before ten spacings, giving nine interior
		// lines; the rounded frame supplies the outer edges.
		for(i = division_x;i < division_x*division;i+=division_x)
		{
			coordx = ancho*0.05f;
			coordy = alto*0.05f;
			canvas.drawLine(i+coordx,   coordy,i+coordx,  alto*0.95f, pincel);
		}
		
		for(i = division_y;i < division_y*division;i+=division_y)
		{
			coordx = ancho*0.05f;
			coordy = alto*0.05f;
			canvas.drawLine(coordx,i+coordy,   ancho*0.95f,i+coordy, pincel);
		}
	}
	
	//++++++++++++++++++++++++++++++++++++++++++ Dibuja la grafica +++++++++++++++++++++++++++++++//
	
	private void dibujarGrafica(Canvas canvas,Paint pincel)
	{
		float x_1;
		float x_2;
		float y_1;
		float y_2;
				
		// Starting at 1 skips the first sample, and an n of two or less draws nothing.
		for(int i = 1;i < AlmacenDatos.n - 1;i++)
		{
			
			x_1 = AlmacenDatos.tiempo[i];
			x_2 = AlmacenDatos.tiempo[i + 1];
			// Screen y grows downward, so subtracting from half the height puts positive samples
			// above the centre line.
			y_1 = alto*0.5f - AlmacenDatos.y[i];
			y_2 = alto*0.5f - AlmacenDatos.y[i + 1];
			
			//////////// Dibuja los datos ///////////////////
			
			pincel.setColor(Color.YELLOW);
			pincel.setStrokeWidth(alto*0.005f);
			// Stored times are shifted by the frame's 5% left margin so the curve starts inside
			// the frame.
			canvas.drawLine(x_1+ancho*0.05f,y_1,x_2+ancho*0.05f,y_2,pincel);
		}
		
	}
}
