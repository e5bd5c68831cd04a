/*
 * A larger cell view that draws at three times the given side. Besides the number and symbol it
 * shows the element name and the speed of sound, and beside the square it adds a legend: a
 * white-to-green gradient bar with the minimum and maximum speeds. setParametros loads every text
 * from the AlmacenDatos arrays at the atomic number and then computes the fill colour. It must run
 * before setColorRelleno or dibujese, because until then velocidad and nombre_elemento are null
 * and these calls fail. The fill mapping is the same as in the smaller cell.
 */
package com.evdelio.acustica.velocidad_sonido.vista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.View;

import com.evdelio.acustica.velocidad_sonido.datos.AlmacenDatos;

public class CeldaElementoViewAmplificada extends View{
	
	private int numero_atomico;
	private int lado;
	private int color_borde;
	private int color_relleno;
	private int color_letra;
	private String simbolo;
	private String tipo;
 private String nombre_elemento;
 private String umas;
 private String velocidad;	
 private String valencias;
	private String distribucion;
	private Paint.FontMetrics medida;
	private Context context;
 
 /**
  * The ends of the speed range, used here only to label the gradient legend; setColorRelleno uses
  * its own local copies with the same values.
  */
 private double minimo;
 private double maximo; 

	public CeldaElementoViewAmplificada(Context context){
		super(context);
		this.color_borde = Color.BLACK;
		this.color_relleno = Color.rgb(0,220,250);
		this.color_letra = Color.BLACK;
		this.simbolo = "";
		this.tipo = "";
		this.minimo = 206.00;
		this.maximo = 6190.00;
		this.context = context;
		this.setBackgroundColor(Color.WHITE);
	}

	public void setParametros(int lado,int numero_atomico,String simbolo,String tipo){
		this.setBackgroundColor(Color.WHITE);
		// The cell is drawn three times as large; a given side of 40 becomes 120.
		this.lado = lado*3;
		this.simbolo = simbolo;
		this.numero_atomico = numero_atomico;
		this.tipo = tipo;
		// All five arrays are indexed by the atomic number, so each array must have an entry at
		// that position.
		this.nombre_elemento = AlmacenDatos.NombresElementos[numero_atomico];
		this.umas = AlmacenDatos.DatosUmas[numero_atomico];
	 this.valencias = AlmacenDatos.DatosValencia[numero_atomico];
	 this.distribucion = AlmacenDatos.DistribucionElectronica[numero_atomico];
		this.velocidad = AlmacenDatos.VelocidadSonido[numero_atomico];
		setColorRelleno();
		
	}

	public void setColorBorde(int color_borde){
		this.color_borde = color_borde;
	}

	public int getNumeroAtomico(){
		return numero_atomico;
	}

	public String getTipo(){
		return tipo;
	}

	public void setColorRelleno(){	 		
		double minimo = 206.00;
		double maximo = 6190.00; 
		// Reads the speed that setParametros stored, so calling this first throws
		// NullPointerException at equals.
		String	primer_dato =  this.velocidad;		
		if(!primer_dato.equals("NO DATO")){
			double velocidad_sonido = Double.valueOf(primer_dato);
			if(velocidad_sonido<6191){
				double peso = (velocidad_sonido-minimo)/(maximo-minimo);
				this.color_relleno = Color.rgb(255-(int)(peso*255),255,255-(int)(peso*255)); 
			}
			if(velocidad_sonido>6190){
				this.color_relleno = Color.rgb(242,255,170);
			}	 	 			 
		}else{
			this.color_relleno = Color.rgb(235,235,235); 
		}			 
	}		

	protected void dibujese(Canvas canvas,Paint pincel){
		pincel.setAntiAlias(true);
		pincel.setLinearText(true);
		pincel.setFilterBitmap(true);
		pincel.setDither(true);
		pincel.setColor(color_relleno);
		pincel.setStyle(Paint.Style.FILL);
		RectF rect = new RectF(0,0,lado,lado);
		canvas.drawRoundRect(rect,lado*0.2f,lado*0.2f,pincel);
		pincel.setStyle(Paint.Style.STROKE);
		pincel.setColor(color_borde);
		canvas.drawRoundRect(rect,lado*0.2f,lado*0.2f,pincel);

		// The symbol text is 30% of the side, with its baseline at 60%; a side of 120 gives a size
		// of 36 and a baseline at y = 72.
		int tamano_letra = (int)(lado*0.3);
		Typeface tf = Typeface.create("SansSerif",Typeface.NORMAL);
		pincel.setTypeface(tf);
		pincel.setTextSize(tamano_letra);
		medida = pincel.getFontMetrics();
		int altura_letra = (int)(medida.descent-medida.ascent);
		

		int ancho_letra_simbolo = (int)(pincel.measureText(this.simbolo,0,this.simbolo.length()));
		int x_simbolo = (int)(((lado-ancho_letra_simbolo)/2.0));
		int y_simbolo = (int)(lado*0.6f);
		pincel.setColor(color_letra);
		canvas.drawText(this.simbolo,x_simbolo,y_simbolo,pincel);
		// The atomic number uses 20% of the side.
		tamano_letra = (int)(lado*0.2);
		
		pincel.setTextSize(tamano_letra);
		Rect r = new Rect();

		pincel.getTextBounds(""+numero_atomico,0,(""+numero_atomico).length(),r);
		// medida still holds the metrics for the symbol's size at this point, so the number's
		// baseline comes from that larger line height.
		altura_letra = (int)(medida.descent-medida.ascent);		
		int ancho_letra_numero_atomico = r.width();
		int x_texto = (int)(((lado-ancho_letra_numero_atomico)/2.0));
		medida = pincel.getFontMetrics();
		int y_texto = (int)( (altura_letra*1) );
		canvas.drawText(""+this.numero_atomico,x_texto,y_texto,pincel);

		// The name is drawn at 15% of the side, with its baseline at 75% of the side.
		tamano_letra = (int)(lado*0.15);
		pincel.setTextSize(tamano_letra);
		r =  new Rect();
		pincel.getTextBounds(this.nombre_elemento,0,this.nombre_elemento.length(),r);
		int ancho_nombre_elemento = r.width();
		x_texto = (int)(((lado-ancho_nombre_elemento)/2.0));
		medida = pincel.getFontMetrics();
		y_texto = (int)( lado*0.75f );
		canvas.drawText(this.nombre_elemento,x_texto,y_texto,pincel);

		// The speed value is drawn at 12% of the side with its baseline at 92%; a side of 120
		// gives a size of 14 and a baseline at about y = 110.
		tamano_letra = (int)(lado*0.12);
		pincel.setTextSize(tamano_letra);
		r =  new Rect();
		pincel.getTextBounds(this.velocidad,0,this.velocidad.length(),r);
		int ancho_densidad = r.width();
		int x_velocidad = (int)(((lado-ancho_densidad)/2.0));
		medida = pincel.getFontMetrics();
		int y_velocidad = (int)( lado*(0.92f) );
		canvas.drawText(this.velocidad,x_velocidad,y_velocidad,pincel);
		// A short line from 0.9 to 1.1 sides, drawn 5% of a side above the baseline, leads to the
		// label placed to the right of the square.
		canvas.drawLine(lado*0.9f,y_velocidad-lado*0.05f,lado*1.1f,y_velocidad-lado*0.05f,pincel);
		canvas.drawText("Velocidad (m/s)",lado*1.2f,y_velocidad,pincel);

		Paint pincel_gradiente = new Paint();
		// The gradient runs from 1.2 to 3.7 sides, from white to green, matching the fill colours
		// at the minimum and maximum; with a side of 120 the bar spans x = 144 to 444 and is 24
		// pixels high.
		pincel_gradiente.setShader(new LinearGradient( lado*1.2f, 0, lado*1.2f+lado*2.5f, 0, Color.parseColor("#FFFFFF"), Color.parseColor("#00FF00"),Shader.TileMode.REPEAT) ); 
		canvas.drawRect( lado*1.2f, 0, lado*1.2f+lado*2.5f, lado*0.2f, pincel_gradiente);
		// The double values print as "206.0" and "6190.0", placed under the left and right ends of
		// the bar at 0.35 sides down.
		canvas.drawText(""+minimo,lado*1.2f,lado*0.2f+lado*0.15f,pincel);
		canvas.drawText(""+maximo,lado*1.2f+lado*2.3f,lado*0.2f+lado*0.15f,pincel);
		invalidate();
	}

}
