/*
 * Hosts the sound-in-gas simulation. The activity builds a full-screen layout around a
 * PizarraOndasSonidoGas and fixes landscape orientation. A background thread advances a time value
 * every 100 ms and asks ModeloFisicoOndasSonidoGas to rewrite the shared AlmacenDatos arrays that
 * the board draws. The thread is created with the activity and started in onCreate; onPause stops
 * and discards it, and onResume creates a fresh one whose time restarts at zero.
 */
package com.evdelio.acustica.sonido_en_gas.controlador;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdelio.R;
import com.evdelio.acustica.sonido_en_gas.modelo.ModeloFisicoOndasSonidoGas;
import com.evdelio.acustica.sonido_en_gas.vista.PizarraOndasSonidoGas;

/*
 * 
 *     Clase controladora es el puente entre el modelo y la vista. 
 *     
 */

public class ActividadControladoraSonidoGas  extends Activity 
{
	
	private PizarraOndasSonidoGas tablero;
	
	private int signo;
	private int tamano_letra_resolucion_incluida;

	private HiloManejadorAnimacion hilo;
	
	private ModeloFisicoOndasSonidoGas modelo;
	
	public ActividadControladoraSonidoGas() 
	{
		signo = -1;
		
		hilo =  new HiloManejadorAnimacion();
		modelo = new ModeloFisicoOndasSonidoGas();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		// Runs before the GUI is built and derives tamano_letra_resolucion_incluida from the
		// display size.
		gestionandoResolucion();
		
		crearElementosGUI();
		ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(	ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
	
		setContentView(gui(),parametro_layout_principal);
		
		eventos();

		// 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
		setRequestedOrientation(0);
		
		// Inicia el hilo manejador de la animacion //
		
		hilo.start();
	}
	
	//++++++++++++++++++ Crea los objetos gráficos de interacción con el usuario ++++++++++++++++++//


	private void crearElementosGUI()
	{
		tablero = new PizarraOndasSonidoGas(this);
		tablero.setBackgroundColor(Color.argb(180,255,255,255));
	}
	
	//+++++++++++++++++++++++++++++++++++ Permite la interfaz gráfica ++++++++++++++++++++++++++++++++++//

	private LinearLayout gui()
	{
		LinearLayout linear_principal =  new LinearLayout(this);
		linear_principal.setOrientation(LinearLayout.VERTICAL); 

		Drawable fondo = this.getResources().getDrawable(R.drawable.fondo_blanco);
		
		linear_principal.setBackgroundDrawable(fondo);
		linear_principal.addView(tablero);
		
		return linear_principal;
	}
		
	//+++++++++++++++++++++++++++++++++++++ Eventos de la actividad +++++++++++++++++++++++++++++++++++++//

	private void eventos()
	{
	
		
	}
	
	//+++++++++++++++++++++++++++  Controles Gestor de Resolución (GLD) +++++++++++++++++++++++++++//
	
	private void gestionandoResolucion()
	{
		DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
		
		int alto = metrics.heightPixels;
		int ancho = metrics.widthPixels;
		
		int dimension_referencia;
		
		// Taking the shorter side gives the same size in either orientation.
		if(alto > ancho)  
		{
			dimension_referencia = ancho;
		}
		else
		{
			dimension_referencia = alto;
		}
		
		// Integer division of the shorter side by 25: a 1080×1920 display gives 43 pixels, and a
		// scaledDensity of 3 then yields 14 after truncation.
		int tamano_letra = (int)(dimension_referencia/25);
		
		tamano_letra_resolucion_incluida = (int)(tamano_letra/metrics.scaledDensity);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		
		// A Thread cannot be started twice, so after onPause a new one runs the animation again.
		if (hilo == null)
		{
			hilo = new HiloManejadorAnimacion();
			hilo.start();
		}
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		
		// Stopped and dropped here; onResume starts a new thread.
		if (hilo != null)
		{
			hilo.detener();
			hilo = null;
		}
	}
	
	//+++++++++++++++++++++++++++++++++ Thread para el manejo de la animación  ++++++++++++++++++++++++++++++++++++++//
	
	
	class HiloManejadorAnimacion  extends Thread
	{
		/**
		 * Milliseconds slept between model updates; with 0.005 added per tick, simulated time runs
		 * at about 0.05 units per real second.
		 */
		private long    periodo_muestreo = 100;
		public      float tiempo;
		
		private boolean pausa;
		/**
		 * Marked volatile so that detener's write on the UI thread is seen by the loop without
		 * locking.
		 */
		private volatile boolean corriendo = true;
		
		public synchronized void pausar() 
		{
			pausa = true;
		}
		
	    public synchronized void reanudar() 
	    {
	    	pausa =  false;
	        notify();
	    }
	 
	    public void detener() 
	    {
	    	// Clearing the flag ends the loop at its next check, and waking a paused thread lets
	    	// it reach that check instead of waiting forever.
	    	corriendo = false;
	        if (pausa) 
	        {
	            reanudar();
	        }
	    }
	 

		@Override
		public void run()
		{
			while(corriendo)
			{
				try 
				{
					// An interrupt only cuts this sleep short; the loop goes on and still advances
					// time.
					Thread.sleep(periodo_muestreo);
					
				}catch (InterruptedException e)
				{
					e.printStackTrace();
				}
				
				tiempo = tiempo + 0.005f;
				// The model runs on this worker thread and writes the static arrays that the board
				// reads while drawing.
				modelo.enviarDatosModeloAlmacen(tiempo);
				
				synchronized (this) 
				{
					// Waiting inside a loop re-checks pausa after every wake-up, so only reanudar
					// clearing the flag releases the thread.
					while(pausa)
					{
						try 
						{
							wait();
							
						}
						catch (Exception e) 
						{
						
						}
					}
				}
			}
		}
		
	}
}
