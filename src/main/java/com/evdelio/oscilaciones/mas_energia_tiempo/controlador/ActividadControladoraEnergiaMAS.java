package com.evdelio.oscilaciones.mas_energia_tiempo.controlador;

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
import com.evdelio.oscilaciones.mas_energia_tiempo.datos.AlmacenDatos;
import com.evdelio.oscilaciones.mas_energia_tiempo.vista.PizarraEnergiaMAS;

/**
 * Activity that builds the controls and the board, then runs the simulation on a worker thread.
 */
public class ActividadControladoraEnergiaMAS extends Activity {

	// Componentes de la interfaz
	private Button boton_empezar, boton_pausar;
	private TextView text_frecuencia_y;
	private int  frecuencia_y;
	
	private SeekBar seek_bar_frecuencia_y;

	private PizarraEnergiaMAS tablero;

	private HiloManejadorAnimacion hilo = new HiloManejadorAnimacion();

	private int tamano_letra_resolucion_incluida;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Configuración de la resolución
		gestionandoResolucion();
		
		// Configuración de los componentes de la GUI
		crearElementosGUI();
		
		// Estableciendo parametros del layout principal de la actividad
		ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		
		// Ubicar elementos en el layout padre
		this.setContentView(gui(), parametro_layout_principal);
		
		// Activar los eventos
		eventos();
		
		// ESTABLECER LA ORIENTACIÓN DE LA ACTIVIDAD EN FORMA HORIZONTAL
	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
	}

	@Override
	protected void onDestroy() {
		if (hilo != null)
			hilo.detener();
		super.onDestroy();
	}

	/**
	 * The font size is 1/25 of the smaller screen side, converted to sp. For example, 1080 px with
	 * scaledDensity 3 gives 43 px, then 14 sp.
	 */
	private void gestionandoResolucion() {
		int dimen_mpx;
		int dimen_mpy;
		int tamano_letra;

		// tamaño de letra a partir de la menor dimensión de la pantalla
		DisplayMetrics display_mericas = getApplicationContext().getResources().getDisplayMetrics();
		dimen_mpx = display_mericas.heightPixels;
		dimen_mpy = display_mericas.widthPixels;
		if (dimen_mpx > dimen_mpy)
			tamano_letra = (int) (dimen_mpy / 25f);
		else
			tamano_letra = (int) (dimen_mpx / 25f);

		this.tamano_letra_resolucion_incluida = (int) (tamano_letra / display_mericas.scaledDensity);
	}
	/**
	 * Crea los elementos de la GUI: la etiqueta, la barra de la frecuencia, los botones y la pizarra.
	 */
	private void crearElementosGUI() {
		// Etiqueta de la frecuencia
		text_frecuencia_y =  new TextView(this);
		text_frecuencia_y.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra_resolucion_incluida);
		text_frecuencia_y.setGravity(Gravity.CENTER);
		text_frecuencia_y.setTextColor(Color.BLACK);
		text_frecuencia_y.setText("FREC.(Hz)"); 

		// SLADE para ajustar la frecuencia de las oscilaciones
		this.seek_bar_frecuencia_y = new SeekBar(this);
		// Progress runs from 0 to 10. The frequency is always 5 + progress, giving 5..15.
		seek_bar_frecuencia_y.setMax(10);
		seek_bar_frecuencia_y.setProgress(8);
		seek_bar_frecuencia_y.setScaleY(.2f);
		this.frecuencia_y=5+seek_bar_frecuencia_y.getProgress();

		// BOTONES EMPEZAR:EMPEZAR <-->NUEVO Y PAUSA:PAUSA <=> CONTINUAR
		boton_empezar = new Button(this);
		boton_empezar.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra_resolucion_incluida);
		boton_empezar.setText("EMPEZAR");
		boton_empezar.setBackgroundColor(Color.argb(180, 250, 170, 50));
		
		boton_pausar= new Button(this);
		boton_pausar.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra_resolucion_incluida);
		boton_pausar.setText("PAUSAR");
		boton_pausar.setBackgroundColor(Color.argb(180, 250, 170, 50));
		boton_pausar.setEnabled(false);

		// Pizarra principal de 2D para mostrar gráficamente la simulación
		tablero= new PizarraEnergiaMAS(this);
		 tablero.setBackgroundColor(Color.argb(180,255,255,255));
		 
		// Time 0 yields the initial state and an empty plot.
		tablero.setCalculo(frecuencia_y,0);
	}

	/**
	 * Ubica espacialmente los elementos de la GUI indicando margenes y pesos de los componentes para definir formas y posiciones específicas de cada componente en el layout padre.
	 */
	private LinearLayout gui() {
		
		// LINEARS LAYOUT
		LinearLayout linear_principal= new LinearLayout (this); 
		linear_principal.setOrientation(LinearLayout.VERTICAL);		
		linear_principal.setBackgroundColor(Color.BLACK); 
		linear_principal.setWeightSum(10f); 
				
	   LinearLayout linear_arriba= new LinearLayout (this); 
	   linear_arriba.setBackgroundColor(Color.BLACK); 		
		linear_arriba.setWeightSum(1);
		Drawable dw =  getResources().getDrawable(R.drawable.fondo_blanco); 
		linear_arriba.setBackgroundDrawable(dw);
		
		LinearLayout linear_abajo= new LinearLayout (this); 
		linear_abajo.setBackgroundColor(Color.BLACK); 		
		linear_abajo.setOrientation(LinearLayout.HORIZONTAL);		
		linear_abajo.setWeightSum(4f);
		dw = getResources().getDrawable(R.drawable.fondo_amarillo); 
		linear_abajo.setBackgroundDrawable(dw); 				
				
		LinearLayout.LayoutParams parametros_pegado_arriba =  new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);   parametros_pegado_arriba.weight = 8.5f;
		linear_principal.addView(linear_arriba,parametros_pegado_arriba);
		
		LinearLayout.LayoutParams parametros_pegado_abajo =  new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);   parametros_pegado_abajo.setMargins(0, 5,0, 5); parametros_pegado_abajo.weight = 1.5f;
		linear_principal.addView(linear_abajo,parametros_pegado_abajo);
		linear_abajo.setOrientation(LinearLayout.HORIZONTAL);	
				
		LinearLayout.LayoutParams parametros_pegado_componentes= new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT); parametros_pegado_componentes.setMargins(5, 5, 5, 5);  
		
		parametros_pegado_componentes.weight = 1;
		// agregar cada elemento de la gui a un linearlayout
		linear_abajo.addView(text_frecuencia_y, parametros_pegado_componentes);
		
		linear_abajo.addView(seek_bar_frecuencia_y, parametros_pegado_componentes);

		linear_abajo.addView(boton_empezar, parametros_pegado_componentes);
		linear_abajo.addView(boton_pausar, parametros_pegado_componentes);

		linear_arriba.setOrientation(LinearLayout.VERTICAL);	
		
		linear_arriba.addView(tablero); 
		
		return linear_principal; 
	}

	private void eventos() {
		// define el comportamiento del botón empezar
		boton_empezar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				if(boton_empezar.getText().toString().equals("EMPEZAR")) {
					AlmacenDatos.on= true;
				seek_bar_frecuencia_y.setEnabled(false);			
					
					boton_pausar.setText("PAUSAR");
					boton_empezar.setText("NUEVO");
					boton_pausar.setEnabled(true);
					
					
					// NUEVO discards the thread, and a Thread can only be started once. A new
					// start therefore resets the board to time 0 and builds a fresh thread. The
					// very first start uses the field's thread without this reset.
					if(hilo==null){						
						tablero.setCalculo(frecuencia_y,0);						
						hilo= new HiloManejadorAnimacion();				
					}
					
					hilo.start();	
					
				}else {					
					seek_bar_frecuencia_y.setEnabled(true);			
					boton_empezar.setText("EMPEZAR");
					boton_pausar.setEnabled(false);
										
					// detener also wakes a paused thread so that it can leave its loop.
					hilo.detener();
					hilo=null;
					
				}
			}

		});

		// define el evento del botón Pausa
		boton_pausar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if(boton_pausar.getText().toString().equals("PAUSAR")) {
					boton_pausar.setText("CONTINUAR");	
					hilo.pausar();				
				}else {
					boton_pausar.setText("PAUSAR");
					hilo.reanudar();
				}				
			}
		});

		// define el evento del Slade de la frecuencia
		seek_bar_frecuencia_y.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			int progressChanged = 0;
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				progressChanged = progress;

				// Each slider move resets the board to time 0 with the new frequency. The slider
				// is disabled while the simulation runs.
				frecuencia_y =  5+progressChanged;
								
				tablero.setCalculo(frecuencia_y,0);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
	}

	// hilo que maneja la animación
	class HiloManejadorAnimacion extends Thread {

		/**
		 * Both flags are written from the UI thread and read in run. Only pausar, reanudar and the
		 * wait block hold the lock.
		 */
		private volatile boolean pausa, corriendo = true;
		/**
		 * Real sleep between ticks, in ms. Each tick adds 0.001 of simulated time, so 0.4 is
		 * reached after about 400 ticks, roughly 20 s.
		 */
		private long periodo_muestreo = 50;
		/**
		 * Starts at 0 for every new thread; NUEVO relies on this to restart the time.
		 */
		public float tiempo; 

		public synchronized void pausar() {
			pausa = true;

		}

		public synchronized void reanudar() {
			pausa = false;
			notify();
		}

		public void detener() {
			corriendo = false;
			if (pausa)
				reanudar();
		}

		@Override
		public void run() {
			while (corriendo) {
				
				// Sets corriendo to false, but the rest of this iteration still runs one more
				// tick.
				if(!AlmacenDatos.on)this.detener();
				
				try {
					
					Thread.sleep(periodo_muestreo);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				// TIEMPO SIMULADO
				tiempo=  tiempo+ .001f;
				// Past 0.4 the thread pauses itself. CONTINUAR resumes it, but the next tick
				// pauses it again, because the time only grows.
				if(tiempo>.4f) pausa=true;
				
				// This call runs on the worker thread, while the board draws on the UI thread.
				tablero.setCalculo(frecuencia_y,tiempo);
				
				
				// The check and the wait happen under the same lock, so a notify from reanudar
				// cannot slip in between them and be missed.
				synchronized (this) {
					while (pausa) {
						try {
							this.wait();
						} catch (Exception e) {

						}
					}
				}
			}
		}
	}
}
