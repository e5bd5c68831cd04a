package com.evdelio.ondas.onda_longitudinal_viajera_gas.controlador;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdelio.R;
import com.evdelio.ondas.onda_longitudinal_viajera_gas.modelo.ModeloFisicoOndasLongitudinalesViajeras;
import com.evdelio.ondas.onda_longitudinal_viajera_gas.vista.PizarraOndasLongitudinalesViajeras;

public class ActividadControladoraOndasLongitudinalesViajerasGas extends Activity 
{
	private PizarraOndasLongitudinalesViajeras tablero;
	private int tamano_letra_resolucion_incluida;
	private int signo = -1;
	private HiloManejadorAnimacion hilo;
	private ModeloFisicoOndasLongitudinalesViajeras modelo;


	public ActividadControladoraOndasLongitudinalesViajerasGas()
	{
		hilo = new HiloManejadorAnimacion();
		modelo = new ModeloFisicoOndasLongitudinalesViajeras();
	}


	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		//-- Obteniendo y gestionando resolución:
		gestionandoResolucion();
		//-- Creando, parametrizando y conectando GUI:
		crearElementosGUI();
		ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		setContentView(gui(), parametro_layout_principal);
		//-- Inserción de eventos:
		eventos();
		//-- Orientación horizontal de pantalla:
		setRequestedOrientation(0);
		//-- Arrancando hilo:
		hilo.start();
	}


	private void crearElementosGUI()
	{
		tablero = new PizarraOndasLongitudinalesViajeras(this);
		tablero.setBackgroundColor(Color.argb(180, 255, 255, 255));
	}


	private LinearLayout gui()
	{
		LinearLayout linear_principal = new LinearLayout(this);
		linear_principal.setOrientation(android.widget.LinearLayout.VERTICAL);
		Drawable fondo = (Drawable) getResources().getDrawable(R.drawable.fondo_blanco);
		linear_principal.setBackgroundDrawable(fondo);
		linear_principal.addView(tablero);
		return linear_principal;
	}


	private void  eventos()
	{

	}



	/**
	 * Letter size is 1/25 of the shorter screen side, divided by scaledDensity. For example,
	 * 1080×1920 at 3.0 gives 1080/25 = 43, then 43/3 = 14.
	 */
	private void gestionandoResolucion()
	{
		DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
		int alto = displayMetrics.heightPixels;
		int ancho = displayMetrics.widthPixels;
		int dimension_referencia;
		if(alto > ancho)
			dimension_referencia = ancho;
		else
			dimension_referencia = alto;
		int tamano_letra = dimension_referencia/25;
		//-- Obtengo factor de densidad de la pantalla:
		float densidad = displayMetrics.scaledDensity;
		//-- Calculo con él el tamaño de la letra en pixeles (unidades independientes):
		tamano_letra_resolucion_incluida = (int) (tamano_letra/densidad);
	}



	/**
	 * onPause drops the thread, so on return a new one runs the animation again.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		if (hilo == null)
		{
			hilo = new HiloManejadorAnimacion();
			hilo.start();
		}
	}



	/**
	 * The thread is stopped and its reference dropped. A Thread object cannot be started a second
	 * time.
	 */
	@Override
	protected void onPause()
	{
		super.onPause();
		if (hilo != null)
			hilo.detener();
		hilo = null;
	}



	/**
	 * Background thread that only advances time and refills AlmacenDatos through the model; it
	 * does no drawing. While paused it blocks on its own monitor.
	 */
	class HiloManejadorAnimacion extends Thread
	{
		private boolean pausa;
		private volatile boolean corriendo = true;
		public float tiempo;
		private long periodo_muestreo = 100;
		
		
		
		public synchronized void pausar()
		{
			pausa = true;
		}
		
		
		
		public synchronized void reanudar()
		{
			pausa = false;
			notify();			
		}
		
		/**
		 * If the thread is waiting, this wakes it: reanudar clears pausa, the inner loop exits,
		 * and the outer loop then sees corriendo false and ends.
		 */
		public void detener() //-- Se llama desde otro thread.
		{
			corriendo = false;
			//-- Esto es por si está en wait():
			if (pausa)
				reanudar();
		}

		

		public void run()
		{
			while (corriendo)
			{
				//-- Generando el tiempo aplicado al modelo:
				try
				{
					Thread.sleep(periodo_muestreo);
				} catch (InterruptedException e) 
				{
					e.printStackTrace();
				}
				// One step every 100 ms. With frecuencia 10, the temporal phase grows by
				// 10·6.28·0.005 ≈ 0.314 rad per step, so one period takes about 20 steps, roughly
				// 2 s.
				tiempo += 0.005F;
				//-- Llamando al modelo para que actualice el almacén de datos:
				modelo.enviarDatosModeloAlmacen(tiempo);
				synchronized (this) 
				{
					while (pausa)
					{
						//-- El hilo durmiendo mientras está en pausa:
						try
						{
							wait();
						} 
						catch (Exception e) 
						{}
					} 
				}
			}
		}
	}





}
