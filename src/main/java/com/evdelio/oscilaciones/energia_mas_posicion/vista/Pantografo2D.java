/*
 * Draws a framed panel and, inside it, a trace of potential and kinetic energy against position,
 * built from the samples passed to setValoresXY. Each setValoresXY call stores one sample in fixed
 * 2000-slot buffers. dibujese draws the frame, and once setDibujarjarGraficaXY(true) has been
 * called it also joins consecutive samples with red and blue segments.
 */
package com.evdelio.oscilaciones.energia_mas_posicion.vista;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.ObjetoLaboratorio;
import com.evdelio.oscilaciones.energia_mas_posicion.datos.AlmacenDatos;

public class Pantografo2D extends ObjetoLaboratorio {
	
	
	protected float ancho = 60;
	protected float alto = 40;

	protected float x;
	protected float y;
	
	

	protected boolean DIBUJAR_GRAFICA = false;
	protected float[] datos_x =  new float[2000];
	protected float[] datos_y =  new float[2000];
	/**
	 * Index of the newest stored sample; -1 means empty, so the first setValoresXY call writes
	 * slot 0.
	 */
	protected int n = -1;
	protected int color_grafico = Color.BLACK;
	
	public Pantografo2D() {
		super();
		grosor_linea = 0.05f;
		color = (Color.BLACK);	
	}

	public void setAncho(float w) {
		this.ancho = w;
	}

	public float getAncho() {
		return ancho;
	}
	
	public void setAlto(float th) {
		this.alto = th;
	}

	public float getAlto() {
		return alto;
	}
	
	public void setValoresXY(float x_0, float y_0) {
		x=x_0;
		y=y_0;	
		
		// al llenarse los datos se detiene la animación
		if(n<(datos_x.length-1))
			n++;
		else AlmacenDatos.on = false;
		
		// Once n reaches 1999 it stops growing: later samples overwrite the last slot and
		// AlmacenDatos.on is set to false.
		datos_x[n] = x_0;
		datos_y[n] = y_0;
	}
	
	public float[]getValoresXY() {
		float [] xy = new float[2];
		
		xy[0] = x; xy[1] = y;
		return xy;
	}
	
	public void setDibujarjarGraficaXY(boolean statoon) {
		this.DIBUJAR_GRAFICA = statoon;
	} 
	
	public void setColorGrafico(int color_grafico) {
		this.color_grafico = color_grafico;
	}
	
	public int getColor_grafico () {
		return color_grafico;
	}
	
	@Override
	public void dibujese(Canvas c, Paint p) {
		c.save(); 	
		
		// The frame is centred on the origin; for example, 200×60 spans -100..100 horizontally and
		// -30..30 vertically.
		float izq_x = ancho*-0.5f;
		float izq_y = alto*-0.5f;
		float der_x = ancho*0.5f;
		float der_y = alto*0.5f;
		
		p.setStyle(Paint.Style.STROKE);
		p.setStrokeWidth(grosor_linea*5);
		p.setColor(color);
		
		c.drawRect(izq_x, izq_y, der_x, der_y, p);
		
		
		int NUMERO_DIVISIONES = 20;
		float paso_x = ancho/NUMERO_DIVISIONES;
		
		
		if(DIBUJAR_GRAFICA){	
		 p.setStrokeWidth(grosor_linea*5);
		 dibujarGrafica(c, p);
		 	
				
		}
				
		c.restore();
	}

	
private void dibujarGrafica(Canvas c, Paint p) {
	
	  
	// Joins consecutive samples, up to the newest one at index n.
	for (int i = 1; i <= n; i++) {
		
		float x_0 = datos_x[i-1];
		float y_0 = datos_y[i-1];		
		float x_f =  datos_x[i]; 
		float y_f = datos_y[i]; 

		
		p.setColor(Color.BLACK); 
		
		
		p.setColor(Color.RED); 
		
		p.setColor(Color.RED); 
		
		
		// energía potencial (rojo) y energía cinética (azul) frente a la posición
		float escala = 0.1f;
		// E is the potential energy at amplitude 15, 0.1·0.5·15² = 11.25. Red plots 0.1·0.5·y² and
		// blue plots E minus that, so at y = 15 red is 11.25 and blue is 0, and at y = 0 it is the
		// reverse.
		float E =  escala*  .5f*15*15;
		float Ey_0 =  escala*  .5f*y_0*y_0;
		float Ey_f =  escala*  .5f*y_f*y_f;
		
		// The trace is plotted against -5.5 - y, the same expression PizarraEnergiaMAS uses for
		// the mass's horizontal position.
		c.drawLine(-5.5f-y_0, Ey_0, -5.5f-y_f, Ey_f, p);
		 
		p.setColor(Color.BLUE); 
		c.drawLine(-5.5f-y_0, E-Ey_0, -5.5f-y_f, E-Ey_f, p); 

		
	}
	
}
}
