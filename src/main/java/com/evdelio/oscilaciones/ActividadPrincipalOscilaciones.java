package com.evdelio.oscilaciones;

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
import com.evdelio.oscilaciones.cronograma_mas.controlador.ActividadControladoraCronogramaMAS;
import com.evdelio.oscilaciones.energia_mas_posicion.controlador.ActividadControladoraEnergiaMASPosicion;
import com.evdelio.oscilaciones.mas_energia_tiempo.controlador.ActividadControladoraEnergiaMAS;
import com.evdelio.oscilaciones.mcu_mas.controlador.ActividadControladoraMCU_MAS;
import com.evdelio.oscilaciones.superposicion_lissajous.controlador.ActividadControladoraLissajous;

/**
 * Portrait menu listing the oscillation demos; each button placed in a row opens its demo's
 * controller activity.
 */
public class ActividadPrincipalOscilaciones extends Activity{

	//Creación de los elementos de la GUI
	private Button boton_mas_masa_resorte, boton_superposicion_lissajous, boton_cronograma_mas,
					boton_energia_mas, boton_mas_mcu, boton_mas_pendulo_simple,
					boton_energia_mas_tiempo, boton_energia_mas_posicion;
	//Variable clase, tamaño de letra en función de la resolución de pantalla
	private int tamano_letra_resolucion_incluida;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before crearElementosGUI(), because every button reads its text size from
		// tamano_letra_resolucion_incluida; run later, that size would still be 0.
		gestionandoResolucion();

		//Layout Lineal, donde irán los botones de las demos
		crearElementosGUI(); //Creación de elementos de la GUI
		ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams
		                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// gui() only arranges the buttons, so crearElementosGUI() must come first or addView would
		// receive null.
		setContentView(gui(), parametro_layout_principal); //Inserción en la GUI
		
		// Listeners are attached after the buttons exist; calling this before crearElementosGUI()
		// would throw NullPointerException.
		eventos();	// Eventos de los botones
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
	
	/**
	 * The text size is one twenty-fifth of the shorter screen side, converted to sp. For example,
	 * 1080x1920 at scaledDensity 3.0 gives 1080/25 = 43 px, and 43/3.0 = 14.33, truncated to 14
	 * sp. Using the shorter side keeps the size the same in either orientation. Both the integer
	 * division and the cast truncate, so very small screens can give 0.
	 */
	private void gestionandoResolucion()
	{
		DisplayMetrics metricas = getApplicationContext().getResources().getDisplayMetrics();
		int largo = metricas.heightPixels, ancho = metricas.widthPixels, minimo;
				
		//Calculando el tamaño mínimo de la pantalla para saber cual es el alto y el ancho
		if(largo > ancho)
			minimo = ancho;
		else
			minimo = largo;
		int tamano_en_sp = minimo / 25; //Tamaño en píxeles
		//tamano_letra_resolucion_incluida en SP
		tamano_letra_resolucion_incluida = (int)(tamano_en_sp / metricas.scaledDensity); 
	}
	
	private void crearElementosGUI()
	{
		//Botón Cronograma MAS
		this.boton_cronograma_mas = new Button(this);
		this.boton_cronograma_mas.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.tamano_letra_resolucion_incluida);
		this.boton_cronograma_mas.setText("CRONOGRAMA MAS");
		// MULTIPLY tints the platform's default button background with this semi-transparent
		// orange instead of replacing it, so the button keeps its normal shape.
		this.boton_cronograma_mas.getBackground().setColorFilter(Color.argb(180,250,170,50),PorterDuff.Mode.MULTIPLY);
		
		//Superposición de MAS. Figuras de Lissajous
		this.boton_superposicion_lissajous = new Button(this);
		this.boton_superposicion_lissajous.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.tamano_letra_resolucion_incluida);
		this.boton_superposicion_lissajous.setText("SUPERPOSICIÓN ORTOGONAL DE MAS: LISSAJOUS");
		this.boton_superposicion_lissajous.getBackground().setColorFilter(Color.argb(180,250,170,50),PorterDuff.Mode.MULTIPLY);
		this.boton_superposicion_lissajous.setEnabled(true);
		
		//MCU vs MAS
		this.boton_mas_mcu = new Button(this);
		this.boton_mas_mcu.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.tamano_letra_resolucion_incluida);
		this.boton_mas_mcu.setText("MCU VS MAS");
		this.boton_mas_mcu.getBackground().setColorFilter(Color.argb(180,250,170,50),PorterDuff.Mode.MULTIPLY);
		
		//Prueba MAS: Péndulo Simple
		this.boton_mas_pendulo_simple = new Button(this);
		this.boton_mas_pendulo_simple.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.tamano_letra_resolucion_incluida);
		this.boton_mas_pendulo_simple.setText("MAS: PÉNDULO SIMPLE");
		this.boton_mas_pendulo_simple.getBackground().setColorFilter(Color.argb(180,250,170,50),PorterDuff.Mode.MULTIPLY);
		this.boton_mas_pendulo_simple.setEnabled(false);
		
		//Prueba MAS: Sistema masa-resorte
		this.boton_mas_masa_resorte = new Button(this);
		this.boton_mas_masa_resorte.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.tamano_letra_resolucion_incluida);
		this.boton_mas_masa_resorte.setText("MAS: SISTEMA MASA-RESORTE");
		this.boton_mas_masa_resorte.getBackground().setColorFilter(Color.argb(180,250,170,50),PorterDuff.Mode.MULTIPLY);
		this.boton_mas_masa_resorte.setEnabled(false);
		
		//Prueba Energía en el MAS
		this.boton_energia_mas = new Button(this);
		this.boton_energia_mas.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.tamano_letra_resolucion_incluida);
		this.boton_energia_mas.setText("ENERGÍA EN EL MAS");
		this.boton_energia_mas.getBackground().setColorFilter(Color.argb(180,250,170,50),PorterDuff.Mode.MULTIPLY);
		this.boton_energia_mas.setEnabled(true);
		
		//Prueba Energía en el MAS vs TIEMPO
		this.boton_energia_mas_tiempo = new Button(this);
		this.boton_energia_mas_tiempo.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.tamano_letra_resolucion_incluida);
		this.boton_energia_mas_tiempo.setText("ENERGÍA EN EL MAS vs TIEMPO");
		this.boton_energia_mas_tiempo.getBackground().setColorFilter(Color.argb(180,250,170,50),PorterDuff.Mode.MULTIPLY);
		this.boton_energia_mas_tiempo.setEnabled(true);
		
		//Prueba Energía en el MAS vs POSICIÓN
		this.boton_energia_mas_posicion = new Button(this);
		this.boton_energia_mas_posicion.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.tamano_letra_resolucion_incluida);
		this.boton_energia_mas_posicion.setText("ENERGÍA EN EL MAS vs POSICÓN");
		this.boton_energia_mas_posicion.getBackground().setColorFilter(Color.argb(180,250,170,50),PorterDuff.Mode.MULTIPLY);
		this.boton_energia_mas_posicion.setEnabled(true);
	}

	private LinearLayout gui()
	{
		LinearLayout tempo_ll;
		//Layout Lineal principal
		tempo_ll = new LinearLayout(this);
		LinearLayout ll_principal = new LinearLayout(this);
		ll_principal.setOrientation(LinearLayout.VERTICAL);
		//Centrar horizontalmente y luego rellenar en ambos ejes
		ll_principal.setGravity(1);
		// This call replaces the gravity set just above, so FILL is the gravity in effect.
		ll_principal.setGravity(Gravity.FILL);
		//Diez partes en la que se dividirá ll_principal. 10 layouts
		ll_principal.setWeightSum(10f);
		Drawable drawable_tempo = getResources().getDrawable(R.drawable.fondo_amarillo);
		ll_principal.setBackgroundDrawable(drawable_tempo);
		
		//Layouts internos de 10 partes, para separar los elementos de la GUI
		LinearLayout ll_1 = new LinearLayout(this);
		ll_1.setWeightSum(1.0f);
		LinearLayout ll_2 = new LinearLayout(this);
		ll_2.setWeightSum(1.0f);
		LinearLayout ll_3 = new LinearLayout(this);
		ll_3.setWeightSum(1.0f);
		LinearLayout ll_4 = new LinearLayout(this);
		ll_4.setWeightSum(1.0f);
		LinearLayout ll_5 = new LinearLayout(this);
		ll_5.setWeightSum(1.0f);
		LinearLayout ll_6 = new LinearLayout(this);
		ll_6.setWeightSum(1.0f);
		LinearLayout ll_7 = new LinearLayout(this);
		ll_7.setWeightSum(1.0f);
		LinearLayout ll_8 = new LinearLayout(this);
		ll_8.setWeightSum(1.0f);
		LinearLayout ll_9 = new LinearLayout(this);
		ll_9.setWeightSum(1.0f);
		LinearLayout ll_10 = new LinearLayout(this);
		ll_10.setWeightSum(1.0f);
		//Parámetros de los layouts secundarios
		LinearLayout.LayoutParams params_ll = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,0);
		// Height 0 with weight 1 lets the parent split its height by weight alone. One params
		// object is shared by all ten rows.
		params_ll.weight = 1.0f;
		ll_1.setLayoutParams(params_ll);
		ll_2.setLayoutParams(params_ll);
		ll_3.setLayoutParams(params_ll);
		ll_4.setLayoutParams(params_ll);
		ll_5.setLayoutParams(params_ll);
		ll_6.setLayoutParams(params_ll);
		ll_7.setLayoutParams(params_ll);
		ll_8.setLayoutParams(params_ll);
		ll_9.setLayoutParams(params_ll);
		ll_10.setLayoutParams(params_ll);
		
		// The order of these calls is the on-screen order of the rows; ll_4 and ll_5 are never
		// added, and ll_8 to ll_10 stay empty.
		ll_principal.addView(ll_1); //Cronograma MAS
		ll_principal.addView(ll_2); //MCU vs MAS
		ll_principal.addView(ll_3); //Lissajous
		ll_principal.addView(ll_6); //Energía en el MAS vs TIEMPO
		ll_principal.addView(ll_7); //Energía en el MAS vs POSICIÓN
		ll_principal.addView(ll_8); //No definido
		ll_principal.addView(ll_9); //No definido
		ll_principal.addView(ll_10); //No definido
		
		//Parámetros de los botones, el alto es MP y el ancho se reparte por peso
		LinearLayout.LayoutParams params_inside = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.MATCH_PARENT);
		// Width 0 and weight 1, against each row's weightSum of 1.0, make each button fill its
		// row's full width.
		params_inside.weight = 1.0f;
		//Cronograma MAS
		ll_1.addView(this.boton_cronograma_mas, params_inside);
		//Primera demo: MCU
		ll_2.addView(this.boton_mas_mcu, params_inside);
		//Segunda demo: Lissajous
		ll_3.addView(this.boton_superposicion_lissajous, params_inside);
		//Energía en el MAS vs Tiempo
		ll_6.addView(this.boton_energia_mas_tiempo, params_inside);
		//Energía en el MAS vs Posición
		ll_7.addView(this.boton_energia_mas_posicion, params_inside);
		return ll_principal;
	}
	
	private void eventos()
	{
		//Botón Cronograma MAS 
				boton_cronograma_mas.setOnClickListener(new View.OnClickListener() {
		 			@Override
						public void onClick(View v) {
		 				lanzarActividadCronogramaMAS();
						}
		 				});
				//Superposición: Lissajous
				boton_superposicion_lissajous.setOnClickListener(new View.OnClickListener() {
		 			@Override
		 			public void onClick(View v) {
		 				lanzarActividadLissajous();
		 				}
		 		});
				
				boton_mas_mcu.setOnClickListener(new View.OnClickListener() {
		 			@Override
		 			public void onClick(View v) {
		 				lanzarActividadMCU_MAS();
		 				}
		 			});
				
				//Energía en el MAS vs Tiempo
				boton_energia_mas_tiempo.setOnClickListener(new View.OnClickListener() {
		 			@Override
		 			public void onClick(View v) {
		 				lanzarActividadEnergia_MAS();
		 				}
		 			});
				//Energía en el MAS vs Posición
				boton_energia_mas_posicion.setOnClickListener(new View.OnClickListener() {
		 			@Override
		 			public void onClick(View v) {
		 				lanzarActividadEnergia_MAS_Posicion();
		 				}
		 		});
				
				
				boton_mas_masa_resorte.setOnClickListener(new View.OnClickListener() {
		 			@Override
		 			public void onClick(View v) {
		 				}
		 			});
	}
	/**
	 * Each launcher starts the demo on top of this menu, which stays underneath in the back stack.
	 */
	private void lanzarActividadCronogramaMAS()
	{
		Intent i = new Intent(this, ActividadControladoraCronogramaMAS.class);
		startActivity(i);		
	}
	private void lanzarActividadLissajous()
	{
		Intent i = new Intent(this, ActividadControladoraLissajous.class);
		startActivity(i);		
	}
	private void lanzarActividadMCU_MAS()
	{
		Intent i = new Intent(this, ActividadControladoraMCU_MAS.class);
		startActivity(i);		
	}
	private void lanzarActividadEnergia_MAS()
	{
		Intent i = new Intent(this, ActividadControladoraEnergiaMAS.class);
		startActivity(i);		
	}
	private void lanzarActividadEnergia_MAS_Posicion()
	{
		Intent i = new Intent(this, ActividadControladoraEnergiaMASPosicion.class);
		startActivity(i);		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}
	
}
