/*
 * Shows a landscape single-slit diffraction screen. A black board view fills most of the height,
 * and a control strip below holds three sliders and two step buttons. Each slider maps its
 * progress to a value and writes it straight into a static field of AlmacenDatos: refractive index
 * n1, wavelength long_onda or slit width b. The >> and << buttons change AlmacenDatos.m, each only
 * while its flag is set. The sliders start from the values already stored in AlmacenDatos, so
 * settings persist when this screen is reopened. onCreate follows a fixed order: size text, create
 * widgets, lay them out, attach listeners, then request landscape.
 */
package com.evdelio.optica_fisica.difraccion.controlador;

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
import android.widget.SeekBar;
import android.widget.TextView;

import com.evdelio.R;
import com.evdelio.optica_fisica.difraccion.datos.AlmacenDatos;
import com.evdelio.optica_fisica.difraccion.modelo.ModeloFisicoDifraccion;
import com.evdelio.optica_fisica.difraccion.vista.ImagenTeoria;
import com.evdelio.optica_fisica.difraccion.vista.PizarraDifraccion;

public class ActividadControladoraDifraccionRendija extends Activity {
	// variables globales para dibujar
	private int tamano_letra_resolucion_incluida;
	// declaracion modelo fisico
	private ModeloFisicoDifraccion modelo = new ModeloFisicoDifraccion();
	// seek-bar
	private SeekBar seek_bar_n_1;
	private SeekBar seek_bar_longitd_onda;
	private SeekBar seek_bar_b;
	// declaracion de text view
	private TextView textview_n_1;
	private TextView textview_longitud_onda;
	private TextView textview_b;
	private TextView textview_dif_camino;
	// declaracion de botones --------------------------------------
	private Button boton_adelante;
	private Button boton_atras;
	// tablero
	private PizarraDifraccion tablero;
	// teoria
	private ImagenTeoria teoria;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		

		// calculos de resolucion
		this.gestionandoResolucion();

		// creando elementos de la GUI, imagenes, texto, botones, label (todos)
		this.crearElementosGUI();

		// colocando los elementos
		ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// gui() places the widgets created just before, so crearElementosGUI must come first.
		// eventos runs afterwards, so the listeners are attached only once each slider already
		// holds its initial progress.
		this.setContentView(this.gui(), parametro_layout_principal);

		// colocando eventos en los elementos de la GUI
		this.eventos();
				
		// establecer la orientacion al iniciar la aplicacion
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	/**
	 * Initializes each slider from the current AlmacenDatos values. No listeners are attached yet,
	 * so these setProgress calls do not write anything back into AlmacenDatos. The button text
	 * size relies on gestionandoResolucion having already run.
	 */
	private void crearElementosGUI() {
		// Conf. SeekBar -------------------------------------------------------
		this.seek_bar_n_1 = new SeekBar(this);
		this.seek_bar_n_1.setMax(100);
		// This is the inverse of the n1 listener, which maps progress p to 1 + p / 200 and
		// truncates to two decimals. Because of that truncation, a round trip can land one step
		// lower: progress 37 stores 1.18, and (1.18 - 1) * 200 rounds to 36.
		this.seek_bar_n_1.setProgress((int) Math.round((AlmacenDatos.n1 - 1f) * 200f));
		this.seek_bar_n_1.getProgress();
		// Scales only the drawn height to a quarter, around the view's pivot. The space the layout
		// reserves for the bar is unchanged.
		this.seek_bar_n_1.setScaleY(0.25f);

		this.seek_bar_longitd_onda = new SeekBar(this);
		// Progress runs from 0 to 398, which maps to long_onda from 391 to 789. The initial 170
		// progress is taken from the stored long_onda.
		this.seek_bar_longitd_onda.setMax(398);
		// A plain cast is enough here, because the listener always stores a whole number (an int
		// plus 391).
		this.seek_bar_longitd_onda.setProgress((int) (AlmacenDatos.long_onda - 391));
		this.seek_bar_longitd_onda.getProgress();
		this.seek_bar_longitd_onda.setScaleY(0.25f);

		this.seek_bar_b = new SeekBar(this);
		// Progress runs from 0 to 25, which maps to b from 2.5 to 5.0 in steps of 0.1. The initial
		// progress is taken from the stored b.
		this.seek_bar_b.setMax(25);
		// Math.round absorbs float error where a cast would not. A stored 3.2 may be 3.1999998,
		// which gives 6.999998; that rounds to 7, whereas truncating would give 6.
		this.seek_bar_b.setProgress((int) Math.round((AlmacenDatos.b - 2.5f) * 10f));
		this.seek_bar_b.getProgress();
		this.seek_bar_b.setScaleY(0.25f);

		// Conf. textview-------------------------------------------------------
		this.textview_n_1 = new TextView(this);
		this.textview_n_1.setGravity(Gravity.CENTER);
		this.textview_n_1.setTextColor(Color.BLACK);
		this.textview_n_1.setText("Indice n");

		this.textview_longitud_onda = new TextView(this);
		this.textview_longitud_onda.setGravity(Gravity.CENTER);
		this.textview_longitud_onda.setTextColor(Color.BLACK);
		this.textview_longitud_onda.setText("\u03BB");

		this.textview_b = new TextView(this);
		this.textview_b.setGravity(Gravity.CENTER);
		this.textview_b.setTextColor(Color.BLACK);
		this.textview_b.setText("b");

		this.textview_dif_camino = new TextView(this);
		this.textview_dif_camino.setGravity(Gravity.CENTER);
		this.textview_dif_camino.setTextColor(Color.BLACK);
		this.textview_dif_camino.setText("\u0398");

		// boton de >> btun comandos----------------------------------------
		this.boton_adelante = new Button(this);
		this.boton_adelante
				.setTextSize(TypedValue.COMPLEX_UNIT_SP,
						this.tamano_letra_resolucion_incluida);
		this.boton_adelante.setTextColor(Color.BLACK);
		this.boton_adelante.setText(">>");
		// setBackgroundColor swaps the default button background for a flat semi-transparent
		// orange, instead of tinting it as the menu screen does.
		this.boton_adelante.setBackgroundColor(Color.argb(180, 250, 170, 50));

		this.boton_atras = new Button(this);
		this.boton_atras.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				this.tamano_letra_resolucion_incluida);
		this.boton_atras.setTextColor(Color.BLACK);
		this.boton_atras.setText("<<");
		this.boton_atras.setBackgroundColor(Color.argb(180, 250, 170, 50));

		// creando el tablero ----------------------------------------
		this.tablero = new PizarraDifraccion(this);
		this.tablero.setBackgroundColor(Color.BLACK);

	}

	/**
	 * Splits the screen vertically 8.5 to 1.5 out of a weight sum of 10. The black top strip with
	 * the board gets 85% of the height and the control strip 15%, each less 5 px margins on every
	 * side. The control strip is cut into four equal columns. The left column holds the angle
	 * label and the >> and << buttons in thirds (weight sum 3). The other three each hold a label
	 * and a slider in halves (weight sum 2).
	 */
	private LinearLayout gui() {

		LinearLayout linear_principal = new LinearLayout(this);
		linear_principal.setOrientation(LinearLayout.VERTICAL);
		linear_principal.setWeightSum(10f);

		LinearLayout linear_arriba = new LinearLayout(this);
		linear_arriba.setBackgroundColor(Color.BLACK);
		linear_arriba.setWeightSum(10f);

		LinearLayout linear_abajo = new LinearLayout(this);
		linear_abajo.setBackgroundColor(Color.YELLOW);
		linear_abajo.setWeightSum(4f);
		
		Drawable img = getResources().getDrawable(R.drawable.fondo_amarillo);
		linear_abajo.setBackgroundDrawable(img);


		LinearLayout linear_abajo_izquierda = new LinearLayout(this);
		linear_abajo_izquierda.setWeightSum(3f);

		LinearLayout linear_abajo_centro_izquierda = new LinearLayout(this);
		linear_abajo_centro_izquierda.setWeightSum(2f);

		LinearLayout linear_abajo_centro_derecha = new LinearLayout(this);
		linear_abajo_centro_derecha.setWeightSum(2f);

		LinearLayout linear_abajo_derecha = new LinearLayout(this);
		linear_abajo_derecha.setWeightSum(2f);

		LinearLayout.LayoutParams parametros_pegado_tablero = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 0);
		parametros_pegado_tablero.setMargins(5, 5, 5, 5);
		parametros_pegado_tablero.weight = 8.5f;
		linear_principal.addView(linear_arriba, parametros_pegado_tablero);

		LinearLayout.LayoutParams parametros_pegado_abajo = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 0);
		parametros_pegado_abajo.setMargins(5, 5, 5, 5);
		parametros_pegado_abajo.weight = 1.5f;
		linear_principal.addView(linear_abajo, parametros_pegado_abajo);

		// The board is added with default LinearLayout parameters, so its size inside the strip
		// depends on how PizarraDifraccion measures itself.
		linear_arriba.addView(tablero);

		linear_abajo.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams parametros_pegado_linear_abajo = new LinearLayout.LayoutParams(
				0, ViewGroup.LayoutParams.MATCH_PARENT);
		parametros_pegado_linear_abajo.weight = 1f;

		linear_abajo.addView(linear_abajo_izquierda,
				parametros_pegado_linear_abajo);
		linear_abajo.addView(linear_abajo_centro_izquierda,
				parametros_pegado_linear_abajo);
		linear_abajo.addView(linear_abajo_centro_derecha,
				parametros_pegado_linear_abajo);
		linear_abajo.addView(linear_abajo_derecha, parametros_pegado_linear_abajo);

		linear_abajo_izquierda.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams parametros_pegado_linear_abajo_izquierda = new LinearLayout.LayoutParams(
				0, ViewGroup.LayoutParams.MATCH_PARENT);
		parametros_pegado_linear_abajo_izquierda.weight = 1f;
		parametros_pegado_linear_abajo_izquierda.setMargins(5, 5, 5, 5);
		// This is layout gravity, so it centers the child within its cell. The TextViews' own
		// setGravity only centers their text.
		parametros_pegado_linear_abajo_izquierda.gravity = Gravity.CENTER;
		linear_abajo_izquierda.addView(this.textview_dif_camino,
				parametros_pegado_linear_abajo_izquierda);
		linear_abajo_izquierda.addView(boton_adelante,
				parametros_pegado_linear_abajo_izquierda);
		linear_abajo_izquierda.addView(boton_atras,
				parametros_pegado_linear_abajo_izquierda);

		linear_abajo_centro_izquierda.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams parametros_pegado_linear_abajo_centro_izquierda = new LinearLayout.LayoutParams(
				0, ViewGroup.LayoutParams.MATCH_PARENT);
		parametros_pegado_linear_abajo_centro_izquierda.weight = 1f;
		parametros_pegado_linear_abajo_centro_izquierda.setMargins(5, 5, 5, 5);
		parametros_pegado_linear_abajo_centro_izquierda.gravity = Gravity.CENTER;
		linear_abajo_centro_izquierda.addView(textview_n_1,
				parametros_pegado_linear_abajo_centro_izquierda);
		linear_abajo_centro_izquierda.addView(this.seek_bar_n_1,
				parametros_pegado_linear_abajo_centro_izquierda);

		linear_abajo_centro_derecha.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams parametros_pegado_linear_abajo_centro_derecha = new LinearLayout.LayoutParams(
				0, ViewGroup.LayoutParams.MATCH_PARENT);
		parametros_pegado_linear_abajo_centro_derecha.weight = 1f;
		parametros_pegado_linear_abajo_centro_derecha.setMargins(5, 5, 5, 5);
		parametros_pegado_linear_abajo_centro_derecha.gravity = Gravity.CENTER;
		linear_abajo_centro_derecha.addView(textview_b,
				parametros_pegado_linear_abajo_centro_derecha);
		linear_abajo_centro_derecha.addView(seek_bar_b,
				parametros_pegado_linear_abajo_centro_derecha);

		linear_abajo_derecha.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams parametros_pegado_linear_abajo_derecha = new LinearLayout.LayoutParams(
				0, ViewGroup.LayoutParams.MATCH_PARENT);
		parametros_pegado_linear_abajo_derecha.weight = 1f;
		parametros_pegado_linear_abajo_derecha.setMargins(5, 5, 5, 5);
		parametros_pegado_linear_abajo_derecha.gravity = Gravity.CENTER;
		linear_abajo_derecha.addView(textview_longitud_onda,
				parametros_pegado_linear_abajo_derecha);
		linear_abajo_derecha.addView(seek_bar_longitd_onda,
				parametros_pegado_linear_abajo_derecha);

		return linear_principal;
	}

	/**
	 * Each slider listener converts progress to a value and stores it in AlmacenDatos on every
	 * change, whether the change comes from the user or from code, because fromUser is ignored.
	 * Nothing waits for the finger to lift, which is why onStartTrackingTouch and
	 * onStopTrackingTouch stay empty.
	 */
	private void eventos() {
		// evento del seek bar de n1 ---------------------------------------
		this.seek_bar_n_1
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					int progressChanged = 0;

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						progressChanged = progress;
						// Stores the raw 0 to 100 progress in addition to the derived index.
						AlmacenDatos.transparencia_1 = (int) progressChanged;
						float escalado = ((float) progressChanged) * 0.5f;
						float fraccion = escalado / 100f;
						// Example: progress 37 gives 18.5, then 0.185, so the index is 1.185
						// before truncation stores 1.18. Progress 100 gives the top value 1.5.
						float indice = 1f + fraccion;
						// indice entre 1.0 y 1.5, truncado a dos decimales
						AlmacenDatos.n1 = (float) (Math.floor(100f * indice) / 100);
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
					}
				});

		this.seek_bar_longitd_onda
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					int progressChanged = 0;

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						progressChanged = progress;
						// Adds the 391 offset back to the progress. For example, progress 209
						// stores 600.
						AlmacenDatos.long_onda = ((int) progressChanged) + 391;
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
					}
				});

		this.seek_bar_b
				.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
					int progressChanged = 0;

					@Override
					public void onProgressChanged(SeekBar seekBar,
							int progress, boolean fromUser) {
						progressChanged = progress;
						// Progress 7 gives 0.7 + 2.5, about 3.2 in float. The top progress of 25
						// gives 5.0.
						AlmacenDatos.b = (((float) progressChanged))*0.1f+2.5f;
					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {
					}

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {
					}
				});

		// boton de adelante y atras --------------------------------
		this.boton_adelante.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Increments m only while AlmacenDatos.ON1 is true; a press while it is false does
				// nothing. No bound on m is applied here, because only the flag gates the step.
				if (AlmacenDatos.ON1)
					AlmacenDatos.m = AlmacenDatos.m + 1;
			}
		});

		this.boton_atras.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Mirrors the >> button: decrements m only while AlmacenDatos.ON2 is true.
				if (AlmacenDatos.ON2)
					AlmacenDatos.m = AlmacenDatos.m - 1;
			}
		});
	}

	/**
	 * Uses the same sizing as the menu screen but divides the shorter side by 30, so the text is
	 * smaller. For example, 1080 px with scaledDensity 3 gives 36 px, which is 12 sp.
	 */
	private void gestionandoResolucion() {

		// gestionado el tamaño grafico
		DisplayMetrics metrics = getApplicationContext().getResources()
				.getDisplayMetrics();
		int alto_resolucion = metrics.heightPixels;
		int ancho_resolucion = metrics.widthPixels;
		int dim_s;
		if (alto_resolucion > ancho_resolucion)
			dim_s = ancho_resolucion;
		else
			dim_s = alto_resolucion;
		int tamano_letra_resolucion_independiente = dim_s / 30;
		this.tamano_letra_resolucion_incluida = (int) (tamano_letra_resolucion_independiente / metrics.scaledDensity);
	}

	@Override
	protected void onPause() {
		// Only delegates to super. Nothing is saved here because each slider value already reached
		// AlmacenDatos at the moment it changed.
		super.onPause();
	}
}
