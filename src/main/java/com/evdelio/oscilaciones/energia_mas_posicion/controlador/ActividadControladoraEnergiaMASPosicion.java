package com.evdelio.oscilaciones.energia_mas_posicion.controlador;

import android.app.Activity;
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
import com.evdelio.oscilaciones.energia_mas_posicion.datos.AlmacenDatos;
import com.evdelio.oscilaciones.energia_mas_posicion.vista.PizarraEnergiaMAS;

public class ActividadControladoraEnergiaMASPosicion extends Activity {
	// Definicion de instancia de objetos de la GUI
	private TextView text_frecuencia_y;// Texto frecuencia de forzamiento
	private SeekBar seek_bar_frecuencia_y;// Slider frecuencia de forzamiento
	private Button boton_empezar, boton_pausar; // Boton de acción que maneja
												// las animaciones
	private PizarraEnergiaMAS tablero; // Donde se crean los objetos
	private int tamano_letra_resolucion_incluida; // Tamaño de objetos GUI
	private int frecuencia_y;

	private HiloManejadorAnimacion hilo = new HiloManejadorAnimacion();

	// INTERACCIÓN, EVENTOS Y ANIMACIÓN, CICLO Y HILO PRINCIPAL
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Adaptar GUI a diferentes resoluciones
		gestionandoResolucion();
		crearElementosGUI();
		ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		setContentView(gui(), parametro_layout_principal);
		// Listeners are attached only after the views exist.
		eventos();
		// Activar Landscape
		int landscape = 0;
		// 0 is the value of ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
		setRequestedOrientation(landscape);

	}

	@Override
	protected void onDestroy() {
		if (hilo != null) {
			hilo.detener();
		}
		super.onDestroy();
	}

	// METODOS PRIVADOS

	private void gestionandoResolucion() {
		// Adaptar la interfaz gráfica de usuario (vista) a distintas
		// resoluciones
		DisplayMetrics displayMetrics = getApplicationContext().getResources()
				.getDisplayMetrics(); // Se esta declarando un objeto de tipo
										// DisplayMetrics me devuelve la
										// información sobre la densidad y
										// resolución de pantalla en una forma
										// genérica
		int altura_pantalla = displayMetrics.heightPixels;
		int anchura_pantalla = displayMetrics.widthPixels;
		int menor = altura_pantalla;
		if (altura_pantalla > anchura_pantalla) {
			menor = anchura_pantalla;
		} else {
			menor = altura_pantalla;
		}
		// Base size comes from the shorter side. For example, 1080 px / 25 = 43 px, and with a
		// scaledDensity of 3 that gives 14 sp.
		int tamano_base_letra = menor / 25;
		tamano_letra_resolucion_incluida = (int) (tamano_base_letra / displayMetrics.scaledDensity);

	}

	private void crearElementosGUI() {
		// Crear la interfaz grafica
		// // // Definir el texto Frecuencia del forzamiento // // //
		this.text_frecuencia_y = new TextView(this);
		text_frecuencia_y.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				tamano_letra_resolucion_incluida);
		text_frecuencia_y.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
		text_frecuencia_y.setTextColor(Color.BLACK);
		String marca_frecuencia_y = "FREC.(Hz)";
		text_frecuencia_y.setText(marca_frecuencia_y);
		// // // Definir el seek bar para la frecuencia de forzamiento // // //
		this.seek_bar_frecuencia_y = new SeekBar(this);
		seek_bar_frecuencia_y.setMax(10);
		seek_bar_frecuencia_y.setProgress(8);
		seek_bar_frecuencia_y.setScaleY(0.2f);
		// This is read before the listener is attached, so the same mapping as the listener is
		// applied here: progress plus 5.
		frecuencia_y = 5 + seek_bar_frecuencia_y.getProgress();
		// // // Definir el boton empezar // // //
		this.boton_empezar = new Button(this);
		boton_empezar.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				tamano_letra_resolucion_incluida);
		boton_empezar.setText("EMPEZAR"); // Cambiar el texto que indique el tipo de evento
		boton_empezar.setBackgroundColor(Color.argb(180, 250, 170, 50));
		// // // Definir el boton PAUSAR // // //
		this.boton_pausar = new Button(this);
		boton_pausar.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				tamano_letra_resolucion_incluida);
		boton_pausar.setText("PAUSAR");
		boton_pausar.setBackgroundColor(Color.argb(180, 250, 170, 50));
		// Pausing is only possible once a run has started.
		boton_pausar.setEnabled(false);
		// // // Definir el lugar donde se pintaran los objetos tableros o canvas // // //
		this.tablero = new PizarraEnergiaMAS(this);
		tablero.setBackgroundColor(Color.argb(180, 255, 255, 255));
		// Sets the state at time zero so the board has values before the first run.
		tablero.setCalculo(frecuencia_y, 0.0f);

	}

	private LinearLayout gui() {
		// // Layout Principal de la GUI // // //
		/* vertical */
		LinearLayout linear_principal = new LinearLayout(this);
		linear_principal.setOrientation(LinearLayout.VERTICAL);
		linear_principal.setBackgroundColor(Color.BLACK);
		linear_principal.setWeightSum(10);
		// // // Definir el layout de la parte superior principal // // //
		//Layout de arriba
		LinearLayout linear_arriba = new LinearLayout(this);
		linear_arriba.setBackgroundColor(Color.BLACK);
		linear_arriba.setWeightSum(1);
		Drawable fondo = this.getResources().getDrawable(R.drawable.fondo_blanco);
		linear_arriba.setBackgroundDrawable(fondo);
		//Layaout de abajo
		LinearLayout linear_abajo = new LinearLayout(this);
		linear_abajo.setBackgroundColor(Color.BLACK);
		linear_abajo.setOrientation(LinearLayout.HORIZONTAL);
		linear_abajo.setWeightSum(4);
		Drawable fondo_1 = this.getResources().getDrawable(R.drawable.fondo_amarillo);
		linear_abajo.setBackgroundDrawable(fondo_1);
		LinearLayout.LayoutParams parametros_pegado_arriba = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,0);
		// With height 0, the weights split the height: 8.5 and 1.5 of 10 give 85% and 15%.
		parametros_pegado_arriba.weight = 8.5f;
		linear_principal.addView(linear_arriba, parametros_pegado_arriba);
		//Layout de abajo
		LinearLayout.LayoutParams parametros_pegado_abajo = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,0);
		parametros_pegado_abajo.setMargins(0, 5, 0, 5);
		parametros_pegado_abajo.weight = 1.5f;
		linear_principal.addView(linear_abajo, parametros_pegado_abajo);
		linear_abajo.setOrientation(LinearLayout.HORIZONTAL);
		// // // Definir el layout de la parte inferior // // //
		//LayoutParams para pegar los componentes a linear_abajo
		LinearLayout.LayoutParams parametros_pegado_componentes = new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.FILL_PARENT);
		parametros_pegado_componentes.setMargins(5, 5, 5, 5);
		// Width 0 with weight 1 of 4 gives each of the four controls a quarter of the row.
		parametros_pegado_componentes.weight = 1;
		linear_abajo.addView(this.text_frecuencia_y, parametros_pegado_componentes);
		linear_abajo.addView(this.seek_bar_frecuencia_y, parametros_pegado_componentes);
		linear_abajo.addView(this.boton_empezar, parametros_pegado_componentes);
		linear_abajo.addView(this.boton_pausar, parametros_pegado_componentes);
		linear_arriba.setOrientation(LinearLayout.VERTICAL);
		linear_arriba.addView(this.tablero);	
		return linear_principal;
	}

	private void eventos() {
		// Definir los eventos y animaciones presentes en la actividad
		// // // Interacción y eventos // // //
		
		this.boton_empezar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button text holds the state: EMPEZAR starts a run and NUEVO ends it.
				if ("EMPEZAR".equals(boton_empezar.getText().toString())) {
					// Reset the flag so the run loop does not stop on its first pass.
					AlmacenDatos.on = true;
					seek_bar_frecuencia_y.setEnabled(false);
					boton_pausar.setText("PAUSAR");
					boton_empezar.setText("NUEVO");
					boton_pausar.setEnabled(true);
					// A Thread can be started only once. After NUEVO the old one is dropped, so a
					// fresh one is built and the board is reset to time zero. The first press uses
					// the thread created with the activity.
					if (hilo == null) {
						tablero.setCalculo(frecuencia_y, 0f);
						hilo = new HiloManejadorAnimacion();}
					hilo.start();}
				else{
					seek_bar_frecuencia_y.setEnabled(true);
					boton_empezar.setText("EMPEZAR");
					boton_pausar.setEnabled(false);
					// Cleared so the next EMPEZAR creates a new thread instead of starting this
					// one again.
					hilo.detener();
					hilo = null;}
				}
		});
		
		this.boton_pausar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The text holds the pause state. pausar only sets a flag, so the thread blocks at
				// its next check.
				if ("PAUSAR".equals(boton_pausar.getText().toString())) {
					boton_pausar.setText("CONTINUAR");
					hilo.pausar();} 
				else {
					boton_pausar.setText("PAUSAR");
					hilo.reanudar();
				}

			}
		});
		
		this.seek_bar_frecuencia_y
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					int progressChanged = 0;
					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						progressChanged = progress;
						// Progress 0 to 10 maps to 5 to 15 Hz, and each change resets the board to
						// time zero. The bar is disabled while a run is active.
						frecuencia_y = 5 + progressChanged;
						tablero.setCalculo(frecuencia_y, 0f);
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
					}
				});
	}
	
	// // // Definir el mecanismo de animación // // //
	class HiloManejadorAnimacion extends Thread {
		private boolean pausa;
		private volatile boolean corriendo = true;
		/**
		 * Each step sleeps 50 ms and advances simulated time by 0.001 s, so one wall-clock second
		 * covers 0.02 s of simulation.
		 */
		private long periodo_muestreo = 50;
		public float tiempo;

		public synchronized void pausar() {
			pausa = true;
		}

		public synchronized void reanudar() {
			pausa = false;
			notify();
		}

		/**
		 * If paused, this wakes the waiting thread so it can see corriendo false and leave the
		 * loop.
		 */
		public synchronized void detener() {
			corriendo = false;
			if (pausa) {
				reanudar();
			}
		}

		@Override
		public void run() {
			while (corriendo) {
				// Stopping here still lets the current pass sleep and compute one more step before
				// the loop exits.
				if(AlmacenDatos.on == false) detener();
				try {
					Thread.sleep(periodo_muestreo);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				tiempo = tiempo + 0.001f; //Cantidad de Muestreo en frecuencia
				// Runs on this worker thread, not on the UI thread.
				tablero.setCalculo(frecuencia_y, tiempo);
				// Pausing takes effect after the current step. The while loop re-checks the flag
				// after any wake-up, and wait needs this monitor, the same one used by pausar and
				// reanudar.
				synchronized (this) {
					while (pausa) {
						try {
							wait();
						} catch (Exception e) {
						}
					}
				}
			}
		}
	}

}
