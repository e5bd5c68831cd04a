package com.evdelio.acustica.efecto_doppler.controlador;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evdelio.R;
import com.evdelio.acustica.efecto_doppler.datos.AlmacenDatos;
import com.evdelio.acustica.efecto_doppler.datos.GeneradorSenal;
import com.evdelio.acustica.efecto_doppler.modelo.ModeloEfectoDoppler;
import com.evdelio.acustica.efecto_doppler.vista.PizarraEfectoDoppler;

/**
 * Doppler screen: a drawing board fills the top 85% of the height, and the radio buttons and sound
 * toggle sit along the bottom 15%. A background thread advances the shared animation time.
 */
public class ActividadControladoraEfectoDoppler extends Activity 
{
		//Elementos de la Interfaz Gráfica de Usuario (GUI):
		private Button button_sonido;
        private RadioGroup radiogroup;
        private RadioButton radio_button_observador_1;
        private RadioButton radio_button_observador_2;
        private RadioButton radio_button_fuente;
		private PizarraEfectoDoppler tablero;
		
		//Variables de tamaño de pantalla:
		private int tamano_letra_resolucion_incluida;
		
		 //Objetos de la mecánica y los datos:
		private ModeloEfectoDoppler modelo = new ModeloEfectoDoppler();
		private float frecuencia;
		
		//Generador de señal:
		private GeneradorSenal senal= new GeneradorSenal(); 
		
		//Hilo secundario encargado de avanzar el tiempo de la animación cada cierto intervalo:
		private HiloManejadorAnimacion hilo = new HiloManejadorAnimacion();
		
		@Override
		public void onCreate(Bundle savedInstanceState) 
		{
			super.onCreate(savedInstanceState);		
			// Runs before crearElementosGUI because the radio buttons and the sound button read
			// the text size it computes.
			this.gestionandoResolucion();
			this.crearElementosGUI();
			ViewGroup.LayoutParams parametro_layout_principal=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
			setContentView(this.gui(),parametro_layout_principal);
			this.eventos();
			// Switching to landscape may recreate the activity. onCreate then runs on a new
			// instance with a new model, signal and thread.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	        modelo.setDatos(0f);
			// A Thread can be started only once; a second start() on the same object throws
			// IllegalThreadStateException.
			hilo.start();
		}
			
		 private void gestionandoResolucion()
		  {
			  //dimensiones del borde visible y ventana útil de la pantalla:
			  int alto;
			  int ancho;
			  DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
			  alto=dm.heightPixels;
			  ancho=dm.widthPixels;
			  
			  int tamano_letra_referencia;
			  
			  if(alto>ancho){tamano_letra_referencia=ancho;}
			  else {tamano_letra_referencia=alto;}
			  		  
			  int tamano_letra_dp = tamano_letra_referencia/25; //Tamaño deseado para los botones de la interfaz (aproximadamente)
			  
			  /*escalando de pixeles "pixels(px)" a puntos independientes de la densidad de pixeles "scaled-Density-Pixels (sp)"
			   * con el valor "scaledDensity", que se obtiene con el metodo getDisplayMetrics()  */
			  
	           tamano_letra_resolucion_incluida= (int) (tamano_letra_dp/dm.scaledDensity);
		  }
		 
		 private void crearElementosGUI()
	     {
			 radio_button_observador_1=new RadioButton(this);
			 radio_button_observador_1.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra_resolucion_incluida);
			 radio_button_observador_1.setTextColor((Color.BLACK));
			 radio_button_observador_1.setText("Observador 1");
			 
			 radio_button_observador_2=new RadioButton(this);
			 radio_button_observador_2.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra_resolucion_incluida);
			 radio_button_observador_2.setTextColor((Color.BLACK));
			 radio_button_observador_2.setText("Observador 2");
			 
			 radio_button_fuente=new RadioButton(this);
			 radio_button_fuente.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra_resolucion_incluida);
			 radio_button_fuente.setTextColor((Color.BLACK));
			 radio_button_fuente.setText("Fuente");
			 
			// Radiogroup para agrupar
			 radiogroup=new RadioGroup(this);
			 radiogroup.setOrientation(LinearLayout.HORIZONTAL);
			 // Three radio buttons at weight 1 each, against a sum of 3, split the row into equal
			 // thirds.
			 radiogroup.setWeightSum((float)3);//tope del numero de elemntos de la fila
			   
			 //Parametro default para los botones mostrados en este radiogroup:
		      RadioGroup.LayoutParams parametro_radiobutton = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.FILL_PARENT);
		      parametro_radiobutton.weight=1;  	      
		     //Objetos a colocar dentro del radiogroup en la posición y con los parametros deseados:
		      radiogroup.addView(radio_button_fuente,parametro_radiobutton);
	    	  radiogroup.addView(radio_button_observador_1,parametro_radiobutton);
	    	  radiogroup.addView(radio_button_observador_2,parametro_radiobutton);
			 
			 button_sonido=new Button(this);
			 button_sonido.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra_resolucion_incluida);
			 button_sonido.setText("SONIDO");
			 button_sonido.setBackgroundColor(Color.YELLOW);
			 
			 tablero=new PizarraEfectoDoppler(this);
			 tablero.setBackgroundColor(Color.argb(180, 255, 255, 255));
			 
	     }
		 
		 private LinearLayout gui()
		 {
			 LinearLayout linear_principal=new LinearLayout(this);
			 linear_principal.setOrientation(LinearLayout.VERTICAL);
			 linear_principal.setWeightSum(10);//tope del peso asignado a cada fila (número de filas)
			 
			 LinearLayout linear_arriba= new LinearLayout(this);
			 linear_arriba.setOrientation(LinearLayout.VERTICAL);
			 linear_arriba.setWeightSum((float)1);
			 	
			 LinearLayout linear_abajo=new LinearLayout(this);
			 linear_abajo.setOrientation(LinearLayout.HORIZONTAL);
			 linear_abajo.setWeightSum((float)4);
			   
			 LinearLayout.LayoutParams parametros_pegado_arriba = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,0);
			 // Weights 8.5 and 1.5 against the sum of 10 give 85% and 15% of the height, because
			 // both heights are 0.
			 parametros_pegado_arriba.weight=8.5f;//parten la pantalla 85-15
			 parametros_pegado_arriba.setMargins(5,5,5,5);
			 linear_principal.addView(linear_arriba,parametros_pegado_arriba);
			   
			 LinearLayout.LayoutParams parametros_pegado_abajo = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,0);
			 parametros_pegado_abajo.weight=1.5f;//parten la pantalla 85-15
			 parametros_pegado_abajo.setMargins(5,5,5,5);
			 linear_principal.addView(linear_abajo,parametros_pegado_abajo); 

			 Drawable fondo;
			 fondo=getResources().getDrawable(R.drawable.fondo_blanco);
			 linear_arriba.setBackgroundDrawable(fondo); 
			 
			 Drawable fondo_1;
			 fondo_1=getResources().getDrawable(R.drawable.fondo_amarillo);
			 linear_abajo.setBackgroundDrawable(fondo_1); 	 
			   
			 LinearLayout.LayoutParams parametros_abajo_radiobutton = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
			 // Weights 3 and 1 against the sum of 4 give the radio group 75% of the bottom strip's
			 // width and the button 25%.
			 parametros_abajo_radiobutton.weight=3;//ocupara esta proporcion del peso asignado a su contenedor
			 parametros_abajo_radiobutton.setMargins(5,5,5,5);
			 linear_abajo.addView(radiogroup,parametros_abajo_radiobutton);
			   
			 LinearLayout.LayoutParams parametros_abajo = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
			 parametros_abajo.weight=1;//ocupara esta proporcion del peso asignado a su contenedor
			 parametros_abajo.setMargins(5,5,5,5);
			 linear_abajo.addView(button_sonido,parametros_abajo);	
			   
			 linear_arriba.addView(tablero);

			 return linear_principal;
		 }
		 
		 private void eventos()
		 {
			 eventoSonido();
			 eventoRadioButton();
		 }
		 
		 private void eventoSonido()
		 {
			 button_sonido.setOnClickListener(new View.OnClickListener() 
			  {
				  @Override
				  public void onClick(View v) 
				  {
					  // The label holds the on/off state: "SONIDO" means silent. Each tap swaps
					  // the label and the capturar flag together.
					  if(button_sonido.getText().toString().equals("SONIDO"))
					  {
					     AlmacenDatos.capturar=true; //el onDraw comienza a dibujar
			 	         senal.arrancar();	 
						 button_sonido.setText("SILENCIO");
					  }
					  else
					  {
						 // Silencing clears capturar and stops the signal.
						 AlmacenDatos.capturar=false; //el onDraw deja de dibujar
						 senal.detener();
				 	     button_sonido.setText("SONIDO");
					  }
				  }
				 	
				});
		 }
		 
		 private void eventoRadioButton()
		 {
		  radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() 
		 {
			@Override
		     public void onCheckedChanged(RadioGroup radioGroup,int checkedId) 
		     {
			      if (checkedId == radio_button_fuente.getId()) 
			      {
			    	  // Each choice sets a fixed value: 1000 for the source, the lower 772 for
			    	  // observer 1 and the higher 1416 for observer 2. Only the frequency changes
			    	  // here; starting the sound stays with the sound button.
			    	  senal.setFrecuencia(1000F);
			      }
			      if(checkedId== radio_button_observador_1.getId())
			      {
			    	  senal.setFrecuencia(772F);
			      }
			      if(checkedId== radio_button_observador_2.getId())
			      {
			    	  senal.setFrecuencia(1416F);
			      }
		      }
		    });
		 }
	

		@Override
		protected void onResume()
		{
			super.onResume();
			// onPause drops the thread, so a new one moves the animation again; the sound stays
			// off until the sound button is pressed.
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
			// The check keeps a repeated onPause from calling detener on null.
			if (hilo != null) hilo.detener();
			hilo = null;
			AlmacenDatos.capturar = false;
			// Resets the label together with capturar so the next tap starts the sound again.
			button_sonido.setText("SONIDO");
			senal.detener();
		}
	
		/** Clase interna HILO de manejo de animación **/
		class HiloManejadorAnimacion extends Thread 
		{
			//Variables auxiliares
			private volatile boolean pausa, corriendo = true;
			public float tiempo;
			/**
			 * Each 100 ms tick adds 0.010 to AlmacenDatos.tiempo, so the animation time grows by
			 * about 0.1 per second of real time.
			 */
			private long periodo_muestreo=100;
		
			public synchronized void pausar() 
			{
				pausa = true;
			}

			public synchronized void reanudar() 
			{
				pausa = false;
				// Wakes the wait in run. This is allowed because the method holds the thread's
				// monitor.
				notify();
			}

			/**
			 * Clearing corriendo ends the loop after the current sleep, up to 100 ms later. A
			 * paused thread is resumed first so its wait returns and the loop condition is checked
			 * again.
			 */
			public void detener()
			{
				corriendo = false;
				if(pausa)reanudar();
			}

			
			//Sobreescribo el metodo run del hilo: avanza el tiempo de la animación
			@Override
			public void run() 
			{
				while (corriendo) 
				{
					//sobre que intervalo invoca el método ("se duerme" "pausa" el hilo)
					try {
						// An interrupt is only logged and the loop continues; only corriendo stops
						// the thread.
						Thread.sleep(periodo_muestreo);
					} catch (InterruptedException e) 
					{
						e.printStackTrace();
					}
					
							
					// Avanzamos el tiempo transcurrido.
					AlmacenDatos.tiempo += 0.010f;
				
					// Pausar si así nos lo indican con el método "public synchronized void pausar()"
					// y bloquearlo de forma que no ejecute código.
					synchronized (this) {
						// A loop rather than an if, so a wakeup while pausa is still true waits
						// again.
						while (pausa) 
						{
							try 
							{
								wait(); //metodo de Object (padre de Thread), se pide al hilo que espere, que se "suspenda"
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
