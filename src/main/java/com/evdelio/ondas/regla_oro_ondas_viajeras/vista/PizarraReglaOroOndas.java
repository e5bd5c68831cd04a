package com.evdelio.ondas.regla_oro_ondas_viajeras.vista;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.evdelio.R;
import com.evdelio.generales.generales.Imagen2D;
import com.evdelio.generales.generales.Letrero2D;
import com.evdelio.generales.generales.Primitiva2D;
import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Flecha2D;
import com.evdelio.generales.pizarra.pizarras_2d.PizarraNormalizada2D;
import com.evdelio.ondas.regla_oro_ondas_viajeras.datos.AlmacenDatos;

/**
 * Board that draws the wave, its marked points, the wavelength line and the labels in world
 * coordinates with the origin at the screen centre.
 */
public class PizarraReglaOroOndas extends PizarraNormalizada2D{
	
	private Bitmap manito;
	private Bitmap lambda;
	private Bitmap regla;
	
	private Imagen2D imagen;
	private Imagen2D imagen_1;
	private Imagen2D imagen_2;
	private Cuerda cuerda;
	
	private float tiempo;
	
	public PizarraReglaOroOndas(Context context) {
		super(context);
		
		crearObjetosDibujables();
		eventos();
		
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);	//Dibujo por software
	}
	
	private void crearObjetosDibujables()
	{
		imagen = new Imagen2D();
		manito = BitmapFactory.decodeResource(getResources(), R.drawable.manito);
		imagen.setImagen(manito);
		
		imagen_1 = new Imagen2D();
		lambda = BitmapFactory.decodeResource(getResources(), R.drawable.lambda);
		imagen_1.setImagen(lambda);
		
		imagen_2 = new Imagen2D();
		regla = BitmapFactory.decodeResource(getResources(), R.drawable.regla_oro);
		imagen_2.setImagen(regla);
		
		cuerda = new Cuerda(0.0f, 0.0f, 10.0f);
	}
	
	
	private void eventos()
	{		
	}	//Ésto se pone en el constructor (class Pizarra)
	
	
	
	//Desde aquí se dibuja todo lo que se necesita, los valores x,y se reciben en coordenadas del mundo con origen al centro de la pantalla
	@Override
	public void dibujarEscena(Canvas canvas, Paint pincel)
	{
		float indent_y = valor_extremo_pantalla - 4.0f;	//Un indent (sangría) de 4 en el eje y
		
		
		//:::::::::::::::::::::::DIBUJAR OBJETOS DIBUJABLES:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
		
		
		//Dibujar la flecha de velocidad
		Flecha2D velocidad = new Flecha2D();
		velocidad.setLongitud(10.0f);
		velocidad.setColor(Color.BLUE);
		velocidad.setPosicion(-10.0f, 15.0f);		
		velocidad.dibujese(canvas, pincel);
		
		
		//Trasladar el origen para ponerlo en x = -40, y = 0
		canvas.translate(-40, 0);
		
		//Dibujar la cuerda
		cuerda.setGrosorLinea(0.05f);	//El grosor real sería el doble, la cuerda lo multiplica por 2
		// Drawn after translate(-40, 0), so model x = 0..89 appears at −40..49.
		cuerda.dibujese(canvas, pincel);
		
		//Dibujar bolitas para mostrar las elongaciones:
		Primitiva2D bolita_mas = new Primitiva2D();
		bolita_mas.setGrosorLinea(0.1f);
		bolita_mas.setRelleno(true);
		// Dots go on even points only, i = 0, 2, ..., 86, which makes 44 dots. Points 88 and 89
		// get none.
		for(int i=0; i<88; i+=2)
		{
			float x, y;
			x = AlmacenDatos.x[i];
			y = AlmacenDatos.y[i];
			
			// Green marks point 6 and the point one wavelength after it. With λ = 30 that is i =
			// 36. Both tests cannot be true at once, so the XOR acts as an OR. A λ that is not a
			// whole number leaves only point 6 green.
			if((i==6) ^ (i==6+AlmacenDatos.longitud_onda))	//El OR exclusivo
				bolita_mas.setColor(Color.rgb(0, 120, 0));
			
			else	bolita_mas.setColor(Color.RED);
			
			bolita_mas.ovalo(x, y, 1.0f, 1.0f);			
			bolita_mas.dibujese(canvas, pincel);
		}
		
		//Volver a ubicar el origen en su sitio
		canvas.translate(40, 0);
		
		
		//Dibujar manito
		float c_x_mas_manito = -47.0f;	//Componente x de la posición de la manito
		imagen.setAlto(5.0f);	//Un alto de 5 metros
		// The hand follows the height of point 0, the left end of the string at x = −40, and sits
		// 2 units lower.
		float c_y_mas_manito = AlmacenDatos.y[0] - 2.0f;
		imagen.setPosicion(c_x_mas_manito, c_y_mas_manito);
		imagen.dibujese(canvas, pincel);
		
		
		//Ejes coordenados
		Flecha2D ejex = new Flecha2D();
		ejex.setLongitud(22.0f);
		ejex.setColor(Color.BLACK);
		ejex.setPosicion(-40.0f, 0.0f);		
		ejex.dibujese(canvas, pincel);
		
		Flecha2D ejey = new Flecha2D();
		ejey.setLongitud(22.0f);
		ejey.setColor(Color.BLACK);
		ejey.setPosicion(-40.0f, 0.0f);	
		ejey.mover(90);
		ejey.dibujese(canvas, pincel);
		
		
		//Letreros de los ejes coordenados
		Letrero2D letrero_ejex = new Letrero2D();
		letrero_ejex.setColor(Color.BLACK);
		letrero_ejex.setTamanoLetra(2.0f);
		letrero_ejex.setLetrero("Eje x");
		letrero_ejex.setPosicion(-25.0f, -2.0f);
		letrero_ejex.dibujese(canvas, pincel);
		
		Letrero2D letrero_ejey = new Letrero2D();
		letrero_ejey.setColor(Color.BLACK);
		letrero_ejey.setTamanoLetra(2.0f);
		letrero_ejey.setLetrero("Eje y");
		letrero_ejey.setPosicion(-45.0f, 18.0f);
		letrero_ejey.dibujese(canvas, pincel);
		
		
		//letrero velocidad
		Letrero2D letrero_velocidad = new Letrero2D();
		letrero_velocidad.setColor(Color.BLUE);
		letrero_velocidad.setTamanoLetra(2.0f);
		letrero_velocidad.setLetrero("V");
		letrero_velocidad.setPosicion(-5.0f, 16.0f);
		letrero_velocidad.dibujese(canvas, pincel);
		
		//Dibujar onda
		//Solo para mostrar la longitud de onda en el eje x, muy sencillo.
		canvas.translate(-40, 0);	//Para usar el mismo origen que la onda
		Primitiva2D linea = new Primitiva2D();
		// Drawn with the same −40 origin as the wave, so it starts under the green dot. With λ =
		// 30 it covers x = 6..36, which is −34..−4 on screen.
		linea.linea(
				AlmacenDatos.x[6], -15.0f,
				AlmacenDatos.x[6]+ AlmacenDatos.longitud_onda, -15.0f);
		linea.dibujese(canvas, pincel);
		
		//Dibujar lambda
		canvas.translate(40, 0);
		imagen_1.setPosicion(-18.0f, -12.0f);
		imagen_1.setAlto(2.0f);
		imagen_1.mover(180);
		imagen_1.dibujese(canvas, pincel);
		
		//Dibujar reglas
		imagen_2.setPosicion(40.0f, 24.0f);
		imagen_2.setAlto(10.0f);
		imagen_2.mover(180);
		imagen_2.dibujese(canvas, pincel);
		
		
		//Dibujar:
		//Letreo titulo
		Letrero2D titulo = new Letrero2D();
		titulo.setColor(Color.RED);
		titulo.setTamanoLetra(3.0f);
		titulo.setLetrero("ECUACIÓN  DE ORO  EN ONDAS");		
		titulo.setPosicion(-20.0f, -valor_extremo_pantalla+3.0f);
		titulo.dibujese(canvas, pincel);
		
		
		//Dibujar
		//Copyright
		Letrero2D copyright = new Letrero2D();
		copyright.setColor(Color.BLACK);
		copyright.setTamanoLetra(2.0f);
		copyright.setLetrero("Copyright 2017  para  Autor Ejemplo");
		copyright.setPosicion(-48.0f, indent_y);
		copyright.dibujese(canvas, pincel);
	}
}
