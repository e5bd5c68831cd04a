package com.evdelio.optica_geometrica.sistemas_imagenes.espejos_planos.controlador;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdelio.R;
import com.evdelio.optica_geometrica.sistemas_imagenes.espejos_planos.modelo.ModeloFisicoFormacionImagenes;
import com.evdelio.optica_geometrica.sistemas_imagenes.espejos_planos.vista.PizarraFormacionImagenes;

/**
 * Hosts the plane mirror simulation. It builds the drawing board, stores the mirror focus in the
 * shared store and locks the screen to landscape.
 */
public class ActividadControladoraFormacionImagenesPlanos extends Activity
{
	// Modelo Físico
	private ModeloFisicoFormacionImagenes modelo = new ModeloFisicoFormacionImagenes();

	// Tamaño de las letras incluídas
	private int tamano_letra_resolucion_incluida;

	// Elemento donde se dibuja el experimento
	private PizarraFormacionImagenes tablero;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// GESTIONANDO RESOLUCIÓN
		gestionandoResolucion();

		// Creación de los Elementos de la Interfaz Gráfica
		crearElementosGUI();

		ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		// The board only draws after onCreate returns, so setCalculoFoco below still runs before
		// the first frame reads AlmacenDatos.f2.
		setContentView(gui(), parametro_layout_principal);

		// Calculando la Focal del Espejo
		modelo.setCalculoFoco();

		// Eventos
		eventos();

		// BLOQUEANDO LA ORIENTACION DE LA PANTALLA
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	private void crearElementosGUI()
	{
		// Elementos de la Pizarra
		tablero = new PizarraFormacionImagenes(this);
		// This overrides the white set in the board constructor. Alpha 180 lets the fondo_blanco
		// drawable of the parent panel show through.
		tablero.setBackgroundColor(Color.argb(180, 255, 255, 255));
	}

	private LinearLayout gui()
	{
		// Creando y Gestionando la Interfaz Gráfica de Usuario
		LinearLayout linear_principal = new LinearLayout(this);
		linear_principal.setOrientation(LinearLayout.VERTICAL);
		linear_principal.setBackgroundColor(Color.BLACK);
		linear_principal.setWeightSum(10.0f);

		LinearLayout linear_arriba = new LinearLayout(this);
		linear_arriba.setBackgroundColor(Color.BLACK);
		linear_arriba.setWeightSum(10.0f);
		Drawable fondo = getResources().getDrawable(R.drawable.fondo_blanco);
		// This replaces the black background set just above.
		linear_arriba.setBackgroundDrawable(fondo);

		LinearLayout linear_abajo = new LinearLayout(this);
		linear_abajo.setBackgroundColor(Color.rgb(250, 180, 50));
		linear_abajo.setWeightSum(3.0f);

		// Parámetros de Estructura del Layout
		LinearLayout.LayoutParams parametros_pegado_arriba = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
		parametros_pegado_arriba.setMargins(5, 5, 5, 5);
		// The height is 0 and the weight is 10 out of a weight sum of 10, so the top panel takes
		// the whole height less the 5 px margins.
		parametros_pegado_arriba.weight = 10;

		linear_principal.addView(linear_arriba, parametros_pegado_arriba);

		linear_arriba.setOrientation(LinearLayout.HORIZONTAL);

		linear_arriba.addView(tablero);

		return linear_principal;
	}

	private void eventos()
	{

	}


	private void gestionandoResolucion()
	{
		// RESOLUCION DE NUESTRO DISPOSITIVOS
		DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;
		int valor_referencia = 0;
		// The smaller side is used so the text size is the same in either orientation.
		if (height > width)
		{
			valor_referencia = width;
		} else
		{
			valor_referencia = height;
		}

		// Tamaño de Letra a Utilizar
		int tamano_letra = valor_referencia / 25;

		// TAMANO DE LETRAS PARA AGREGAR LAS ETIQUETAS
		final float scale = displayMetrics.scaledDensity;
		// Example: a 1280x720 screen with scaledDensity 2 gives 720 / 25 = 28, then 28 / 2 = 14.
		// Integer division truncates both steps.
		tamano_letra_resolucion_incluida = (int) (tamano_letra / scale);
	}
	
	
	@Override
	protected void onPause()
	{
		super.onPause();
		
	}
	
}
