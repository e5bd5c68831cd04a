/*
 * Builds in code a portrait-locked menu of four buttons, each opening one color-theory activity:
 * the additive and subtractive palettes and the additive and subtractive theory screens. onCreate
 * first sizes the text from the screen. It then creates the buttons, places them in a weighted
 * layout and finally attaches click listeners. Each step after the first reads the button fields
 * that crearElementosGUI fills. Every click handler calls a small method that starts the matching
 * activity with an explicit Intent.
 */
package com.evdelio.optica_generalidades.teoria_color;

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
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evdelio.R;
import com.evdelio.optica_generalidades.teoria_color.paleta_teoria_aditiva.controlador.ActividadControladoraPaletaTeoriaAditiva;
import com.evdelio.optica_generalidades.teoria_color.paleta_teoria_sustractiva.controlador.ActividadControladoraPaletaTeoriaSustractiva;
import com.evdelio.optica_generalidades.teoria_color.teoria_aditiva.controlador.ActividadControladoraTeoriaAditiva;
import com.evdelio.optica_generalidades.teoria_color.teoria_sustractiva.controlador.ActividadControladoraTeoriaSustractiva;

public class ActividadPrincipalTeoriaColor extends Activity{

	/**
	 * Text size in sp, computed once by gestionandoResolucion and applied to all four buttons.
	 */
	private int tamano_letra_resolucion_incluida;
	private Button boton_paleta_teoria_aditiva;
	private Button boton_paleta_teoria_sustractiva;
	private Button boton_teoria_aditiva;
	private Button boton_teoria_sustractiva;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before crearElementosGUI, which reads the text size stored here.
		gestionandoResolucion();
		crearElementosGUI();
		ViewGroup.LayoutParams parametro_layout_principal=new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		setContentView(gui(),parametro_layout_principal);
		// Runs after gui so the listeners attach to the buttons already created and placed.
		eventos();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
	
	private void gestionandoResolucion() {
		DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
		int alto = displayMetrics.heightPixels;
		int ancho = displayMetrics.widthPixels;
		// ***** Ajuste del tamaño de letra en función de la resolución ***** //
		int dimension_referencia;
		// Takes the shorter screen side so the size comes out the same in either orientation.
		if (alto > ancho)
			dimension_referencia = ancho;
		else
			dimension_referencia = alto;
		// *** FORMULA DE CALCULO: (alto ó ancho de la pantalla) / 25 *** //
		// *** FORMULA PARA CALCULAR LOS PIXELES EXACTOS PARA EL TEXTO *** //
		int tamano_letra = dimension_referencia / 25;
		// Divides by scaledDensity because the buttons take the size in sp and the platform
		// multiplies it back. A 1080-px short side gives 1080/25=43 px; with scaledDensity 3 that
		// becomes 14 sp after truncation, about 42 px on screen.
		tamano_letra_resolucion_incluida = (int) (tamano_letra / displayMetrics.scaledDensity);

	}
	
	private void crearElementosGUI(){
		boton_paleta_teoria_aditiva=new Button(this);
		boton_paleta_teoria_aditiva.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		boton_paleta_teoria_aditiva.setText("PALETA DE COLOR: TEORÍA ADITIVA");
		// MULTIPLY blends the button's own background drawable with a semi-transparent orange; all
		// four buttons use the same tint.
		boton_paleta_teoria_aditiva.getBackground().setColorFilter(Color.argb(180, 250, 170, 50),PorterDuff.Mode.MULTIPLY);
		boton_paleta_teoria_sustractiva=new Button(this);
		boton_paleta_teoria_sustractiva.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		boton_paleta_teoria_sustractiva.setText("PALETA DE COLOR: TEORÍA SUSTRACTIVA");
		boton_paleta_teoria_sustractiva.getBackground().setColorFilter(Color.argb(180, 250, 170, 50),PorterDuff.Mode.MULTIPLY);
		boton_teoria_aditiva=new Button(this);
		boton_teoria_aditiva.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		boton_teoria_aditiva.setText("TEORÍA ADITIVA DEL COLOR");
		boton_teoria_aditiva.getBackground().setColorFilter(Color.argb(180, 250, 170, 50),PorterDuff.Mode.MULTIPLY);
		boton_teoria_sustractiva=new Button(this);
		boton_teoria_sustractiva.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		boton_teoria_sustractiva.setText("TEORÍA SUSTRACTIVA DEL COLOR");
		boton_teoria_sustractiva.getBackground().setColorFilter(Color.argb(180, 250, 170, 50),PorterDuff.Mode.MULTIPLY);
	}
	
	private LinearLayout gui(){
		LinearLayout linear_principal0=new LinearLayout(this);
		
		LinearLayout linear_principal=new LinearLayout(this);
		linear_principal.setOrientation(LinearLayout.VERTICAL);
		linear_principal.setGravity(Gravity.CENTER_HORIZONTAL);
		// This call replaces the CENTER_HORIZONTAL gravity set just above, so FILL is what
		// applies.
		linear_principal.setGravity(Gravity.FILL);
		// A weight sum of 10, with ten rows of height 0 and weight 1, gives each row exactly a
		// tenth of the height.
		linear_principal.setWeightSum(10f);
		Drawable fondo=getResources().getDrawable(R.drawable.fondo_amarillo);
		linear_principal.setBackgroundDrawable(fondo);
	
		LinearLayout linear_layout_fila_1=new LinearLayout(this);
		linear_layout_fila_1.setWeightSum(1f);
		LinearLayout linear_layout_fila_2=new LinearLayout(this);
		linear_layout_fila_2.setWeightSum(1f);
		LinearLayout linear_layout_fila_3=new LinearLayout(this);
		linear_layout_fila_3.setWeightSum(1f);
		LinearLayout linear_layout_fila_4=new LinearLayout(this);
		linear_layout_fila_4.setWeightSum(1f);
		LinearLayout linear_layout_fila_5=new LinearLayout(this);
		linear_layout_fila_5.setWeightSum(1f);
		LinearLayout linear_layout_fila_6=new LinearLayout(this);
		linear_layout_fila_6.setWeightSum(1f);
		LinearLayout linear_layout_fila_7=new LinearLayout(this);
		linear_layout_fila_7.setWeightSum(1f);
		LinearLayout linear_layout_fila_8=new LinearLayout(this);
		linear_layout_fila_8.setWeightSum(1f);
		LinearLayout linear_layout_fila_9=new LinearLayout(this);
		linear_layout_fila_9.setWeightSum(1f);
		LinearLayout linear_layout_fila_10=new LinearLayout(this);
		linear_layout_fila_10.setWeightSum(1f);

		// One LayoutParams object is shared by all ten rows, so changing it changes every row.
		LinearLayout.LayoutParams parametros_filas=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,0);
		parametros_filas.weight=1f;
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

		// Width 0 with weight 1, against each row's weight sum of 1, makes the button span the
		// whole row.
		LinearLayout.LayoutParams parametros_botones=new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT);
		parametros_botones.weight=1f;
		// Only the first four rows get buttons. Rows 5 to 10 stay empty, so the buttons fill the
		// top 40% of the screen over the yellow background.
		linear_layout_fila_1.addView(boton_paleta_teoria_aditiva, parametros_botones);
		linear_layout_fila_2.addView(boton_paleta_teoria_sustractiva, parametros_botones);
		linear_layout_fila_3.addView(boton_teoria_aditiva, parametros_botones);
		linear_layout_fila_4.addView(boton_teoria_sustractiva, parametros_botones);
		
		return linear_principal;
	}
	
	/**
	 * Requires crearElementosGUI to have run first; otherwise the button fields are still null.
	 */
	private void eventos(){
		boton_paleta_teoria_aditiva.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				lanzarActividadPaletaTeoriaAditiva();
			}
		});
		boton_paleta_teoria_sustractiva.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				lanzarActividadPaletaTeoriaSustractiva();
			}
		});
		boton_teoria_aditiva.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				lanzarActividadTeoriaAditiva();
			}
		});
		boton_teoria_sustractiva.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				lanzarActividadTeoriaSustractiva();
			}
		});
	}
	
	/**
	 * Each launcher builds an explicit Intent for its activity class and starts it on top of this
	 * menu, which stays in the back stack.
	 */
	private void lanzarActividadPaletaTeoriaAditiva(){
		Intent intent=new Intent(this,ActividadControladoraPaletaTeoriaAditiva.class);
		startActivity(intent);
	}
	
	private void lanzarActividadPaletaTeoriaSustractiva(){
		Intent intent=new Intent(this,ActividadControladoraPaletaTeoriaSustractiva.class);
		startActivity(intent);
	}
	
	private void lanzarActividadTeoriaAditiva(){
		Intent intent=new Intent(this,ActividadControladoraTeoriaAditiva.class);
		startActivity(intent);
	}
	
	private void lanzarActividadTeoriaSustractiva(){
		Intent intent=new Intent(this,ActividadControladoraTeoriaSustractiva.class);
		startActivity(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}
	
}
