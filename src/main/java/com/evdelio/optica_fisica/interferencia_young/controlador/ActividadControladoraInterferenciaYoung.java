package com.evdelio.optica_fisica.interferencia_young.controlador;

import android.app.Activity;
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
import android.widget.LinearLayout.LayoutParams;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.evdelio.R;
import com.evdelio.optica_fisica.interferencia_young.datos.AlmacenDatos;
import com.evdelio.optica_fisica.interferencia_young.modelo.ModeloFisicoYoung;
import com.evdelio.optica_fisica.interferencia_young.vista.ImagenTeoria;
import com.evdelio.optica_fisica.interferencia_young.vista.PizarraYoung;

/**
 * Builds the whole screen in code, with a drawing board on top and a control row below. Bars and
 * buttons write straight into the static fields of AlmacenDatos, and this class keeps no copy of
 * those values.
 */
public class ActividadControladoraInterferenciaYoung extends Activity {
	
	private SeekBar seek_bar_longitd_onda;
	private SeekBar seek_bar_n_1;
	private SeekBar seek_bar_b;
	private ImagenTeoria teoria;
	private TextView textview_n_1;
	private TextView textview_longitud_onda;
	private TextView textview_b;
	private TextView textview_dif_camino;
	private PizarraYoung tablero;
	private Button boton_adelante;
	private Button boton_atras;
	private int tamano_letra_resolucion_incluida;
	/**El modelo fisico simulado*/
	private ModeloFisicoYoung modelo = new ModeloFisicoYoung();

	/**
	 * Order matters here. The font size must exist before the buttons are built, the views must
	 * exist before gui() places them, and eventos() can attach listeners only after that.
	 */
	@Override
	  public void onCreate(Bundle savedInstanceState) {
		 /**
		  * Llamamos a la actividad padre para que construya lo necesario
		  * que sirva para que la actividad funcione. 
		  * */ 
		 super.onCreate(savedInstanceState);
		 
		 // Sets tamano_letra_resolucion_incluida, which the buttons read in crearElementosGUI; run
		 // any later, they would get size 0.
		 gestionandoResolucion();
		 // Creamos los componentes de la GUI que necesitamos:
		 crearElementosGUI();
		 ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		 setContentView(gui(), parametro_layout_principal);
		 //Generamos los eventos
		 eventos();
		 // This is requested after the content is set. If the device is held in portrait, the
		 // activity may be recreated and onCreate run again. That rebuilds the bars at their
		 // initial progress, and eventos() writes those positions to AlmacenDatos again.
		 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}
	
	 private void crearElementosGUI() {
		 
		 //Seteos iniciales
		 //De la barra del inidice n_1
		 seek_bar_n_1 = new SeekBar(this);
		 //n entre 1.00 y 1.50
		 seek_bar_n_1.setMax(100);
		 // Listeners are attached only later in eventos(), which then writes these initial
		 // positions to AlmacenDatos.
		 seek_bar_n_1.setProgress(20);//Progreso inicial
		 int progreso_inicial = seek_bar_n_1.getProgress();
		 //Tamaño de la barra
		 seek_bar_n_1.setScaleY(0.25f);
		 //De la barra de la longitud de onda
		 seek_bar_longitd_onda = new SeekBar(this);
		 //longitud de onda entre 391 y 789
		 seek_bar_longitd_onda.setMax(398);
		 // Max 398 keeps the listener's 391 + progress within 391..789 nm. This start of 170 would
		 // mean 561 nm.
		 seek_bar_longitd_onda.setProgress(170);//Progreso inicial
		 progreso_inicial = seek_bar_longitd_onda.getProgress();
		 //Tamaño de la barra
		 seek_bar_longitd_onda.setScaleY(0.25f);
		 //De la barra del tamaño de la separacion "b" de las rendijas
		 seek_bar_b = new SeekBar(this);
		 //b entre 2.5 y 5.0
		 seek_bar_b.setMax(25);
		 // Max 25 gives b = 2.5 + 25 * 0.1 = 5.0. This start of 12 maps to 3.7, the same as the
		 // default b in AlmacenDatos.
		 seek_bar_b.setProgress(12);//Progreso inicial
		 progreso_inicial = seek_bar_b.getProgress();
		 //Tamaño de la barra
		 seek_bar_b.setScaleY(0.25f);
		 /**Crondiciones del control de textos*/
		 /** Creamos la etiqueta de diferencia de camino */
		 textview_dif_camino = new TextView(this);
		 textview_dif_camino.setGravity(Gravity.CENTER);
		 textview_dif_camino.setTextColor(Color.BLACK);
		 textview_dif_camino.setText("\u0394");
		 /** Creamos la etiqueta del indice "n" */
		 textview_n_1 = new TextView(this);
		 textview_n_1.setGravity(Gravity.CENTER);
		 textview_n_1.setTextColor(Color.BLACK);
		 textview_n_1.setText("Indice n");
		 /** Creamos la etiqueta de b */
		 textview_b = new TextView(this);
		 textview_b.setGravity(Gravity.CENTER);
		 textview_b.setTextColor(Color.BLACK);
		 textview_b.setText("a");
		/** Creamos la etiqueta de longitud_onda */
		 textview_longitud_onda = new TextView(this);
		 textview_longitud_onda.setGravity(Gravity.CENTER);
		 textview_longitud_onda.setTextColor(Color.BLACK);
		 textview_longitud_onda.setText("\u03BB");
		/** Creamos el boton_action_siguiente*/
		boton_adelante = new Button(this);
		boton_adelante.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		boton_adelante.setTextColor(Color.BLACK);
		boton_adelante.setText(">>");
		// Alpha 180 of 255 leaves the button background partly see-through.
		boton_adelante.setBackgroundColor(Color.argb(180, 250, 170, 50));
		/** Creamos el boton_action_atras*/
		boton_atras = new Button(this);
		boton_atras.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		boton_atras.setTextColor(Color.BLACK);
		boton_atras.setText("<<");
		boton_atras.setBackgroundColor(Color.argb(180, 250, 170, 50));
		tablero = new PizarraYoung(this);
		tablero.setBackgroundColor(Color.BLACK);
	 }
	 
	 /**
	  * Returns the root layout. The board row takes 8.5 and the control row 1.5 of a weight sum of
	  * 10, so the board gets 85% of the height. Both rows are given height 0, so the weights alone
	  * decide the split. The control row divides into four equal cells of weight 1 against a sum
	  * of 4.
	  */
	 private LinearLayout gui(){
		 /** Creamos un layout (lineal) vertical para meter los elementos en orden*/
		 LinearLayout linear_principal = new LinearLayout(this);
		 /** Declarando su orientación (vertical)*/
		 linear_principal.setOrientation(LinearLayout.VERTICAL);
		 /** Declarando su color de fondo (negro)*/
		 linear_principal.setBackgroundColor(Color.BLACK);
		 /** WeightSum*/
		 linear_principal.setWeightSum(10.0f);
		 /** Creamos un layout (lineal) horizontal de arriba para meter los elementos*/
		 LinearLayout linear_arriba = new LinearLayout(this);
		 /** Declarando su color de fondo (negro)*/
		 linear_arriba.setBackgroundColor(Color.BLACK);
		 /** WeightSum*/
		 linear_arriba.setWeightSum(10.0f);
		 /** Creamos un layout (lineal) horizontal de abajo para meter los elementos*/
		 LinearLayout linear_abajo = new LinearLayout(this);
		 /** Declarando su color de fondo (amarillo)*/
		 linear_abajo.setBackgroundColor(Color.YELLOW);
		 /** WeightSum*/
		 linear_abajo.setWeightSum(4.0f);
		 // This drawable replaces the yellow colour set just above as the row's background.
		 Drawable fondo_1 = getResources().getDrawable(R.drawable.fondo_amarillo);
			linear_abajo.setBackgroundDrawable(fondo_1);
		 /** Creamos un layout (lineal)izq -abajo*/
		 LinearLayout linear_abajo_izquierda = new LinearLayout(this);
		 // Three children of weight 1 (the difference label and both buttons) fill this sum of 3.
		 // The other cells hold two children against a sum of 2.
		 linear_abajo_izquierda.setWeightSum(3.0f);
		 /** Creamos un layout (lineal)centro-izq -abajo*/
		 LinearLayout linear_abajo_centro_izquierda = new LinearLayout(this);
		 linear_abajo_centro_izquierda.setWeightSum(2.0f);
		 /** Creamos un layout (lineal)centro-der -abajo*/
		 LinearLayout linear_abajo_centro_derecha = new LinearLayout(this);
		 linear_abajo_centro_derecha.setWeightSum(2.0f);
		 /** Creamos un layout (lineal)der -abajo*/
		 LinearLayout linear_abajo_derecha = new LinearLayout(this);
		 linear_abajo_derecha.setWeightSum(2.0f);
		 /** Declarando el layout contenedor*/
		 LayoutParams parametros_pegado_arriba = new LayoutParams(LayoutParams.FILL_PARENT,0);
		/**Con estos parametros vamos a pegar a la vista de control
		 * a la vista principal con la siguiente configuración
		 * hacia el exterior tanto a derecha como a izquierda....
		 * ponemos cero y deja de ocupar todo su tamaño*/
		parametros_pegado_arriba.setMargins(5 , 5, 5, 5);
		//Configuramos el peso sobre el que se expande, se recoge.
		parametros_pegado_arriba.weight = 8.5f;
		//Rellenamos el layout con los respectivos elementos.
		linear_principal.addView(linear_arriba,parametros_pegado_arriba);
		 /** Declarando el layout contenedor*/
		 LayoutParams parametros_pegado_abajo = new LayoutParams(LayoutParams.FILL_PARENT,0);
		/**Con estos parametros vamos a pegar a la vista de control
		 * a la vista principal con la siguiente configuración
		 * hacia el exterior tanto a derecha como a izquierda....
		 * ponemos cero y deja de ocupar todo su tamaño*/
		parametros_pegado_abajo.setMargins(5 , 5, 5, 5);
		//Configuramos el peso sobre el que se expande, se recoge.
		parametros_pegado_abajo.weight = 1.5f;
		//Rellenamos el layout con los respectivos elementos.
		linear_principal.addView(linear_abajo,parametros_pegado_abajo);
		/** Rellenando el layout de arriba con sus componentes*/
		linear_arriba.addView(tablero);
		/** Declarando su orientación (horizontal)*/
		linear_abajo.setOrientation(LinearLayout.HORIZONTAL);
		/** Declarando el layout contenedor*/
		LayoutParams parametros_pegado_linear_abajo = new LayoutParams(0,LayoutParams.FILL_PARENT);
		/**Con estos parametros vamos a pegar a la vista de control
		 * a la vista principal con la siguiente configuración
		 * hacia el exterior tanto a derecha como a izquierda....
		 */
		parametros_pegado_linear_abajo.setMargins(5 , 5, 5, 5);
		//Configuramos el peso sobre el que se expande, se recoge.
		parametros_pegado_linear_abajo.weight = 1.0f;
		//Rellenamos el layout con los respectivos elementos.
		linear_abajo.addView(linear_abajo_izquierda,parametros_pegado_linear_abajo);
		// The same LayoutParams object is shared by all four cells, so changing it later changes
		// every one of them.
		linear_abajo.addView(linear_abajo_centro_izquierda,parametros_pegado_linear_abajo);
		linear_abajo.addView(linear_abajo_centro_derecha,parametros_pegado_linear_abajo);
		linear_abajo.addView(linear_abajo_derecha,parametros_pegado_linear_abajo);
		/** Rellenando el layout abajo -izquierda con sus componentes*/
		/** Declarando su orientación (horizontal)*/
		linear_abajo_izquierda.setOrientation(LinearLayout.HORIZONTAL);
		/** Declarando el layout contenedor*/
		LayoutParams parametros_pegado_abajo_izquierda = new LayoutParams(0,LayoutParams.FILL_PARENT);
		/**Con estos parametros vamos a pegar a la vista de control
		 * a la vista principal con la siguiente configuración
		 * hacia el exterior tanto a derecha como a izquierda....
		 */
		parametros_pegado_abajo_izquierda.setMargins(5 , 5, 5, 5);
		//Configuramos el peso sobre el que se expande, se recoge.
		parametros_pegado_abajo_izquierda.weight = 1.0f;
		// Centramos en su contenedor
		parametros_pegado_abajo_izquierda.gravity=Gravity.CENTER;
		//Rellenamos el layout con los respectivos elementos.
		linear_abajo_izquierda.addView(textview_dif_camino,parametros_pegado_abajo_izquierda);
		linear_abajo_izquierda.addView(boton_adelante,parametros_pegado_abajo_izquierda);
		linear_abajo_izquierda.addView(boton_atras,parametros_pegado_abajo_izquierda);
		/** Rellenando el layout abajo -centro-izquierda con sus componentes*/
		/** Declarando su orientación (horizontal)*/
		linear_abajo_centro_izquierda.setOrientation(LinearLayout.HORIZONTAL);
		/** Declarando el layout contenedor*/
		LayoutParams parametros_pegado_abajo_centro_izquierdo = new LayoutParams(0,LayoutParams.FILL_PARENT);
		/**Con estos parametros vamos a pegar a la vista de control
		 * a la vista principal con la siguiente configuración
		 * hacia el exterior tanto a derecha como a izquierda....
		 */
		parametros_pegado_abajo_centro_izquierdo.setMargins(5 , 5, 5, 5);
		//Configuramos el peso sobre el que se expande, se recoge.
		parametros_pegado_abajo_centro_izquierdo.weight = 1.0f;
		// Centramos en su contenedor
		parametros_pegado_abajo_centro_izquierdo.gravity=Gravity.CENTER;
		//Rellenamos el layout con los respectivos elementos.
		linear_abajo_centro_izquierda.addView(textview_n_1,parametros_pegado_abajo_centro_izquierdo);
		linear_abajo_centro_izquierda.addView(seek_bar_n_1,parametros_pegado_abajo_centro_izquierdo);
		/** Rellenando el layout abajo -centro-derecha con sus componentes*/
		/** Declarando su orientación (horizontal)*/
		linear_abajo_centro_derecha.setOrientation(LinearLayout.HORIZONTAL);
		/** Declarando el layout contenedor*/
		LayoutParams parametros_pegado_abajo_centro_derecho = new LayoutParams(0,LayoutParams.FILL_PARENT);
		/**Con estos parametros vamos a pegar a la vista de control
		 * a la vista principal con la siguiente configuración
		 * hacia el exterior tanto a derecha como a izquierda....
		 */
		parametros_pegado_abajo_centro_derecho.setMargins(5 , 5, 5, 5);
		//Configuramos el peso sobre el que se expande, se recoge.
		parametros_pegado_abajo_centro_derecho.weight = 1.0f;
		// Centramos en su contenedor
		parametros_pegado_abajo_centro_derecho.gravity=Gravity.CENTER;
		//Rellenamos el layout con los respectivos elementos.
		linear_abajo_centro_derecha.addView(textview_b,parametros_pegado_abajo_centro_derecho);
		linear_abajo_centro_derecha.addView(seek_bar_b,parametros_pegado_abajo_centro_derecho);
		/** Rellenando el layout abajo -derecha con sus componentes*/
		/** Declarando su orientación (horizontal)*/
		linear_abajo_derecha.setOrientation(LinearLayout.HORIZONTAL);
		/** Declarando el layout contenedor*/
		LayoutParams parametros_pegado_abajo_derecha = new LayoutParams(0,LayoutParams.FILL_PARENT);
		/**Con estos parametros vamos a pegar a la vista de control
		 * a la vista principal con la siguiente configuración
		 * hacia el exterior tanto a derecha como a izquierda....
		 */
		parametros_pegado_abajo_derecha.setMargins(5 , 5, 5, 5);
		//Configuramos el peso sobre el que se expande, se recoge.
		parametros_pegado_abajo_derecha.weight = 1.0f;
		// Centramos en su contenedor
		parametros_pegado_abajo_derecha.gravity=Gravity.CENTER;
		//Rellenamos el layout con los respectivos elementos.
		linear_abajo_derecha.addView(textview_longitud_onda,parametros_pegado_abajo_derecha);
		linear_abajo_derecha.addView(seek_bar_longitd_onda,parametros_pegado_abajo_derecha);
		 /**Retornamos el layout*/
		 return linear_principal;
	 }
	 
	 
	 /**
	  * Aqui meteremos los eventos que iran manejando el progreso
	  * de la actividad.
	  * */
	 private void eventos() {
		 /**Manejo de la barra del indice "n1"*/
		 OnSeekBarChangeListener oyente_n_1 = new OnSeekBarChangeListener() {
			int progressChanged = 0;
			// Progress 0..100 maps to n = 1.00..1.50 in steps of 0.005. The same raw progress is
			// also stored as transparencia_1.
			@Override
			public void onProgressChanged(SeekBar seekBar, int progreso, boolean fromUser) {
				//Usamos esto como guarda del progreso de la barra
				progressChanged = progreso;
				//RANGO DE TRANSPARENCIA DE LA IZQUIERDA
				AlmacenDatos.transparencia_1 = progreso;
				//RANGO DEL INDICE n
				float n1 = progreso * 0.5f / 100.0f + 1.0f;
				// Truncates to two decimals, so odd steps fall to the lower hundredth. Progress 21
				// gives 1.105, which is stored as 1.10, the same as progress 20.
				AlmacenDatos.n1 = (float) (Math.floor(100.0f * n1) / 100.0);
			}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		 };
		 seek_bar_n_1.setOnSeekBarChangeListener(oyente_n_1);
		 oyente_n_1.onProgressChanged(seek_bar_n_1, seek_bar_n_1.getProgress(), false);
		 /**Manejo de la barra del indice de longitud de onda*/
		 OnSeekBarChangeListener oyente_longitud_onda = new OnSeekBarChangeListener() {
			int progressChanged = 0;
			// The value is stored in nanometres. Progress 0 gives 391 and the max of 398 gives
			// 789.
			@Override
			public void onProgressChanged(SeekBar seekBar, int progreso, boolean fromUser) {
				//Usamos esto como guarda del progreso de la barra
				progressChanged = progreso;
				//RANGO DE LONGITUD DE ONDA
				AlmacenDatos.long_onda = 391 + progreso;
			}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		 };
		 seek_bar_longitd_onda.setOnSeekBarChangeListener(oyente_longitud_onda);
		 oyente_longitud_onda.onProgressChanged(seek_bar_longitd_onda, seek_bar_longitd_onda.getProgress(), false);
		 /**Manejo de la barra de la separacion "b"*/
		 OnSeekBarChangeListener oyente_b = new OnSeekBarChangeListener() {
			int progressChanged = 0;
			// Steps of 0.1 starting at 2.5, so progress 12 gives 3.7 and progress 25 gives 5.0.
			@Override
			public void onProgressChanged(SeekBar seekBar, int progreso, boolean fromUser) {
				//Usamos esto como guarda del progreso de la barra
				progressChanged = progreso;
				//RANGO DE LA SEPARACION b
				AlmacenDatos.b = progreso * 0.1f + 2.5f;
			}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		 };
		 seek_bar_b.setOnSeekBarChangeListener(oyente_b);
		 oyente_b.onProgressChanged(seek_bar_b, seek_bar_b.getProgress(), false);
		 boton_adelante.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// m moves only while ON1 is true, and nothing here bounds it from above.
					if (AlmacenDatos.ON1 == true)
						AlmacenDatos.m++;
				}
		 });
		 boton_atras.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// m moves only while ON2 is true, and nothing here stops it going below 0.
				if (AlmacenDatos.ON2 == true)
					AlmacenDatos.m--;
			}
	 });
	}


	 /**
	  * Font size in sp for the buttons is one thirtieth of the shorter screen side in pixels,
	  * divided by the font scale. For 1080 x 1920 px with scaledDensity 3.0, that is 1080 / 30 =
	  * 36 px, then 36 / 3.0 = 12 sp.
	  */
	 private void gestionandoResolucion() {
		// Nos dice cuanto mide
				// la pantalla en altura y anchura.
				DisplayMetrics metrices = getApplicationContext().getResources().getDisplayMetrics();
				/** La altura*/
				int alto = metrices.heightPixels;
				/** La anchura*/
				int ancho = metrices.widthPixels;
				/**
				 * El factor de escala de las fuentes.
				 * */ 
				float factor_escala = metrices.scaledDensity;
				/**
				 * Buscamos cual es el que tiene menos anchura/dimension
				 * */ 
			    /** Esta será la dimension de referencia*/
				int dimension_referencia = (alto > ancho)? ancho:alto;
				/** Una treinteava del total es el tamaño de letra de los contenidos*/
				int tamano_letra = dimension_referencia / 30;
				// The cast drops any fraction, so 36 / 2.75 = 13.09 becomes 13 sp. A shorter side
				// under 30 px gives 0.
				tamano_letra_resolucion_incluida = (int) (tamano_letra/ factor_escala);
	}


	@Override
	 protected void onPause() {
	 super.onPause();
	 } 
}
