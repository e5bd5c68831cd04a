package com.evdelio.generales.pizarra.pizarras_2d;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Subclasses draw in a centred frame with Y pointing up, where the longer side spans -50 to 50 and
 * the shorter side spans plus or minus valor_extremo_pantalla.
 */
public abstract class PizarraNormalizada2D extends View{
	private float escala = 1.0f;
	private float ancho_pizarra;
	private float alto_pizarra;
	protected float valor_extremo_pantalla;
	

	public PizarraNormalizada2D(Context context) {
		super(context);
		//Capa por software: desactiva la aceleración por hardware.
		this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		//Definiendo el pincel.
		Paint pincel = new Paint();
		pincel.setAntiAlias(true);
		pincel.setLinearText(true);
		pincel.setFilterBitmap(true);
		pincel.setDither(true);
		
		//Guardando el estado del lienzo antes de transformarlo.
		canvas.save();
		
		// This must run before the 0.01 scale. After both, one unit is a hundredth of the longer
		// side, and valor_extremo_pantalla is refreshed before dibujarEscena reads it.
		this.normalizarPantalla(canvas);
		//Escalando la pizarra para ajustarla al tamaño de la pantalla.
		canvas.scale(0.01f, 0.01f);
		
		
		//Dibujando los límites de la pizarra.
		pincel.setColor(Color.RED);
		pincel.setStyle(Paint.Style.STROKE);

		// The border sits at 49% of each extent. For a 1920x1080 view, valor is 28.125, so the
		// border reaches x ±49 and y ±27.56.
		if(this.ancho_pizarra>this.alto_pizarra){
			canvas.drawRect(-0.49f*(100.0f), 0.49f*(2.0f*valor_extremo_pantalla),
					0.49f*(100.0f), -0.49f*(2.0f*valor_extremo_pantalla), pincel);}
		else{
			canvas.drawRect(-0.49f*(2.0f*valor_extremo_pantalla), 0.49f*(100.0f),
					0.49f*(2.0f*valor_extremo_pantalla), -0.49f*(100.0f), pincel);}
		
		
		//Dibujar la escena ****************************
		this.dibujarEscena(canvas,pincel);
		
		canvas.restore();
		

	    // This requests the next frame at once, so the scene redraws continuously.
	    invalidate();
	}

	
	
	/**
	 * Rutina especializada en normalizar la pantalla.
	 */
	private void normalizarPantalla(Canvas canvas){
		
		
		this.ancho_pizarra = this.getWidth();
		this.alto_pizarra = this.getHeight();
		
		//Obtenenido el valor_extremo de la pantalla:
		this.valorExtremoPantalla();
		
		//Trasladando al centro.
		canvas.translate(this.ancho_pizarra*0.5f, this.alto_pizarra*0.5f);

		//Escala en X y escala en Y (el eje Y se invierte).
		if(ancho_pizarra > alto_pizarra){
			escala = ancho_pizarra;
			canvas.scale(escala, -escala);}
		else{
			escala = alto_pizarra;
			canvas.scale(escala, -escala);}
	}

	
	/**
	 * Dibuja la escena en sí.
	 * @param canvas
	 * @param pincel
	 */
	protected abstract void dibujarEscena(Canvas canvas, Paint pincel);
	
	
	/**
	 * Rutina que calcula el valor extremo de la pantalla.
	 */
	private void valorExtremoPantalla(){
		if(this.ancho_pizarra > this.alto_pizarra){
			this.escala = this.ancho_pizarra;
			this.valor_extremo_pantalla = 100.0f*(this.alto_pizarra*0.5f)/this.ancho_pizarra;}
		else{
			// Equal sides land here and give 50. With both sides zero before layout, the float
			// division yields NaN rather than throwing.
			this.valor_extremo_pantalla = 100.0f*(this.ancho_pizarra*0.5f)/this.alto_pizarra;}
		
	}
	
}
