/*
 * Shows three readouts side by side: wavelength in nm, frequency in THz and photon energy in eV,
 * each in its own third of the width, with a red instruction line above them. The values come from
 * the static fields of AlmacenDatos. They are turned back into strings on every draw, so whatever
 * another view last wrote there is what appears.
 */
package com.evdelio.optica_generalidades.espectro_electromagnetico_visible.vista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.evdelio.optica_generalidades.espectro_electromagnetico_visible.datos.AlmacenDatos;

public class DesplegarInformacion extends View{

	private Context context;

	public DesplegarInformacion(Context context) {
		super(context);
		this.context = context;
	}

	private void eventos() {
		setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent evento) {
				int accion=evento.getAction();
				
				switch(accion){
				
					case MotionEvent.ACTION_DOWN:
					
					break;
					
					case MotionEvent.ACTION_MOVE:
						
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
		
		// Sizes derive from the view height: text is 30% of it and the readout baselines sit at
		// 75%.
		int ancho=getWidth();
		int alto=getHeight();
		
		String longitud_onda="Longitud de onda= "+AlmacenDatos.longitud_onda+" nm";
		String frecuencia="Frecuencia= "+AlmacenDatos.frecuencia+" THz";
		String energia="Energía del fotón= "+AlmacenDatos.energia+" eV";

		// Calculando el tamaño de la cadena Longitud de onda //
		pincel.setTextSize((float)alto*0.3f);
		pincel.setColor(Color.BLACK);
		pincel.setStyle(Style.FILL);
		Rect limites_longitud_onda = new Rect();
		pincel.getTextBounds(longitud_onda, 0, longitud_onda.length(), limites_longitud_onda); // top, left, right, bottom
		float tamano_cadena_longitud_onda=limites_longitud_onda.width()+0*limites_longitud_onda.left;
		// Centers the string in a column 33% of the width wide: width 900 gives a 297-px column,
		// and a 200-px string gets indent (297-200)*0.5=48.5. A string wider than the column gives
		// a negative indent. Only the bounds width counts, since the left offset is multiplied by
		// zero.
		float indent_longitud_onda=(((float)ancho*0.33f)-tamano_cadena_longitud_onda)*0.5f;

		// Calculando el tamaño de la cadena Frecuencia //
		Rect limites_frecuencia = new Rect();
		pincel.getTextBounds(frecuencia, 0, frecuencia.length(), limites_frecuencia);
		float tamano_cadena_frecuencia=limites_frecuencia.width()+0*limites_frecuencia.left;
		float indent_frecuencia=(((float)ancho*0.33f)-tamano_cadena_frecuencia)*0.5f;

		// Calculando el tamaño de la cadena Energía del fotón //
		Rect limites_energia = new Rect();
		pincel.getTextBounds(energia, 0, energia.length(), limites_energia);
		float tamano_cadena_energia=limites_energia.width()+0*limites_energia.left;
		// Factor 0.15 keeps the energy string near the left of its column: with the same 297-px
		// column and 200-px string the indent is 14.55.
		float indent_energia=(((float)ancho*0.33f)-tamano_cadena_energia)*0.15f;

		canvas.drawText(longitud_onda, indent_longitud_onda,(float) alto*0.75f, pincel);
		canvas.drawText(frecuencia, (float)ancho*0.33f+indent_frecuencia, (float)alto*0.75f, pincel);
		canvas.drawText(energia, (float)ancho*0.66f+indent_energia, (float)alto*0.75f, pincel);

		pincel.setTextSize((float)alto*0.2f);
		pincel.setColor(Color.RED);
		String aviso="ARRASTRANDO LA LÍNEA ROJA CON EL DEDO SE RECORRE TODO EL ESPECTRO";
		
		canvas.drawText(aviso, indent_longitud_onda, (float)alto*0.2f, pincel);
		
		// Requests another draw at once, so the strip keeps redrawing and picks up new
		// AlmacenDatos values.
		invalidate();
	}
	
}
