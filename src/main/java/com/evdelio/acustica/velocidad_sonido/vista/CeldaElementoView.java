/*
 * A custom view that paints one periodic table cell as a rounded square, with the atomic number
 * above the element symbol. The fill colour comes from the speed-of-sound text stored in
 * AlmacenDatos.VelocidadSonido at the cell's atomic number. setParametros must be called before
 * dibujese, because it sets the side, the texts and the fill colour. dibujese is not onDraw, so
 * the caller must pass in the Canvas and Paint it draws with.
 */
package com.evdelio.acustica.velocidad_sonido.vista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

import com.evdelio.acustica.velocidad_sonido.datos.AlmacenDatos;

public class CeldaElementoView extends View{
	
	private int numero_atomico;
	/**
	 * The side of the painted square in pixels; the corner radius, text size and positions all
	 * scale from it.
	 */
	private int lado;
	private int color_borde;
	private int color_relleno;
	private int color_letra;
	private String simbolo;
	private String tipo;
	private Paint.FontMetrics medida;
	private Context context;

	public CeldaElementoView(Context context){
		super(context);
		this.color_borde = Color.BLACK;
		this.color_relleno = Color.rgb(0,220,250);
		this.color_letra = Color.BLACK;
		this.simbolo = "";
		this.tipo = "";
		this.context = context;
		this.setBackgroundColor(Color.WHITE);
	}

	/**
	 * The atomic number is used as an index into AlmacenDatos.VelocidadSonido, so it must lie
	 * within that array's range.
	 */
	public void setParametros(int lado,int numero_atomico,String simbolo,String tipo){
		this.setBackgroundColor(Color.WHITE);
		this.lado = lado;
		this.simbolo = simbolo;
		this.numero_atomico = numero_atomico;
		this.tipo = tipo;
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

	/**
	 * Maps the speed linearly from the range 206 to 6190 onto a colour that runs from white to
	 * green. Example: 3198 gives peso = 2992/5984 = 0.5, and 255 - (int)127.5 = 128, so the colour
	 * is rgb(128,255,128). The ends give white (255,255,255) and green (0,255,0). Any other text
	 * than "NO DATO" that is not a number makes Double.valueOf throw NumberFormatException.
	 */
	public void setColorRelleno(){	 		
		double minimo = 206.00;
		double maximo = 6190.00; 
		String	primer_dato =  AlmacenDatos.VelocidadSonido[this.numero_atomico];
		if(!primer_dato.equals("NO DATO")){
			double velocidad_sonido = Double.valueOf(primer_dato);
			if(velocidad_sonido<6191){
				double peso = (velocidad_sonido-minimo)/(maximo-minimo);
				color_relleno = Color.rgb(255-(int)(peso*255),255,255-(int)(peso*255)); 
			}
			// A value such as 6190.5 passes both tests, and this later branch sets the colour it
			// ends with.
			if(velocidad_sonido>6190){
				color_relleno = Color.rgb(242,255,170);
			}	 	 			 
		}else{
			// Cells with no data get a fixed light grey.
			color_relleno = Color.rgb(235,235,235); 
		}			 
	}		

	/**
	 * The shared Paint is changed here and keeps the stroke style, the letter colour and the text
	 * size after this returns.
	 */
	protected void dibujese(Canvas canvas,Paint pincel){
		pincel.setAntiAlias(true);
		pincel.setLinearText(true);
		pincel.setFilterBitmap(true);
		pincel.setDither(true);
		pincel.setColor(color_relleno);
		pincel.setStyle(Paint.Style.FILL);
		RectF rect = new RectF(0,0,lado,lado);
		// The fill and the border use the same rectangle and a corner radius of 20% of the side; a
		// side of 100 gives a radius of 20.
		canvas.drawRoundRect(rect,lado*0.2f,lado*0.2f,pincel);
		pincel.setStyle(Paint.Style.STROKE);
		pincel.setColor(color_borde);
		canvas.drawRoundRect(rect,lado*0.2f,lado*0.2f,pincel);
 
		int tamano_letra = (int)(lado*0.3);
		Typeface tf = Typeface.create("SansSerif",Typeface.NORMAL);
		pincel.setTypeface(tf);
		pincel.setTextSize(tamano_letra);
		medida = pincel.getFontMetrics();
		// The ascent is negative, so descent minus ascent gives the full line height.
		int altura_letra = (int)(medida.descent-medida.ascent);
		
		int ancho_letra_simbolo = (int)(pincel.measureText(this.simbolo,0,this.simbolo.length()));
		Rect r = new Rect();
		pincel.getTextBounds(""+numero_atomico,0,(""+numero_atomico).length(),r);
		int ancho_letra_numero_atomico = r.width();

		// Centres the text across the cell; a side of 100 and a text width of 40 give x = 30.
		int x_simbolo = (int)(((lado-ancho_letra_simbolo)/2.0));
		// The symbol's baseline sits two line heights down and the number's one line height down,
		// so the number is drawn above the symbol.
		int y_simbolo = (int)(altura_letra*2);
		pincel.setColor(color_letra);
		canvas.drawText(this.simbolo,x_simbolo,y_simbolo,pincel);

		int x_numero = (int)(((lado-ancho_letra_numero_atomico)/2.0));
		int y_numero = (int)(altura_letra*1);
		canvas.drawText(""+this.numero_atomico,x_numero,y_numero,pincel);
		invalidate();
	}

}
