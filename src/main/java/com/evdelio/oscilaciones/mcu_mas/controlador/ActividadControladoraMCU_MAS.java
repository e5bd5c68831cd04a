/*
 * Builds a landscape screen with a drawing board above a strip of controls, and drives a
 * time-stepped animation of that board. The seek bar sets an integer frequency from 0 to 10, which
 * is pushed to the board through setCalculo at time zero. The start button launches an inner
 * thread that every 50 ms advances its own time and calls setCalculo again with the current
 * frequency. The buttons' texts double as state: EMPEZAR/NUEVO toggles running, and
 * PAUSAR/CONTINUAR toggles the thread's wait/notify pause. The static flag AlmacenDatos.on is
 * raised on start, and once it is cleared the thread ends its loop.
 */
package com.evdelio.oscilaciones.mcu_mas.controlador;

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
import com.evdelio.oscilaciones.mcu_mas.datos.AlmacenDatos;
import com.evdelio.oscilaciones.mcu_mas.vista.PizarraMCU_MAS;

/**
 * ACTIVIDAD PRINCIPAL de la simulacion MCU - MAS.
*/
public class ActividadControladoraMCU_MAS extends Activity 
{	
	/**
	 * Created with the activity and started by the first EMPEZAR click. It is set to null after
	 * NUEVO so the next start builds a fresh one, since a Java thread can be started only once.
	 */
	private HiloManejadorAnimacion hilo = new HiloManejadorAnimacion();

	private int frecuencia_y, tamano_letra_resolucion_incluida;
	private SeekBar seek_bar_frecuencia_y;

	private PizarraMCU_MAS tablero;
	private Button boton_empezar, boton_pausar;
	private TextView text_frecuencia_y;
	
	
	/**
	 * The order matters: the font size must exist before the widgets are built, the widgets before
	 * gui() lays them out, and both before eventos() attaches listeners.
	 */
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
		gestionandoResolucion();

		crearElementosGUI();
		ViewGroup.LayoutParams  parametro_layout_principal = new ViewGroup.LayoutParams (ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        setContentView(gui(), parametro_layout_principal);
        eventos();        
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	/**
	 * Stops the animation thread so it does not outlive the activity.
	 */
	@Override
	protected void onDestroy() {
		if(hilo != null)
		{
			hilo.detener();
		}
		super.onDestroy();
	}
	
	/**
	 * Para gestionar el tamaño de n todas las resoluciones.----------------------------------------------------------------
	 * ----------------------------------------------------------------------------------
	 */
	private void gestionandoResolucion()
    {
		DisplayMetrics displayMetrics = this.getApplicationContext().getResources().getDisplayMetrics();

		int alto = displayMetrics.heightPixels, ancho = displayMetrics.widthPixels, dimension_referencia;
        if(alto > ancho)
        {
            dimension_referencia = ancho;
        }
        else
        {
            dimension_referencia = alto;
        }
        // The font size is one twenty-fifth of the shorter screen side in pixels, converted to sp
        // by dividing by scaledDensity; for example, 1080 x 1920 px with scaledDensity 3 gives
        // 1080/25 = 43 px, then 43/3 = 14 sp.
        int tamano_letra = dimension_referencia / 25;
        tamano_letra_resolucion_incluida = (int) ((tamano_letra) / displayMetrics.scaledDensity);
    }
	/**-----------------------------------------------------------------------------------------------------------------
	 * Para crear los elementos de la actividad.
	 * -----------------------------------------------------------------------------------------------------------------
	 */
	private void crearElementosGUI()
	{
		/** Creando copnponentes **/
        text_frecuencia_y = new TextView(this);
		text_frecuencia_y.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		text_frecuencia_y.setGravity(Gravity.CENTER);

		String marca_frecuencia_y = "FREC. Y (Hz): 0 a 10";
		text_frecuencia_y.setTextColor(Color.BLACK);
		text_frecuencia_y.setText(marca_frecuencia_y);
		
		seek_bar_frecuencia_y = new SeekBar(this);
		// Integer steps 0 to 10 match the label. Progress is set before any listener exists, so no
		// change callback fires here.
		seek_bar_frecuencia_y.setMax(10);
		seek_bar_frecuencia_y.setProgress(3);
		seek_bar_frecuencia_y.setScaleY(0.2f);

		// Reads back the starting value 3, so the board shows the 3 Hz curve at time zero before
		// any thread runs.
		frecuencia_y = seek_bar_frecuencia_y.getProgress();
        

		boton_empezar = new Button(this);
		boton_empezar.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		boton_empezar.setText("EMPEZAR");
		boton_empezar.setBackgroundColor(Color.argb(180,250,170,50));


		boton_pausar = new Button(this);
		boton_pausar.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		boton_pausar.setText("PAUSAR");
		boton_pausar.setBackgroundColor(Color.argb(180,250,170,50));
		boton_pausar.setEnabled(false);
		
		tablero = new PizarraMCU_MAS(this);
		tablero.setBackgroundColor(Color.argb(180,255,255,255));
		tablero.setCalculo(frecuencia_y, 0f);
	}
	/**-----------------------------------------------------------------------------------------------------------------
	 * Para personalizar la interfaz grafica.
	 * -----------------------------------------------------------------------------------------------------------------
	 */
	private LinearLayout gui() 
    {
		/**--------LINEAR PRINCIPAL--------*/
    	LinearLayout linear_principal  = new LinearLayout(this);
    	linear_principal.setOrientation(LinearLayout.VERTICAL);
    	linear_principal.setBackgroundColor(Color.BLACK);
		linear_principal.setWeightSum(10);



        /**--------LINEAR pegado ARRIBA de linear principal (el del tablero)--------*/
		LinearLayout linear_arriba  = new LinearLayout(this);
		linear_arriba.setBackgroundColor(Color.BLACK);
		linear_arriba.setWeightSum(1);
		Drawable fondo = getResources().getDrawable(R.drawable.fondo_blanco);
		linear_arriba.setBackgroundDrawable(fondo);
		/**--------LINEAR pegado debajo de linear principal (el de los controles)--------*/
		LinearLayout linear_abajo = new LinearLayout(this);
		linear_abajo.setBackgroundColor(Color.rgb(0, 128, 0));
		linear_abajo.setOrientation(LinearLayout.HORIZONTAL);
		linear_abajo.setWeightSum(4);
		Drawable fondo2 = getResources().getDrawable(R.drawable.fondo_amarillo);
		linear_abajo.setBackgroundDrawable(fondo2);
        
		/** agregando los ayout binarios a (linear_principal) **/
		LinearLayout.LayoutParams parametros_pegado_arriba = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 0);
		// The board row takes 8.5 and the control row 1.5 of the weight sum of 10; with heights of
		// 0, the weights alone set the split at 85% and 15%.
		parametros_pegado_arriba.weight = (float) 8.5;
		linear_principal.addView(linear_arriba, parametros_pegado_arriba);
		
		LinearLayout.LayoutParams parametros_pegado_abajo = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 0);
		parametros_pegado_abajo.weight = (float) 1.5;
		linear_principal.addView(linear_abajo, parametros_pegado_abajo);
        
        
		linear_abajo.setOrientation(LinearLayout.HORIZONTAL);
		// Each of the four controls gets width 0 and weight 1 of 4, so they share the strip
		// equally with 5 px margins; one params object serves all four.
		LinearLayout.LayoutParams parametros_pegado_componentes = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.FILL_PARENT);
		parametros_pegado_componentes.setMargins(5,5,5,5);
		parametros_pegado_componentes.weight = 1;
		linear_abajo.addView(text_frecuencia_y, parametros_pegado_componentes);
		linear_abajo.addView(seek_bar_frecuencia_y, parametros_pegado_componentes);

		linear_abajo.addView(boton_empezar, parametros_pegado_componentes);
		linear_abajo.addView(boton_pausar, parametros_pegado_componentes);

        
		linear_arriba.setOrientation(LinearLayout.VERTICAL);
		linear_arriba.addView(tablero);
		return linear_principal;
	}	
    /**-----------------------------------------------------------------------------------------------------------------
	 * Para manejar eventos.
	 * -----------------------------------------------------------------------------------------------------------------
	 */	
	private void eventos()
	{
		
		boton_empezar.setOnClickListener(new View.OnClickListener()
		{
		 
		   public void onClick(View view){
			   
			   // The button's text is the running state: EMPEZAR means stopped and NUEVO means
			   // running.
			   if(boton_empezar.getText().toString().equals("EMPEZAR"))
			   {
				   // Must be true before start, otherwise run() would call detener() on its first
				   // pass and stop after one tick.
				   AlmacenDatos.on = true;
				   seek_bar_frecuencia_y.setEnabled(false);

				   boton_pausar.setText("PAUSAR");
				   boton_empezar.setText("NUEVO");
				   boton_pausar.setEnabled(true);
				   // Null only after a NUEVO click; the board is then reset to time zero and a new
				   // thread replaces the finished one.
				   if(hilo == null)
				   {
					   tablero.setCalculo(frecuencia_y, 0f);
				       hilo = new HiloManejadorAnimacion(); 
				   }
				   hilo.start(); 
			   }
			   else
			   {
				   seek_bar_frecuencia_y.setEnabled(true);

				   boton_empezar.setText("EMPEZAR");
				   boton_pausar.setEnabled(false);
				   // detener also wakes a paused thread so it can leave its loop.
				   hilo.detener();
				   hilo = null;
			   }
		    
		   }
		});
		boton_pausar.setOnClickListener(new View.OnClickListener()
		{
		 
		   public void onClick(View view){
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
		
		seek_bar_frecuencia_y.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
			int progressChanged = 0;
		 
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser){
				progressChanged = progress;
				int magnitud = 0;
				
				// magnitud adds no offset, so the frequency equals the progress, 0 to 10. The
				// board is redrawn at time zero, and the bar is disabled while an animation runs.
				frecuencia_y = magnitud + progressChanged;
				   tablero.setCalculo(frecuencia_y, 0f);
			}
		 
			public void onStartTrackingTouch(SeekBar seekBar){
			}
		 
			public void onStopTrackingTouch(SeekBar seekBar){
			}
		});
	}
	
	/**------------------------------------------------------------------------------------------------------------
	 * Para el hilo que se encarga de dibujar los graficos.
	 * ------------------------------------------------------------------------------------------------------------
	 */
	class HiloManejadorAnimacion extends Thread
	{
		private long periodo_muestreo;
		/**
		 * Simulated time starts at 0 for each thread and grows by 0.001 per tick.
		 */
		public float tiempo;
		/**
		 * volatile so that flags set from the UI thread are seen by the loop.
		 */
		private volatile boolean pausa, corriendo = true;
		HiloManejadorAnimacion()
		{
			periodo_muestreo = 50;
		}

		 public synchronized void pausar() {
		      pausa = true;
		  }
		  
		 public synchronized void reanudar() {
		      pausa = false;
		      notify();
		  }
		  
		 /**
		  * Clears corriendo so the loop exits after finishing its current pass. A paused thread is
		  * woken first, otherwise it would stay blocked in wait().
		  */
		 public void detener()
		 {
		     corriendo = false;
		     
		     if (pausa)
		     {
		         reanudar();
		     }
		 }
		public void run(){
			while(corriendo)
			{
				// When AlmacenDatos.on is cleared, the loop still finishes this pass, sleeping and
				// updating once more, then exits.
				if(AlmacenDatos.on == false)
				{
					detener();
				}
				try
				{
					Thread.sleep(periodo_muestreo );
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
				// At 50 ms per tick, simulated time runs at 1/50 of real time: 20 ticks per real
				// second advance tiempo by 0.02.
				tiempo = tiempo + 0.001f;
				tablero.setCalculo(frecuencia_y, tiempo);
				// The pause check comes after the update, so a pause takes effect at the end of
				// the current tick; the while loop rechecks the flag after each wake-up.
				synchronized(this) {
				      while(pausa) {
				        try {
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
