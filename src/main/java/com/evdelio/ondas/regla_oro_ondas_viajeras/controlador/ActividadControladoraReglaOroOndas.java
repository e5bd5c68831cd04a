package com.evdelio.ondas.regla_oro_ondas_viajeras.controlador;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdelio.R;
import com.evdelio.ondas.regla_oro_ondas_viajeras.modelo.ModeloFisicoReglaOroOndas;
import com.evdelio.ondas.regla_oro_ondas_viajeras.vista.PizarraReglaOroOndas;

/**
 * Activity hosting the wave board. A background thread moves time forward and rewrites the shared
 * data in AlmacenDatos, which the board reads when it draws.
 */
public class ActividadControladoraReglaOroOndas extends Activity{

	//Los objetos principales
	private PizarraReglaOroOndas tablero;
	
	//Algunas variables que definen el estado del sistema
	private int tamano_letra_resolucion_incluida;
	private int signo = -1;
	
	private HiloManejadorAnimacion hilo = new HiloManejadorAnimacion();
	
	private ModeloFisicoReglaOroOndas modelo = new ModeloFisicoReglaOroOndas();
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		gestionandoResolucion();	//Definir qué tan grandes serán los objetos		
		// Must run before gui(), because gui() adds tablero to the layout.
		crearElementosGUI();
		
		ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		
		setContentView(gui(), parametro_layout_principal);
		
		eventos();
		
		//Esta línea es para manejar el modo landscape de la pantalla
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		//Comenzar el hilo de acción
		hilo.start();
	}
	
	private void crearElementosGUI()
	{
		tablero = new PizarraReglaOroOndas(this);
		tablero.setBackgroundColor(Color.argb(180, 255, 255, 255));
	}
	
	private LinearLayout gui()
	{
		LinearLayout linear_principal = new LinearLayout(this);
		linear_principal.setOrientation(1);
		
		Drawable fondo = getResources().getDrawable(R.drawable.fondo_blanco);	//Imagen de fondo
		
		//Ubicar los objetos en la interface gráfica de usuario
		linear_principal.setBackgroundDrawable(fondo);	//Fondo de pantalla
		linear_principal.addView(tablero);	//Tablero de pantalla donde se simula el fenómeno
	
		return linear_principal;		
	}
	
	
	private void eventos()
	{	
	}
	
	
	/**
	 * Uses the shorter screen side, so the result is the same in either orientation. Example:
	 * 720x1280 with scaledDensity 2.0 gives 720/25 = 28, then 28/2.0 = 14.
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
		float desidad = displayMetrics.scaledDensity;	//Numéro para adaptar el tamaño de la fuente a la resolución del teléfono
		tamano_letra_resolucion_incluida = (int)(tamano_letra/desidad);
	}
	
	
	/**
	 * Each step sleeps, adds 0.002 to tiempo and has the model refill AlmacenDatos. It never
	 * touches views itself.
	 */
	class HiloManejadorAnimacion extends Thread
	{
		private volatile boolean corriendo = true;
		private boolean pausa;
		
		public float tiempo;
		
		/**
		 * Milliseconds between steps. At 0.002 per step, simulated time grows by 0.02 for each
		 * real second.
		 */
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
		 * A paused thread is blocked in wait(), so it is woken here to leave the wait and see
		 * corriendo set to false.
		 */
		public void detener()
		{
			corriendo = false;
			if(pausa == true)
				reanudar();
		}
		
		@Override
		public void run()
		{
			
			while(corriendo == true)
			{
				//Son milisegundos
				try {
					sleep(periodo_muestreo);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				
				//Aquí se accionan los objetos
				tiempo += 0.002f;
				
				//Los datos que requiera el almacén
				modelo.enviarDatosModeloAlmacen(tiempo);
				
				//Esto es para pausar el hilo
				synchronized (this)
				{
					// The pause is checked only after a step, so one more step runs after
					// pausar(). The loop checks the flag again after each wake-up.
					while(pausa == true){
						try{
							wait();
						}catch(Exception e){}
					}
				}
			}
		}	
	}
	
	
	
	
	@Override
	protected void onResume()
	{
		super.onResume();
		if(hilo == null)
		{
			hilo = new HiloManejadorAnimacion();	//Un hilo nuevo reanuda la animación al volver de una pausa
			hilo.start();
		}
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		if(hilo != null)
			hilo.detener();	//Se detiene el hilo para ahorrar recursos cuando la actividad pausa
		hilo = null;	//Un Thread no arranca dos veces: onResume crea otro
	}
}
