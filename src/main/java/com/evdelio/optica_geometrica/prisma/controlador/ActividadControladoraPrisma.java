/*
 * Builds the prism screen: a drawing board fills the upper 85% of a landscape layout, and three
 * labelled sliders sit below it for index n1, index n2 and the prism angle. Each slider listener
 * turns the slider position into a value and writes it into the static fields of AlmacenDatos,
 * which hold the current settings. onCreate must create the widgets before gui() places them and
 * before eventos() attaches listeners. It then shows a notice that cannot be cancelled, whose HTML
 * text embeds a drawable looked up by name.
 */
package com.evdelio.optica_geometrica.prisma.controlador;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evdelio.R;
import com.evdelio.optica_geometrica.prisma.datos.AlmacenDatos;
import com.evdelio.optica_geometrica.prisma.modelo.ModeloFisicoPrisma;
import com.evdelio.optica_geometrica.prisma.vista.PizarraPrisma;

public class ActividadControladoraPrisma extends Activity {

	/**
	 * Drawing surface for the top area, built in crearElementosGUI with a translucent white
	 * background.
	 */
	private PizarraPrisma tablero ;
	/**
	 * ModeloFisicoPrisma carries no state or methods beyond its constructor.
	 */
	private ModeloFisicoPrisma modelo = new ModeloFisicoPrisma() ;

	/**
	 * Its position 0–100 maps to an n1 index from 1.00 to 1.50.
	 */
	private SeekBar seek_bar_n_1 ;
	/**
	 * Same 0–100 to 1.00–1.50 mapping, for n2.
	 */
	private SeekBar seek_bar_n_2 ;
	/**
	 * Position 0 to 15, stored unchanged in AlmacenDatos.delta_angulo_prisma.
	 */
	private SeekBar seek_angulo_prisma ;

	private TextView textview_n_1 ;
	private TextView textview_n_2 ;
	private TextView textview_angulo_prisma ;

	/**
	 * Font size in scaled units, derived from the screen's shorter side by gestionandoResolucion.
	 */
	private int tamano_letra_resolucion_incluida ;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState) ;
		// The widgets must exist before gui() adds them to layouts and eventos() attaches
		// listeners, because both read these fields.
		gestionandoResolucion() ;
		crearElementosGUI() ;
		ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT) ;
		setContentView(gui(), parametro_layout_principal) ;
		eventos() ;
		int i = Build.VERSION.SDK_INT;
		@SuppressWarnings("deprecation")
		Spanned spannedValue = Html.fromHtml(advertencia(),getImageHTML(),null) ;
		// The ScrollView lets the long text and picture scroll inside the dialog.
		ScrollView scroller = new ScrollView(this) ;
		TextView aviso = new TextView(getApplicationContext()) ;
		aviso.setText(spannedValue) ;
		aviso.setTextSize(12f) ;
		aviso.setLineSpacing(8f, 1f) ;
		aviso.setPadding(20, 20, 20, 20) ;
		scroller.addView(aviso) ;
		AlertDialog.Builder b = new AlertDialog.Builder(this);
		b.setTitle("LEER POR FAVOR ...") ;
		b.setView(scroller) ;
		// A null listener still closes the dialog when pressed. This button is the only way out,
		// because cancelling is turned off below.
		b.setPositiveButton("ENTENDIDO", null) ;
		Dialog d = b.create() ;
		d.setCancelable(false) ;
		d.show() ;
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	private void crearElementosGUI()
	{

		seek_bar_n_1  = new  SeekBar(this) ;
		seek_bar_n_1.setMax(100);
		// Progress starts at 0, matching transparencia_1 = 0 and n1 = 1.0 in AlmacenDatos. No
		// listener is attached yet, so this call does not touch the store.
		seek_bar_n_1.setProgress(0);
		int progress_0 = seek_bar_n_1.getProgress();
		seek_bar_n_1.setScaleY(0.25f);

		seek_bar_n_2  = new  SeekBar(this) ;
		seek_bar_n_2.setMax(100);
		// Progress starts at 100, matching transparencia_2 = 100 and n2 = 1.5 in AlmacenDatos.
		seek_bar_n_2.setProgress(100);
		int progress_1 = seek_bar_n_2.getProgress();
		seek_bar_n_2.setScaleY(0.25f);

		seek_angulo_prisma  = new  SeekBar(this) ;
		seek_angulo_prisma.setMax(15);
		seek_angulo_prisma.setProgress(5);
		int progress_2 = seek_angulo_prisma.getProgress();
		// Unlike the index sliders, the start position 5 is copied into the store by hand, because
		// its default there is 0 and no listener exists yet to do it.
		AlmacenDatos.delta_angulo_prisma = progress_2;
		seek_angulo_prisma.setScaleY(0.25f);

		textview_n_1 = new TextView(this) ;
		textview_n_1.setGravity(Gravity.CENTER) ;
		textview_n_1.setTextColor(Color.BLACK) ;
		textview_n_1.setText("Indice n1") ;

		textview_n_2 = new TextView(this) ;
		textview_n_2.setGravity(Gravity.CENTER) ;
		textview_n_2.setTextColor(Color.BLACK) ;
		textview_n_2.setText("Indice n2") ;

		textview_angulo_prisma = new TextView(this) ;
		textview_angulo_prisma.setGravity(Gravity.CENTER) ;
		textview_angulo_prisma.setTextColor(Color.BLACK) ;
		textview_angulo_prisma.setText("Áng. prisma") ;

		tablero  = new PizarraPrisma(this) ;
		// Alpha 180 of 255 lets the top panel's drawable background partly show through the board.
		tablero.setBackgroundColor(Color.argb(180,255,255,255)) ;
	}

	private LinearLayout gui()
	{
		LinearLayout linear_principal = new LinearLayout(this) ;
		linear_principal.setOrientation(LinearLayout.VERTICAL);
		linear_principal.setBackgroundColor(Color.BLACK) ;
		// The weights 8.5 and 1.5 below share this sum of 10, giving the board 85% of the height
		// and the controls 15%.
		linear_principal.setWeightSum(10); // Factor de peso

		LinearLayout linear_arriba = new LinearLayout(this) ;
		linear_arriba.setBackgroundColor(Color.BLACK) ;
		linear_arriba.setWeightSum(1);

		Drawable fondo = getResources().getDrawable(R.drawable.fondo_blanco) ;
		linear_arriba.setBackgroundDrawable(fondo);

		LinearLayout linear_abajo = new LinearLayout(this) ;
		linear_abajo.setBackgroundColor(Color.WHITE);
		linear_abajo.setWeightSum(3);
		Drawable fondo_1 = getResources().getDrawable(R.drawable.fondo_amarillo);
		linear_abajo.setBackgroundDrawable(fondo_1);
		LinearLayout linear_abajo_izquierda = new LinearLayout(this) ;
		linear_abajo_izquierda.setWeightSum(2);

		LinearLayout linear_abajo_centro = new LinearLayout(this) ;
		linear_abajo_centro.setWeightSum(2);

		LinearLayout linear_abajo_derecha = new LinearLayout(this) ;
		linear_abajo_derecha.setWeightSum(2);

		// Height 0 lets the weight alone decide the height.
		LinearLayout.LayoutParams parametros_pegado_arriba = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0) ;
		parametros_pegado_arriba.setMargins(5, 5, 5, 5) ;
		parametros_pegado_arriba.weight = 8.5f ;
		linear_principal.addView(linear_arriba, parametros_pegado_arriba) ;
		linear_arriba.addView(tablero) ;

		LinearLayout.LayoutParams  parametros_pegado_abajo = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0) ;
		parametros_pegado_abajo.setMargins(5, 5, 5, 5) ;
		parametros_pegado_abajo.weight = 1.5f ;
		linear_principal.addView(linear_abajo, parametros_pegado_abajo) ;
		linear_abajo.setOrientation(LinearLayout.HORIZONTAL);

		// One params object with weight 1 is shared by all three columns, so each takes a third of
		// the width. Changing it after the calls below changes all three.
		LinearLayout.LayoutParams parametros_pegado_linear_abajo = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT) ;
		parametros_pegado_linear_abajo.weight = 1;
		parametros_pegado_linear_abajo.setMargins(5, 5, 5, 5);

		linear_abajo.addView(linear_abajo_izquierda, parametros_pegado_linear_abajo);
		linear_abajo.addView(linear_abajo_centro, parametros_pegado_linear_abajo) ;
		linear_abajo.addView(linear_abajo_derecha, parametros_pegado_linear_abajo) ;

		linear_abajo_izquierda.setOrientation(LinearLayout.HORIZONTAL);
		// Label and slider each weigh 1 against a sum of 2, so each takes half its column.
		LinearLayout.LayoutParams parametros_pegado_abajo_izquierda = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT) ;
		parametros_pegado_abajo_izquierda.weight = 1 ;
		parametros_pegado_abajo_izquierda.setMargins(5,5,5,5) ;
		parametros_pegado_abajo_izquierda.gravity = android.view.Gravity.CENTER ;
		linear_abajo_izquierda.addView(textview_n_1, parametros_pegado_abajo_izquierda);
		linear_abajo_izquierda.addView(seek_bar_n_1, parametros_pegado_abajo_izquierda) ;

		linear_abajo_derecha.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams parametros_pegado_abajo_centro = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT) ;
		parametros_pegado_abajo_centro.weight = 1 ;
		parametros_pegado_abajo_centro.setMargins(5,5,5,5) ;
		parametros_pegado_abajo_centro.gravity = android.view.Gravity.CENTER ;
		linear_abajo_centro.addView(textview_n_2, parametros_pegado_abajo_centro);
		linear_abajo_centro.addView(seek_bar_n_2, parametros_pegado_abajo_centro) ;

		linear_abajo_derecha.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams parametros_pegado_abajo_derecho = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT) ;
		parametros_pegado_abajo_derecho.weight = 1 ;
		parametros_pegado_abajo_derecho.setMargins(5,5,5,5) ;
		parametros_pegado_abajo_derecho.gravity = android.view.Gravity.CENTER ;
		linear_abajo_derecha.addView(textview_angulo_prisma, parametros_pegado_abajo_derecho);
		linear_abajo_derecha.addView(seek_angulo_prisma, parametros_pegado_abajo_derecho) ;

		return linear_principal ;
	}

	private void eventos() {


		seek_bar_n_1.setOnSeekBarChangeListener(
			new SeekBar.OnSeekBarChangeListener(){
				int progressChanged = 0;

				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

					progressChanged = progress;
					AlmacenDatos.transparencia_1 = progressChanged;
					// Maps progress 0–100 linearly onto 1.00–1.50. For example, progress 37 gives
					// 1.185.
					float n1 = 1.0f + AlmacenDatos.transparencia_1 * 0.5f/100.0f;
					// Scaling by 100, flooring and dividing cuts the value to two decimals. So
					// 1.185 becomes 1.18, and progress 100 stays 1.5.
					AlmacenDatos.n1 = (float) (Math.floor(n1 * 100)/100.0f);

				}

				public void onStartTrackingTouch(SeekBar seekBar) {

				}

				public void onStopTrackingTouch(SeekBar seekBar) {


				}
			}
		);
		seek_bar_n_2.setOnSeekBarChangeListener(
			new SeekBar.OnSeekBarChangeListener(){
				int progressChanged = 0;

				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

					progressChanged = progress;
					AlmacenDatos.transparencia_2 = progressChanged;
					// Same mapping as n1, truncated to two decimals.
					float n2 = 1.0f + AlmacenDatos.transparencia_2 * 0.5f/100.0f;
					AlmacenDatos.n2 = (float) (Math.floor(n2 * 100)/100.0f) ;

				}

				public void onStartTrackingTouch(SeekBar seekBar) {

				}

				public void onStopTrackingTouch(SeekBar seekBar) {


				}
			}
		);
		seek_angulo_prisma.setOnSeekBarChangeListener(
			new SeekBar.OnSeekBarChangeListener(){
				int progressChanged = 0;

				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

					progressChanged = progress;
					// The raw slider value 0 to 15 is stored without conversion.
					AlmacenDatos.delta_angulo_prisma = progressChanged;
				}

				public void onStartTrackingTouch(SeekBar seekBar) {

				}

				public void onStopTrackingTouch(SeekBar seekBar) {


				}
			}
		);

	}

	private void gestionandoResolucion() {
		DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics() ;
		int alto_pixels = displayMetrics.heightPixels ;
		int ancho_pixels = displayMetrics.widthPixels ;
		// Takes the shorter side divided by 25. For example, a 1080×1920 screen gives 43 pixels.
		int tamano_letra = alto_pixels > ancho_pixels ? ancho_pixels / 25 : alto_pixels/25 ;
		// Dividing by scaledDensity turns pixels into scaled units. With density 3, 43 becomes 14
		// after the int cast.
		tamano_letra_resolucion_incluida = (int) (tamano_letra / displayMetrics.scaledDensity) ;
	}

	@Override
	protected void onPause()
	{
		// Only delegates to the superclass, so nothing is saved on pause.
		super.onPause() ;
	}

	private String advertencia() {
		// The img src is a drawable name that the ImageGetter from getImageHTML looks up in this
		// package.
		return "<body><FONT COLOR=#04B431>INFORMACIÓN</FONT><BR>La función de un prisma es ROTAR los rayos de luz. En la siguiente figura se ilustra los principales ángulos involucrados  en el análisis de la trayectoria de la luz a través de un prisma.<BR><BR><div align=\"center\"><img  src=\"prisma1\"></div></body>" ;
	}

	public Html.ImageGetter getImageHTML() {

		Html.ImageGetter imageGetter = new Html.ImageGetter() {

		public Drawable getDrawable(String source) {
			// An unknown name yields id 0, for which getDrawable throws
			// Resources.NotFoundException.
			int resourceId = getResources().getIdentifier(source, "drawable",
					getPackageName());
			Drawable drawable = getResources().getDrawable(resourceId);
			// Html draws the image within these bounds. Without them it would have zero size.
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight());
			return drawable;
		}
		};
		return imageGetter ;
	}

}
