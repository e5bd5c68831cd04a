/*
 * Runs the spherical-mirror image-formation screen in landscape: a drawing board above and a
 * bottom bar with a DESPLAZAR seek bar and a button that changes concavity. The controls never
 * touch the board directly; they write the static fields AlmacenDatos.desplazar and
 * AlmacenDatos.es_concavo, and the button also calls the model's setCalculoFoco. onCreate first
 * sizes the text, then builds the views, lays them out, calls setCalculoFoco once for the initial
 * state, and only then attaches listeners.
 */
package com.evdelio.optica_geometrica.sistemas_imagenes.espejos.controlador;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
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
import android.widget.SeekBar;
import android.widget.TextView;

import com.evdelio.R;
import com.evdelio.optica_geometrica.sistemas_imagenes.espejos.datos.AlmacenDatos;
import com.evdelio.optica_geometrica.sistemas_imagenes.espejos.modelo.ModeloFisicoFormacionImagenes;
import com.evdelio.optica_geometrica.sistemas_imagenes.espejos.vista.PizarraFormacionImagenes;

public class ActividadControladoraFormacionImagenesEsfericos extends Activity {

	
	private SeekBar seek_bar_desplazar;
	private TextView textview_desplazar;
	private Button boton_concavidad;
	private PizarraFormacionImagenes tablero;
	
	/**
	 * Created with the activity; setCalculoFoco is called once in onCreate and again after every
	 * concavity change.
	 */
	private ModeloFisicoFormacionImagenes modelo=new ModeloFisicoFormacionImagenes() ;
	
	/**
	 * Button text size in sp, computed the same way as on the menu screen; it must be set before
	 * crearElementosGUI uses it.
	 */
	private int tamano_letra_resolucion_incluida;
	
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Adaptado a diferentes resoluciones
		gestionandoResolucion();
		
		crearElementosGUI();
		
		ViewGroup.LayoutParams parametro_layout_principal;
		
		
		parametro_layout_principal=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		
		setContentView(gui(),parametro_layout_principal);
		
		// INICIALIZACION DE MAGINTUDES FISICAS INICIALES
		modelo.setCalculoFoco();
		
		// INICIO EVENTOS
		eventos();
		
		
		 // Fuerza a mantener la ventana en una orientación concreta
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
}

	
	
	private void crearElementosGUI() {

			
			// CREACION DE SEEKBAR Y SU TEXTVIEW
		    seek_bar_desplazar = new SeekBar(this);
		    // A max of 100 with a midpoint of 50 lets progress minus 50 give an offset from -50 to
		    // 50; for example, progress 80 gives 30 and progress 0 gives -50.
		    seek_bar_desplazar.setMax(100);
		    // The listener is not attached yet, so this initial value is written to
		    // AlmacenDatos.desplazar directly.
		    seek_bar_desplazar.setProgress(50);
		    AlmacenDatos.desplazar=seek_bar_desplazar.getProgress()-50;
		    // Draws the bar at a fifth of its normal height.
		    seek_bar_desplazar.setScaleY(0.2f);
		    
		    textview_desplazar=new TextView(this);
		    textview_desplazar.setGravity(Gravity.CENTER);
		    textview_desplazar.setTextColor(Color.BLACK);
		    textview_desplazar.setText("DESPLAZAR");
		    
		    
		    // CREACION DE BOTON CAMBIAR CONCAVIDAD
		    boton_concavidad=new Button(this);
		    boton_concavidad.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
		    boton_concavidad.setText("CAMBIAR CONCAVIDAD");
		    // setBackgroundColor replaces the default button drawable with a flat semi-transparent
		    // color.
		    boton_concavidad.setBackgroundColor(Color.argb(180,250,170,50));
			
		    
		    // CREACION DE LA PIZARRA DONDE SE PINTARÁ LA IMAGEN
		  	tablero =new PizarraFormacionImagenes(this);
		  	tablero.setBackgroundColor(Color.argb(180,255,255,255));
			    

	}
	
	
	/**
	 * Splits the screen vertically 8.5 to 1.5, giving 85% of the height to the board; the bottom
	 * bar is then split into a control area and the button.
	 */
	@SuppressWarnings("deprecation")
	private LinearLayout gui() {

		LinearLayout linear_principal=new LinearLayout(this);
		linear_principal.setOrientation(LinearLayout.VERTICAL);
		linear_principal.setWeightSum(10);
		LinearLayout linear_arriba=new LinearLayout(this);
		linear_arriba.setWeightSum(10);
		Drawable fondo = getResources().getDrawable(R.drawable.fondo_blanco);
		linear_arriba.setBackgroundDrawable(fondo);
		LinearLayout linear_abajo=new LinearLayout(this);
		linear_abajo.setBackgroundColor(Color.rgb(250,180,50));
		linear_abajo.setWeightSum(3);
		Drawable fondo2 = getResources().getDrawable(R.drawable.fondo_amarillo);
		linear_abajo.setBackgroundDrawable(fondo2);
		LinearLayout linear_abajo_izquierda=new LinearLayout(this);
		linear_abajo_izquierda.setWeightSum(2);
		LinearLayout linear_abajo_derecha=new LinearLayout(this);
		linear_abajo_derecha.setWeightSum(2);
		
			LayoutParams parametros_pegado_arriba = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, 0);
			parametros_pegado_arriba.setMargins(5, 5, 5, 5);
			// Weights 8.5 and 1.5 add up to the weightSum of 10, so the board row gets 85% of the
			// height after the 5 px margins.
			parametros_pegado_arriba.weight=8.5f;
		linear_principal.addView(linear_arriba,parametros_pegado_arriba);
			LayoutParams parametros_pegado_abajo = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, 0);
			parametros_pegado_abajo.setMargins(5, 5, 5, 5);
			parametros_pegado_abajo.weight=1.5f;
		linear_principal.addView(linear_abajo,parametros_pegado_abajo);
		
		linear_arriba.setOrientation(LinearLayout.HORIZONTAL);
		linear_arriba.addView(tablero);
		linear_abajo.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams parametros_pegado_linear_abajo_boton = new LinearLayout.LayoutParams(
					0, ViewGroup.LayoutParams.FILL_PARENT);
		// Inside the bottom bar, whose weightSum is 3, the left area with weight 2 takes two
		// thirds of the width and the button takes the remaining third.
		parametros_pegado_linear_abajo_boton.weight=1f;
		LayoutParams parametros_pegado_linear_abajo_iz = new LinearLayout.LayoutParams(
				0, ViewGroup.LayoutParams.FILL_PARENT);
		parametros_pegado_linear_abajo_iz.weight=2f;
		linear_abajo.addView(linear_abajo_izquierda, parametros_pegado_linear_abajo_iz);
		linear_abajo.addView(boton_concavidad, parametros_pegado_linear_abajo_boton);
		linear_abajo_izquierda.setOrientation(LinearLayout.HORIZONTAL);
		LayoutParams parametros_pegado_abajo_izquierda_txt = new LinearLayout.LayoutParams(
						0, ViewGroup.LayoutParams.FILL_PARENT);
		// Within the left area, whose weightSum is 2, the label takes 0.5 (a quarter of the width)
		// and the seek bar takes 1.5 (three quarters).
		parametros_pegado_abajo_izquierda_txt.weight=.5f;
		parametros_pegado_abajo_izquierda_txt.setMargins(5, 5, 5, 5);
		parametros_pegado_abajo_izquierda_txt.gravity=Gravity.CENTER;
		linear_abajo_izquierda.addView(textview_desplazar,parametros_pegado_abajo_izquierda_txt );
		LayoutParams parametros_pegado_abajo_izquierda_seek = new LinearLayout.LayoutParams(
				0, ViewGroup.LayoutParams.FILL_PARENT);
		parametros_pegado_abajo_izquierda_seek.weight=1.5f;
		parametros_pegado_abajo_izquierda_seek.setMargins(5, 5, 5, 5);
		parametros_pegado_abajo_izquierda_seek.gravity=Gravity.CENTER;
		linear_abajo_izquierda.addView(seek_bar_desplazar, parametros_pegado_abajo_izquierda_seek);		
		return linear_principal;
	

	}
	private void eventos() {
		

		// AL CAMBIAR LA POSICION DEL SEEKBAR SE ACTUALIZA EL DESPLAZAMIENTO RESPECTO AL CENTRO
		seek_bar_desplazar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
		 
		     // Holds the last progress reported; only the subtraction below uses it.
		     int progressChanged = 0;
		 
		     @Override
		     public void onProgressChanged(SeekBar seekBar, int progress,       boolean fromUser) {
		      progressChanged = progress;
		      // Same mapping as at creation, so dragging to the middle puts the offset back to 0.
		      AlmacenDatos.desplazar=progressChanged-50;
		   
		     }
		 
		     @Override
		     public void onStartTrackingTouch(SeekBar seekBar) {
		     
		     }
		 
		     @Override
		     public void onStopTrackingTouch(SeekBar seekBar) {
		     }

		
		 });
		 
		
		
		// AL CLICAR EN EL BOTON DE CAMBIO DE CONCAVIDAD SE INVIERTE LA CONCAVIDAD Y SE RECALCULA EL FOCO
		boton_concavidad.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(final View view) {
				

				// Negation flips the sign at each click, so two clicks restore the original value;
				// if the value were zero it would stay zero.
				AlmacenDatos.es_concavo=-AlmacenDatos.es_concavo;

				// Called after the flip so the recalculation runs on the new concavity value.
				modelo.setCalculoFoco();
				
			}});
		
	}
	
/**
 * Uses the short side of the screen, so the result is the same even though this screen is forced
 * into landscape.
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
		int tamano_letra=lado_corto / 25;

		tamano_letra_resolucion_incluida=(int) (tamano_letra/displaymetrics.scaledDensity);
		
	}
	
	/**
	 * Only delegates to the superclass; on the next creation desplazar is reset to 0 by
	 * crearElementosGUI, while es_concavo is not reset here.
	 */
	@Override
    protected void onPause(){
		super.onPause();
    }
}
