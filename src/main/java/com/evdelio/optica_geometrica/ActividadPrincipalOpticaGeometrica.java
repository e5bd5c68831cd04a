package com.evdelio.optica_geometrica;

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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evdelio.R;
import com.evdelio.optica_geometrica.lamina.controlador.ActividadControladoraLamina;
import com.evdelio.optica_geometrica.ley_snell.controlador.ActividadControladoraLeySnell;
import com.evdelio.optica_geometrica.prisma.controlador.ActividadControladoraPrisma;
import com.evdelio.optica_geometrica.sistemas_imagenes.ActividadSistemasFormadoresImagenes;

/**
 * Menu screen for geometric optics. The whole interface is built in code with no XML layout, each
 * button starts one simulation screen, and the screen is fixed to portrait.
 */
public class ActividadPrincipalOpticaGeometrica extends Activity {

	// --------------- ATRIBUTOS -------------------------------

	// BOTONES
	private Button boton_ley_snell;
	
	private Button boton_lamina;
	private Button boton_prisma;
	
	private Button boton_sistemas_formadores_imagenes;
	
	private Button boton_lentes;
	private Button boton_espejos;
	
	private Button boton_modelo_lente;
	
	// VARIABLES ESCALABLES
	private int tamano_letra_resolucion_incluida;

	// ------------------------------------------------------------

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Execute onCreate() method from the super() class.
		super.onCreate(savedInstanceState);

		// Escalabilidad a diferentes resoluciones y densidades
		gestionandoResolucion();

		// Crear todos los elementos de la GUI
		crearElementosGUI();

		// Configurando y asignando al ContentView, el layout principal
		// @param int: ancho
		// @param int: alto
		ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);

		// Asignado a la actividad el layout principal a desplegar
		// @param LinearLayout: GUI
		// @param ViewGroup.LayoutParams: parametros_layout_principal
		setContentView(gui(), parametro_layout_principal);

		// Eventos (Programación reactiva)
		eventos();

		// Orientación de la actividad
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	}

	// MÉTODO encargado de solucionar los problemas que trae la
	// no escalabilidad de Android
	private void gestionandoResolucion() {

		// Obteniendo parrametros que dependen de la resolucion
		DisplayMetrics dm = getApplicationContext().getResources()
				.getDisplayMetrics();

		// Altura
		int altura = dm.heightPixels;

		// Anchura
		int anchura = dm.widthPixels;

		// La resolucion la da el menor valor, sea altura o anchura
		int minima_resolucion = 0;

		// Comparacion
		if (altura > anchura) {
			// The shorter side is used so the size is the same whichever way the screen reports at
			// creation. Example: 720x1280 px with scaledDensity 2.0 gives 720/25 = 28, then 28/2.0
			// = 14. Both steps truncate, so a shorter side under 25 px or a density above the
			// quotient gives 0.
			minima_resolucion = anchura;
		} else {
			minima_resolucion = altura;
		}

		// Divisor que fija el tamaño de letra respecto a la menor dimension
		int resolucion_base = 25;

		// Operación de ajuste
		tamano_letra_resolucion_incluida = (int) (minima_resolucion / resolucion_base);

		// Ajustando ahora con base a la densidad de la pantalla
		float densidad = dm.scaledDensity;

		// Calculos finales
		tamano_letra_resolucion_incluida = (int) (tamano_letra_resolucion_incluida / densidad);

	}

	// MÉTODO encargado de crear todos los elementos
	// que conformar la Interfaz Gráfica de Usuario.
	// El orden AQUI no es relevante
	private void crearElementosGUI() {

		// Boton LEY SNELL
		boton_ley_snell = new Button(this);
		// The size is in sp, so the platform multiplies by scaledDensity again. That cancels the
		// division in gestionandoResolucion, so text ends up about shorter-side/25 pixels tall (14
		// sp x 2.0 = 28 px in the example).
		boton_ley_snell.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		boton_ley_snell.setText("LEY DE SNELL");
		// Coloreando el boton
		boton_ley_snell.getBackground().setColorFilter(Color.argb(180, 250, 170, 50), PorterDuff.Mode.MULTIPLY);
		
		// Boton SFI
		boton_sistemas_formadores_imagenes = new Button(this);
		boton_sistemas_formadores_imagenes.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		boton_sistemas_formadores_imagenes.setText("SISTEMAS FORMADORES DE IMÁGENES: SFI");
		// Coloreando el boton2
		boton_sistemas_formadores_imagenes.getBackground().setColorFilter(Color.argb(180, 250, 170, 50), PorterDuff.Mode.MULTIPLY);
		
		// Boton LENTES
		boton_lentes = new Button(this);
		boton_lentes.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		boton_lentes.setText("LENTES");
		// Coloreando el boton
		boton_lentes.getBackground().setColorFilter(Color.argb(180, 250, 170, 50), PorterDuff.Mode.MULTIPLY);
		
		// Boton ESPEJOS
		boton_espejos = new Button(this);
		boton_espejos.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		boton_espejos.setText("ESPEJOS");
		// Coloreando el boton
		boton_espejos.getBackground().setColorFilter(Color.argb(180, 250, 170, 50), PorterDuff.Mode.MULTIPLY);
		
		// Boton LAMINA
		boton_lamina = new Button(this);
		boton_lamina.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		boton_lamina.setText("LÁMINA DE CARAS PARALELAS");
		// Coloreando el boton
		boton_lamina.getBackground().setColorFilter(Color.argb(180, 250, 170, 50), PorterDuff.Mode.MULTIPLY);
		
		// Boton PRISMA
		boton_prisma = new Button(this);
		boton_prisma.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		boton_prisma.setText("PRISMA");
		// Coloreando el boton
		boton_prisma.getBackground().setColorFilter(Color.argb(180, 250, 170, 50), PorterDuff.Mode.MULTIPLY);
		
		// Boton MODELO LENTES
		boton_modelo_lente = new Button(this);
		boton_modelo_lente.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		boton_modelo_lente.setText("MODELO DE LENTE");
		// Coloreando el boton
		boton_modelo_lente.getBackground().setColorFilter(Color.argb(180, 250, 170, 50), PorterDuff.Mode.MULTIPLY);
		boton_modelo_lente.setEnabled(false);
	}

	// MÉTODO que contiene la disposición final
	// de todos los elementos gráficos de la GUI
	// (el orden aca SI es vital)
	private LinearLayout gui() {

		// LinearLayout dummy (no se agrega a la GUI)
		LinearLayout dummy = new LinearLayout(this);

		// LinearLayout principal
		LinearLayout linear_principal = new LinearLayout(this);
		linear_principal.setOrientation(LinearLayout.VERTICAL);
		linear_principal.setGravity(Gravity.CENTER_HORIZONTAL);
		// Only the last setGravity call takes effect, so FILL replaces CENTER_HORIZONTAL.
		linear_principal.setGravity(Gravity.FILL);
		// Ten rows of weight 1 over a sum of 10 give each row a tenth of the height. Only the
		// first four rows get buttons, so the rest remain empty space below them.
		linear_principal.setWeightSum(10);

		// COLOCANDO FONDO
		Drawable fondo = getResources().getDrawable(R.drawable.fondo_amarillo);
		linear_principal.setBackgroundDrawable(fondo); // Asignando el fondo

		// Linear Layout escalables
		LinearLayout linear_layout_fila_1 = new LinearLayout(this);
		// A weightSum of 1 matches the single button of weight 1 placed in the row.
		linear_layout_fila_1.setWeightSum(1);

		LinearLayout linear_layout_fila_2 = new LinearLayout(this);
		linear_layout_fila_2.setWeightSum(1);

		LinearLayout linear_layout_fila_3 = new LinearLayout(this);
		linear_layout_fila_3.setWeightSum(1);

		LinearLayout linear_layout_fila_4 = new LinearLayout(this);
		linear_layout_fila_4.setWeightSum(1);

		LinearLayout linear_layout_fila_5 = new LinearLayout(this);
		linear_layout_fila_5.setWeightSum(1);

		LinearLayout linear_layout_fila_6 = new LinearLayout(this);
		linear_layout_fila_6.setWeightSum(1);
		
		LinearLayout linear_layout_fila_7 = new LinearLayout(this);
		linear_layout_fila_7.setWeightSum(1);
		
		LinearLayout linear_layout_fila_8 = new LinearLayout(this);
		linear_layout_fila_8.setWeightSum(1);
		
		LinearLayout linear_layout_fila_9 = new LinearLayout(this);
		linear_layout_fila_9.setWeightSum(1);
		
		LinearLayout linear_layout_fila_10 = new LinearLayout(this);
		linear_layout_fila_10.setWeightSum(1);

		// Parametros para los linear layout
		LinearLayout.LayoutParams parametros_filas = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, 0);
		// The height of 0 lets the weight alone decide each row's share. All ten rows hold this
		// same params object, so changing it later changes every row.
		parametros_filas.weight = 1;

		// Seteando peso de las filas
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

		// Agregando los linear_layout "FILA" al linear layout PRINCIPAL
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

		// ---------- IMPORTANTE: ABAJO LOS PARAMETROS PARA LOS BOTONES

		// Parametros para los botones escalables
		LinearLayout.LayoutParams parametros_botones = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.FILL_PARENT);
		// Rows keep LinearLayout's default horizontal orientation. A width of 0 with weight 1
		// inside a row of weightSum 1 makes the button take the full row width. This object is
		// also shared by all four buttons.
		parametros_botones.weight = (float) 1;

		// ---------- IMPORTANTE: ABAJO LA DISPOSICION FINAL DE LOS ELEMENTOS GRAFICOS

		// *AGREGANDO LA CAPA CORRESPONDIENTE
		// **ALINEANDO A LA ESTANTARTE DE arriba-izquierda-derecha
		
		// BOTON LEY DE SNELL
		linear_layout_fila_1.addView(boton_ley_snell, parametros_botones);
		
		// BOTON LAMINA
		linear_layout_fila_2.addView(boton_lamina, parametros_botones);
		
		// BOTON PRISMA
		linear_layout_fila_3.addView(boton_prisma, parametros_botones);
		
		// BOTON SFI
		linear_layout_fila_4.addView(boton_sistemas_formadores_imagenes, parametros_botones);
		
		// Retornando el layout principal
		
		return linear_principal;

	}

	// MÉTODO encargado de planificar TODOS los eventos que
	// podrían ocurrir en la interfaz gráfica de usuario.
	// Incluye a los OBSERVADORES para cada View.
	private void eventos() {
		
		// Click en el boton LAMINA
		boton_lamina.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Reaccion
				lanzarActividadLamina();
			}
		});
		
		// Click en el boton PRISMA
		boton_prisma.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Reaccion
				lanzarActividadPrisma();
			}
		});
		
		// Click en el boton LEYSNELL
		boton_ley_snell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Reaccion
				lanzarActividadLeySnell();
			}
		});
		
		// Click en el boton SFI
		boton_sistemas_formadores_imagenes.setOnClickListener(new View.OnClickListener() {

			
			@Override
			public void onClick(View v) {
				
				// Reaccion
				lanzarActividadSistemasFormadoresImagenes();
			}
		});
		
		// Click en el boton LENTES
		boton_lentes.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				
			}
		});
		
		// Click en el boton ESPEJOS
		boton_espejos.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Reaccion
				lanzarActividadEspejos();
				
			}
		});
	
	}

	// -----------------------------------------------------------
	// ------------------------ REACCIONES -----------------------
	// -----------------------------------------------------------

	private void lanzarActividadLeySnell() {

		// Actividad (por el momento unica)
		Intent intent = new Intent(this, ActividadControladoraLeySnell.class);
		// Lanzando a la ActividadControladora
		startActivity(intent);

	}
	
	/**
	 * Each click pushes a new instance of the target activity. This menu stays underneath, so Back
	 * returns to it.
	 */
	private void lanzarActividadLamina() {
		
		// Actividad (por el momento unica)
		Intent intent = new Intent(this, ActividadControladoraLamina.class);
		// Lanzando a la ActividadControladora
		startActivity(intent);
		
	}
	
	private void lanzarActividadPrisma() {
		
		// Actividad (por el momento unica)
		Intent intent = new Intent(this, ActividadControladoraPrisma.class);
		// Lanzando a la ActividadControladora
		startActivity(intent);
		
	}
	
	
	private void lanzarActividadSistemasFormadoresImagenes() {
		
		// Actividad (Sistemas Formadores de Imágenes)
		Intent intent = new Intent(this, ActividadSistemasFormadoresImagenes.class);
		// Lanzando a la ActividadControladora
		startActivity(intent);
		
	}
	
	
	private void lanzarActividadEspejos() {
		
	}
	

	// -------------------------------------------

	// Gestionando evento onDestroy
	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Cerrando la ejecucion
		finish();

	}
}
