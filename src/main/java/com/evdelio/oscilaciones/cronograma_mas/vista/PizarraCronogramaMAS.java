package com.evdelio.oscilaciones.cronograma_mas.vista;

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
import com.evdelio.oscilaciones.cronograma_mas.modelo.ModeloFisicoCronogramaMAS;

/**
 * Scene with a hanging mass and a moving pantograph that traces y against time.
 */
public class PizarraCronogramaMAS extends PizarraNormalizada2D {
	
	//Definicion de objetos dibujables
	private Eje2D eje_x, eje_y;
	private Resorte2D resorte;
	private Masa2D techo, masa;
	private Pantografo2D pantografo; 
	private ModeloFisicoCronogramaMAS modelo = new ModeloFisicoCronogramaMAS();
	
	
	// Definicion de variables del Modelo fisico
	private int frecuencia_x;// Frecuencia del movimiento en x en Hz
	private int frecuencia_y;// Frecuencia del movimiento en y en Hz
	private int diferencia_fase;//Grados
	private float posicion_x; private float posicion_y;
	private float tiempo;
	
	
	public PizarraCronogramaMAS(Context contexto_interfaz_grafica) { // El creador de una vista se llama constructor
		super(contexto_interfaz_grafica);
		crearObjetosDibujables();
		// Dibujar por software, sin aceleracion por Hardware
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}
	
	private void crearObjetosDibujables() {
		// Crear los objetos de la escena y configurar loas propiedades que se evaluan una sola vez
		this.eje_x = new Eje2D();
		this.eje_y = new Eje2D();
		this.resorte = new Resorte2D();
		this.techo = new Masa2D();
		this.masa = new Masa2D();
		this.pantografo = new Pantografo2D();
	}
	
	
	public void eventos() {
	
	}
	
	//metodo en donde se define las magnitudes principales del Experimento
	public void setCalculo(int frecuencia_y, float tiempo){
		this.tiempo = tiempo;
		this.frecuencia_x = this.frecuencia_x;
		this.frecuencia_y = frecuencia_y;
		this.diferencia_fase = this.diferencia_fase;
		modelo.setValoresMagnitudesConocidas(frecuencia_y, tiempo);
		// getEstado only reads the stored time, frequencies and phase, so both calls give matching
		// x and y.
		this.posicion_x = modelo.getEstado()[0];
		this.posicion_y = modelo.getEstado()[1];
		// At time zero the pantograph is replaced, which discards every stored sample and restarts
		// its index at -1.
		if(tiempo == 0){pantografo = null; pantografo = new Pantografo2D();}
	}
	
	// Dibujar todos los objetos de la escena
	@Override
	public void dibujarEscena(Canvas lienzo, Paint pincel) {
		// Objetitos en valores absolutos de pixeles que NO SE UBICAN relativos a la GRILLA 
		float indent_y = valor_extremo_pantalla - 2, indent_x = -48;
		float pos_inicial_resorte = -30;
		// Dibujar Techo
		this.techo.setColor(Color.argb(100, 200, 200, 0));
		this.techo.setPosicion(pos_inicial_resorte, indent_y);
		this.techo.setAncho(20);
		this.techo.setAlto(2);
		this.techo.dibujese(lienzo, pincel);
		// Dibujar Resorte
		this.resorte.setPosicion(pos_inicial_resorte, indent_y - 1);
		// The spring shortens as the mass rises. With indent_y = 40 and posicion_y = 5 its length
		// is 32.
		this.resorte.setLongitud(indent_y - 3 - this.posicion_y);
		this.resorte.setAncho(2);
		this.resorte.setColor(Color.rgb(250, 180, 20));
		this.resorte.mover(-90f);
		this.resorte.setGrosorLinea(0.2f);
		this.resorte.dibujese(lienzo, pincel);
		// Dibujar Masa oscilante
		this.masa.setColor(Color.argb(100, 200, 150, 122));
		this.masa.setPosicion(pos_inicial_resorte, posicion_y);
		this.masa.setAncho(5);
		this.masa.setAlto(4);
		this.masa.dibujese(lienzo, pincel);
		// Desplazamiento del pantografo con el tiempo
		float centro = -20 - posicion_x;
		//Dibujar el pantografo
		this.pantografo.setAncho(200);
		this.pantografo.setAlto(60);
		this.pantografo.setPosicion(centro, 0);
		this.pantografo.setColor(Color.argb(100, 0, 128, 0));
		this.pantografo.setGrosorLinea(0.02f);
		// One sample is stored per redraw, not per time step, and only after time zero. Repeated
		// draws at the same time store duplicate points. Samples are in the paper's frame, so each
		// lands where the pen was and then moves with the paper.
		if(tiempo > 0){
			pantografo.setValoresXY(posicion_x, posicion_y);
			pantografo.setDibujarjarGraficaXY(true);
		}
		this.pantografo.setColorGrafico(Color.MAGENTA);
		this.pantografo.dibujese(lienzo, pincel);
		// Dibujar eje x 
		this.eje_x.setPosicion(-20, 0);
		this.eje_x.setLongitud(20);
		this.eje_x.setColor(Color.BLACK);
		this.eje_x.setEtiqueta("Tiempo");
		this.eje_x.dibujese(lienzo, pincel);
		//Se dibuja una linea auxiliar por debajo de la masa
		Primitiva2D primitiva_1 = new Primitiva2D();
		primitiva_1.setColor(Color.BLUE);
		// Horizontal guide from the mass to the pen at x = -20.
		primitiva_1.linea(pos_inicial_resorte + 2.5f, posicion_y , -20 , posicion_y);
		primitiva_1.dibujese(lienzo, pincel);
		Primitiva2D primitiva_2 = new Primitiva2D(); //punto
		primitiva_2.setColor(Color.BLACK);
		// posicion_x + centro is always -20, so the pen stays fixed where the guide line ends.
		primitiva_2.ovalo((posicion_x + centro), posicion_y, 1, 1);
		primitiva_2.setRelleno(true);
		primitiva_2.dibujese(lienzo, pincel);
		// Dibujar el letrero para la coordenada Y
		//inserta el dato de la frecuencia de y
		Letrero2D f_y = new Letrero2D();
		f_y.setColor(Color.DKGRAY);
		f_y.setTamanoLetra(2);
		f_y.setLetrero("FRECUENCIA Y = " + frecuencia_y + " Hz");
		// These labels are placed from -indent_y, on the edge opposite the ceiling.
		f_y.setPosicion(indent_x, -indent_y + 5);
		f_y.dibujese(lienzo, pincel);
		//inserta valores posicion_y en centimetros
		Letrero2D letrero_posicion_y = new Letrero2D();
		letrero_posicion_y.setColor(Color.DKGRAY);
		letrero_posicion_y.setTamanoLetra(2);
		letrero_posicion_y.setLetrero("Y = " + String.format("%.2f", posicion_y) + " cm");
		letrero_posicion_y.setPosicion(indent_x, -indent_y + 2);
		letrero_posicion_y.dibujese(lienzo, pincel);
		//Letrero Titulo del proyecto
		Letrero2D eperimento = new Letrero2D();
		eperimento.setColor(Color.BLACK);
		eperimento.setTamanoLetra(3);
		eperimento.setLetrero("CRONOGRAMA DE UN MAS");
		eperimento.setPosicion(pos_inicial_resorte + 20, indent_y - 2);
		eperimento.dibujese(lienzo, pincel);
		//Letrero
		Letrero2D copyright = new Letrero2D();
		copyright.setColor(Color.BLACK);
		copyright.setTamanoLetra(2);
		copyright.setLetrero("Copyright 2017  para   Autor Ejemplo");
		copyright.setPosicion(0.5f, -indent_y);
		copyright.dibujese(lienzo, pincel);
	}
}
