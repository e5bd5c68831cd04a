/*
 * Builds the Snell's-law screen in code and wires two sliders to the shared store AlmacenDatos.
 * onCreate runs in a fixed order: the resolution step, widget creation, then assembly of nested
 * layouts, and only then the listeners. The assembled screen holds the board on the left, the
 * theory image on the right and the sliders below. Each slider listener writes its raw position,
 * and a refractive index derived from it, into static fields of AlmacenDatos. The board reads
 * those fields on each of its continual redraws, so this activity never calls the board directly.
 */
package com.evdelio.optica_geometrica.ley_snell.controlador;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evdelio.R;
import com.evdelio.optica_geometrica.ley_snell.datos.AlmacenDatos;
import com.evdelio.optica_geometrica.ley_snell.modelo.ModeloFisicoLeySnell;
import com.evdelio.optica_geometrica.ley_snell.vista.ImagenTeoria;
import com.evdelio.optica_geometrica.ley_snell.vista.PizarraLeySnell;

public class ActividadControladoraLeySnell extends Activity {

	// modelo físico
	private ModeloFisicoLeySnell modelo;
	
	// Elementos de la vista
	private SeekBar seek_bar_n_1, seek_bar_n_2;
	private PizarraLeySnell tablero; 
	private ImagenTeoria teoria;
	private TextView textview_n_1, textview_n_2;

	// tamaño de letra ajustado a la resolución y densidad de la pantalla
	private int tamano_letra_resolucion_incluida;

	// método onCreate de la clase
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		modelo = new ModeloFisicoLeySnell();
		gestionandoResolucion();
		// Must run before gui(), which adds these fields to the layout, and before eventos(),
		// which calls methods on the bars; both rely on the fields this call fills.
		crearElementosGUI();
		ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		setContentView( gui(), parametro_layout_principal);
		// The listeners are attached after the initial setProgress calls, so those calls never
		// reach AlmacenDatos, and the store keeps its own starting values until a bar moves. The
		// orientation constant 0 below requests landscape.
		eventos();

		// se modifica la orientación de la pantalla
		this.setRequestedOrientation(0);

	}

	// método para la creación particular de cada elemento de la interfaz gráfica
	private void crearElementosGUI() {
		seek_bar_n_1 = new SeekBar(ActividadControladoraLeySnell.this);
		// The range 0 to 100 maps to an index of 1.00 to 1.50 in the listener; the vertical scale
		// of 0.25 draws the bar at a quarter of its normal height.
		seek_bar_n_1.setMax(100);
		seek_bar_n_1.setProgress(20);
		seek_bar_n_1.getProgress();
		seek_bar_n_1.setScaleY(0.25F);
		
		seek_bar_n_2 = new SeekBar(ActividadControladoraLeySnell.this);
		seek_bar_n_2.setMax(100);
		seek_bar_n_2.setProgress(33);
		seek_bar_n_2.getProgress();
		seek_bar_n_2.setScaleY(0.25F);

		textview_n_1 = new TextView(this);
		textview_n_1.setGravity(Gravity.CENTER);
		textview_n_1.setTextColor(Color.BLACK);
		textview_n_1.setText("Indice n1");
		
		textview_n_2 = new TextView(this);
		textview_n_2.setGravity(Gravity.CENTER);
		textview_n_2.setTextColor(Color.BLACK);
		textview_n_2.setText("Indice n2");
		
		tablero = new PizarraLeySnell(this);
		// Alpha 180 of 255 leaves the white background partly see-through, so whatever the parent
		// container draws shows faintly behind the board.
		tablero.setBackgroundColor(Color.argb(180, 255, 255, 255));
		
		teoria = new ImagenTeoria(this);
		teoria.setBackgroundColor(Color.argb(180, 255, 255, 255));
		
	}

	/**
	 * Returns the root of a tree sized only by weights. Every weighted dimension is given size 0,
	 * so the weight alone decides it. The root splits height between the drawing row and the
	 * slider strip. The top row splits width between the board and the theory image. The bottom
	 * strip gives each half, and each label and bar inside it, equal width.
	 */
	private LinearLayout gui() {

	// elementos que conforman la GUI

		LinearLayout linear_principal = new LinearLayout(this);
		linear_principal.setOrientation(LinearLayout.VERTICAL);
		linear_principal.setWeightSum(10);

		LinearLayout linear_arriba = new LinearLayout(this);
		linear_arriba.setWeightSum(10);
		
		LinearLayout linear_abajo = new LinearLayout(this);
		linear_abajo.setBackgroundColor(Color.WHITE);
		linear_abajo.setWeightSum(2);
		Drawable fondo_1 = getResources().getDrawable(R.drawable.fondo_amarillo);
		linear_abajo.setBackgroundDrawable(fondo_1);
		
		LinearLayout linear_arriba_izquierda = new LinearLayout(this);
		linear_arriba_izquierda.setWeightSum(1);
		
		LinearLayout linear_arriba_derecha = new LinearLayout(this);
		linear_arriba_derecha.setBackgroundColor(Color.YELLOW);
		linear_arriba_derecha.setWeightSum(1);
		
		LinearLayout linear_abajo_izquierda = new LinearLayout(this);
		linear_abajo_izquierda.setWeightSum(2);
		
		LinearLayout linear_abajo_derecha = new LinearLayout(this);
		linear_abajo_derecha.setWeightSum(2);
		

		LinearLayout.LayoutParams parametros_pegado_arriba = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				0);
		// With weightSum 10, a weight of 8.5 gives the upper row 85 percent of the height, e.g.
		// 612 of 720 pixels, and the slider strip the remaining 15 percent.
		parametros_pegado_arriba.weight = 8.5F;
		linear_principal.addView(linear_arriba, parametros_pegado_arriba);

		LinearLayout.LayoutParams parametros_pegado_abajo = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				0);
		parametros_pegado_abajo.weight = 1.5F;
		linear_principal.addView(linear_abajo, parametros_pegado_abajo);

		linear_arriba.setOrientation(LinearLayout.HORIZONTAL);
		
		LinearLayout.LayoutParams parametros_pegado_componentes_arriba_izquierda = new LinearLayout.LayoutParams(
				0, 
				LinearLayout.LayoutParams.FILL_PARENT);
		parametros_pegado_componentes_arriba_izquierda.setMargins(5, 5, 5, 5);
		// Weights 6 and 4 of the row's sum 10 give the board 60 percent and the theory image 40
		// percent of the width, each less its 5-pixel margins.
		parametros_pegado_componentes_arriba_izquierda.weight = 6;
		linear_arriba.addView(linear_arriba_izquierda, parametros_pegado_componentes_arriba_izquierda);
		
		LinearLayout.LayoutParams parametros_pegado_componentes_arriba_derecha = new LinearLayout.LayoutParams(
				0, 
				LinearLayout.LayoutParams.FILL_PARENT);
		parametros_pegado_componentes_arriba_derecha.setMargins(5, 5, 5, 5);
		parametros_pegado_componentes_arriba_derecha.weight = 4;
		linear_arriba.addView(linear_arriba_derecha, parametros_pegado_componentes_arriba_derecha);

		
		linear_arriba_izquierda.setOrientation(LinearLayout.VERTICAL);
		Drawable fondo = getResources().getDrawable(R.drawable.fondo_blanco);
		linear_arriba_izquierda.setBackgroundDrawable(fondo);
		linear_arriba_izquierda.addView( tablero  );
		
		linear_arriba_derecha.setOrientation(LinearLayout.VERTICAL);
		linear_arriba_derecha.addView( teoria  );

// pegando los linear de las componentes de abajo a linear_abajo
		
		linear_abajo.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams parametros_pegado_linear_abajo = new LinearLayout.LayoutParams(
				0, 
				LinearLayout.LayoutParams.FILL_PARENT);
		// The same params object serves both halves; each gets weight 1 of the strip's sum 2, so
		// half the width.
		parametros_pegado_linear_abajo.weight = 1;
		parametros_pegado_linear_abajo.setMargins(5, 5, 5, 5);
		
		linear_abajo.addView( linear_abajo_izquierda, parametros_pegado_linear_abajo );
		linear_abajo.addView( linear_abajo_derecha, parametros_pegado_linear_abajo );
		
//pegando los componentes para el linear izquierda de abajo
	
		linear_abajo_izquierda.setOrientation(LinearLayout.HORIZONTAL);
		
		LinearLayout.LayoutParams parametros_pegado_abajo_izquierda = new LinearLayout.LayoutParams(
				0,
				LinearLayout.LayoutParams.FILL_PARENT);
		// Label and bar each take weight 1 of the sum 2, so the bar fills the right half of its
		// cell.
		parametros_pegado_abajo_izquierda.weight = 1;
		parametros_pegado_abajo_izquierda.setMargins(5, 5, 5, 5);
		parametros_pegado_abajo_izquierda.gravity = Gravity.CENTER;
		linear_abajo_izquierda.addView( textview_n_1 , parametros_pegado_abajo_izquierda);
		linear_abajo_izquierda.addView( seek_bar_n_1 , parametros_pegado_abajo_izquierda);
		
//pegando los componentes para el linear derecha de abajo
		
		linear_abajo_derecha.setOrientation(LinearLayout.HORIZONTAL);
		
		LinearLayout.LayoutParams parametros_pegado_abajo_derecha = new LinearLayout.LayoutParams(
				0,
				LinearLayout.LayoutParams.FILL_PARENT);
		parametros_pegado_abajo_derecha.weight = 1;
		parametros_pegado_abajo_derecha.setMargins(5, 5, 5, 5);
		parametros_pegado_abajo_derecha.gravity = Gravity.CENTER;
		linear_abajo_derecha.addView( textview_n_2 , parametros_pegado_abajo_derecha);
		linear_abajo_derecha.addView( seek_bar_n_2 , parametros_pegado_abajo_derecha);

		return linear_principal;

	}

	/**
	 * Both listeners follow one pattern and differ only in which store fields they write. The
	 * position goes to a transparencia field, which the board uses as the alpha of that medium.
	 * The derived index goes to n1 or n2. They react to every progress change, from the user or
	 * from code, since fromUser is not checked.
	 */
	private void eventos() {
		seek_bar_n_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			int progressChanged = 0;

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				progressChanged = progress;
				AlmacenDatos.transparencia_1 = progressChanged;
				// el índice varía entre 1.0 y 1.5 según la posición de la barra
				float delta_n_derivada_transparencia = (float) (0.5F * AlmacenDatos.transparencia_1 / 100);
				float n1 = 1f + delta_n_derivada_transparencia;
				// Truncates rather than rounds to two decimals: 100 times n1 is floored and
				// divided back, so 1.10 stays 1.10 while a value such as 1.157 becomes 1.15.
				AlmacenDatos.n1 = (float) (Math.floor(100*n1) /100);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
								
			}
		});

		
		seek_bar_n_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			int progressChanged = 0;

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				progressChanged = progress;
				AlmacenDatos.transparencia_2 = progressChanged;
				// el índice varía entre 1.0 y 1.5 según la posición de la barra
				float delta_n_derivada_transparencia = (float) (0.5F * AlmacenDatos.transparencia_2 / 100);
				float n2 = 1f + delta_n_derivada_transparencia;
				// Same mapping as for n1: position 100 gives 1.5, stored as 1.50, the top of the
				// range.
				AlmacenDatos.n2 = (float) (Math.floor(100*n2) / 100);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
		});

	
	}

	/**
	 * Derives a text size from the smaller screen side, so the result does not change with
	 * orientation. For a 1080 by 1920 screen the reference is 1080, and 1080 / 25 gives 43 pixels.
	 * With a scaledDensity of 3, integer truncation then stores 14.
	 */
	private void gestionandoResolucion() {
		DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();

		int displayHeight = metrics.heightPixels;
		int displayWidth = metrics.widthPixels;
		int referencia;
		// se toma como referencia la menor dimensión de la pantalla
		if (displayHeight > displayWidth) {
			referencia = displayWidth;
		} else {
			referencia = displayHeight;
		}
		int tamano_letra = referencia / 25;

		// se ajusta el tamaño de letra a la densidad escalada de la pantalla
		tamano_letra_resolucion_incluida = (int) (tamano_letra / metrics.scaledDensity);

	}

	@Override
	protected void onPause() {
		super.onPause();
	}
}
