/*
 * Builds a portrait menu of five buttons, one per imaging system, and each button opens its own
 * controller activity. onCreate runs the steps in a fixed order: gestionandoResolucion computes
 * the text size, crearElementosGUI creates the buttons at that size, gui places them in a column
 * of ten equal rows, and eventos attaches click listeners. Each listener calls a private launch
 * method that starts the matching activity through an explicit Intent. The buttons are fields so
 * that crearElementosGUI, gui and eventos all work on the same instances.
 */
package com.evdelio.optica_geometrica.sistemas_imagenes;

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
import android.widget.LinearLayout.LayoutParams;

import com.evdelio.R;
import com.evdelio.optica_geometrica.sistemas_imagenes.espejos.controlador.ActividadControladoraFormacionImagenesEsfericos;
import com.evdelio.optica_geometrica.sistemas_imagenes.espejos_planos.controlador.ActividadControladoraFormacionImagenesPlanos;
import com.evdelio.optica_geometrica.sistemas_imagenes.lentes.controlador.ActividadControladoraFormacionImagenes;
import com.evdelio.optica_geometrica.sistemas_imagenes.sre_esfericas.controlador.ActividadControladoraFormacionImagenesSRE;
import com.evdelio.optica_geometrica.sistemas_imagenes.sre_planas.controlador.ActividadControladoraFormacionImagenesSREPlana;

public class ActividadSistemasFormadoresImagenes extends Activity {

	/**
	 * Button fields are null until crearElementosGUI assigns them, so gui and eventos may only run
	 * after it.
	 */
	private Button boton_reflectores;
	private Button boton_espejo_plano;
	private Button boton_sre_planas;
	private Button boton_lentes;
	private Button boton_superficies_refractoras;
	
	
	/**
	 * Text size in sp derived from the screen's short side; gestionandoResolucion must set it
	 * before crearElementosGUI reads it, or every button would get size 0.
	 */
	private int tamano_letra_resolucion_incluida;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		
		// Adaptado a diferentes resoluciones
		gestionandoResolucion();
		
		// Comes after gestionandoResolucion because the buttons read the computed size, and before
		// gui and eventos because both use the button fields.
		crearElementosGUI();
		
		ViewGroup.LayoutParams parametro_layout_principal;
		
		
		parametro_layout_principal=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		
		
		// gui returns the root column, and these params make it fill the whole window.
		setContentView(gui(),parametro_layout_principal);
		
		
		
		
		// Listeners are attached once the buttons exist and are placed; the order relative to
		// setContentView does not affect them.
		eventos();
		 // Fuerza a mantener la ventana en una orientación concreta
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		
		
		
	}

	/**
	 * Takes the shorter screen dimension so the size does not change between portrait and
	 * landscape, divides it by 25, then converts pixels to sp by dividing by scaledDensity.
	 */
	private void gestionandoResolucion() {
		
		/* ESCALAMOS LOS TAMAS DE LETRAS EN FUNCION DE LA RESOLUCION DEL DISPOSITIVO (usando el lado corto de la pantalla) */	
		DisplayMetrics displaymetrics = this.getApplicationContext().getResources().getDisplayMetrics();
		int alto = displaymetrics.heightPixels;
		int ancho = displaymetrics.widthPixels;
		int lado_corto;
		if (alto>ancho) {
			lado_corto=ancho;
		}else{
			lado_corto=alto;
		}
		// Integer division truncates; a 1080 x 1920 screen gives lado_corto 1080 and 1080 / 25 =
		// 43 px.
		int tamano_letra=lado_corto / 25;

		// Continuing the example with scaledDensity 3.0, 43 / 3.0 = 14.33, cast down to 14 sp;
		// setTextSize in sp then scales it back to about 42 px.
		tamano_letra_resolucion_incluida=(int) (tamano_letra/displaymetrics.scaledDensity);
		
		
	}
	
	private void crearElementosGUI() {
		
		
		boton_reflectores=new Button(this);
	    boton_reflectores.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
	    boton_reflectores.setText("ESPEJOS ESFÉRICOS");
	    // MULTIPLY keeps the platform button background's shape and shading but tints it with a
	    // semi-transparent color; the same filter is applied to each of the five buttons.
	    boton_reflectores.getBackground().setColorFilter(Color.argb(180,250,170,50), PorterDuff.Mode.MULTIPLY);
	    
	    boton_espejo_plano=new Button(this);
	    boton_espejo_plano.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
	    boton_espejo_plano.setText("ESPEJOS PLANO");
	    boton_espejo_plano.getBackground().setColorFilter(Color.argb(180,250,170,50), PorterDuff.Mode.MULTIPLY);
	    
	    boton_sre_planas=new Button(this);
	    boton_sre_planas.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
	    boton_sre_planas.setText("SUPERFICIES REFRACTORAS PLANAS");
	    boton_sre_planas.getBackground().setColorFilter(Color.argb(180,250,170,50), PorterDuff.Mode.MULTIPLY);
	    
	    
	    boton_lentes=new Button(this);
	    boton_lentes.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
	    boton_lentes.setText("LENTES ESFÉRICAS");
	    boton_lentes.getBackground().setColorFilter(Color.argb(180,250,170,50), PorterDuff.Mode.MULTIPLY);
	    
	    boton_superficies_refractoras=new Button(this);
	    boton_superficies_refractoras.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
	    boton_superficies_refractoras.setText("SUPERFICIES REFRACTORAS ESFÉRICAS");
	    boton_superficies_refractoras.getBackground().setColorFilter(Color.argb(180,250,170,50), PorterDuff.Mode.MULTIPLY);
	    
	    
	}
	
	
	
	/**
	 * Builds a vertical column split into ten rows of equal height and puts one button in each of
	 * the first five rows.
	 */
	@SuppressWarnings("deprecation")
	private LinearLayout gui() {
	    
	    LinearLayout linear_izquierda=new LinearLayout(this);
	    
	    LinearLayout linear_principal=new LinearLayout(this);
		linear_principal.setOrientation(LinearLayout.VERTICAL);
		linear_principal.setGravity(Gravity.CENTER_HORIZONTAL);
		linear_principal.setGravity(Gravity.FILL);
		// A weightSum of 10 with ten rows of weight 1 gives each row exactly a tenth of the
		// height.
		linear_principal.setWeightSum(10);
		
		Drawable fondo = getResources().getDrawable(R.drawable.fondo_amarillo);
		linear_principal.setBackgroundDrawable(fondo);

		LinearLayout linear_layout_fila_1=new LinearLayout(this);
		linear_layout_fila_1.setWeightSum(1);
		LinearLayout linear_layout_fila_2=new LinearLayout(this);
		linear_layout_fila_2.setWeightSum(1);
		LinearLayout linear_layout_fila_3=new LinearLayout(this);
		linear_layout_fila_3.setWeightSum(1);
		LinearLayout linear_layout_fila_4=new LinearLayout(this);
		linear_layout_fila_4.setWeightSum(1);
		LinearLayout linear_layout_fila_5=new LinearLayout(this);
		linear_layout_fila_5.setWeightSum(1);
		LinearLayout linear_layout_fila_6=new LinearLayout(this);
		linear_layout_fila_6.setWeightSum(1);
		LinearLayout linear_layout_fila_7=new LinearLayout(this);
		linear_layout_fila_7.setWeightSum(1);
		LinearLayout linear_layout_fila_8=new LinearLayout(this);
		linear_layout_fila_8.setWeightSum(1);
		LinearLayout linear_layout_fila_9=new LinearLayout(this);
		linear_layout_fila_9.setWeightSum(1);
		LinearLayout linear_layout_fila_10=new LinearLayout(this);
		linear_layout_fila_10.setWeightSum(1);
		
		// Height 0 with weight 1 lets the weight alone decide the row height; the same params
		// object is shared by all ten rows because their values are identical.
		LayoutParams parametros_filas =new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, 0);
		parametros_filas.weight=1;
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
		
		
		// Width 0 and weight 1 inside a row whose weightSum is 1 make the button span the row's
		// full width and height.
		LayoutParams parametros_botones_fila_1 =new LinearLayout.LayoutParams(
				0, ViewGroup.LayoutParams.FILL_PARENT);
		parametros_botones_fila_1.weight=1;
		
		// The on-screen order is set here, not by creation order: spherical mirrors, plane mirror,
		// spherical refracting surfaces, plane refracting surfaces, lenses; rows six to ten stay
		// empty, so the buttons fill the upper half.
		linear_layout_fila_1.addView(boton_reflectores, parametros_botones_fila_1);
		linear_layout_fila_2.addView(boton_espejo_plano, parametros_botones_fila_1);
		linear_layout_fila_3.addView(boton_superficies_refractoras, parametros_botones_fila_1);
		linear_layout_fila_4.addView(boton_sre_planas, parametros_botones_fila_1);
		linear_layout_fila_5.addView(boton_lentes, parametros_botones_fila_1);
		
		
		
		
		return linear_principal;
		
		
	}

	
	
	/**
	 * Attaches one listener to each of the five buttons, and each listener only delegates to its
	 * launch method.
	 */
	private void eventos() {

		boton_lentes.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(final View view) {
				lanzarActividadLentes();
			}});
		
		boton_reflectores.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(final View view) {
				lanzarActividadReflectores();
			}});
		
		boton_espejo_plano.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(final View view) {
				lanzarActividadEspejpPLano();
			}});
		
		boton_sre_planas.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(final View view) {
				lanzar_sre_planas();
			}});
		
		boton_superficies_refractoras.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(final View view) {
				lanzarActividadSRE();
			}});
		
		

		
		
		
		
	}

	/**
	 * Each launch method starts its controller with an explicit Intent; this menu stays in the
	 * back stack beneath it, so Back returns here.
	 */
	private void lanzarActividadReflectores() {
		
		Intent intent = new Intent(this, ActividadControladoraFormacionImagenesEsfericos.class);
		 startActivity(intent);
	}
	
	private void lanzarActividadEspejpPLano() {
		 Intent intent = new Intent(this, ActividadControladoraFormacionImagenesPlanos.class);
		 startActivity(intent);
	}
	
	private void lanzarActividadLentesRefractores() {
		
	}
	
	private void lanzarActividadSRE() {
		
		 Intent intent = new Intent(this, ActividadControladoraFormacionImagenesSRE.class);
		 startActivity(intent);
	}
	
	private void lanzarActividadLentes() {
		
		 Intent intent = new Intent(this, ActividadControladoraFormacionImagenes.class);
		 startActivity(intent);
		
	}
	
	private void lanzarActividadEspejos() {
		
	}
	
	private void lanzar_sre_planas() {

		Intent intent = new Intent(this, ActividadControladoraFormacionImagenesSREPlana.class);
		 startActivity(intent);
		
	}

	@Override
	  protected void onDestroy() {
	    super.onDestroy();
	    finish();
	  }
	
	
	
}
