package com.evdelio.oscilaciones.cronograma_mas.vista;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.ObjetoLaboratorio;
import com.evdelio.oscilaciones.cronograma_mas.datos.AlmacenDatos;

/**
 * Grid paper that records (x, y) samples and can draw them as a polyline in its own translated
 * frame.
 */
public class Pantografo2D extends ObjetoLaboratorio {
	
	protected float x;
	protected float y;
	protected float ancho = 60, alto = 40;
	protected boolean DIBUJAR_GRAFICA = false;
	protected float[] datos_x = new float[10000];
	protected float[] datos_y = new float[10000];
	/**
	 * n is the index of the last stored sample. -1 means none, so the first call writes index 0.
	 */
	protected int n = -1, color_grafico = Color.BLACK; //Son las muestras para graficar los datos

	public Pantografo2D(){
		// Inicializar todos los atributos de esta clase con sus valores por
		// defecto
		this.grosor_linea = 0.05f;
		this.color = Color.BLACK;
	}
	
	public void setAncho(float nuevo_ancho) {
		this.ancho = nuevo_ancho;
	}
	
	public float getAncho(){
		return this.ancho;
	}
	
	public void setAlto(float nuevo_alto) {
		this.alto = nuevo_alto;
	}
	
	
	public float getAlto(){
		return this.alto;
	}
	
	//Setea los valores que dibujara la grafica
	public void setValoresXY(float valor_x, float valor_y){
		this.x = valor_x;
		this.y = valor_y;
		// n stops at 5000, so indices 0 to 5000 are used and the 10000-slot arrays are never
		// exceeded. Past that, each call overwrites index 5000 and clears the shared flag.
		if(this.n < 5000){
			this.n = this.n + 1;
		}
		else{
			AlmacenDatos.on = false;
		}
		//Crear un almacen de datos que sera dibujado como linea,
		//El punto que se dibuja debe estar contenido en el el almacen mediante este metodo
		this.datos_x[this.n] = valor_x; 
		this.datos_y[this.n] = valor_y;
	}
	
	public float[] getValoresXY(){
		float coordenadas[] = {this.x,this.y};
		return coordenadas;
	}
	
	// Define si se dibuja la grafica de los datos almacenados
	public void setDibujarjarGraficaXY(boolean dibujar){
		this.DIBUJAR_GRAFICA = dibujar;
	}
	
	public void setColorGrafico(int nuevo_color){
		this.color_grafico = nuevo_color;
	}
	
	public int getColor_grafico(){
		return this.color_grafico;
	}
	
	 
	
	// Este metodo es para la creacion del plano de papel milimetrado y areglado teniendo en cuenta todas las escalas y normalizaciones
	@Override
	public void dibujese(Canvas lienzo, Paint pincel) {
		// Paired with restore at the end so the translation does not carry over into objects drawn
		// later.
		lienzo.save(); // Savecanvas
		lienzo.translate(posicion_x, posicion_y);	
		// Calculo de las posiciones (x,y) de cada una de las esquinas
		float izq_x = ancho * -0.5f, izq_y = alto * -0.5f;
		float der_x = ancho * 0.5f;
		float der_y = alto * 0.5f;
		// Dibujar el cuadro exterior del papel milimetrado
		pincel.setStyle(Paint.Style.STROKE); 
		pincel.setStrokeWidth(grosor_linea * 5f);
		pincel.setColor(color);
		lienzo.drawRect(izq_x, izq_y, der_x, der_y, pincel);
		int n = 20;
		// Cells are square and sized from the width: ancho 200 gives dx = dy = 10.
		float dx = (ancho) / n;
		float dy = dx;
		// Se fija el grosor y el color de las lineas de la malla
		pincel.setStrokeWidth(grosor_linea);
		pincel.setColor(Color.rgb(200, 200, 200));
		for (int i = 1; i < n; i = i + 1) {
			for (int j = 1; j < n; j = j + 1) {
				// Each translate is undone right after its line, so every line is offset from the
				// frame centre, not from the previous line.
				lienzo.translate(i * dx, 0);
				lienzo.drawLine(izq_x, izq_y, izq_x, izq_y + alto, pincel);
				lienzo.translate(-i * dx, 0); 
				lienzo.translate(0, j * dy);
				if (j * dy < alto) lienzo.drawLine(izq_x, izq_y, izq_x + ancho, izq_y, pincel);
				lienzo.translate(0, -j * dy);
			}
		}
		if (DIBUJAR_GRAFICA) {
			pincel.setStrokeWidth(grosor_linea * 5f);
			dibujarGrafica(lienzo, pincel);
		}
		lienzo.restore();
	}
	
	/**
	 * Uses the field n, not the grid count declared in dibujese. Consecutive samples are joined;
	 * with n below 1 nothing is drawn.
	 */
	private void dibujarGrafica(Canvas lienzo, Paint pincel) {
		pincel.setColor(color_grafico);
		for (int i = 1; i <= n; i = i + 1) {
			float x0 = datos_x[i - 1], y0 = datos_y[i - 1];
			float x1 = datos_x[i], y1 = datos_y[i];
			lienzo.drawLine(x0, y0, x1, y1, pincel);
		}
	}
}
