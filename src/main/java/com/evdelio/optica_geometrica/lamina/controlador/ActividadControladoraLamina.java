package com.evdelio.optica_geometrica.lamina.controlador;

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
import com.evdelio.optica_geometrica.lamina.datos.AlmacenDatos;
import com.evdelio.optica_geometrica.lamina.modelo.ModeloFisicoLeySnell;
import com.evdelio.optica_geometrica.lamina.vista.PizarraLamina;

/**
 * Lamina screen in landscape. The three sliders pass their values only through static fields of
 * AlmacenDatos; nothing here calls the board or the model directly.
 */
public class ActividadControladoraLamina extends Activity {

	// --------------- ATRIBUTOS -------------------------------

	// MODELO
	private ModeloFisicoLeySnell modelo = new ModeloFisicoLeySnell();

	// BARRAS
	private SeekBar seek_bar_n_1;
	private SeekBar seek_bar_n_2;
	private SeekBar seek_bar_e;

	// TEXTOS
	private TextView textview_n_1;
	private TextView textview_n_2;
	private TextView textview_e;

	// BOTONES
	// No se usan botones

	// LAYOUT
	// Utilizando LinearLayout

	// TABLERO DE TRABAJO
	private PizarraLamina tablero;

	// DIALOGO DE AVISO
	private Dialog dialogo;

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
		
		//----------------------------------------------- 
		
		// Detectando version de SDK
		int version_sdk = Build.VERSION.SDK_INT;
		
		// Html support
		Html.ImageGetter imgHTML = getImageHTML();
				
		// Texto HTML del aviso con su imagen
		Spanned spannedValue = Html.fromHtml(advertencia(), imgHTML, null);
				
		// The ScrollView lets the text and image scroll when they are taller than the short
		// landscape height.
		ScrollView scroller = new ScrollView(this);
        TextView aviso = new TextView(getApplicationContext());
        aviso.setText(spannedValue);
        aviso.setTextSize(12);
        aviso.setLineSpacing(8.0f, 1.0f);
        aviso.setPadding(20,20,20,20);
        scroller.addView(aviso);
		
		// Construyendo dialogo
		AlertDialog.Builder constructor_dialogo = new AlertDialog.Builder(this);
		constructor_dialogo.setTitle("LEER POR FAVOR ...");
		constructor_dialogo.setView(scroller);
		// A null listener still dismisses the dialog. Because the dialog is set non-cancelable,
		// this button is the only way to close it, and Back or an outside tap does nothing.
		constructor_dialogo.setPositiveButton("ENTENDIDO", null);
		dialogo = constructor_dialogo.create();
		
		// El dialogo NO puede cancelarse
		dialogo.setCancelable(false);
		// The notice is shown every time onCreate runs, including each time the activity is
		// recreated.
		dialogo.show();


		
		// Orientación de la actividad
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

	}

	// MÉTODO encargado de crear todos los elementos
	// que conformar la Interfaz Gráfica de Usuario.
	// El orden AQUI no es relevante
	private void crearElementosGUI() {

		// The listeners are attached later in eventos(), so these starting positions never reach
		// AlmacenDatos. Its initial values must match n1 = 1.00, n2 = 1.50 and delta = 0.05 by
		// themselves. setScaleY only shrinks how the bar is drawn, not its layout or touch area.
		seek_bar_n_1 = new SeekBar(this);
		// Maximo valor
		seek_bar_n_1.setMax(100);
		// Inicio en 0
		seek_bar_n_1.setProgress(0);
		// Capturando el progreso
		int progreso = seek_bar_n_1.getProgress();
		// Achicando barra en Y
		seek_bar_n_1.setScaleY((float) 0.25);

		seek_bar_n_2 = new SeekBar(this);
		// Maximo valor
		seek_bar_n_2.setMax(100);
		// Inicio en 100
		seek_bar_n_2.setProgress(100);
		// Capturando el progreso
		int progreso_2 = seek_bar_n_2.getProgress();
		// Achicando barra en Y
		seek_bar_n_2.setScaleY((float) 0.25);

		seek_bar_e = new SeekBar(this);
		// Maximo valor
		seek_bar_e.setMax(10);
		// Inicio en 5. LA MITAD
		seek_bar_e.setProgress(5);
		// Capturando el progreso
		int progreso_e = seek_bar_e.getProgress();
		// Achicando barra en Y
		seek_bar_e.setScaleY((float) 0.25);

		textview_n_1 = new TextView(this);
		// Config
		textview_n_1.setGravity(Gravity.CENTER);
		textview_n_1.setTextColor(Color.BLACK);
		// Config for Text
		textview_n_1.setText("Indice n1");

		textview_n_2 = new TextView(this);
		// Config
		textview_n_2.setGravity(Gravity.CENTER);
		textview_n_2.setTextColor(Color.BLACK);
		textview_n_2.setText("Indice n2");

		textview_e = new TextView(this);
		// Config
		textview_e.setGravity(Gravity.CENTER);
		textview_e.setTextColor(Color.BLACK);
		textview_e.setText("Espesor");

		// Instanciando el tablero de la lámina
		tablero = new PizarraLamina(this);

		// Configurando el tablero con el fondo blanco
		tablero.setBackgroundColor(Color.argb(180, 255, 255, 255));

	}

	// MÉTODO que contiene la disposición final
	// de todos los elementos gráficos de la GUI
	// (el orden aca SI es vital)
	private LinearLayout gui() {

		// LinearLayout principal
		LinearLayout linear_principal = new LinearLayout(this);
		linear_principal.setOrientation(LinearLayout.VERTICAL);
		// Weights split the height 8.5 : 1.5, so the board gets 85% and the sliders 15%.
		linear_principal.setWeightSum(10);

		// Tablero de la lámina. Volumen 8.5
		LinearLayout linear_arriba = new LinearLayout(this);
		linear_arriba.setWeightSum(1);
		// Coloreando el fondo de este layout
		Drawable fondo = getResources().getDrawable(R.drawable.fondo_blanco);
		linear_arriba.setBackgroundDrawable(fondo);

		// Algunas controles. Volumen 1.5
		// Aca irán los sliders
		LinearLayout linear_abajo = new LinearLayout(this);
		// Three columns of weight 1 each fill the sum of 3.
		linear_abajo.setWeightSum(3);
		// COLOCANDO FONDO
		Drawable fondo_1 = getResources().getDrawable(R.drawable.fondo_amarillo);
		linear_abajo.setBackgroundDrawable(fondo_1); // Asignando el fondo

		// Controles auxiliares
		LinearLayout linear_abajo_izquierda = new LinearLayout(this);
		// The label and bar each have weight 1 against a sum of 2, so each takes half of the
		// column.
		linear_abajo_izquierda.setWeightSum(2);

		LinearLayout linear_abajo_centro = new LinearLayout(this);
		linear_abajo_centro.setWeightSum(2);

		LinearLayout linear_abajo_derecha = new LinearLayout(this);
		linear_abajo_derecha.setWeightSum(2);

		// Parametros para el layout El tablero. OBLIGATORIO primero INCLUIR
		// el layout
		LinearLayout.LayoutParams parametros_pegado_arriba = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, 0);
		parametros_pegado_arriba.weight = (float) 8.5;
		// Agregando el linear_arriba al linear_principal
		linear_principal.addView(linear_arriba, parametros_pegado_arriba);
		// Si se pone el tablero directamente en el linear_principal se
		// rompe todo
		linear_arriba.addView(tablero);

		// Parametros para el layout de sliders
		LinearLayout.LayoutParams parametros_pegado_abajo = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, 0);
		parametros_pegado_abajo.weight = (float) 1.5;
		// Agregando el linear_abajo al linear_principal
		linear_principal.addView(linear_abajo, parametros_pegado_abajo);
		// Cambiando la orientacion del linear_layout
		linear_abajo.setOrientation(LinearLayout.HORIZONTAL);

		// Parametros para los 3 layouts de abajo
		LinearLayout.LayoutParams parametros_pegado_linear_abajo = new LinearLayout.LayoutParams(
				0, ViewGroup.LayoutParams.FILL_PARENT);
		parametros_pegado_linear_abajo.weight = (float) 1;
		// Margins are given in raw pixels, so they look smaller on denser screens.
		parametros_pegado_linear_abajo.setMargins(5, 5, 5, 5);
		// Agregando los 3 linear_abajo_..... al linear_abajo
		linear_abajo.addView(linear_abajo_izquierda,
				parametros_pegado_linear_abajo);
		linear_abajo.addView(linear_abajo_centro, parametros_pegado_linear_abajo);
		linear_abajo.addView(linear_abajo_derecha,
				parametros_pegado_linear_abajo);

		// Agregando Texto y Seek BAR

		// *Para el linear_abajo_izquierda
		linear_abajo_izquierda.setOrientation(LinearLayout.HORIZONTAL);

		// Parametros
		LinearLayout.LayoutParams parametros_pegado_abajo_izquierda = new LinearLayout.LayoutParams(
				0, ViewGroup.LayoutParams.FILL_PARENT);
		parametros_pegado_abajo_izquierda.weight = (float) 1;
		parametros_pegado_abajo_izquierda.setMargins(5, 5, 5, 5);
		parametros_pegado_abajo_izquierda.gravity = Gravity.CENTER;

		// Agregando linear_abajo_izquierda
		linear_abajo_izquierda.addView(textview_n_1,
				parametros_pegado_abajo_izquierda);
		linear_abajo_izquierda.addView(seek_bar_n_1,
				parametros_pegado_abajo_izquierda);
		
		// *Para el linear_abajo_derecha
		linear_abajo_derecha.setOrientation(LinearLayout.HORIZONTAL);

		// Parametros
		LinearLayout.LayoutParams parametros_pegado_abajo_centro = new LinearLayout.LayoutParams(
				0, ViewGroup.LayoutParams.FILL_PARENT);
		// Each column gets its own params object, so its margins and gravity can be changed
		// without touching the others.
		parametros_pegado_abajo_centro.weight = (float) 1;
		parametros_pegado_abajo_centro.setMargins(5, 5, 5, 5);
		parametros_pegado_abajo_centro.gravity = Gravity.CENTER;
		
		// Agregando linear_abajo_centro
		linear_abajo_centro.addView(textview_n_2,
				parametros_pegado_abajo_centro);
		linear_abajo_centro.addView(seek_bar_n_2,
				parametros_pegado_abajo_centro);
		
		// *Para el linear_abajo_derecho
		linear_abajo_derecha.setOrientation(LinearLayout.HORIZONTAL);

		// Parametros
		LinearLayout.LayoutParams parametros_pegado_abajo_derecho = new LinearLayout.LayoutParams(
				0, ViewGroup.LayoutParams.FILL_PARENT);
		parametros_pegado_abajo_derecho.weight = (float) 1;
		parametros_pegado_abajo_derecho.setMargins(5, 5, 5, 5);
		parametros_pegado_abajo_derecho.gravity = Gravity.CENTER;

		// Agregando linear_abajo_derecha
		linear_abajo_derecha.addView(textview_e,
				parametros_pegado_abajo_derecho);
		linear_abajo_derecha.addView(seek_bar_e,
				parametros_pegado_abajo_derecho);

		// Retornando el layout principal
		return linear_principal;

	}

	// MÉTODO encargado de planificar TODOS los eventos que
	// podrían ocurrir en la interfaz gráfica de usuario.
	// Incluye a los OBSERVADORES para cada View.
	private void eventos() {

		// Gestionando el evento cada vez que se modificar la barra
		// (el primero)
		seek_bar_n_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			// Holds the last progress seen by this listener only. Each bar has its own copy.
			int progressChanged = 0;

			// Cada vez que se modifica la barra
			@Override
			public void onProgressChanged(SeekBar seekBarN1, int progress, boolean fromUser) {
				// Limites, no supera 100
				progressChanged = progress;
				// Comunicando al modelo fisico
				AlmacenDatos.transparencia_1 = progressChanged;

				// Mapeando valor entre 1 y 1.5, empezando desde 1
				float n1 = progressChanged;
				// Maps progress 0..100 onto 1.00..1.50 and truncates to hundredths. Example: 37
				// gives 1 + 37*0.5/100 = 1.185, which floors to 1.18. transparencia_1 keeps the
				// raw 0..100 progress instead.
				n1 = ( 1.0f + (float) n1 * 0.5f / 100) ;
				
				// Truncando las centesimas (SOLO 2 decimales)
				n1 = (float) (Math.floor(n1 * 100) / 100);

				// Valor final
				AlmacenDatos.n1 = (float) n1;

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				// No hacer nada si comienza a tocar

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// No hacer nada si se detiene a tocar
			}
		});

		// Gestionando el evento cada vez que se modificar la barra
		// (el segundo)
		seek_bar_n_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			int progressChanged = 0;

			// Cada vez que se modifica la barra
			@Override
			public void onProgressChanged(SeekBar seekBarN2, int progress, boolean fromUser) {
				// Limites, no supera 100
				progressChanged = progress;

				// Comunicando al modelo fisico
				AlmacenDatos.transparencia_2 = (int) progressChanged;

				// Mapeando valor entre 1 y 1.5, empezando desde 1
				float n2 = progressChanged;
				// Same mapping as n1. The starting position of 100 corresponds to 1.50.
				n2 = ( 1.0f + (float) n2 * 0.5f / 100) ;
				
				// Truncando las centesimas (SOLO 2 decimales)
				n2 = (float) (Math.floor(n2 * 100) / 100);

				// Valor final
				AlmacenDatos.n2 = (float) n2;

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				// No hacer nada si comienza a tocar

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// No hacer nada si se detiene a tocar
			}
		});
		
		// Gestionando el evento cada vez que se modificar la barra
		// (el terceo)
		seek_bar_e.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			// The cast applies before the division, so progress 0..10 gives 0.00..0.10 (5 gives
			// 0.05). Integer division would give 0 for every position below 100.
			int progressChanged = 0;

			// Cada vez que se modifica la barra
			@Override
			public void onProgressChanged(SeekBar seekBarE, int progress, boolean fromUser) {
				// Limites, no supera 10
				progressChanged = progress;

				// Incremento en el nuevo espesor (no superior a 0.10)
				float delta = (float) progressChanged/100;
				
				// Comunicando al modelo fisico
				AlmacenDatos.delta_espesor = delta;
			}			

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				// No hacer nada si comienza a tocar

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// No hacer nada si se detiene a tocar
			}
		});
		
		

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

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (dialogo != null && dialogo.isShowing()) {
			dialogo.dismiss();
		}
		super.onDestroy();
	}

	
	// METODO que arma el texto HTML del aviso con la imagen de la lámina
	private String advertencia() {
		
		// The src value must equal a drawable resource name, because getImageHTML resolves it
		// through getIdentifier.
		String texto = "<body>" +
				
				"<FONT COLOR=#04B431>INFORMACIÓN</FONT><BR>" +
				
				"La función de una lámina de caras parelales es DESPLAZAR LATERALMENTE " +
				"los rayos de luz. En la siguiente figura se ilustra los principales ángulos "
				+ "y  segmentos involucrados en el análisis de la trayectoria de la luz "
				+ "a través de la lámina.<BR><BR>" +
				
				
				"<div align=\"center\">" +
					"<img  src=\"lamina\">" +
				"</div>" +
		
			 "</body>";
		
		return texto;
	
	}
	
	
	// METODO encargado de gestionar imagenes en HTML
	public Html.ImageGetter getImageHTML() {

		Html.ImageGetter imgGetter = new Html.ImageGetter() {
			@Override
			public Drawable getDrawable(String source) {

				// The img src text in advertencia() is looked up as a drawable name in this
				// package. An unknown name gives id 0, and getDrawable(0) then throws
				// Resources.NotFoundException.
				int resource_id = getResources().getIdentifier(source,
						"drawable", getPackageName());

				Drawable image_html = getResources()
						.getDrawable(resource_id);

				// Html draws the image using these bounds. Without them it would have no size and
				// would not appear.
				image_html.setBounds(0, 0,
						image_html.getIntrinsicWidth(),
						image_html.getIntrinsicHeight());
				return image_html;
			}
		};
		return imgGetter;
	}
	
	
}
