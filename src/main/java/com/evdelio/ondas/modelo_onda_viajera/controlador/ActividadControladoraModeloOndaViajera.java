/*
 * Builds a landscape screen for a harmonic travelling wave on a string, with a drawing board above
 * and a phase slider plus two buttons below. A background thread advances a time value every 100
 * ms and asks the model to recompute 60 points, which the model writes into the static fields of
 * AlmacenDatos. The slider sets the initial phase and recomputes at time zero, while INVERTIR
 * flips the sign of the time term in the phase. A Java Thread can be started only once, so
 * stopping or pausing drops the thread and a later start or resume builds a new one.
 */
package com.evdelio.ondas.modelo_onda_viajera.controlador;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.evdelio.R;
import com.evdelio.ondas.modelo_onda_viajera.modelo.ModeloFisicoOndaViajeraArmonicaCuerda;
import com.evdelio.ondas.modelo_onda_viajera.vista.PizarraModeloOndaViajera;

public class ActividadControladoraModeloOndaViajera extends Activity{

	private PizarraModeloOndaViajera tablero;
	private Button boton_empezar,boton_invertir;
	private SeekBar seek_bar_fase_inicial;
	private TextView textview_fase_inicial;
	private int tamano_letra_resolucion_incluida;
	/**
	 * Toggles between -1 and 1; the model multiplies the time part of the phase by this value.
	 */
	private int signo = -1;
	/**
	 * Created up front so the first EMPEZAR press can start it directly; later presses find null
	 * here and build a fresh thread.
	 */
	private HiloManejadorAnimacion hilo = new HiloManejadorAnimacion();
	private ModeloFisicoOndaViajeraArmonicaCuerda modelo = new ModeloFisicoOndaViajeraArmonicaCuerda();
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before crearElementosGUI, because the buttons read
		// tamano_letra_resolucion_incluida for their text size and would otherwise get 0.
		gestionandoResolucion();
		crearElementosGUI();
		ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		setContentView(gui(),parametro_layout_principal);
		eventos();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// A new visit starts AlmacenDatos.signo at -1 too, in step with this controller and the model.
		modelo.setSigno(signo);
		// Fills the shared arrays with the wave at time zero, so points exist before the thread
		// ever runs.
		modelo.enviarDatosModeloAlmacen(0);
	}
	
	private void crearElementosGUI(){

		seek_bar_fase_inicial = new SeekBar(this);
		seek_bar_fase_inicial.setMax(360);
		// This is set before eventos attaches the listener, so the model is not told about 60
		// degrees and its initial phase stays 0 until the user moves the slider.
		seek_bar_fase_inicial.setProgress(60);
		seek_bar_fase_inicial.getProgress();
		seek_bar_fase_inicial.setScaleY(0.2f);
		// The slider and INVERTIR are enabled only while the animation is stopped, after a DETENER
		// press.
		seek_bar_fase_inicial.setEnabled(false);
		
		boton_empezar = new Button(this);
		boton_empezar.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		boton_empezar.setText("EMPEZAR");
		boton_empezar.setBackgroundColor(Color.argb(180, 250, 170, 50));
		
		textview_fase_inicial = new TextView(this);
		textview_fase_inicial.setGravity(Gravity.CENTER);
		textview_fase_inicial.setTextColor(Color.BLACK);
		textview_fase_inicial.setText("Fase Inicial");
		
		boton_invertir = new Button(this);
		boton_invertir.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		boton_invertir.setText("INVERTIR");
		boton_invertir.setBackgroundColor(Color.argb(180, 250, 170, 50));
		boton_invertir.setEnabled(false);
		
		tablero = new PizarraModeloOndaViajera(this);
		tablero.setBackgroundColor(Color.argb(180, 255, 255, 255));
	}
	
	private LinearLayout gui(){
	
		LinearLayout linear_principal = new LinearLayout(this);
		linear_principal.setOrientation(LinearLayout.VERTICAL);
		linear_principal.setBackgroundColor(Color.BLACK);
		// The board row gets weight 8.5 and the control row 1.5 out of this sum of 10. Their
		// heights are 0, so the weights alone decide the split.
		linear_principal.setWeightSum(10);
		
		LinearLayout linear_arriba = new LinearLayout(this);
		linear_arriba.setBackgroundColor(Color.BLACK);
		linear_arriba.setWeightSum(1);
		
		Drawable fondo = getResources().getDrawable(R.drawable.fondo_blanco);
		linear_arriba.setBackgroundDrawable(fondo);
		
		LinearLayout linear_abajo = new LinearLayout(this);
		linear_abajo.setBackgroundColor(Color.BLACK);
		linear_abajo.setWeightSum(2);
		
		LinearLayout linear_abajo_izquierda = new LinearLayout(this);
		linear_abajo_izquierda.setWeightSum(2);
		Drawable fondo_1 = getResources().getDrawable(R.drawable.fondo_amarillo);
		linear_abajo.setBackgroundDrawable(fondo_1);
		
		LinearLayout linear_abajo_derecha = new LinearLayout(this);
		linear_abajo_derecha.setWeightSum(2);
		
		LinearLayout.LayoutParams parametros_pegado_arriba = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 0);
		parametros_pegado_arriba.setMargins(5, 5, 5, 5);
		parametros_pegado_arriba.weight = 8.5f;
		linear_principal.addView(linear_arriba, parametros_pegado_arriba);
		
		LinearLayout.LayoutParams parametros_pegado_abajo= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 0);
		parametros_pegado_abajo.weight = 1.5f;
		linear_principal.addView(linear_abajo, parametros_pegado_abajo);
		
		linear_arriba.setOrientation(LinearLayout.VERTICAL);
		linear_arriba.addView(tablero);

		linear_abajo.setOrientation(LinearLayout.HORIZONTAL);
		// One params object serves both halves, each with weight 1 of the sum 2, so each half
		// takes half the width.
		LinearLayout.LayoutParams parametros_pegado_linear_abajo= new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.FILL_PARENT);
		parametros_pegado_linear_abajo.weight = 1;
		linear_abajo.addView(linear_abajo_izquierda,parametros_pegado_linear_abajo);
		linear_abajo.addView(linear_abajo_derecha,parametros_pegado_linear_abajo);
		
		linear_abajo_izquierda.setOrientation(LinearLayout.HORIZONTAL);
		// With weight 1 each inside a half whose sum is 2, the label and the slider each get a
		// quarter of the bottom row.
		LinearLayout.LayoutParams parametros_pegado_abajo_izquierda= new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.FILL_PARENT);
		parametros_pegado_abajo_izquierda.weight = 1;
		parametros_pegado_abajo_izquierda.setMargins(5, 5, 5, 5);
		parametros_pegado_abajo_izquierda.gravity = Gravity.CENTER;
		linear_abajo_izquierda.addView(textview_fase_inicial,parametros_pegado_abajo_izquierda);
		linear_abajo_izquierda.addView(seek_bar_fase_inicial,parametros_pegado_abajo_izquierda);
		
		linear_abajo_derecha.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams parametros_pegado_abajo_derecha= new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.FILL_PARENT);
		parametros_pegado_abajo_derecha.weight = 1;
		parametros_pegado_abajo_derecha.setMargins(5, 5, 5, 5);
		linear_abajo_derecha.addView(boton_empezar,parametros_pegado_abajo_derecha);
		linear_abajo_derecha.addView(boton_invertir,parametros_pegado_abajo_derecha);
		
		return linear_principal;
	}
	
	private void eventos(){
		
		boton_empezar.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				// The button text doubles as the run state: EMPEZAR means stopped and DETENER
				// means running.
				if("EMPEZAR".contentEquals(boton_empezar.getText())){
					seek_bar_fase_inicial.setEnabled(false);
					boton_empezar.setText("DETENER");
					// Null after an earlier stop. Resetting tiempo makes the new run start from t
					// = 0, matching the time-zero shape the slider last produced.
					if(hilo == null){
						hilo = new HiloManejadorAnimacion();
						hilo.tiempo = 0;
					}
					hilo.start();
					boton_invertir.setEnabled(false);
				}
				else{
					seek_bar_fase_inicial.setEnabled(true);
					boton_invertir.setEnabled(true);
					boton_empezar.setText("EMPEZAR");
					// detener lets the loop end after its current sleep. Dropping the reference
					// forces the next start to create a new thread instead of calling start twice.
					hilo.detener();
					hilo = null;
				}
			}
		});
		
		boton_invertir.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				// For example, -1 becomes 1, and a second press makes it -1 again.
				signo = -signo;
				modelo.setSigno(signo);
			}
		});
		
		seek_bar_fase_inicial.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			int progressChanged = 0;
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				progressChanged = progress;
				float fase_inicial = (float)progressChanged;
				float fase_inicial_radianes = (float) Math.toRadians(fase_inicial);
				// Amplitude is fixed at 10. The slider's degrees, from 0 to 360, become radians;
				// for example, 90 becomes about 1.5708.
				modelo.setCondicionesIniciales(10, fase_inicial_radianes);
				modelo.enviarDatosModeloAlmacen(0);
			}
			public void onStartTrackingTouch(SeekBar seekBar) {}
			public void onStopTrackingTouch(SeekBar seekBar) {
				boton_empezar.setEnabled(true);
			}
		});
	}
	
	private void gestionandoResolucion(){
		// Obtenemos las medidas del dispositivo mediante el DisplayMetrics:
		DisplayMetrics displayMetrics = ((Context) getApplicationContext()).getResources().getDisplayMetrics();
		// En displayMetrics puede obtenerse el HEIGTH (altura) y WIDTH (anchura) de la pantalla del dispositivo:
		int alto_min,ancho;
		        alto_min = displayMetrics.heightPixels;                                
		        ancho = displayMetrics.widthPixels;   
		// Obtenemos la menor de las medidas:
		        if(alto_min > ancho)alto_min = ancho;
		// Worked example: on a 1280x720 screen the smaller side is 720, and 720/25 gives 28 by
		// integer division. With a scaledDensity of 2.0 this yields 14 sp.
		int medida_referencia = alto_min/25;
		int medida = (int) ((medida_referencia ) / displayMetrics.scaledDensity);
		tamano_letra_resolucion_incluida = medida; 
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		// The button still reads DETENER after a pause, so a new thread goes on animating.
		if(hilo == null && "DETENER".contentEquals(boton_empezar.getText())){
			hilo = new HiloManejadorAnimacion();
			hilo.start();
		}
	}
	
	@Override
	protected void onPause(){
		super.onPause();
		// Stops the computation while the screen is hidden. The null reference is what lets
		// onResume know it must build a new thread.
		if(hilo != null)hilo.detener();
		hilo = null;
	}
	
	class HiloManejadorAnimacion extends Thread{

		public float tiempo;
		/**
		 * Both flags are volatile, so writes from the UI thread are seen by the running loop.
		 */
		private volatile boolean corriendo = true,pausa;
		private long periodo_muestreo = 100;
		
		public synchronized void pausar(){
			pausa = true;
		}
		
		public synchronized void reanudar() {
		    pausa = false;
		    notify();
		}

		/**
		 * If the thread is waiting while paused, reanudar wakes it so the loop can see that
		 * corriendo is false and exit.
		 */
		public void detener(){
			corriendo = false;
			if(pausa)reanudar();
		}
		
		public void run(){
			while(corriendo){

				try{
					Thread.sleep(periodo_muestreo);
				} catch (InterruptedException e){
					e.printStackTrace();
				}

				// At 100 ms per step, ten steps take one second and bring tiempo to 0.01. The time
				// phase is then 2*3.14*10*0.01, which is about 0.628 rad.
				tiempo+=(0.001f);
				modelo.enviarDatosModeloAlmacen(tiempo);

				// wait and notify require the monitor of this object. The while loop re-checks
				// pausa after each wakeup, so a wakeup that arrives while still paused does not
				// let the loop run on.
				synchronized(this){
				    while (pausa){
				        try {
				            wait();
				        } 
				        catch (Exception e){}
				    }
				}
			}
		}
	}
}
