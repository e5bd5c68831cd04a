/*
 * Builds a landscape Android screen entirely in code: a black PizarraOEM drawing area over a
 * bottom bar holding a wavelength label and slider plus pause and continue buttons. The slider
 * writes the wavelength, and onResume writes ang_x, ang_y and ang_z, into the static AlmacenDatos
 * fields. A background thread adds 0.002 to AlmacenDatos.tiempo about every 100 ms. The buttons
 * and the lifecycle callbacks pause and resume that thread through its monitor, and onDestroy ends
 * its loop. onCreate must compute the text size first, then build widgets, then lay them out and
 * attach listeners, and start the thread last.
 */
package com.evdelio.optica_fisica.oem.controlador;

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
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evdelio.R;
import com.evdelio.optica_fisica.oem.datos.AlmacenDatos;
import com.evdelio.optica_fisica.oem.modelo.ModeloFisicoOEM;
import com.evdelio.optica_fisica.oem.vista.PizarraOEM;

public class ActividadControladoraOEM extends Activity {


	private SeekBar seek_bar_longitud_onda;
	private TextView textview_longitud_onda;
	private Button boton_pausar,boton_continuar;


	private PizarraOEM tablero;

	/**
	 * Text size in sp derived from the screen's shorter side; it stays 0 until
	 * gestionandoResolucion runs, so it must run before the buttons are created.
	 */
	private int tamano_letra_resolucion_incluida;

	/**
	 * Created with the activity but started only in onCreate.
	 */
	private HiloManejadorAnimacion hilo=new HiloManejadorAnimacion();
	private ModeloFisicoOEM modelo=new ModeloFisicoOEM();



	@Override //onCreate
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must precede crearElementosGUI, whose setTextSize calls read the size computed here.
		gestionandoResolucion();  //Gestionando resolucion



		crearElementosGUI();           //Creando la GUI
		ViewGroup.LayoutParams parametro_layout_principal=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
		setContentView(gui(),parametro_layout_principal);



		// Must follow crearElementosGUI, because the slider and button fields are null until then.
		eventos();    //Eventos

		// Started only here. Calling start() twice on one Thread throws
		// IllegalThreadStateException, so onResume only resumes it.
		hilo.start(); //Hilo General
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	private void crearElementosGUI()
	{

		boton_pausar=new Button(this);
		boton_pausar.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra_resolucion_incluida);
		boton_pausar.setText("PAUSAR");
		boton_pausar.setBackgroundColor(Color.argb(180,250,170,50));

		boton_continuar=new Button(this);
		boton_continuar.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra_resolucion_incluida);
		boton_continuar.setText("CONTINUAR");
		boton_continuar.setBackgroundColor(Color.argb(180,250,170,50));


		seek_bar_longitud_onda=new SeekBar(this);
		// Wavelength is 1500 - progress, so the range 0..1300 gives 200..1500 nm and the initial
		// 1030 shows 470 nm. The listener is attached later in eventos(), so
		// AlmacenDatos.long_onda is set here from the initial position.
		seek_bar_longitud_onda.setMax(1300);
		seek_bar_longitud_onda.setProgress(1030);
		int j=seek_bar_longitud_onda.getProgress();
		AlmacenDatos.long_onda=1500-j;
		seek_bar_longitud_onda.setScaleY(0.25f);

		textview_longitud_onda=new TextView(this);
		textview_longitud_onda.setGravity(Gravity.CENTER);
		textview_longitud_onda.setTextColor(Color.BLACK);
		textview_longitud_onda.setText("\u03bb (nm)");

		tablero=new PizarraOEM(this);
		tablero.setBackgroundColor(Color.BLACK);
	}



	private LinearLayout gui()
	{

		LinearLayout linear_principal=new LinearLayout(this);
		linear_principal.setOrientation(LinearLayout.VERTICAL);
		linear_principal.setBackgroundColor(Color.BLACK);
		// With weightSum 10, the drawing area's weight of 8.5 and the bottom bar's 1.5 split the
		// height 85% and 15%.
		linear_principal.setWeightSum(10);

		LinearLayout linear_arriba=new LinearLayout(this);
		linear_arriba.setBackgroundColor(Color.BLACK);
		linear_arriba.setWeightSum(1);

		LinearLayout linear_abajo=new LinearLayout(this);
		linear_abajo.setWeightSum(3);
		Drawable fondo=getResources().getDrawable(R.drawable.fondo_amarillo);
		linear_abajo.setBackgroundDrawable(fondo);

		LinearLayout linear_abajo_izquierda=new LinearLayout(this);
		linear_abajo_izquierda.setWeightSum(2);

		LinearLayout linear_abajo_centro=new LinearLayout(this);
		linear_abajo_centro.setWeightSum(1);

		LinearLayout linear_abajo_derecha=new LinearLayout(this);
		linear_abajo_derecha.setWeightSum(1);

		
		// Height 0 lets the weight alone decide how tall the drawing area is.
		LinearLayout.LayoutParams parametros_pegado_arriba=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,0);
		parametros_pegado_arriba.setMargins(5, 5, 5, 5);
		parametros_pegado_arriba.weight=8.5f;
		linear_principal.addView(tablero,parametros_pegado_arriba);
		
		LinearLayout.LayoutParams parametros_pegado_abajo=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,0);
		parametros_pegado_abajo.setMargins(5, 5, 5, 5);
		parametros_pegado_abajo.weight=1.5f;
		linear_principal.addView(linear_abajo,parametros_pegado_abajo);
		
		linear_abajo.setOrientation(LinearLayout.HORIZONTAL);
		// One params object with width 0 and weight 1 is reused for all three columns, so each
		// column gets a third of the bar's width.
		LinearLayout.LayoutParams parametros_pegado_linear_abajo=new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT);
		parametros_pegado_linear_abajo.weight=1f;
		parametros_pegado_linear_abajo.setMargins(5, 5, 5, 5);
		linear_abajo.addView(linear_abajo_izquierda,parametros_pegado_linear_abajo);
		linear_abajo.addView(linear_abajo_centro,parametros_pegado_linear_abajo);
		linear_abajo.addView(linear_abajo_derecha,parametros_pegado_linear_abajo);


		linear_abajo_izquierda.setOrientation(LinearLayout.HORIZONTAL);
		// The label and the slider each have weight 1 out of weightSum 2, so they split the left
		// column in half.
		LinearLayout.LayoutParams parametros_pegado_abajo_izquierda=new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT);
		parametros_pegado_abajo_izquierda.weight=1f;
		parametros_pegado_abajo_izquierda.setMargins(5,5,5,5);
		parametros_pegado_abajo_izquierda.gravity= Gravity.CENTER;
		linear_abajo_izquierda.addView(textview_longitud_onda,parametros_pegado_abajo_izquierda);
		linear_abajo_izquierda.addView(seek_bar_longitud_onda,parametros_pegado_abajo_izquierda);
		
		
		linear_abajo_derecha.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams parametros_pegado_abajo_centro=new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT);
		parametros_pegado_abajo_centro.weight=1f;
		parametros_pegado_abajo_centro.gravity= Gravity.CENTER;
		// Weight 1 of the centre column's weightSum 1, so the pause button fills the column's
		// width.
		linear_abajo_centro.addView(boton_pausar,parametros_pegado_abajo_centro);
		
		
		linear_abajo_derecha.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams parametros_pegado_abajo_derecho=new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT);
		parametros_pegado_abajo_derecho.weight=1f;
		parametros_pegado_abajo_derecho.gravity= Gravity.CENTER;
		linear_abajo_derecha.addView(boton_continuar,parametros_pegado_abajo_derecho);


		return linear_principal;
	}




	private void eventos() {
		seek_bar_longitud_onda.setOnSeekBarChangeListener( new SeekBar.OnSeekBarChangeListener() {
			int progressChanged = 0;

			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser){
				int progressChanged = progress;
				// Same mapping as the initial setup: for example, progress 300 gives 1500 - 300 =
				// 1200 nm.
				int long_onda=1500-progressChanged;
				AlmacenDatos.long_onda=long_onda;

			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});
		
		
		boton_pausar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Only sets the flag; the thread blocks at its next check, after its current sleep
				// and one more time step.
				hilo.pausar();				
			}
		});
		
		boton_continuar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				hilo.reanudar();				
			}
		});
	}



	/**
	 * Takes the shorter screen side so the result is the same in either orientation, then converts
	 * pixels to sp because the buttons use COMPLEX_UNIT_SP.
	 */
	private void gestionandoResolucion() {
        DisplayMetrics displayMetrics = ActividadControladoraOEM.this.getApplicationContext().getResources().getDisplayMetrics();

        int alto =displayMetrics.heightPixels;
        int ancho=displayMetrics.widthPixels;

        int dimension_referencia;

        if (alto>ancho) dimension_referencia=ancho;else dimension_referencia=alto;

        int tamano_letra =dimension_referencia/25;

        // Example: a shorter side of 1080 px gives 1080/25 = 43 px, and a scaledDensity of 3.0
        // then gives 14 sp after int truncation.
        tamano_letra_resolucion_incluida=(int) (tamano_letra/ displayMetrics.scaledDensity);
    }


	/**
	 * Ticks a time value into AlmacenDatos and blocks on its own monitor while paused; pausar,
	 * reanudar and the pause check all synchronize on this thread object.
	 */
	class HiloManejadorAnimacion extends Thread
	{
		/**
		 * Volatile because detener writes it from the UI thread while run reads it without a lock.
		 */
		private volatile boolean corriendo=true;
		private boolean pausa;
		/**
		 * Sleep between ticks, in milliseconds.
		 */
		private long periodo_muestreo=100;
		public float tiempo;


		@SuppressWarnings("unused")
		public synchronized void pausar()
		{
			pausa=true;
		}

		public synchronized void reanudar(){
			pausa=false;
			notify();
		}
		/**
		 * Clears the loop flag, then wakes a paused thread so it can leave the wait and see the
		 * flag; a running thread exits after its current sleep.
		 */
		public void detener(){
			corriendo=false;

			if (pausa){
				reanudar();
			}
		}




		@Override
		public void run()
		{
			while (corriendo)
			{
				try {
					// An interrupt only prints a trace; the loop goes on with the next tick.
					sleep(periodo_muestreo);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// At 100 ms per tick this is about 0.02 per second of unpaused running, plus any
				// lateness of sleep.
				tiempo+=0.002f;
                AlmacenDatos.tiempo=tiempo;


				synchronized(this){
					// The while loop re-checks the flag after each wake-up, so the thread
					// continues only once reanudar has cleared it.
					while (pausa){
						try
						{
							wait();
						} catch (Exception e) {  }
					}}

			}}
	}

    /**
     * Resets the three AlmacenDatos angles to their initial values on every return to the screen,
     * then resumes the thread; on first launch it is not paused, so this only clears a flag that
     * is already false.
     */
    protected void onResume() {
		super.onResume();

        AlmacenDatos.ang_x=49f;
        AlmacenDatos.ang_y=61;
        AlmacenDatos.ang_z=49;
        hilo.reanudar();


	}

	protected void onRestart() {
		super.onRestart();

	}


	protected void onPause() {
		// Paused while the activity is hidden; onResume resumes it.
		super.onPause();hilo.pausar();;

	}

	/**
	 * Stops the thread's loop before the activity is torn down.
	 */
	protected void onDestroy() {
		hilo.detener();
		super.onDestroy();
	}

}
