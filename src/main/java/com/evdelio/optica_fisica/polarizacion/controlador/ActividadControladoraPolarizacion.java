/*
 * Runs the polarization screen: it builds the layout in code, wires four buttons and drives a
 * background thread that advances the shared AlmacenDatos.tiempo. The UI thread and the timing
 * thread share state only through AlmacenDatos static fields and the thread's pause flag. The
 * thread is the only writer of tiempo, and the buttons are the only writers of diferencia_fase.
 * The buttons switch between two states. While running, hilo is alive and boton_mas and
 * boton_menos are disabled. While stopped, hilo is null and those two buttons and EMPEZAR are
 * usable. The lifecycle methods pause, resume or stop the thread according to that state.
 */
package com.evdelio.optica_fisica.polarizacion.controlador;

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
import android.widget.TextView;

import com.evdelio.R;
import com.evdelio.optica_fisica.polarizacion.datos.AlmacenDatos;
import com.evdelio.optica_fisica.polarizacion.modelo.ModeloFisicoOEM;
import com.evdelio.optica_fisica.polarizacion.vista.PizarraPolarizacion;

public class ActividadControladoraPolarizacion extends Activity
{
	/** Hilo que controla el tiempo de la animación */
	private HiloManejadorAnimacion hilo = new HiloManejadorAnimacion ();
		
	/** Modelo de cálculo. Fuente de Datos  */
	private ModeloFisicoOEM modelo = new ModeloFisicoOEM();
	
	/** Hace de lienzo donde se dibuja la animación */
	private PizarraPolarizacion tablero;
	
	
	/** Vistas  */
	private Button 
	boton_mas, boton_menos,
	boton_empezar,
	boton_pausar; 
	
	private TextView
	textview_diferencia_fase;
	    
    
 	/* Servicio dedicado a controlar el tiempo de animación */ 
    class HiloManejadorAnimacion extends Thread 
    {
    	/**
    	 * Per-thread counter starting at 0, so each new thread restarts AlmacenDatos.tiempo at
    	 * 0.002 on its first tick.
    	 */
    	public float tiempo;
    	/**
    	 * volatile so the loop sees the write from detener on the UI thread without taking a lock.
    	 */
    	private volatile boolean corriendo = true;
    	/**
    	 * Written under the object's lock in pausar and reanudar, and read under it in the wait
    	 * loop.
    	 */
    	private boolean pausa;
    	
    	/**
    	 * Milliseconds slept per tick. With the 0.002 step, tiempo grows by about 0.02 per second,
    	 * for example reaching 0.1 after 50 ticks.
    	 */
    	private long periodo_muestreo = 100;
    	
    	/**
    	 * Only sets the flag. The loop notices it after its current sleep and increment, so tiempo
    	 * can advance one more step after pausing.
    	 */
    	public synchronized void pausar () {
    		pausa = true;
    	 }
    
    	/**
    	 * Clearing pausa before notify makes the woken loop's while(pausa) test fail, so it leaves
    	 * the wait. With no waiter, the call just clears the flag.
    	 */
    	public synchronized void reanudar () {
    		pausa = false;
    		notify();
    	}
    	
    	/**
    	 * Clearing corriendo ends the loop at its next check. A paused thread would block in wait
    	 * and never reach that check, so reanudar wakes it first.
    	 */
    	public void detener () {
    		corriendo = false;
    		if (pausa) reanudar();
    	}

    	public void run () {
		
   		    		 
    		while(corriendo)
    		{  			
    			try
    			{
    				// If the sleep is interrupted, the exception is printed and the tick proceeds
    				// at once.
    				Thread.sleep(periodo_muestreo);
    			}
    			catch(InterruptedException e)
    			{
    				e.printStackTrace();
    			}


    			// The chained assignment updates the thread's own counter and publishes the same
    			// value to the shared static field.
    			AlmacenDatos.tiempo = tiempo += 0.002f;

    			
    			// Espera mientras la animación está en pausa
    		    synchronized(this) {
    		    	// A loop rather than an if, so any wakeup re-checks the flag before the thread
    		    	// continues.
    		    	while(pausa)
        				try  { wait(); }
    		    		catch (Exception e) {}
    		    }

    		}		   		    			
    	} 	
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Must run before crearElementosGUI, which reads tamano_letra_resolucion_incluida; called
		// in the other order, the buttons would get text size 0.
		gestionandoResolucion();
		crearElementosGUI();
		ViewGroup.LayoutParams parametro_layout_principal = new  ViewGroup.LayoutParams ( ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT );  
		setContentView(gui(), parametro_layout_principal);		
		eventos();
		// Starts in the running state, which the initial NUEVO and PAUSAR labels assume.
		hilo.start(); 
		setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}
	
	
	/**
	 * The initial enabled flags match a running animation: boton_mas and boton_menos start
	 * disabled, while boton_pausar and NUEVO start enabled.
	 */
	private void crearElementosGUI()
	{
		// Botones
		boton_mas = new Button(this); 
		boton_mas.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		boton_mas.setText(">>+30");
		boton_mas.setBackgroundColor(Color.argb(180, 250, 170, 50));
		boton_mas.setEnabled(false);
		
		boton_menos = new Button(this); 
		boton_menos.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		boton_menos.setText("<<-30");
		boton_menos.setBackgroundColor(Color.argb(180, 250, 170, 50));
		boton_menos.setEnabled(false);
		
		boton_pausar = new Button(this); 
		boton_pausar.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		boton_pausar.setText("PAUSAR");
		boton_pausar.setBackgroundColor(Color.argb(180, 250, 170, 50));
		
		boton_empezar = new Button(this); 
		boton_empezar.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		boton_empezar.setText("NUEVO");
		boton_empezar.setBackgroundColor(Color.argb(180, 250, 170, 50));

		
		// TextViews
		textview_diferencia_fase = new TextView(this); 
		textview_diferencia_fase.setGravity(Gravity.CENTER);
		textview_diferencia_fase.setTextColor(Color.BLACK);
		textview_diferencia_fase.setText("Desfase");
			
		tablero = new  PizarraPolarizacion (this);
		tablero.setBackgroundColor(Color.BLACK);
				
	}

	
	
	private LinearLayout gui()
	{
	
		
	
		LinearLayout linear_principal = new LinearLayout(this);	
		linear_principal.setOrientation(LinearLayout.VERTICAL);
		// Children have height 0, so the weights decide everything: tablero gets 8.5 of 10 (85%)
		// and the bottom bar gets 1.5 (15%).
		linear_principal.setWeightSum(10);
		
		LinearLayout linear_medio = new LinearLayout(this);	
		linear_medio.setWeightSum(1);
		
		LinearLayout linear_abajo = new LinearLayout(this);	
		// The three weight-1 cells added below share the bar width equally.
		linear_abajo.setWeightSum(3);

		Drawable mComprobante = getResources().getDrawable(R.drawable.fondo_amarillo);
		linear_abajo.setBackgroundDrawable(mComprobante);
	
		
		// Se crean sublineares 
		LinearLayout linear_abajo_izquierda = new LinearLayout(this);	
		linear_abajo_izquierda.setWeightSum(1);
		LinearLayout linear_abajo_centro = new LinearLayout(this);	
		// Matches the two weight-1 buttons added below, so each takes half of the cell.
		linear_abajo_centro.setWeightSum(2);
		LinearLayout linear_abajo_derecha = new LinearLayout(this);	
		linear_abajo_derecha.setWeightSum(1);
		
		LinearLayout.LayoutParams parametros_pegado_arriba = new  LinearLayout.LayoutParams ( LinearLayout.LayoutParams.FILL_PARENT, 0);  
		parametros_pegado_arriba.setMargins(5, 5, 5, 5);
		parametros_pegado_arriba.weight = 8.5f;
		LinearLayout.LayoutParams parametros_pegado_abajo = new  LinearLayout.LayoutParams ( LinearLayout.LayoutParams.FILL_PARENT, 0);
		parametros_pegado_abajo.setMargins(5, 5, 5, 5);
		parametros_pegado_abajo.weight = 1.5f;
		
		linear_principal.addView(tablero, parametros_pegado_arriba);
		linear_principal.addView(linear_abajo, parametros_pegado_abajo);
		
		// Abajo
		linear_abajo.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams parametros_pegado_linear_abajo = new  LinearLayout.LayoutParams ( 0, LinearLayout.LayoutParams.FILL_PARENT);
		parametros_pegado_linear_abajo.weight = 1;
		parametros_pegado_linear_abajo.setMargins(5, 5, 5, 5);
		// Added in the order centro, derecha, izquierda, so from left to right the bar shows
		// boton_mas and boton_menos, then NUEVO/EMPEZAR, then PAUSAR.
		linear_abajo.addView (linear_abajo_centro, parametros_pegado_linear_abajo);
		linear_abajo.addView (linear_abajo_derecha, parametros_pegado_linear_abajo);
		linear_abajo.addView (linear_abajo_izquierda, parametros_pegado_linear_abajo);
		
		
		// Abajo izquierda
		linear_abajo_izquierda.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams parametros_pegado_abajo_izquierda = new  LinearLayout.LayoutParams ( 0, LinearLayout.LayoutParams.FILL_PARENT);
		parametros_pegado_abajo_izquierda.weight = 1;
		parametros_pegado_abajo_izquierda.gravity = Gravity.FILL;				
		linear_abajo_izquierda.addView(boton_pausar, parametros_pegado_abajo_izquierda);
		
		// Abajo centro
		linear_abajo_derecha.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams parametros_pegado_abajo_centro = new  LinearLayout.LayoutParams ( 0, LinearLayout.LayoutParams.FILL_PARENT);
		parametros_pegado_abajo_centro.weight = 1;
		parametros_pegado_abajo_centro.gravity = Gravity.CENTER;				
		linear_abajo_centro.addView(boton_mas, parametros_pegado_abajo_centro);
		linear_abajo_centro.addView(boton_menos, parametros_pegado_abajo_centro);
		
		// Abajo derecha
		linear_abajo_derecha.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams parametros_pegado_abajo_derecho = new  LinearLayout.LayoutParams ( 0, LinearLayout.LayoutParams.FILL_PARENT);
		parametros_pegado_abajo_derecho.weight = 1;
		parametros_pegado_abajo_derecho.gravity = Gravity.FILL;				
		linear_abajo_derecha.addView(boton_empezar, parametros_pegado_abajo_derecho);
		
		
	
		return linear_principal;
	}


	private void eventos()
	{
		boton_mas.setOnClickListener(new View.OnClickListener() {
																	public void onClick(View arg0) 
																	{
																	
																		// Steps of 30. From the default 90, eight presses
																		// reach 330, a ninth passes the check and gives 360,
																		// and after that the check blocks further presses.
																		if(AlmacenDatos.diferencia_fase < 331)
																		AlmacenDatos.diferencia_fase = AlmacenDatos.diferencia_fase+30;
																		
																	}
																 });
		
		boton_menos.setOnClickListener(new View.OnClickListener() {
			 										public void onClick(View arg0) 
			 										{
			 											// Mirrors boton_mas. From 30 a press drops the value
			 											// to 0, and at 0 the check fails, so the value never
			 											// goes below 0.
			 											if(AlmacenDatos.diferencia_fase > 29)
			 											AlmacenDatos.diferencia_fase=AlmacenDatos.diferencia_fase-30;
									 				}
                                                                         
			 										});
	
	

		
		boton_empezar.setOnClickListener(new View.OnClickListener() {
																 public void onClick(View arg0) 
																 {			 																	 
																	 // The label holds the state: EMPEZAR means stopped
																	 // with hilo null, and NUEVO means running.
																	 if(boton_empezar.getText().toString().equals("EMPEZAR")) 
																	 {
																		
																		 tablero.limpiar();
																		 boton_mas.setEnabled(false);
																		 boton_menos.setEnabled(false);
																		 boton_pausar.setText("PAUSAR");
																		 boton_empezar.setText("NUEVO");
																		 boton_pausar.setEnabled(true);																		 
																	
																		 // A Thread object cannot be started twice, so each
																		 // run needs a fresh instance. hilo is null here
																		 // after the stop branch.
																		 if (hilo == null)
																			 hilo = new HiloManejadorAnimacion (); 
																		 
																		 hilo.start();
																		
																	 }
																	 else 
																	 {
																		 boton_mas.setEnabled(true);
																		 boton_menos.setEnabled(true);
																		 boton_empezar.setText("EMPEZAR");
																		 // Disabling boton_pausar while stopped means its
																		 // listener never sees a null hilo.
																		 boton_pausar.setEnabled(false);
																		 // detener ends the loop even if it is paused.
																		 // Setting hilo to null then marks the stopped state
																		 // for onResume, onPause and onDestroy.
																		 hilo.detener ();
																		 hilo = null;
																		 tablero.limpiar();
																	 }
																 }
                                                               });
		
		boton_pausar.setOnClickListener(new View.OnClickListener() 
		{
			// Reachable only while running, since the stop branch disables this button; the label
			// records whether the thread is paused.
			public void onClick(View arg0) {
				// pregunta si la animacion esta en pausa
				if(boton_pausar.getText().toString().equals("PAUSAR")) 
				{
					boton_pausar.setText("CONTINUAR");
					hilo.pausar ();
				}
				else 
				{		
					boton_pausar.setText("PAUSAR");
					hilo.reanudar ();
				}
			}
		});

	}
	
	
	private int tamano_letra_resolucion_incluida;
	
	/**
	 * Text size is 1/25 of the shorter screen side in pixels, converted to sp through
	 * scaledDensity. For example, a 1280x720 screen at scaledDensity 2.0 gives 720/25 = 28 px,
	 * which becomes 14 sp.
	 */
	private void gestionandoResolucion() {
		// adaptación al tamaño de letra
		DisplayMetrics metrics = this.getApplicationContext().getResources().getDisplayMetrics();
		int tamano_letra = 0;
		int ancho_dispositivo = 0, alto_dispositivo = 0;
		alto_dispositivo = metrics.heightPixels;
		ancho_dispositivo = metrics.widthPixels;
		if (alto_dispositivo > ancho_dispositivo) 
			tamano_letra = ancho_dispositivo / 25;
		else
			tamano_letra = alto_dispositivo / 25;	
		
		tamano_letra_resolucion_incluida = (int)(tamano_letra / metrics.scaledDensity);
	}
	

	protected void onResume() { 
		super.onResume();
		// el hilo no existe mientras la animación está detenida
		if (hilo != null)
			hilo.reanudar ();
	}

	protected void onPause() { 
		// Keeps tiempo from advancing while the activity is in the background; the thread stays
		// alive for onResume.
		super.onPause();
		if (hilo != null)
			hilo.pausar ();
	}

	protected void onDestroy() { 
		super.onDestroy();
		// hilo is null while stopped, when there is no thread to end.
		if (hilo != null)
			hilo.detener ();
	}
}
