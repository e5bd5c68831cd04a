/*
 * Builds the acoustics menu screen entirely in code, with no layout XML. onCreate measures the
 * display to get one text size, creates eight tinted buttons with that size, places them in a
 * vertical layout of equal-weight rows, attaches click listeners that start other activities, and
 * fixes the screen to portrait. The steps depend on their order: the size field must be set before
 * the buttons are built, and the buttons must exist before gui() places them and eventos() wires
 * them.
 */
package com.evdelio.acustica;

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
import com.evdelio.acustica.efecto_doppler.controlador.ActividadControladoraEfectoDoppler;
import com.evdelio.acustica.fourier.controlador.ActividadControladoraFourier;
import com.evdelio.acustica.sonido_en_gas.controlador.ActividadControladoraSonidoGas;
import com.evdelio.acustica.velocidad_sonido.controlador.ActividadTablaVelocidadSonido;

public class ActividadPrincipalAcustica extends Activity 
{
	 //Elementos de la Interfaz Gráfica de Usuario (GUI):
	 private Button boton_sonido_gas;private Button boton_velocidad_sonido;
	 private Button boton_efecto_doppler;private Button boton_reflexion;
	 private Button boton_nivel_intensidad;private Button boton_fourier;
	 private Button boton_tubo_abierto;private Button boton_tubo_cerrado;
	 
	 //Variable de tamaño de pantalla:
	 private int tamano_letra_resolucion_incluida;

	/**
	 * Each step in onCreate reads fields filled by the one before it, so reordering them leaves a
	 * zero text size or null buttons.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);		
		// Every button's setTextSize reads tamano_letra_resolucion_incluida, so this must run
		// before crearElementosGUI; otherwise the field is still 0 and every label gets size 0.
		this.gestionandoResolucion();//una vez situado el contexto (super.onCreate)
		this.crearElementosGUI();
		// FILL_PARENT in both directions makes the menu layout cover the whole window.
		ViewGroup.LayoutParams parametro_layout_principal=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		setContentView(this.gui(),parametro_layout_principal);
		// Listeners are attached to the button fields, so this must follow crearElementosGUI;
		// called earlier, the first setOnClickListener would throw NullPointerException.
		this.eventos();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
	
	 /**
	    *Determina el tamaño de la pantalla donde corre la aplicación para utilizarlo como referencia y posteriormente 
	    *escalar la interfaz gráfica de forma dinámica.
	   */
	 private void gestionandoResolucion()
	  {
		  //dimensiones del borde visible y ventana útil de la pantalla:
		  int alto;
		  int ancho;
		  // heightPixels and widthPixels are physical pixels of the current display, so they swap
		  // when the device rotates.
		  DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
		  alto=dm.heightPixels;
		  ancho=dm.widthPixels;
		  
		  int tamano_letra_referencia;
		  
		  // Taking the shorter side keeps the result the same in portrait and landscape.
		  if(alto>ancho){tamano_letra_referencia=ancho;}
		  else {tamano_letra_referencia=alto;}
		  		  
		  // This holds a pixel count despite its name, and the division is integer. Example: a
		  // 1080x1920 screen gives 1080/25 = 43; with scaledDensity 3.0 the field becomes
		  // (int)(43/3.0) = 14, and setTextSize in SP scales it back to about 42 px, roughly a
		  // twenty-fifth of the shorter side.
		  int tamano_letra_dp = tamano_letra_referencia/25; //Tamaño deseado para los botones de la interfaz (aproximadamente)
		  
		  /*escalando de pixeles "pixels(px)" a puntos independientes de la densidad de pixeles "scaled-Density-Pixels (sp)"
		   * con el valor "scaledDensity", que se obtiene con el metodo getDisplayMetrics()  */
		  
           tamano_letra_resolucion_incluida= (int) (tamano_letra_dp/dm.scaledDensity);
	  }
	 
	 /**
	  * Every button gets the same size and the same tint. The MULTIPLY filter with ARGB (180, 250,
	  * 170, 50) darkens the platform's default button background toward orange instead of
	  * replacing it, so the button keeps its shape and its pressed states.
	  */
	 private void crearElementosGUI()
     {
		 boton_sonido_gas=new Button(this);
		 boton_sonido_gas.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra_resolucion_incluida);
		 boton_sonido_gas.setText("SONIDO EN GAS");
		 boton_sonido_gas.getBackground().setColorFilter(Color.argb(180, 250,170, 50), PorterDuff.Mode.MULTIPLY);

		 boton_velocidad_sonido=new Button(this);
		 boton_velocidad_sonido.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra_resolucion_incluida);
		 boton_velocidad_sonido.setText("VELOCIDAD SONIDO");
		 boton_velocidad_sonido.getBackground().setColorFilter(Color.argb(180, 250,170, 50), PorterDuff.Mode.MULTIPLY);
		 
		 boton_efecto_doppler=new Button(this);
		 boton_efecto_doppler.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra_resolucion_incluida);
		 boton_efecto_doppler.setText("EFECTO DOPPLER");
		 boton_efecto_doppler.getBackground().setColorFilter(Color.argb(180, 250,170, 50), PorterDuff.Mode.MULTIPLY);
		
		 boton_reflexion=new Button(this);
		 boton_reflexion.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra_resolucion_incluida);
		 boton_reflexion.setText("REFLEXIÓN: ESPEJO PARABÓLICO");
		 boton_reflexion.getBackground().setColorFilter(Color.argb(180, 250,170, 50), PorterDuff.Mode.MULTIPLY);
		 // A disabled button receives no clicks, so the listener eventos() sets on this button
		 // never runs while it stays disabled.
		 boton_reflexion.setEnabled(false);
		
		 boton_nivel_intensidad=new Button(this);
		 boton_nivel_intensidad.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra_resolucion_incluida);
		 boton_nivel_intensidad.setText("NIVEL DE INTENSIDAD");
		 boton_nivel_intensidad.getBackground().setColorFilter(Color.argb(180, 250,170, 50), PorterDuff.Mode.MULTIPLY);
		 boton_nivel_intensidad.setEnabled(false);
		 
		 boton_fourier=new Button(this);
		 boton_fourier.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra_resolucion_incluida);
		 boton_fourier.setText("TIMBRE: FOURIER");
		 boton_fourier.getBackground().setColorFilter(Color.argb(180, 250,170, 50), PorterDuff.Mode.MULTIPLY);		
		
		 boton_tubo_abierto=new Button(this);
		 boton_tubo_abierto.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra_resolucion_incluida);
		 boton_tubo_abierto.setText("TUBO ABIERTO: RESONANCIA");
		 boton_tubo_abierto.getBackground().setColorFilter(Color.argb(180, 250,170, 50), PorterDuff.Mode.MULTIPLY);
		 boton_tubo_abierto.setEnabled(false);
		
		 boton_tubo_cerrado=new Button(this);
		 boton_tubo_cerrado.setTextSize(TypedValue.COMPLEX_UNIT_SP,tamano_letra_resolucion_incluida);
		 boton_tubo_cerrado.setText("TUBO CERRADO: RESONANCIA");
		 boton_tubo_cerrado.getBackground().setColorFilter(Color.argb(180, 250,170, 50), PorterDuff.Mode.MULTIPLY);
		 boton_tubo_cerrado.setEnabled(false);
     }
	 
	 /**
	  * Returns the root view for setContentView. It is a vertical layout of rows, each row a
	  * horizontal layout holding one button that fills it.
	  */
	 private LinearLayout gui()
  	 {
		   //Distribución:
		   LinearLayout linear_vacio=new LinearLayout(this);
		   
		   LinearLayout linear_principal=new LinearLayout(this);
		   linear_principal.setOrientation(LinearLayout.VERTICAL);
		   linear_principal.setGravity(Gravity.CENTER_HORIZONTAL);
		   // This second call replaces the CENTER_HORIZONTAL gravity set on the line above, so
		   // FILL is the gravity in effect.
		   linear_principal.setGravity(Gravity.FILL);
		   // Each row has weight 1, so with a sum of 10 a row gets a tenth of the height no matter
		   // how many rows are attached. With the four rows added below, the rows take 4/10 of the
		   // screen and the rest shows the background.
		   linear_principal.setWeightSum(10);//tope del peso asignado a cada fila (número de filas definido)
		   Drawable fondo;
		   fondo=getResources().getDrawable(R.drawable.fondo_amarillo);
		   linear_principal.setBackgroundDrawable(fondo);
		   
		   LinearLayout linear_layout_fila_1=new LinearLayout(this); //agrupa elementos de la primera fila
		   // A weight sum of 1 together with the button's weight 1 and width 0 lets the single
		   // button take the whole row width.
		   linear_layout_fila_1.setWeightSum((float)1);  //el número de elementos de la fila (número de columnas definido)
		   
		   LinearLayout linear_layout_fila_2=new LinearLayout(this); //agrupa elementos de la segunda fila
		   linear_layout_fila_2.setWeightSum((float)1);
		   
		   LinearLayout linear_layout_fila_3=new LinearLayout(this); //agrupa elementos de la tercera fila
		   linear_layout_fila_3.setWeightSum((float)1);
		   
		   LinearLayout linear_layout_fila_4=new LinearLayout(this); //agrupa elementos de la cuarta fila
		   linear_layout_fila_4.setWeightSum((float)1);
		   
		   LinearLayout linear_layout_fila_5=new LinearLayout(this); //agrupa elementos de la quinta fila
		   linear_layout_fila_5.setWeightSum((float)1);  
		   
		   LinearLayout linear_layout_fila_6=new LinearLayout(this); //agrupa elementos de la sexta fila
		   linear_layout_fila_6.setWeightSum((float)1);
		   
		   LinearLayout linear_layout_fila_7=new LinearLayout(this); //agrupa elementos de la séptima fila
		   linear_layout_fila_7.setWeightSum((float)1);
		   
		   LinearLayout linear_layout_fila_8=new LinearLayout(this); //agrupa elementos de la octava fila
		   linear_layout_fila_8.setWeightSum((float)1);
		   
		   LinearLayout linear_layout_fila_9=new LinearLayout(this); //agrupa elementos de la novena fila
		   linear_layout_fila_9.setWeightSum((float)1);
		   
		   LinearLayout linear_layout_fila_10=new LinearLayout(this); //agrupa elementos de la decima fila
		   linear_layout_fila_10.setWeightSum((float)1);

		  //Parámetros de los layout de las filas:
	      LinearLayout.LayoutParams parametros_filas = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,0);
	      // One LayoutParams object is shared by all ten rows. Height 0 with weight 1 means each
	      // row's height comes only from the weight split.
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
	      //DISTRIBUCIÓN DE LAS FILAS:
    	  linear_principal.addView(linear_layout_fila_1);
    	  linear_principal.addView(linear_layout_fila_2);
    	  linear_principal.addView(linear_layout_fila_3);
    	  // Row 6 comes straight after row 3; rows 4, 5, 7 and 8 are filled below but are not
    	  // attached here, so their buttons are not displayed.
    	  linear_principal.addView(linear_layout_fila_6);
    	  
    	//Parámetros de cada uno de los elementos a posicionar en las filas:
	      LinearLayout.LayoutParams parametros_botones = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
	      // Width 0 with weight 1 makes the button width come from the row's weight sum rather
	      // than from the label text.
	      parametros_botones.weight=1;
	      
	      //Objeto a colocar en la posición que corresponda de la distribución:
	      linear_layout_fila_1.addView(boton_sonido_gas,parametros_botones);
	      linear_layout_fila_2.addView(boton_velocidad_sonido,parametros_botones);
	      linear_layout_fila_3.addView(boton_efecto_doppler,parametros_botones);
	      linear_layout_fila_4.addView(boton_reflexion,parametros_botones);
	      linear_layout_fila_5.addView(boton_nivel_intensidad,parametros_botones);
	      linear_layout_fila_6.addView(boton_fourier,parametros_botones);
	      linear_layout_fila_7.addView(boton_tubo_abierto,parametros_botones);
	      linear_layout_fila_8.addView(boton_tubo_cerrado,parametros_botones);
	      
	      // The row layouts are children of this view, so returning it carries the whole tree to
	      // setContentView.
	      return linear_principal;
  	}
	 
	  /**
	   * Each listener only delegates to a lanzar method. The two tube buttons get no listener.
	   */
	  private void eventos()
	  {
		  boton_sonido_gas.setOnClickListener(new View.OnClickListener() 
		  {
			  @Override
			  public void onClick(View v) 
			  {
				  lanzarActividadSonidoGas();
			  }
			});	
		  
		  boton_velocidad_sonido.setOnClickListener(new View.OnClickListener() 
		  {
			  @Override
			  public void onClick(View v) 
			  {
				  lanzarActividadVelocidadSonido();
			  }
			});	
		  
		  boton_efecto_doppler.setOnClickListener(new View.OnClickListener() 
		  {
			  @Override
			  public void onClick(View v) 
			  {
				  lanzarActividadEfectoDoppler();
			  }
			});	
		  
		  boton_reflexion.setOnClickListener(new View.OnClickListener() 
		  {
			  @Override
			  public void onClick(View v) 
			  {
				  lanzarActividadOpticaOndulatoria();
			  }
			});	
		  
		  boton_nivel_intensidad.setOnClickListener(new View.OnClickListener() 
		  {
			  @Override
			  public void onClick(View v) 
			  {
				  lanzarActividadOpticaCuantica();
			  }
			});	
		  
		  boton_fourier.setOnClickListener(new View.OnClickListener() 
		  {
			  @Override
			  public void onClick(View v) 
			  {
				  lanzarActividadFourier();
			  }
			});	
	  }
	  
	  /**
	   * An explicit Intent to the target class starts it above this menu; the menu stays in the
	   * back stack, so Back returns to it.
	   */
	  private void lanzarActividadSonidoGas()
	  {
		  Intent intent = new Intent(this, ActividadControladoraSonidoGas.class);
		  startActivity(intent);
	  }
	  
	  private void lanzarActividadVelocidadSonido()
	  {
		  Intent intent = new Intent(this, ActividadTablaVelocidadSonido.class);
		  startActivity(intent);
	  }
	  
	  private void lanzarActividadEfectoDoppler()
	  {
		  Intent intent = new Intent(this, ActividadControladoraEfectoDoppler.class);
		  startActivity(intent);
	  }
	  
	  private void lanzarActividadOpticaOndulatoria()
	  {
	  }
	  
	  private void lanzarActividadOpticaCuantica()
	  {
	  }
	  
	  private void lanzarActividadFourier()
	  {
		  Intent intent = new Intent(this, ActividadControladoraFourier.class);
		  startActivity(intent);
	  }
	  
	  @Override
		protected void onDestroy()
		{
			super.onDestroy();
			finish();
		}	  	  
}
