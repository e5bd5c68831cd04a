/*
 * Draws the spring-mass energy scene on a normalized 2D board and keeps the state it shows.
 * setCalculo stores the frequency and the time, runs ModeloFisicoEnergiaMAS and caches posicion_x
 * and posicion_y. dibujarEscena then reads those cached values to place the spring, the mass, the
 * Pantografo2D panel and the guide line, and it feeds the panel one sample per redraw. Calling
 * setCalculo with tiempo 0 swaps in an empty panel, which clears the trace, while the fixed pieces
 * are placed again on every draw relative to valor_extremo_pantalla.
 */
package com.evdelio.oscilaciones.energia_mas_posicion.vista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.evdelio.generales.generales.Eje2D;
import com.evdelio.generales.generales.Letrero2D;
import com.evdelio.generales.generales.Primitiva2D;
import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Masa2D;
import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Resorte2D;
import com.evdelio.generales.pizarra.pizarras_2d.PizarraNormalizada2D;
import com.evdelio.oscilaciones.energia_mas_posicion.modelo.ModeloFisicoEnergiaMAS;

public class PizarraEnergiaMAS extends PizarraNormalizada2D {

	// ATRIBUTOS
	private int frecuencia_x;
	private int frecuencia_y;
	private int diferencia_fase;
	private float tiempo;
	private float posicion_x;
	private float posicion_y;
	
	// OBJETOS DE DIBUJO
	private Masa2D techo;
	private Masa2D pared;
	private Resorte2D resorte;
	private Masa2D masa;
	private Pantografo2D pantografo;
	private Eje2D eje_x;
	private Eje2D eje_y;
	

	private ModeloFisicoEnergiaMAS modelo;

	
	public PizarraEnergiaMAS(Context context) {
		super(context);

		// Crear el modelo físico de solución
		modelo = new ModeloFisicoEnergiaMAS();

		// Crear objetos de dibujo del laboratorio
		crearObjetosDibujables();

		// renderizado por software
		this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	private void crearObjetosDibujables() {
		
		eje_x= new Eje2D();
		
		eje_y= new Eje2D();
					
		resorte = new Resorte2D();
		
		techo= new Masa2D();
		
		pared= new Masa2D();
		
		masa = new Masa2D();	
		
		pantografo = new Pantografo2D();		
						
	}

	public void eventos() {
	}

	/**
	 * Stores the inputs and then asks the model for the new state. getEstado is called twice, but
	 * both calls compute from the same stored inputs, so indices 0 and 1 come from one state.
	 */
	public void setCalculo(int freq_y, float temp) {
//		Almacenar primero el estado actual del sistema
		this.tiempo= temp;
		this.frecuencia_x = this.frecuencia_x;
		this.frecuencia_y = freq_y;
		this.diferencia_fase = this.diferencia_fase;
		
		modelo.setValoresMagnitudesConocidas(frecuencia_y,tiempo );

		posicion_x= modelo.getEstado()[0];
		posicion_y= modelo.getEstado()[1];
			
		// al reiniciar se descarta la gráfica anterior
		if(tiempo==0)
		{
			// A new Pantografo2D starts with n = -1 and drawing off, so no trace shows until a
			// later draw with tiempo > 0.
			pantografo= null;
			pantografo = new Pantografo2D();
		}
	}

	@Override
	public void dibujarEscena(Canvas c, Paint p) {

		// Most vertical placements are offsets from this edge value, which lies two units beyond
		// valor_extremo_pantalla.
		float extremo_derecho_cartecianos= this.valor_extremo_pantalla+2;
		
		
		float PARED_COORDENADA_x=-30;
		
		// TECHO
		 techo.setColor(Color.argb(100, 200, 200, 0));
		 techo.setPosicion(PARED_COORDENADA_x+30, extremo_derecho_cartecianos-35.5f);
		techo.setAncho(60); techo.setAlto(2);
		techo.dibujese(c, p);
		
		// PARED
		pared.setColor(Color.argb(100, 200, 200, 0));
		pared.setPosicion(PARED_COORDENADA_x+1, extremo_derecho_cartecianos-31.5f);
		pared.setAncho(2); pared.setAlto(10);
		pared.dibujese(c, p);
		
		// RESORTE
		resorte.setPosicion(PARED_COORDENADA_x+2, extremo_derecho_cartecianos-32);
		// The spring shortens as posicion_y grows, matching the mass, whose x is -5.5 -
		// posicion_y; for example, a posicion_y of 15 takes 15 units off the length.
		float nuevo_largo = extremo_derecho_cartecianos-3-posicion_y;
		resorte.setLongitud(nuevo_largo);
		resorte.setAncho(2);
		resorte.setColor(Color.rgb(250, 180, 20));
		resorte.setGrosorLinea(0.2f);
		resorte.dibujese(c, p);

		// MASA		
		masa.setColor(Color.argb(100, 200, 150, 122));
		masa.setPosicion(-5.5f-posicion_y,-9);
		masa.setAncho(5); masa.setAlto(4);
		masa.dibujese(c, p);		
	
		
		// PANTOGRAFO
		float x_start_points_path = -20-posicion_x;
		pantografo.setAncho(200); pantografo.setAlto(60);
		
		pantografo.setPosicion(x_start_points_path,0);
		
		pantografo.setColor(Color.argb(100, 0, 128, 0)); 	
		pantografo.setGrosorLinea(0.02f);
		
		// Each redraw with tiempo > 0 appends one sample, so the trace grows with the number of
		// redraws rather than with time steps. At tiempo 0 the fresh panel keeps drawing off.
		if(tiempo>0) {
			pantografo.setValoresXY(posicion_x, posicion_y);
			pantografo.setDibujarjarGraficaXY(true);
		}
			
		pantografo.setColorGrafico(Color.MAGENTA);
		pantografo.dibujese(c, p);
		
		// EJE_X
		eje_x.setPosicion(-25,0);
		eje_x.setLongitud(40);
		eje_x.setColor(Color.BLACK);
		eje_x.setEtiqueta("Posición x");
		eje_x.dibujese(c, p);


		
		// línea1		 
		Primitiva2D line1 = new Primitiva2D(); line1.setColor(Color.BLACK);		
		// Vertical guide at the mass's x, drawn from y = 11 down to 0.
		line1.linea(-5.5f-posicion_y,11,-5.5f-posicion_y,0);
		line1.dibujese(c, p);


		
		
		// Letrero E cinética
		float INDENT_EXTERNO = -48;
		Letrero2D letrero_energia_cinetica =  new Letrero2D();
		letrero_energia_cinetica.setColor(Color.BLUE);
		letrero_energia_cinetica.setTamanoLetra(2);
		letrero_energia_cinetica.setLetrero("Energía cinética");
		letrero_energia_cinetica.setPosicion(INDENT_EXTERNO, -extremo_derecho_cartecianos+5);
		letrero_energia_cinetica.dibujese(c, p);
		
		// Letrero E potencial
		Letrero2D letrero_posicion_y =  new Letrero2D();
		letrero_posicion_y.setColor(Color.RED);
		letrero_posicion_y.setTamanoLetra(2);
		letrero_posicion_y.setLetrero("Energía potencial");
		letrero_posicion_y.setPosicion(INDENT_EXTERNO, -extremo_derecho_cartecianos+2);
		letrero_posicion_y.dibujese(c, p);
		
		// Letrero experimento
		Letrero2D eperimento =  new Letrero2D();
		eperimento.setColor(Color.BLACK);
		eperimento.setTamanoLetra(3);
		eperimento.setLetrero("ENERGÍA    DEL   MAS VS POSICION");
		eperimento.setPosicion(-40, extremo_derecho_cartecianos-2);
		eperimento.dibujese(c, p);
		
		// Letrero copyright
		Letrero2D copyright =  new Letrero2D();
		copyright.setColor(Color.BLACK);
		copyright.setTamanoLetra(2);
		copyright.setLetrero("Copyright 2019  para   Juan P. Ejemplo.");
		copyright.setPosicion(0.5f, -extremo_derecho_cartecianos);
		copyright.dibujese(c, p);
		
		
	}

}
