/*
 * Builds a portrait menu screen entirely in code and opens one of five simulation screens from its
 * buttons. onCreate runs a fixed sequence: gestionandoResolucion derives a font size from the
 * display, crearElementosGUI makes the buttons with that size, gui stacks them in a ten-row column
 * that becomes the content view, and eventos attaches click listeners. Each placed button starts
 * its matching activity through an explicit Intent. The button fields are the state these steps
 * share, so each step must run after the one that fills the fields it reads.
 */
package com.evdelio.optica_fisica;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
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

import com.evdelio.R;
import com.evdelio.optica_fisica.difraccion.controlador.ActividadControladoraDifraccionRendija;
import com.evdelio.optica_fisica.difraccion_doble_rendija.controlador.ActividadControladoraDifraccionDobleRendija;
import com.evdelio.optica_fisica.interferencia_young.controlador.ActividadControladoraInterferenciaYoung;
import com.evdelio.optica_fisica.oem.controlador.ActividadControladoraOEM;
import com.evdelio.optica_fisica.polarizacion.controlador.ActividadControladoraPolarizacion;

public class ActividadPrincipalOpticaOndulatoria extends Activity {
	// variables globales para dibujar
	private int tamano_letra_resolucion_incluida;
	// declaracion de botones --------------------------------------
	private Button boton_oem;
	private Button boton_polarizacion;
	private Button boton_interferencia;
	private Button boton_difraccion_una_rendija;
	private Button boton_difraccion_dos_rendijas;
	private Button boton_red_difraccion;
	// declaracion de botones --------------------------------------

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
		// gui() reads the button fields, so crearElementosGUI has to run before this line or the
		// rows would receive null views. The MATCH_PARENT parameters make the returned column fill
		// the whole window.
		this.setContentView(this.gui(), parametro_layout_principal);

		// colocando eventos en los elementos de la GUI
		this.eventos();
		
		// The orientation is requested after the content is set. If the device is held in
		// landscape, the platform can recreate the activity in portrait, which runs onCreate again
		// from the start.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/**
	 * Derives a font size from the shorter screen side so that text scales with the display. The
	 * side in pixels is divided by 25 and then by scaledDensity, giving a value in sp; setTextSize
	 * with COMPLEX_UNIT_SP multiplies it back, so the text ends up near a twenty-fifth of that
	 * side. Example: 1080 x 1920 with scaledDensity 3 gives 1080 / 25 = 43, then 43 / 3 = 14 after
	 * truncation, so 14 sp is drawn at 42 px.
	 */
	private void gestionandoResolucion() {
		// gestionado el tamaño grafico
		DisplayMetrics metrics = getApplicationContext().getResources()
				.getDisplayMetrics();
		int alto_resolucion = metrics.heightPixels;
		int ancho_resolucion = metrics.widthPixels;
		int dim_s;
		// Picks the smaller of height and width, so the result is the same in portrait and
		// landscape. When both sides are equal, the else branch takes the height, which gives the
		// same number.
		if (alto_resolucion > ancho_resolucion)
			dim_s = ancho_resolucion;
		else
			dim_s = alto_resolucion;

		int tamano_letra_resolucion_independiente = dim_s / 25;
		this.tamano_letra_resolucion_incluida = (int) (tamano_letra_resolucion_independiente / metrics.scaledDensity);
	}

	/**
	 * Must run after gestionandoResolucion, because every setTextSize call reads
	 * tamano_letra_resolucion_incluida, which is still 0 before then. Every button gets the same
	 * text size and the same tint. The MULTIPLY color filter multiplies each pixel of the default
	 * background by a semi-transparent orange, so the shape is kept and only the hue changes.
	 */
	private void crearElementosGUI() {
		this.boton_oem = new Button(this);
		this.boton_oem
				.setTextSize(TypedValue.COMPLEX_UNIT_SP,
						this.tamano_letra_resolucion_incluida);
		this.boton_oem.setText("ONDA ELECTROMAGNÉTICA");
		this.boton_oem.getBackground().setColorFilter(
				Color.argb(180, 250, 170, 50), PorterDuff.Mode.MULTIPLY);

		this.boton_polarizacion = new Button(this);
		this.boton_polarizacion
				.setTextSize(TypedValue.COMPLEX_UNIT_SP,
						this.tamano_letra_resolucion_incluida);
		this.boton_polarizacion.setText("POLARIZACIÓN");
		this.boton_polarizacion.getBackground().setColorFilter(
				Color.argb(180, 250, 170, 50), PorterDuff.Mode.MULTIPLY);

		this.boton_interferencia = new Button(this);
		this.boton_interferencia
				.setTextSize(TypedValue.COMPLEX_UNIT_SP,
						this.tamano_letra_resolucion_incluida);
		this.boton_interferencia.setText("INTERFERENCIA DE YOUNG");
		this.boton_interferencia.getBackground().setColorFilter(
				Color.argb(180, 250, 170, 50), PorterDuff.Mode.MULTIPLY);

		this.boton_difraccion_una_rendija = new Button(this);
		this.boton_difraccion_una_rendija
				.setTextSize(TypedValue.COMPLEX_UNIT_SP,
						this.tamano_letra_resolucion_incluida);
		this.boton_difraccion_una_rendija
				.setText("DIFRACCIÓN POR UNA RENDIJA RECTANGULAR");
		this.boton_difraccion_una_rendija.getBackground().setColorFilter(
				Color.argb(180, 250, 170, 50), PorterDuff.Mode.MULTIPLY);

		this.boton_difraccion_dos_rendijas = new Button(this);
		this.boton_difraccion_dos_rendijas
				.setTextSize(TypedValue.COMPLEX_UNIT_SP,
						this.tamano_letra_resolucion_incluida);
		this.boton_difraccion_dos_rendijas
				.setText("DIFRACCIÓN POR DOS RENDIJAS RECTANGULARES");
		this.boton_difraccion_dos_rendijas.getBackground().setColorFilter(
				Color.argb(180, 250, 170, 50), PorterDuff.Mode.MULTIPLY);

		this.boton_red_difraccion = new Button(this);
		this.boton_red_difraccion
				.setTextSize(TypedValue.COMPLEX_UNIT_SP,
						this.tamano_letra_resolucion_incluida);
		this.boton_red_difraccion.setText("RED DE DIFRACCIÓN");
		this.boton_red_difraccion.getBackground().setColorFilter(
				Color.argb(180, 250, 170, 50), PorterDuff.Mode.MULTIPLY);

		// Besides being disabled, this button gets no click listener in eventos.
		this.boton_red_difraccion.setEnabled(false);
	}

	/**
	 * Returns a vertical column split into ten rows of equal height. The weight sum is 10, and
	 * each row has height 0 with weight 1, so each row receives one tenth of the height. Only rows
	 * 1 to 5 get a button, so the lower half of the screen shows just the background drawable.
	 */
	private LinearLayout gui() {
		LinearLayout linear_principal_padre = new LinearLayout(this);

		LinearLayout linear_principal = new LinearLayout(this);
		linear_principal.setOrientation(LinearLayout.VERTICAL);
		linear_principal.setGravity(Gravity.CENTER_HORIZONTAL);
		linear_principal.setGravity(Gravity.FILL_HORIZONTAL
				| Gravity.FILL_VERTICAL);
		linear_principal.setWeightSum(10.0f);

		Drawable img = getResources().getDrawable(R.drawable.fondo_amarillo);
		linear_principal.setBackgroundDrawable(img);

		LinearLayout linear_layout_fila_1 = new LinearLayout(this);
		linear_layout_fila_1.setWeightSum(1.0f);
		LinearLayout linear_layout_fila_2 = new LinearLayout(this);
		linear_layout_fila_2.setWeightSum(1.0f);
		LinearLayout linear_layout_fila_3 = new LinearLayout(this);
		linear_layout_fila_3.setWeightSum(1.0f);
		LinearLayout linear_layout_fila_4 = new LinearLayout(this);
		linear_layout_fila_4.setWeightSum(1.0f);
		LinearLayout linear_layout_fila_5 = new LinearLayout(this);
		linear_layout_fila_5.setWeightSum(1.0f);
		LinearLayout linear_layout_fila_6 = new LinearLayout(this);
		linear_layout_fila_6.setWeightSum(1.0f);
		LinearLayout linear_layout_fila_7 = new LinearLayout(this);
		linear_layout_fila_7.setWeightSum(1.0f);
		LinearLayout linear_layout_fila_8 = new LinearLayout(this);
		linear_layout_fila_8.setWeightSum(1.0f);
		LinearLayout linear_layout_fila_9 = new LinearLayout(this);
		linear_layout_fila_9.setWeightSum(1.0f);
		LinearLayout linear_layout_fila_10 = new LinearLayout(this);
		linear_layout_fila_10.setWeightSum(1.0f);

		// One LayoutParams instance is shared by all ten rows. Changing its fields later would
		// resize every row at once.
		LinearLayout.LayoutParams parametros_filas = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 0);
		parametros_filas.weight = 1f;
		linear_layout_fila_1.setLayoutParams(parametros_filas);
		linear_layout_fila_2.setLayoutParams(parametros_filas);
		linear_layout_fila_3.setLayoutParams(parametros_filas);
		linear_layout_fila_4.setLayoutParams(parametros_filas);
		linear_layout_fila_5.setLayoutParams(parametros_filas);
		linear_layout_fila_6.setLayoutParams(parametros_filas);
		linear_layout_fila_7.setLayoutParams(parametros_filas);
		linear_layout_fila_8.setLayoutParams(parametros_filas);
		linear_layout_fila_9.setLayoutParams(parametros_filas);
		linear_layout_fila_10.setLayoutParams(parametros_filas);

		// adicionando las filas al linear principal
		linear_principal.addView(linear_layout_fila_1);
		linear_principal.addView(linear_layout_fila_2);
		linear_principal.addView(linear_layout_fila_3);
		linear_principal.addView(linear_layout_fila_4);
		linear_principal.addView(linear_layout_fila_5);
		linear_principal.addView(linear_layout_fila_6);
		linear_principal.addView(linear_layout_fila_7);
		linear_principal.addView(linear_layout_fila_8);
		linear_principal.addView(linear_layout_fila_9);
		linear_principal.addView(linear_layout_fila_10);

		// posicionando los botones
		LinearLayout.LayoutParams parametros_botones = new LinearLayout.LayoutParams(
				0, ViewGroup.LayoutParams.MATCH_PARENT);
		// A width of 0 with weight 1, in a row whose weight sum is 1, makes each button span the
		// full row width. The MATCH_PARENT height fills that row's tenth of the column. This
		// params object is also shared by all five buttons.
		parametros_botones.weight = 1f;
		linear_layout_fila_1.addView(this.boton_oem, parametros_botones);
		linear_layout_fila_2.addView(this.boton_polarizacion,
				parametros_botones);
		linear_layout_fila_3.addView(this.boton_interferencia,
				parametros_botones);
		linear_layout_fila_4.addView(this.boton_difraccion_una_rendija,
				parametros_botones);
		linear_layout_fila_5.addView(this.boton_difraccion_dos_rendijas,
				parametros_botones);

		return linear_principal;
	}

	/**
	 * Must run after crearElementosGUI, since it dereferences the button fields, which are null
	 * until then. Each listener only forwards to a lanzar method, so the target activity for each
	 * button is set in one place.
	 */
	private void eventos() {
		// eventos para el boton polizacion
		this.boton_polarizacion.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				lanzarActividadPolarizacion();
			}
		});

		// eventos para el boton OEM
		this.boton_oem.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				lanzarActividadOEM();
			}
		});

		// eventos para el boton interferencia
		this.boton_interferencia.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				lanzarActividadInterferenciaYoung();
			}
		});

		// evento para el boton difraccion de una rendija
		this.boton_difraccion_una_rendija
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						lanzarActividadDifraccionUnaRendija();
					}
				});

		// evento para el boton difraccion de dos rendijas
		this.boton_difraccion_dos_rendijas
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						lanzarActividadDifraccionDosRendijas();
					}
				});
	}

	/**
	 * Starts the target by class through an explicit Intent that carries no extras. This menu
	 * stays on the back stack below the new screen, so Back returns here.
	 */
	private void lanzarActividadOEM() {
		Intent intent = new Intent(this, ActividadControladoraOEM.class);
		startActivity(intent);
	}

	private void lanzarActividadPolarizacion() {
		Intent intent = new Intent(this, ActividadControladoraPolarizacion.class);
		startActivity(intent);
	}

	/**
	 * Same explicit-Intent pattern as lanzarActividadOEM, here aimed at the Young interference
	 * controller. The two constructor arguments are only split across lines.
	 */
	private void lanzarActividadInterferenciaYoung() {
		Intent intent = new Intent(this,
				ActividadControladoraInterferenciaYoung.class);
		startActivity(intent);
	}

	private void lanzarActividadDifraccionUnaRendija() {
		Intent intent = new Intent(this,
				ActividadControladoraDifraccionRendija.class);
		startActivity(intent);
	}
	
	/**
	 * Last of the launch helpers; it follows the same pattern, with the double-slit diffraction
	 * controller as target.
	 */
	private void lanzarActividadDifraccionDosRendijas() {
		Intent intent = new Intent(this,
				ActividadControladoraDifraccionDobleRendija.class);
		startActivity(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.finish();
	}
}
