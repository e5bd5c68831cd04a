package com.evdelio.oscilaciones.cronograma_mas.controlador;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evdelio.R;
import com.evdelio.oscilaciones.cronograma_mas.datos.AlmacenDatos;
import com.evdelio.oscilaciones.cronograma_mas.vista.PizarraCronogramaMAS;

/**
 * Landscape screen that plots a MAS chronogram at a Y frequency of 0 to 10 Hz chosen with the seek
 * bar; a background thread advances time and redraws.
 */
public class ActividadControladoraCronogramaMAS extends Activity{

	//Creación de los elementos de la GUI
	private TextView text_frecuencia_y;
	/**
	 * boton_pausar stays disabled until EMPEZAR starts the thread, so pausar() and reanudar() are
	 * only reached while hilo is non-null.
	 */
	private Button boton_empezar, boton_pausar;
	private SeekBar seek_bar_frecuencia_y;
	//Variables del hilo
	private HiloManejadorAnimacion hilo = new HiloManejadorAnimacion();
	//tablero es el lienzo para dibujar
	private PizarraCronogramaMAS tablero;
	
	/**
	 * Equals the seek bar progress, 0 to 10; the animation thread reads it on every tick.
	 */
	private int frecuencia_y;
	//Variable clase, tamaño de letra en función de la resolución de pantalla
	private int tamano_letra_resolucion_incluida;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gestionandoResolucion();
		
		crearElementosGUI(); //Creación de elementos de la GUI
		//Layout de parámetros que contendrá al layout principal
		ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams
		                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		setContentView(gui(), parametro_layout_principal); //GUI
		//Activación de eventos
		eventos();
		//Se especifica la orientación a 'horizontal'
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}
	@Override
	protected void onDestroy() {
		if(hilo!=null){
			hilo.detener();
			hilo = null;
		}
		super.onDestroy();
	}
	private void gestionandoResolucion()
	{
		DisplayMetrics metricas = getApplicationContext().getResources().getDisplayMetrics();
		int largo = metricas.heightPixels, ancho = metricas.widthPixels, minimo;
				
		//Calculando el tamaño mínimo de la pantalla para saber cual es el alto y el ancho
		if(largo > ancho)
			minimo = ancho;
		else
			minimo = largo;
		int tamano_en_sp = minimo / 25; //Tamaño en píxeles
		//tamano_letra_resolucion_incluida en SP
		tamano_letra_resolucion_incluida = (int)(tamano_en_sp / metricas.scaledDensity); 
	}
	private void crearElementosGUI()
	{ 
		// Etiqueta de frecuencia en Y
	    this.text_frecuencia_y = new TextView(this);
	    this.text_frecuencia_y.setTextSize(TypedValue.COMPLEX_UNIT_SP,this.tamano_letra_resolucion_incluida);
	    this.text_frecuencia_y.setGravity(Gravity.CENTER);
	    this.text_frecuencia_y.setTextColor(Color.BLACK);
	    String marca_frecuencia_y = "FREC. Y (Hz): 0 a 10";
	    this.text_frecuencia_y.setText(marca_frecuencia_y);
	    
	    this.seek_bar_frecuencia_y = new SeekBar(this);
	    // Progress 0..10 maps directly to 0..10 Hz, so the initial 3 becomes the starting
	    // frequency.
	    this.seek_bar_frecuencia_y.setMax(10);
	    this.seek_bar_frecuencia_y.setProgress(3);
	    // This only squashes the drawing vertically; the height given to the bar by its weight is
	    // unchanged.
	    seek_bar_frecuencia_y.setScaleY(0.2f);
	    this.frecuencia_y = this.seek_bar_frecuencia_y.getProgress();
	    
	    //Botón empezar
		this.boton_empezar = new Button(this);
		this.boton_empezar.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.tamano_letra_resolucion_incluida);
		this.boton_empezar.setText("EMPEZAR");
		this.boton_empezar.setBackgroundColor(Color.argb(180,250,170,50));
		//Botón PAUSAR
		this.boton_pausar = new Button(this);
		this.boton_pausar.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.tamano_letra_resolucion_incluida);
		this.boton_pausar.setText("PAUSAR");
		this.boton_pausar.setBackgroundColor(Color.argb(180,250,170,50));
		this.boton_pausar.setEnabled(false);
		
		//Tableros--------------------------
	    this.tablero =  new PizarraCronogramaMAS(this);
	    this.tablero.setBackgroundColor(Color.argb(180,255,255,255));
	    // Draws the curve at time 0 so the board shows something before EMPEZAR is pressed.
	    this.tablero.setCalculo(this.frecuencia_y, 0);	    
	}
	private LinearLayout gui()
	{
		//Layout vertical principal
		LinearLayout ll_h = new LinearLayout(this);
		ll_h.setOrientation(LinearLayout.VERTICAL);
		ll_h.setBackgroundColor(Color.BLACK);
		ll_h.setWeightSum(10.0f);
		
		//Partición 1, para el tablero y su plan de fondo
		LinearLayout ll_v_1 = new LinearLayout(this);
		ll_v_1.setBackgroundColor(Color.BLACK);
		ll_v_1.setWeightSum(1.0f);
		Drawable drawable_tempo = getResources().getDrawable(R.drawable.fondo_blanco);
		ll_v_1.setBackgroundDrawable(drawable_tempo);
				
		//Layout horizontal para los widgets, partición 2
		LinearLayout ll_h_2 = new LinearLayout(this);
		ll_h_2.setBackgroundColor(Color.BLACK);
		ll_h_2.setOrientation(LinearLayout.HORIZONTAL);
		ll_h_2.setWeightSum(4.0f);
		//Si el tablero es amarillo, el fondo de este debe ser blanco y viceversa
		drawable_tempo = getResources().getDrawable(R.drawable.fondo_amarillo);
		ll_h_2.setBackgroundDrawable(drawable_tempo);
		
		//Parámetros para ll_v_1
		LinearLayout.LayoutParams p_ll_v_1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,0);
		// Weights 8.5 and 1.5 out of weightSum 10 give the board 85% of the height and the control
		// strip 15%.
		p_ll_v_1.weight = 8.5f;
		ll_h.addView(ll_v_1, p_ll_v_1);
		
		//Parámetros de ll_h_2
		LinearLayout.LayoutParams p_ll_h_2 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,0);
		p_ll_h_2.setMargins(0, 5, 0, 5);
		p_ll_h_2.weight = 1.5f;
		ll_h.addView(ll_h_2, p_ll_h_2);
		
		ll_h_2.setOrientation(LinearLayout.HORIZONTAL);
		//Parámetros de los componentes de ll_h_2
		LinearLayout.LayoutParams p_planos_pegados = new LinearLayout.LayoutParams(
		            0, LinearLayout.LayoutParams.MATCH_PARENT);
		p_planos_pegados.setMargins(5, 5, 5, 5);
		// Four children of weight 1 against weightSum 4 each get a quarter of the strip's width;
		// all four share this params object.
		p_planos_pegados.weight = 1f;
		
		//Alineación de los botones
		ll_h_2.addView(this.text_frecuencia_y, p_planos_pegados);
		ll_h_2.addView(this.seek_bar_frecuencia_y,p_planos_pegados);
		ll_h_2.addView(this.boton_empezar, p_planos_pegados);
		ll_h_2.addView(this.boton_pausar, p_planos_pegados);
		
		//Añadir plano superior-------Fondo y Tablero
		ll_v_1.setOrientation(LinearLayout.VERTICAL);
		ll_v_1.addView(this.tablero);
		return ll_h;
	}//Fin gui

	private void eventos()
	{
		this.boton_empezar.setOnClickListener(new View.OnClickListener() {
 			@Override
 			public void onClick(View v) {
 				// The button text holds the state: EMPEZAR means stopped and NUEVO means running.
 				if(boton_empezar.getText().toString().equals("EMPEZAR"))
 				{
 					AlmacenDatos.on = true;
 					seek_bar_frecuencia_y.setEnabled(false);
 					boton_pausar.setText("PAUSAR");
 					boton_empezar.setText("NUEVO");
 					boton_pausar.setEnabled(true);
 					//Si el hilo está terminado se vuelve a inicializar
 					if(hilo==null){
 						tablero.setCalculo(frecuencia_y,0);
 						hilo = new HiloManejadorAnimacion();
 					}
 					hilo.start();
 				}
 				else //Reiniciando
 				{
 					seek_bar_frecuencia_y.setEnabled(true);
 					boton_empezar.setText("EMPEZAR");
 					boton_pausar.setEnabled(false);
 					//Propiedad detener del hilo
 					hilo.detener();
 					// Clearing the reference makes the next EMPEZAR build a new thread.
 					hilo = null;
 				}
					}
 				});
		//Botón Pausar
		this.boton_pausar.setOnClickListener(new View.OnClickListener() {
 			@Override
 			public void onClick(View v) {
 				if(boton_pausar.getText().toString().equals("PAUSAR"))
 				{
 					boton_pausar.setText("CONTINUAR");
 					hilo.pausar();
 				}
 				else
 				{
 					boton_pausar.setText("PAUSAR");
 					hilo.reanudar();
 				}
			}
 		});
		
		this.seek_bar_frecuencia_y.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			int progressChanged = 0;
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {	
			}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {	
			}
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				int progressChanged = progress;
				//progressChanged de 0 a 10, por tanto 0+ (0 ó 10) = 0 ó 10 de frecuencias totales
				frecuencia_y = progressChanged + 0;
				tablero.setCalculo(frecuencia_y,0);
			}
		});
	}//Fin eventos

	//Clase interna que es un hilo
	class HiloManejadorAnimacion extends Thread{	
	    //Tiempo transcurrido de la animación
		public float tiempo;
		/**
		 * A 50 ms sleep with 0.001 added per tick makes tiempo grow by about 0.02 per second, less
		 * any drawing time.
		 */
		private long periodo_muestreo = 50;
		private volatile boolean pausa,corriendo = true; 
		public synchronized void pausar(){pausa = true;}
		public synchronized void reanudar(){pausa = false;notify();}
		/**
		 * A paused thread is blocked in wait(), so it is woken here; otherwise it would never see
		 * corriendo set to false and exit.
		 */
		public void detener(){corriendo=false;if(pausa)reanudar();}
		
        @Override
        public void run(){
        	while(corriendo)
        	{
        		// Setting AlmacenDatos.on to false ends the loop, but this pass still sleeps and
        		// redraws once before the while condition is checked again.
        		if(AlmacenDatos.on == false){
            		detener();
            	}
           	        	
            	try {Thread.sleep(periodo_muestreo);} catch (InterruptedException e) {e.printStackTrace();}
            	
            	this.tiempo+=0.001f;
            	tablero.setCalculo(frecuencia_y,this.tiempo);            	
            	// The pause check comes after the redraw, so the frame shown while paused is the
            	// last one computed. reanudar() notifies on this same monitor to release the wait.
            	synchronized(this) {while(pausa){try{wait();}catch(Exception ee){}}}
            }
        }//Fin run
    }//Fin clase interna hilo
}//Fin actividad del controlador MAS
