/*
 * An Android activity that shows the periodic table view on a full screen, locked to landscape.
 * onCreate runs three steps in a fixed order: it measures the screen, builds the table view, then
 * wraps the table in a layout and sets that layout as the content. The table field is shared
 * between these steps, so crearElementosGUI must run before gui(). The class also supplies an HTML
 * text block and an image getter that turns an HTML image source name into a drawable resource.
 */
package com.evdelio.acustica.velocidad_sonido.controlador;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdelio.R;
import com.evdelio.acustica.velocidad_sonido.vista.TablaPeriodica;

public class ActividadTablaVelocidadSonido extends Activity{

	/**
	 * Created in crearElementosGUI and added to the layout by gui(), so it is null until
	 * crearElementosGUI has run.
	 */
	private TablaPeriodica tabla;
	/**
	 * A text size in scaled pixels, taken from the shorter screen side so it is the same in either
	 * orientation.
	 */
	private int tamano_letra_resolucion_incluida;

	/**Establece la orientacion de la topologia de la GUI*/
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		gestionandoResolucion();
		// Must come before gui(), which adds the table field to the layout.
		crearElementosGUI();
		// FILL_PARENT on both sides makes the root layout fill the whole window.
		ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.FILL_PARENT,
			ViewGroup.LayoutParams.FILL_PARENT);
		setContentView(gui(),parametro_layout_principal);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	/**Permite crear los elementos que tendra la GUI*/
	private void crearElementosGUI(){
		this.tabla = new TablaPeriodica(this);
		// An alpha of 180 out of 255 makes this white partly transparent, so the layout background
		// shows through the table.
		this.tabla.setBackgroundColor(Color.argb(180,255,255,255));
	}

	/**Define de manera individual cada elemento de la interfaz gráfica de usuario*/
	private LinearLayout gui(){
		
		LinearLayout linear_principal = new LinearLayout(this);
		linear_principal.setOrientation(LinearLayout.VERTICAL);
		linear_principal.setBackgroundColor(Color.BLACK);
		// With a weight sum of 1 and the table's weight of 1, the table gets all the vertical
		// space.
		linear_principal.setWeightSum(1.0f);

		// This drawable replaces the black background colour set above.
		Drawable fondo = getResources().getDrawable(R.drawable.fondo_blanco);
		linear_principal.setBackgroundDrawable(fondo);
		
		// The height is 0 so that the weight alone decides the table's height.
		LinearLayout.LayoutParams parametros_pegado_tabla = new LinearLayout.LayoutParams (
			LinearLayout.LayoutParams.FILL_PARENT,
			0);	
		parametros_pegado_tabla.weight = 1.0f;		
		linear_principal.addView(tabla,parametros_pegado_tabla);

		return linear_principal;
	}

	/**Metodo que se encarga de la generalidad del tamaño que requieren las celdas de la tabla*/
	private void gestionandoResolucion(){
		// Example: on a 1280x720 screen the reference side is 720 and 720/25 = 28 pixels; with a
		// scaledDensity of 2.0 the stored size is 14. Both divisions truncate.
		DisplayMetrics displayMetrics = this.getApplicationContext().getResources().getDisplayMetrics();
		int alto = displayMetrics.heightPixels;
		int ancho = displayMetrics.widthPixels;
		int dimension_referencia = (alto > ancho) ? ancho : alto;
		int tamano_letra = dimension_referencia/25;
		tamano_letra_resolucion_incluida = (int)(tamano_letra/displayMetrics.scaledDensity);
	}

	@Override
	protected void onPause(){
		super.onPause();
	}

	/**
	 * Returns fixed HTML with font colour tags, line breaks and an image tag whose source is the
	 * drawable name "elemento".
	 */
	private String advertencia(){				
		String advertencia = "<body><FONT COLOR=#04B431>INFORMACI\u00d3N</FONT><BR>En la siguiente figura se ilustra en d\u00f3nde se encuentra parte de la informaci\u00f3n suministrada para &nbsp;<FONT COLOR=#FFBF00>cada elemento de la tabla.<BR><BR><div align=\"center\"><img  src=\"elemento\"></div><FONT COLOR=#04B431>ADEVERTENCIA</FONT><BR>Aunque la informaci\u00f3n suministrada con este software ha tenido varias revisiones, todas con mucho detalle, los autores no responden por posibles consecuencias que puedan surgir de errores que pudiesen presentarse.&nbsp;<FONT COLOR=#FFBF00>ESTE SOFTWARE TIENE COMO FINALIDAD USO EDUCATIVO Y NO PROFESIONAL.</FONT>&nbsp;<BR><BR><FONT COLOR=#04B431>CR\u00c9DITOS</FONT><BR> Los autores agradecen a la profesora Ana Ruiz Torres, Ing. Qu\u00edmica y  MSc. en Ense\u00f1anza de las Ciencias Exactas y Naturales por su amable y diligente disposici\u00f3n para realizar la revisi\u00f3n de la informaci\u00f3n  depositada en la Tabla Peri\u00f3dica Principal.<BR><BR></body>";
		return advertencia;
	}


	public Html.ImageGetter getImageHTML(){
		Html.ImageGetter imageGetter = new Html.ImageGetter(){
			public Drawable getDrawable(String source){
				// Resolves the image source as a drawable name in this package, so "elemento" maps
				// to the drawable with that name. If no drawable has that name the id is 0, and
				// getDrawable then throws Resources.NotFoundException.
				int resourceId = getResources().getIdentifier(source,"drawable",getPackageName());
			    Drawable drawable = getResources().getDrawable(resourceId);
			    // Html lays the image out by its bounds, so the drawable is given its intrinsic
			    // size; without this its bounds would be empty.
			    drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
			    return drawable;
			}
		};
		return imageGetter;
	} 
}
