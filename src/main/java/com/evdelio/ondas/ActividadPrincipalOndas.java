/*
 * Builds a portrait menu screen whose buttons each start a separate wave-simulation activity
 * through an explicit Intent. onCreate runs four steps in a fixed order: gestionandoResolucion
 * computes a text size from the screen, crearElementosGUI creates and styles the buttons with that
 * size, gui places six of them one per row in a ten-row vertical layout that becomes the content
 * view, and eventos attaches click listeners that forward to the lanzar methods. The button fields
 * are shared by these steps, so each later step depends on crearElementosGUI having run first.
 */
package com.evdelio.ondas;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evdelio.R;
import com.evdelio.ondas.modelo_onda_viajera.controlador.ActividadControladoraModeloOndaViajera;
import com.evdelio.ondas.onda_longitudinal_estacionaria.controlador.ActividadControladoraOndasLongitudinalesEstacionarias;
import com.evdelio.ondas.onda_longitudinal_viajera_gas.controlador.ActividadControladoraOndasLongitudinalesViajerasGas;
import com.evdelio.ondas.onda_longitudinal_viajera_slinky.controlador.ActividadControladoraOndasLongitudinalesViajerasSlinky;
import com.evdelio.ondas.regla_oro_ondas_viajeras.controlador.ActividadControladoraReglaOroOndas;
import com.evdelio.ondas.superposicion_onda_estacionaria.controlador.ActividadControladoraOndasEstacionarias;

public class ActividadPrincipalOndas extends Activity{
	
	
	
	/**
	 * Each button is created in crearElementosGUI, placed in a row by gui and given a listener in
	 * eventos, so all three read these fields and none checks for null.
	 */
	private Button boton_modelo_onda_viajera;
	private Button boton_regla_oro_ondas;
	private Button boton_ondas_longitudinales_estacionarias;
	private Button boton_ondas_longitudinales_viajeras;
	private Button boton_ondas_longitudinales_viajeras_slinky;
	private Button boton_superposicion_ondas_estacionarias;
	private Button boton_superposicion_pulsaciones;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
     

        // Runs first because crearElementosGUI reads tamano_letra_resolucion_incluida; if it ran
        // later, the buttons would get text size 0.
        gestionandoResolucion();
        crearElementosGUI();
		android.view.ViewGroup.LayoutParams parametro_layout_principal = 
			    new android.view.ViewGroup.LayoutParams(
			    		LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
	   	// The root fills the whole window, so the ten equal rows share the full content height.
	   	setContentView(gui(), parametro_layout_principal);
	   	eventos();
	   	
	   	this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	    
	}
	
	
	/**
	 * Text size in sp for every menu button; holds the default 0 until gestionandoResolucion
	 * assigns it.
	 */
	private int tamano_letra_resolucion_incluida;
	/**
	 * Tamaño de letra según la resolución.
	 */
	private void gestionandoResolucion(){
		//Tamaño de letra según la resolución.
    	DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
    	// Worked example on a 1080 x 1920 screen with scaledDensity 3.0: the smaller side 1080
    	// becomes maximo, 1080 / 25 gives 43, 43 / 3.0 gives 14.33, and the cast stores 14 sp,
    	// which renders at about 42 px, roughly one twenty-fifth of the narrow side.
    	int altura = metrics.heightPixels;
    	int anchura = metrics.widthPixels;
    	// maximo ends up holding the smaller of height and width, so the size follows the narrow
    	// side in either orientation.
    	int maximo;
    	//Pillando la magnitud menor.
    	if(altura>anchura){
    		maximo = anchura;}
    	else{
    		maximo = altura;}
    	int factor_de_fuente = 25;
    	// Integer division truncates the pixel size before conversion; a side under 25 px gives 0.
    	int tamano_propuesto = maximo/factor_de_fuente;
    	// Dividing pixels by scaledDensity turns them into sp, which setTextSize with
    	// COMPLEX_UNIT_SP scales back to about the same pixel count.
    	float tamanoFontPixels = tamano_propuesto/metrics.scaledDensity;
    	// The cast drops the fraction, so the final size can be up to one sp below the computed
    	// value.
    	tamano_letra_resolucion_incluida = (int) (tamanoFontPixels);
	}	
	
	
	/**
	 * Creando todos los widgets necesarios para la pantalla PRINCIPAL.
	 */
	private void  crearElementosGUI(){

		
		// Every button follows the same pattern: the shared sp size, its label, and a color filter
		// on its default background drawable.
		boton_modelo_onda_viajera = new Button (this);
		boton_modelo_onda_viajera.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				tamano_letra_resolucion_incluida);
		boton_modelo_onda_viajera.setText("MODELO DE ONDA VIAJERA");
		// MULTIPLY with argb(180,250,170,50) blends an orange tone into the existing background
		// pixels rather than replacing the drawable.
		boton_modelo_onda_viajera.getBackground().setColorFilter(
				Color.argb(180,250,170,50), android.graphics.PorterDuff.Mode.MULTIPLY);

		
		boton_regla_oro_ondas = new Button (this);
		boton_regla_oro_ondas.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				tamano_letra_resolucion_incluida);
		boton_regla_oro_ondas.setText("ECUACIÓN DE ORO EN ONDAS");
		boton_regla_oro_ondas.getBackground().setColorFilter(
				Color.argb(180,250,170,50),android.graphics.PorterDuff.Mode.MULTIPLY);
		
		boton_superposicion_ondas_estacionarias = new Button (this);
		boton_superposicion_ondas_estacionarias.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				tamano_letra_resolucion_incluida);
		boton_superposicion_ondas_estacionarias.setText("SUPERPOSICIÓN: ONDA ESTACIONARIA");
		boton_superposicion_ondas_estacionarias.getBackground().setColorFilter(
				Color.argb(180,250,170,50),android.graphics.PorterDuff.Mode.MULTIPLY);
		
		boton_ondas_longitudinales_viajeras = new Button (this);
		boton_ondas_longitudinales_viajeras.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				tamano_letra_resolucion_incluida);
		boton_ondas_longitudinales_viajeras.setText("ONDA LONGITUDINAL VIAJERA EN GAS");
		boton_ondas_longitudinales_viajeras.getBackground().setColorFilter(
				Color.argb(180,250,170,50),android.graphics.PorterDuff.Mode.MULTIPLY);
		
		boton_ondas_longitudinales_estacionarias = new Button (this);
		boton_ondas_longitudinales_estacionarias.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				tamano_letra_resolucion_incluida);
		boton_ondas_longitudinales_estacionarias.setText("ONDA LONGITUDINAL ESTACIONARIA EN GAS");
		boton_ondas_longitudinales_estacionarias.getBackground().setColorFilter(
				Color.argb(180,250,170,50),android.graphics.PorterDuff.Mode.MULTIPLY);
		
		boton_ondas_longitudinales_viajeras_slinky = new Button (this);
		boton_ondas_longitudinales_viajeras_slinky.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				tamano_letra_resolucion_incluida);
		boton_ondas_longitudinales_viajeras_slinky.setText("ONDA LONGITUDINAL VIAJERA EN SLINKY");
		boton_ondas_longitudinales_viajeras_slinky.getBackground().setColorFilter(
				Color.argb(180,250,170,50),android.graphics.PorterDuff.Mode.MULTIPLY);
		
		boton_superposicion_pulsaciones = new Button (this);
		boton_superposicion_pulsaciones.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				tamano_letra_resolucion_incluida);
		boton_superposicion_pulsaciones.setText("SUPERPOSICIÓN: PULSACIONES");
		boton_superposicion_pulsaciones.getBackground().setColorFilter(
				Color.argb(180,250,170,50), android.graphics.PorterDuff.Mode.MULTIPLY);
		//Botón inhabilitado.
		boton_superposicion_pulsaciones.setEnabled(false);
		
	}
	
	/**
	 * Layout gráfico de la actividad principal.
	 * Acomoda los widgets en la pantalla y les da
	 * dimensión, gravedad, etc. 
	 * @return LinearLayout
	 */
	private LinearLayout gui(){
		
		LinearLayout linear_layout_general =
				new LinearLayout(this);
		// This is the view returned to onCreate; VERTICAL stacks the ten rows from top to bottom.
		LinearLayout linear_principal = new LinearLayout(this);
		linear_principal.setOrientation(LinearLayout.VERTICAL);
		linear_principal.setGravity(Gravity.CENTER_HORIZONTAL);
		// This call replaces the gravity set on the line above, so only the combined flags take
		// effect.
		linear_principal.setGravity(Gravity.NO_GRAVITY
				|Gravity.TOP
				|Gravity.CENTER_VERTICAL
				|Gravity.FILL_VERTICAL
				|Gravity.CENTER
				|Gravity.FILL
				|Gravity.FILL_HORIZONTAL
				|Gravity.CENTER_HORIZONTAL
				|Gravity.RIGHT);
		// A weight sum of 10 against ten rows of weight 1 gives each row one tenth of the height;
		// for example, 1800 px of content yields 180 px rows, whether or not a row holds a button.
		linear_principal.setWeightSum(10.0f);
		//Color de fondo del widget.
		Resources res = getResources();
		// The drawable fondo_amarillo must exist among the app's resources, or getDrawable throws
		// Resources.NotFoundException.
		Drawable drawable = res.getDrawable(R.drawable.fondo_amarillo);
		linear_principal.setBackgroundDrawable(drawable);
		
		
        // Each row gets weight sum 1 so the single weighted button inside can claim the whole row
        // width.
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


		// Height 0 with weight 1 makes each row's height come only from the parent's weight share,
		// not from its content; the same object is set on all ten rows.
		LinearLayout.LayoutParams parametros = 
				new LinearLayout.LayoutParams(	LayoutParams.FILL_PARENT, 0);
			parametros.weight = 1;
			linear_layout_fila_1.setLayoutParams(parametros);
			linear_layout_fila_2.setLayoutParams(parametros);
			linear_layout_fila_3.setLayoutParams(parametros);
			linear_layout_fila_4.setLayoutParams(parametros);
			linear_layout_fila_5.setLayoutParams(parametros);
			linear_layout_fila_6.setLayoutParams(parametros);
			linear_layout_fila_7.setLayoutParams(parametros);
			linear_layout_fila_8.setLayoutParams(parametros);
			linear_layout_fila_9.setLayoutParams(parametros);
			linear_layout_fila_10.setLayoutParams(parametros);
        
		// Width 0 and weight 1 in a row whose weight sum is 1 make the button span the full row
		// width, and FILL_PARENT makes it fill the row height.
		LinearLayout.LayoutParams parametros_botones = 
				new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
		parametros_botones.weight = 1;
		
		// Addition order fixes vertical position; rows seven to ten receive no button and remain
		// blank space below the sixth.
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
        
        // Rows follow the order in which the buttons were created, from the travelling-wave model
        // at the top down to the slinky wave in row six.
        linear_layout_fila_1.addView(boton_modelo_onda_viajera,parametros_botones);
        linear_layout_fila_2.addView(boton_regla_oro_ondas,parametros_botones);
        linear_layout_fila_3.addView(boton_superposicion_ondas_estacionarias,parametros_botones);
        linear_layout_fila_4.addView(boton_ondas_longitudinales_viajeras,parametros_botones);
        linear_layout_fila_5.addView(boton_ondas_longitudinales_estacionarias,parametros_botones);
        linear_layout_fila_6.addView(boton_ondas_longitudinales_viajeras_slinky,parametros_botones);

		return linear_principal;
	}
	
	
	/**
	 * Eventos para las pulsaciones de los botones
	 * que te cambian de actividad.
	 */
	private void eventos(){
		// Each listener only calls one lanzar method, so navigation targets are changed in those
		// methods, not here.
		boton_modelo_onda_viajera.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				lanzarActividadModeloOndaViajera();
			}
		});
		boton_regla_oro_ondas.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				lanzarActividadReglaOroOndas();
			}
		});
		boton_superposicion_ondas_estacionarias.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				lanzarActividadOndasEstacionarias();
			}
		});
		boton_ondas_longitudinales_viajeras.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				lanzarActividadOndasLongitudinalesViajeras();
			}
		});
		boton_ondas_longitudinales_viajeras_slinky.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				lanzarActividadOndasLongitudinalesViajerasSinky();
			}
		});
		boton_ondas_longitudinales_estacionarias.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				lanzarActividadOndasLongitudinalesEstacionarias();
			}
		});
		boton_superposicion_pulsaciones.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
			}
		});
	}
	
	
	/**
	 * Lanza la actividad del modelo de onda viajera.
	 */
	private void lanzarActividadModeloOndaViajera(){
    	// An explicit Intent names the target class directly; startActivity throws
    	// ActivityNotFoundException if that activity is not declared in the manifest.
    	Intent intent = new Intent(this, ActividadControladoraModeloOndaViajera.class);
    	startActivity(intent);
	}
	
	
	/**
	 * Lanza la actividad de simulación mediante la regla de oro para ondas.
	 */
	private void lanzarActividadReglaOroOndas(){
    	// Triggered by the row-two button labelled ECUACIÓN DE ORO EN ONDAS.
    	Intent intent = new Intent(this, ActividadControladoraReglaOroOndas.class);
    	startActivity(intent);
	}
	

	/**
	 * Lanza la actividad de superposición de ondas estacionarias.
	 */
	private void lanzarActividadOndasEstacionarias(){
    	// Triggered by the row-three button for standing-wave superposition.
    	Intent intent = new Intent(this, ActividadControladoraOndasEstacionarias.class);
    	startActivity(intent);
	}
	
	
	/**
	 * Opens the gas travelling longitudinal wave screen from the row-four button.
	 */
	private void lanzarActividadOndasLongitudinalesViajeras(){
    	Intent intent = new Intent(this, ActividadControladoraOndasLongitudinalesViajerasGas.class);
    	startActivity(intent);
	}
	
	/**
	 * Opens the slinky variant from the row-six button; eventos refers to this method by its exact
	 * name.
	 */
	private void lanzarActividadOndasLongitudinalesViajerasSinky(){
    	Intent intent = new Intent(this, ActividadControladoraOndasLongitudinalesViajerasSlinky.class);
    	startActivity(intent);
	}

	
	/**
	 * Opens the gas standing longitudinal wave screen from the row-five button.
	 */
	private void lanzarActividadOndasLongitudinalesEstacionarias(){
    	Intent intent = new Intent(this, ActividadControladoraOndasLongitudinalesEstacionarias.class);
    	startActivity(intent);
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.finish();
	}
	
}
