/*
 * Runs a landscape screen where fourteen sliders set sine and cosine amplitudes for harmonics 1 to
 * 7, a fifteenth slider sets the fundamental frequency, two buttons step a constant (CD) term, and
 * a radio group loads square, triangular or all-zero presets. onCreate must size the font, create
 * the widgets, nest them in weighted layouts and only then attach listeners, because each step
 * reads fields the previous one fills. Slider, CD, reset and preset handlers update their value
 * and then call recalcularSerie, which packs all fourteen amplitudes and the CD term into
 * ModeloFourier. The sound button hands the same values to GeneradorSenal and locks the sliders,
 * while static AlmacenDatos fields carry the last edited value and the playing flag.
 */
package com.evdelio.acustica.fourier.controlador;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evdelio.R;
import com.evdelio.acustica.fourier.datos.AlmacenDatos;
import com.evdelio.acustica.fourier.modelo.GeneradorSenal;
import com.evdelio.acustica.fourier.modelo.ModeloFourier;
import com.evdelio.acustica.fourier.vista.PizarraFourier;

/**
 * Keeps every widget and every amplitude as an instance field so the anonymous listeners, the
 * preset and reset code and onPause can all read and move the same sliders; onPause puts
 * everything back to its starting values.
 */
public class ActividadControladoraFourier extends Activity {

  /**
   * Drawing view created in crearElementosGUI and placed in the right half of the upper area by
   * construirGui; this class only creates and places it.
   */
  private PizarraFourier tablero;

  /*Ganancias de los Senos*/
  private float amplitud_seno_1;
  /**
   * Sine amplitude fields for harmonics 1 to 7 hold slider progress minus 200, so each lies
   * between -200 and 200 and is 0 when its slider sits at the midpoint 200; handlers set the field
   * first and recalcularSerie reads all seven in order.
   */
  private float amplitud_seno_2;
  private float amplitud_seno_3;
  private float amplitud_seno_4;
  private float amplitud_seno_5;
  private float amplitud_seno_6;
  private float amplitud_seno_7;
  /*Ganancias de los Cosenos*/
  private float amplitud_coseno_1;
  /**
   * Cosine amplitudes follow the same progress-minus-200 mapping and the same -200 to 200 range as
   * the sine fields, and go into the second array passed to the model and to the signal generator.
   */
  private float amplitud_coseno_2;
  private float amplitud_coseno_3;
  private float amplitud_coseno_4;
  private float amplitud_coseno_5;
  private float amplitud_coseno_6;
  private float amplitud_coseno_7;

  /*Botones*/
  private Button button_cd_mas;
  private Button button_cd_menos;
  private Button button_reset;
  private Button button_sonido;

  /*Otros*/
  private float paso = 5;// Paso del boton CD

  /*TextViews */
  private TextView text_view_seno;
  private TextView text_view_coseno;
  private TextView text_view_frecuencia_fundamental;
  private TextView text_view_cd;
  /* Controles para tonos de senos */
  private TextView text_view_seno_1;
  private TextView text_view_seno_2;
  private TextView text_view_seno_3;
  private TextView text_view_seno_4;
  private TextView text_view_seno_5;
  private TextView text_view_seno_6;
  private TextView text_view_seno_7;
  /* Control para tonos de cosenos */
  private TextView text_view_coseno_1;
  private TextView text_view_coseno_2;
  private TextView text_view_coseno_3;
  private TextView text_view_coseno_4;
  private TextView text_view_coseno_5;
  private TextView text_view_coseno_6;
  private TextView text_view_coseno_7;
  /*Seek Bar*/
  private SeekBar seek_bar_frecuencia_fundamental;
  /*Seek Bar de senos*/
  private SeekBar seek_bar_seno_1;
  private SeekBar seek_bar_seno_2;
  private SeekBar seek_bar_seno_3;
  private SeekBar seek_bar_seno_4;
  private SeekBar seek_bar_seno_5;
  private SeekBar seek_bar_seno_6;
  private SeekBar seek_bar_seno_7;
  /*Seek Bar de cosenos*/
  private SeekBar seek_bar_coseno_1;
  private SeekBar seek_bar_coseno_2;
  private SeekBar seek_bar_coseno_3;
  private SeekBar seek_bar_coseno_4;
  private SeekBar seek_bar_coseno_5;
  private SeekBar seek_bar_coseno_6;
  private SeekBar seek_bar_coseno_7;
  /*RadioButton*/
  private RadioButton radio_button_cuadrada;
  private RadioButton radio_button_triangular;
  private RadioButton radio_button_usuario;
  /**
   * Holds the three preset buttons; the group's change listener, set in eventoRadioButton, is what
   * loads the presets, not listeners on the buttons themselves.
   */
  private RadioGroup radiogroup;

  /**
   * Text size in sp shared by every label, button and radio button; it stays 0 until
   * gestionandoResolucion runs, which is why onCreate calls that before building any widget.
   */
  private int tamano_letra_resolucion_incluida;
  /**
   * Receives the fundamental frequency from the frequency slider and the full coefficient set from
   * recalcularSerie; created with the activity, so it exists before any listener can fire.
   */
  private ModeloFourier modelo = new ModeloFourier();/*Modelo de Fourier*/
  /**
   * Sound generator: it gets coefficients and frequency only when the sound button is pressed, is
   * started there through arrancar, and detener is called on it only in onPause.
   */
  private GeneradorSenal senal = new GeneradorSenal();
  private float[] coeficientes_a = {amplitud_seno_1, amplitud_seno_2, amplitud_seno_3, amplitud_seno_4, amplitud_seno_5, amplitud_seno_6,
          amplitud_seno_7, };

  private float termino_cd;
  /**
   * Constant (CD) offset: starts at 0, moves by paso (5) per press of the >> and << buttons with
   * no upper or lower limit, and returns to 0 on reset, on any preset choice and in onPause.
   */
  private float termino_cd_valor;

  /**********************************************************************************************************************************************/
  /* onCreate */
  /**********************************************************************************************************************************************/
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Android requires super.onCreate to be called; doing it first means the activity is set up
    // before any view is built.
    super.onCreate(savedInstanceState);
    // Must precede crearElementosGUI: every setTextSize there reads
    // tamano_letra_resolucion_incluida, which is 0 until this runs.
    gestionandoResolucion();
    // Creates every widget into fields; construirGui and eventos both dereference those fields, so
    // moving either call above this one would throw NullPointerException.
    crearElementosGUI();
    // FILL_PARENT is the older name of MATCH_PARENT, so the root layout fills the window in both
    // directions.
    ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.FILL_PARENT);
    // construirGui returns the root vertical layout that holds all the widgets, and it becomes the
    // activity's content.
    setContentView(construirGui(), parametro_layout_principal);
    // Listeners are attached only after the widgets are placed, so the initial setProgress and
    // setChecked calls in crearElementosGUI ran without triggering any handler or touching the
    // model.
    eventos();
    // Fixes the screen to landscape; font sizing does not depend on this, because
    // gestionandoResolucion measures the shorter display side, which is the same in either
    // orientation.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
  }

  /**********************************************************************************************************************************************/
  /* Gestionando resolucion */
  /**********************************************************************************************************************************************/
  private void gestionandoResolucion() {
    // Pixel size of the display in its current orientation, read through the application context.
    DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
    int altura = displayMetrics.heightPixels;
    int anchura = displayMetrics.widthPixels;
    int dimension_referencia = 0;
    // Picks the shorter side so the result does not change when the device rotates; on a square
    // display both branches give the same value.
    if (altura > anchura) {
      dimension_referencia = anchura;
    }
    else {
      dimension_referencia = altura;
    }
    // Integer division: a 1080 x 1920 screen gives 1080 / 40 = 27 pixels of text height.
    int tamano_letra = dimension_referencia / 40;
    // Converts pixels to sp by dividing by scaledDensity and truncating: 27 px at scaledDensity
    // 3.0 gives 9, and setTextSize with COMPLEX_UNIT_SP later turns 9 sp back into about 27 px. A
    // shorter side under 40 px truncates the result to 0.
    tamano_letra_resolucion_incluida = (int) (tamano_letra / displayMetrics.scaledDensity);
  }

  /**********************************************************************************************************************************************/
  /* Crear Elementos GUI */
  /**********************************************************************************************************************************************/
  private void crearElementosGUI() {
    //Definiendo RadioButtons
    /***********************************************************************************************************************/
    radio_button_cuadrada = new RadioButton(this);
    // Each text widget gets the size in the sp unit so the platform scales it back up by the
    // density, keeping text at about one fortieth of the shorter screen side.
    radio_button_cuadrada.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    radio_button_cuadrada.setTextColor(Color.BLACK);
    radio_button_cuadrada.setText("Cuadrada");
    /***********************************************************************************************************************/
    radio_button_triangular = new RadioButton(this);
    radio_button_triangular.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    radio_button_triangular.setTextColor(Color.BLACK);
    radio_button_triangular.setText("Triangular");
    /***********************************************************************************************************************/
    radio_button_usuario = new RadioButton(this);
    radio_button_usuario.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    radio_button_usuario.setTextColor(Color.BLACK);
    radio_button_usuario.setText("Usuario");
    /*********************************************************************************************************************/
    radiogroup = new RadioGroup(this);
    // Lays the three options in a row; a weight sum of 3 with weight 1 per button gives each one
    // third of the group's width.
    radiogroup.setOrientation(LinearLayout.HORIZONTAL);
    radiogroup.setWeightSum(3.0f);

    // Zero width plus a weight lets the weight alone decide the width; this one params object is
    // shared by all three buttons, so editing it later would change all three.
    RadioGroup.LayoutParams parametro_radiobutton = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.FILL_PARENT);
    parametro_radiobutton.weight = 1.0f;
    // Adding the buttons to the RadioGroup lets the group give each child that has no id a
    // generated one, and the checked-change listener compares against those ids through getId.
    radiogroup.addView(radio_button_cuadrada, parametro_radiobutton);
    radiogroup.addView(radio_button_triangular, parametro_radiobutton);
    radiogroup.addView(radio_button_usuario, parametro_radiobutton);
    // Marks Usuario as selected before eventoRadioButton installs its listener, so the all-zero
    // preset is not run at startup; the sliders already sit at their zero positions.
    radio_button_usuario.setChecked(true);//Por defecto Radiobutton Usuario
    //Definiendo SeekBars
    /***********************************************************************************************************************/
    seek_bar_frecuencia_fundamental = new SeekBar(this);
    // Frequency slider positions 0 to 300 map to 100 to 400 in its listener (position + 100), so
    // the initial 150 stands for 250; this setProgress runs before the listener exists and does
    // not reach the model.
    seek_bar_frecuencia_fundamental.setMax(300);
    seek_bar_frecuencia_fundamental.setProgress(150);
    int progreso_actual = seek_bar_frecuencia_fundamental.getProgress();
    // Scales only the drawn height to a fifth; the layout still reserves the full row height for
    // the bar.
    seek_bar_frecuencia_fundamental.setScaleY(0.2f);
    /***********************************************************************************************************************/
    seek_bar_seno_1 = new SeekBar(this);
    // Amplitude sliders span 0 to 400 and start at the midpoint 200, which their listeners read as
    // amplitude 0; the seven sine and seven cosine blocks below repeat this with the same numbers.
    seek_bar_seno_1.setMax(400);
    seek_bar_seno_1.setProgress(200);
    progreso_actual = seek_bar_seno_1.getProgress();
    seek_bar_seno_1.setScaleY(0.2f);
    /***********************************************************************************************************************/
    seek_bar_seno_2 = new SeekBar(this);
    seek_bar_seno_2.setMax(400);
    seek_bar_seno_2.setProgress(200);
    progreso_actual = seek_bar_seno_2.getProgress();
    seek_bar_seno_2.setScaleY(0.2f);
    /***********************************************************************************************************************/
    seek_bar_seno_3 = new SeekBar(this);
    seek_bar_seno_3.setMax(400);
    seek_bar_seno_3.setProgress(200);
    progreso_actual = seek_bar_seno_3.getProgress();
    seek_bar_seno_3.setScaleY(0.2f);
    /***********************************************************************************************************************/
    seek_bar_seno_4 = new SeekBar(this);
    seek_bar_seno_4.setMax(400);
    seek_bar_seno_4.setProgress(200);
    progreso_actual = seek_bar_seno_4.getProgress();
    seek_bar_seno_4.setScaleY(0.2f);
    /***********************************************************************************************************************/
    seek_bar_seno_5 = new SeekBar(this);
    seek_bar_seno_5.setMax(400);
    seek_bar_seno_5.setProgress(200);
    progreso_actual = seek_bar_seno_5.getProgress();
    seek_bar_seno_5.setScaleY(0.2f);
    /***********************************************************************************************************************/
    seek_bar_seno_6 = new SeekBar(this);
    seek_bar_seno_6.setMax(400);
    seek_bar_seno_6.setProgress(200);
    progreso_actual = seek_bar_seno_6.getProgress();
    seek_bar_seno_6.setScaleY(0.2f);
    /***********************************************************************************************************************/
    seek_bar_seno_7 = new SeekBar(this);
    seek_bar_seno_7.setMax(400);
    seek_bar_seno_7.setProgress(200);
    progreso_actual = seek_bar_seno_7.getProgress();
    seek_bar_seno_7.setScaleY(0.2f);
    /***********************************************************************************************************************/
    seek_bar_coseno_1 = new SeekBar(this);
    seek_bar_coseno_1.setMax(400);
    seek_bar_coseno_1.setProgress(200);
    progreso_actual = seek_bar_coseno_1.getProgress();
    seek_bar_coseno_1.setScaleY(0.2f);
    /***********************************************************************************************************************/
    seek_bar_coseno_2 = new SeekBar(this);
    seek_bar_coseno_2.setMax(400);
    seek_bar_coseno_2.setProgress(200);
    progreso_actual = seek_bar_coseno_2.getProgress();
    seek_bar_coseno_2.setScaleY(0.2f);
    /***********************************************************************************************************************/
    seek_bar_coseno_3 = new SeekBar(this);
    seek_bar_coseno_3.setMax(400);
    seek_bar_coseno_3.setProgress(200);
    progreso_actual = seek_bar_coseno_3.getProgress();
    seek_bar_coseno_3.setScaleY(0.2f);
    /***********************************************************************************************************************/
    seek_bar_coseno_4 = new SeekBar(this);
    seek_bar_coseno_4.setMax(400);
    seek_bar_coseno_4.setProgress(200);
    progreso_actual = seek_bar_coseno_4.getProgress();
    seek_bar_coseno_4.setScaleY(0.2f);
    /***********************************************************************************************************************/
    seek_bar_coseno_5 = new SeekBar(this);
    seek_bar_coseno_5.setMax(400);
    seek_bar_coseno_5.setProgress(200);
    progreso_actual = seek_bar_coseno_5.getProgress();
    seek_bar_coseno_5.setScaleY(0.2f);
    /***********************************************************************************************************************/
    seek_bar_coseno_6 = new SeekBar(this);
    seek_bar_coseno_6.setMax(400);
    seek_bar_coseno_6.setProgress(200);
    progreso_actual = seek_bar_coseno_6.getProgress();
    seek_bar_coseno_6.setScaleY(0.2f);
    /***********************************************************************************************************************/
    seek_bar_coseno_7 = new SeekBar(this);
    seek_bar_coseno_7.setMax(400);
    seek_bar_coseno_7.setProgress(200);
    progreso_actual = seek_bar_coseno_7.getProgress();
    seek_bar_coseno_7.setScaleY(0.2f);
    /*Definiendo textView Coseno y Seno*/
    /***********************************************************************************************************************/
    text_view_frecuencia_fundamental = new TextView(this);
    text_view_frecuencia_fundamental.setGravity(Gravity.CENTER);
    text_view_frecuencia_fundamental.setTextColor(Color.WHITE);
    text_view_frecuencia_fundamental.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    // This later setTextColor call replaces the white set two lines earlier, so the label is drawn
    // black like the rest.
    text_view_frecuencia_fundamental.setTextColor(Color.BLACK);
    text_view_frecuencia_fundamental.setText("fo en Hz");
    /****************************************************************************/
    text_view_cd = new TextView(this);
    text_view_cd.setGravity(Gravity.CENTER);
    text_view_cd.setTextColor(Color.BLACK);
    text_view_cd.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    text_view_cd.setText("Térrmino CD");
    /****************************************************************************/
    text_view_seno = new TextView(this);
    text_view_seno.setGravity(Gravity.CENTER);
    text_view_seno.setTextColor(Color.BLACK);
    text_view_seno.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    text_view_seno.setText("sen [2\u03C0(mfo)t]");
    /****************************************************************************/
    text_view_coseno = new TextView(this);
    text_view_coseno.setGravity(Gravity.CENTER);
    text_view_coseno.setTextColor(Color.BLACK);
    text_view_coseno.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    text_view_coseno.setText("cos (2\u03C0(mfo)t)");
    /****************************************************************************/
    text_view_seno_1 = new TextView(this);
    text_view_seno_1.setGravity(Gravity.CENTER);
    text_view_seno_1.setTextColor(Color.BLACK);
    text_view_seno_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    // Row labels give the harmonic multiple of the fundamental in the same top-to-bottom order as
    // the sliders and as the coefficient arrays built in recalcularSerie.
    text_view_seno_1.setText("fo");
    /****************************************************************************/
    text_view_seno_2 = new TextView(this);
    text_view_seno_2.setGravity(Gravity.CENTER);
    text_view_seno_2.setTextColor(Color.BLACK);
    text_view_seno_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    text_view_seno_2.setText("2fo");
    /****************************************************************************/
    text_view_seno_3 = new TextView(this);
    text_view_seno_3.setGravity(Gravity.CENTER);
    text_view_seno_3.setTextColor(Color.BLACK);
    text_view_seno_3.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    text_view_seno_3.setText("3fo");
    /****************************************************************************/
    text_view_seno_4 = new TextView(this);
    text_view_seno_4.setGravity(Gravity.CENTER);
    text_view_seno_4.setTextColor(Color.BLACK);
    text_view_seno_4.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    text_view_seno_4.setText("4fo");
    /****************************************************************************/
    text_view_seno_5 = new TextView(this);
    text_view_seno_5.setGravity(Gravity.CENTER);
    text_view_seno_5.setTextColor(Color.BLACK);
    text_view_seno_5.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    text_view_seno_5.setText("5fo");
    /****************************************************************************/
    text_view_seno_6 = new TextView(this);
    text_view_seno_6.setGravity(Gravity.CENTER);
    text_view_seno_6.setTextColor(Color.BLACK);
    text_view_seno_6.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    text_view_seno_6.setText("6fo");
    /****************************************************************************/
    text_view_seno_7 = new TextView(this);
    text_view_seno_7.setGravity(Gravity.CENTER);
    text_view_seno_7.setTextColor(Color.BLACK);
    text_view_seno_7.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    text_view_seno_7.setText("7f0");
    /****************************************************************************/
    text_view_coseno_1 = new TextView(this);
    text_view_coseno_1.setGravity(Gravity.CENTER);
    text_view_coseno_1.setTextColor(Color.BLACK);
    text_view_coseno_1.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    text_view_coseno_1.setText("fo");
    /****************************************************************************/
    text_view_coseno_2 = new TextView(this);
    text_view_coseno_2.setGravity(Gravity.CENTER);
    text_view_coseno_2.setTextColor(Color.BLACK);
    text_view_coseno_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    text_view_coseno_2.setText("2fo");
    /****************************************************************************/
    text_view_coseno_3 = new TextView(this);
    text_view_coseno_3.setGravity(Gravity.CENTER);
    text_view_coseno_3.setTextColor(Color.BLACK);
    text_view_coseno_3.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    text_view_coseno_3.setText("3fo");
    /****************************************************************************/
    text_view_coseno_4 = new TextView(this);
    text_view_coseno_4.setGravity(Gravity.CENTER);
    text_view_coseno_4.setTextColor(Color.BLACK);
    text_view_coseno_4.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    text_view_coseno_4.setText("4fo");
    /****************************************************************************/
    text_view_coseno_5 = new TextView(this);
    text_view_coseno_5.setGravity(Gravity.CENTER);
    text_view_coseno_5.setTextColor(Color.BLACK);
    text_view_coseno_5.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    text_view_coseno_5.setText("5fo");
    /****************************************************************************/
    text_view_coseno_6 = new TextView(this);
    text_view_coseno_6.setGravity(Gravity.CENTER);
    text_view_coseno_6.setTextColor(Color.BLACK);
    text_view_coseno_6.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    text_view_coseno_6.setText("6fo");
    /****************************************************************************/
    text_view_coseno_7 = new TextView(this);
    text_view_coseno_7.setGravity(Gravity.CENTER);
    text_view_coseno_7.setTextColor(Color.BLACK);
    text_view_coseno_7.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    text_view_coseno_7.setText("7fo");
    /*Definiendo Botones*/
    /***********************************************************************************************************************/
    button_cd_mas = new Button(this);
    button_cd_mas.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    button_cd_mas.setText(">>");
    // Semi-transparent orange: alpha 180 out of 255 lets the red row background show through.
    button_cd_mas.setBackgroundColor(Color.argb(180, 250, 170, 50));
    /***********************************************************************************************************************/
    button_cd_menos = new Button(this);
    button_cd_menos.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    button_cd_menos.setText("<<");
    button_cd_menos.setBackgroundColor(Color.argb(180, 250, 170, 50));
    /***********************************************************************************************************************/
    button_reset = new Button(this);
    button_reset.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    button_reset.setText("RESET");
    button_reset.setBackgroundColor(Color.YELLOW);
    /***********************************************************************************************************************/
    button_sonido = new Button(this);
    button_sonido.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) tamano_letra_resolucion_incluida);
    button_sonido.setText("SONIDO");
    button_sonido.setBackgroundColor(Color.YELLOW);
    // The drawing view is created last here but is added to the layout in construirGui, after all
    // the control rows.
    tablero = new PizarraFourier(this);

  }

  /**********************************************************************************************************************************************/
  /* Construir GUI */
  /**********************************************************************************************************************************************/
  private LinearLayout construirGui() {
    // Root column with weight sum 10: the upper area gets 8.5 and the bottom strip 1.5, that is 85
    // and 15 percent of the height left after margins.
    LinearLayout linear_principal = new LinearLayout(this);
    linear_principal.setOrientation(LinearLayout.VERTICAL);
    linear_principal.setBackgroundColor(Color.BLACK);
    linear_principal.setWeightSum(10);
    // Drawable resource used as the bottom strip's background below.
    Drawable fondo_1 = getResources().getDrawable(R.drawable.fondo_amarillo);

    LinearLayout linear_arriba = new LinearLayout(this);
    linear_arriba.setOrientation(LinearLayout.HORIZONTAL);
    linear_arriba.setBackgroundColor(Color.rgb(255, 246, 136));
    linear_arriba.setWeightSum(1);
    LinearLayout linear_abajo = new LinearLayout(this);
    linear_abajo.setBackgroundColor(Color.YELLOW);
    linear_abajo.setWeightSum(6);
    // Replaces the yellow colour set on this layout two lines earlier, so the drawable is what
    // shows.
    linear_abajo.setBackgroundDrawable(fondo_1);
    /*Pegado al linear_principal*/
    LinearLayout.LayoutParams parametros_pegado_arriba = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0);
    parametros_pegado_arriba.weight = 8.5f;
    parametros_pegado_arriba.setMargins(5, 5, 5, 5);
    // Margins of 5 px on every side are taken before the weights split the remaining space.
    linear_principal.addView(linear_arriba, parametros_pegado_arriba);
    LinearLayout.LayoutParams parametros_pegado_abajo = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 0);
    parametros_pegado_abajo.weight = 1.5f;
    parametros_pegado_abajo.setMargins(5, 5, 5, 5);
    linear_principal.addView(linear_abajo, parametros_pegado_abajo);

    /*Pegado al linear_arriba */
    LinearLayout linear_arriba_izquierda = new LinearLayout(this);
    linear_arriba_izquierda.setOrientation(LinearLayout.VERTICAL);
    linear_arriba_izquierda.setWeightSum(9);
    LinearLayout linear_arriba_derecha = new LinearLayout(this);
    linear_arriba_derecha.setBackgroundColor(Color.BLACK);
    linear_arriba_derecha.setWeightSum(1);
    // Both halves of the upper area share these params with weight 0.5 out of a sum of 1, so the
    // controls get the left half and the drawing view the right half.
    LinearLayout.LayoutParams parametros_pegado_linear_arriba = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
    parametros_pegado_linear_arriba.weight = 0.5f;
    linear_arriba.addView(linear_arriba_izquierda, parametros_pegado_linear_arriba);
    linear_arriba.addView(linear_arriba_derecha, parametros_pegado_linear_arriba);

    /*Pegado al linear_arriba_izquierdo*/
    LinearLayout linear_arriba_arriba = new LinearLayout(this);//Linear arriba arriba
    linear_arriba_arriba.setOrientation(LinearLayout.HORIZONTAL);
    linear_arriba_arriba.setWeightSum(2);
    LinearLayout linear_arriba_abajo = new LinearLayout(this);//Linear arriba abajo
    linear_arriba_abajo.setOrientation(LinearLayout.HORIZONTAL);
    linear_arriba_abajo.setBackgroundColor(Color.argb(150, 255, 0, 0));
    linear_arriba_abajo.setWeightSum(4);
    // Inside the left half the weight sum of 9 gives 8 to the slider grid and 1 to the CD and
    // reset row.
    LinearLayout.LayoutParams parametros_pegado_linear_arriba_arriba = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
            0);
    parametros_pegado_linear_arriba_arriba.weight = 8.0f;
    parametros_pegado_linear_arriba_arriba.setMargins(5, 5, 5, 5);
    linear_arriba_izquierda.addView(linear_arriba_arriba, parametros_pegado_linear_arriba_arriba);
    LinearLayout.LayoutParams parametros_pegado_linear_arriba_abajo = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
            0);
    parametros_pegado_linear_arriba_abajo.weight = 1.0f;
    parametros_pegado_linear_arriba_abajo.setMargins(5, 5, 5, 5);
    linear_arriba_izquierda.addView(linear_arriba_abajo, parametros_pegado_linear_arriba_abajo);

    /*Pegado al linear_arriba_arriba*/
    LinearLayout linear_arriba_arriba_izquierda = new LinearLayout(this);//Linear arriba arriba izquierda
    linear_arriba_arriba_izquierda.setOrientation(LinearLayout.VERTICAL);
    linear_arriba_arriba_izquierda.setWeightSum(8);
    LinearLayout linear_arriba_arriba_derecha = new LinearLayout(this);//Linear arriba arriba derecha
    linear_arriba_arriba_derecha.setOrientation(LinearLayout.VERTICAL);
    linear_arriba_arriba_derecha.setWeightSum(8);
    // Weight 1 each out of 2 puts the sine column on the left and the cosine column on the right
    // at equal width.
    LinearLayout.LayoutParams parametros_pegado_linear_arriba_arriba_izquierda_derecha = new LinearLayout.LayoutParams(0,
            LinearLayout.LayoutParams.FILL_PARENT);
    parametros_pegado_linear_arriba_arriba_izquierda_derecha.weight = 1.0f;
    parametros_pegado_linear_arriba_arriba_izquierda_derecha.setMargins(5, 5, 5, 5);
    linear_arriba_arriba.addView(linear_arriba_arriba_izquierda, parametros_pegado_linear_arriba_arriba_izquierda_derecha);
    linear_arriba_arriba.addView(linear_arriba_arriba_derecha, parametros_pegado_linear_arriba_arriba_izquierda_derecha);

    /*Pegado Izquierda arriba arriba*/
    LinearLayout linear_arriba_izquierda_fila_1 = new LinearLayout(this);
    linear_arriba_izquierda_fila_1.setOrientation(LinearLayout.HORIZONTAL);
    // The heading row has weight sum 1 while the heading uses weight 0.5, so the heading fills
    // half the row width and the rest stays empty.
    linear_arriba_izquierda_fila_1.setWeightSum(1);
    LinearLayout linear_arriba_izquierda_fila_2 = new LinearLayout(this);
    linear_arriba_izquierda_fila_2.setOrientation(LinearLayout.HORIZONTAL);
    linear_arriba_izquierda_fila_2.setWeightSum(2);
    LinearLayout linear_arriba_izquierda_fila_3 = new LinearLayout(this);
    linear_arriba_izquierda_fila_3.setOrientation(LinearLayout.HORIZONTAL);
    linear_arriba_izquierda_fila_3.setWeightSum(2);
    LinearLayout linear_arriba_izquierda_fila_4 = new LinearLayout(this);
    linear_arriba_izquierda_fila_4.setOrientation(LinearLayout.HORIZONTAL);
    linear_arriba_izquierda_fila_4.setWeightSum(2);
    LinearLayout linear_arriba_izquierda_fila_5 = new LinearLayout(this);
    linear_arriba_izquierda_fila_5.setOrientation(LinearLayout.HORIZONTAL);
    linear_arriba_izquierda_fila_5.setWeightSum(2);
    LinearLayout linear_arriba_izquierda_fila_6 = new LinearLayout(this);
    linear_arriba_izquierda_fila_6.setOrientation(LinearLayout.HORIZONTAL);
    linear_arriba_izquierda_fila_6.setWeightSum(2);
    LinearLayout linear_arriba_izquierda_fila_7 = new LinearLayout(this);
    linear_arriba_izquierda_fila_7.setOrientation(LinearLayout.HORIZONTAL);
    linear_arriba_izquierda_fila_7.setWeightSum(2);
    LinearLayout linear_arriba_izquierda_fila_8 = new LinearLayout(this);
    linear_arriba_izquierda_fila_8.setOrientation(LinearLayout.HORIZONTAL);
    linear_arriba_izquierda_fila_8.setWeightSum(2);
    // Each of the eight rows gets weight 1 of the column's sum of 8, so all rows are equal in
    // height; row 1 holds the heading and rows 2 to 8 hold harmonics 1 to 7.
    LinearLayout.LayoutParams parametros_pegado_linear_arriba_izquierda = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
            0);
    parametros_pegado_linear_arriba_izquierda.weight = 1.0f;
    linear_arriba_arriba_izquierda.addView(linear_arriba_izquierda_fila_1, parametros_pegado_linear_arriba_izquierda);
    linear_arriba_arriba_izquierda.addView(linear_arriba_izquierda_fila_2, parametros_pegado_linear_arriba_izquierda);
    linear_arriba_arriba_izquierda.addView(linear_arriba_izquierda_fila_3, parametros_pegado_linear_arriba_izquierda);
    linear_arriba_arriba_izquierda.addView(linear_arriba_izquierda_fila_4, parametros_pegado_linear_arriba_izquierda);
    linear_arriba_arriba_izquierda.addView(linear_arriba_izquierda_fila_5, parametros_pegado_linear_arriba_izquierda);
    linear_arriba_arriba_izquierda.addView(linear_arriba_izquierda_fila_6, parametros_pegado_linear_arriba_izquierda);
    linear_arriba_arriba_izquierda.addView(linear_arriba_izquierda_fila_7, parametros_pegado_linear_arriba_izquierda);
    linear_arriba_arriba_izquierda.addView(linear_arriba_izquierda_fila_8, parametros_pegado_linear_arriba_izquierda);

    /*Pegado derecha arriba arriba*/
    LinearLayout linear_arriba_derecha_fila_1 = new LinearLayout(this);
    // No orientation is set on this row, and a LinearLayout defaults to horizontal, matching the
    // sine heading row.
    linear_arriba_derecha_fila_1.setWeightSum(1);
    LinearLayout linear_arriba_derecha_fila_2 = new LinearLayout(this);
    linear_arriba_derecha_fila_2.setOrientation(LinearLayout.HORIZONTAL);
    linear_arriba_derecha_fila_2.setWeightSum(2);
    LinearLayout linear_arriba_derecha_fila_3 = new LinearLayout(this);
    linear_arriba_derecha_fila_3.setOrientation(LinearLayout.HORIZONTAL);
    linear_arriba_derecha_fila_3.setWeightSum(2);
    LinearLayout linear_arriba_derecha_fila_4 = new LinearLayout(this);
    linear_arriba_derecha_fila_4.setOrientation(LinearLayout.HORIZONTAL);
    linear_arriba_derecha_fila_4.setWeightSum(2);
    LinearLayout linear_arriba_derecha_fila_5 = new LinearLayout(this);
    linear_arriba_derecha_fila_5.setOrientation(LinearLayout.HORIZONTAL);
    linear_arriba_derecha_fila_5.setWeightSum(2);
    LinearLayout linear_arriba_derecha_fila_6 = new LinearLayout(this);
    linear_arriba_derecha_fila_6.setOrientation(LinearLayout.HORIZONTAL);
    linear_arriba_derecha_fila_6.setWeightSum(2);
    LinearLayout linear_arriba_derecha_fila_7 = new LinearLayout(this);
    linear_arriba_derecha_fila_7.setOrientation(LinearLayout.HORIZONTAL);
    linear_arriba_derecha_fila_7.setWeightSum(2);
    LinearLayout linear_arriba_derecha_fila_8 = new LinearLayout(this);
    linear_arriba_derecha_fila_8.setOrientation(LinearLayout.HORIZONTAL);
    linear_arriba_derecha_fila_8.setWeightSum(2);
    LinearLayout.LayoutParams parametros_pegado_linear_arriba_derecha = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
            0);
    parametros_pegado_linear_arriba_derecha.weight = 1.0f;
    linear_arriba_arriba_derecha.addView(linear_arriba_derecha_fila_1, parametros_pegado_linear_arriba_derecha);
    linear_arriba_arriba_derecha.addView(linear_arriba_derecha_fila_2, parametros_pegado_linear_arriba_derecha);
    linear_arriba_arriba_derecha.addView(linear_arriba_derecha_fila_3, parametros_pegado_linear_arriba_derecha);
    linear_arriba_arriba_derecha.addView(linear_arriba_derecha_fila_4, parametros_pegado_linear_arriba_derecha);
    linear_arriba_arriba_derecha.addView(linear_arriba_derecha_fila_5, parametros_pegado_linear_arriba_derecha);
    linear_arriba_arriba_derecha.addView(linear_arriba_derecha_fila_6, parametros_pegado_linear_arriba_derecha);
    linear_arriba_arriba_derecha.addView(linear_arriba_derecha_fila_7, parametros_pegado_linear_arriba_derecha);
    linear_arriba_arriba_derecha.addView(linear_arriba_derecha_fila_8, parametros_pegado_linear_arriba_derecha);

    /*Pegado de Objetos*/
    LinearLayout.LayoutParams parametros_pegado_elementos = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
    parametros_pegado_elementos.weight = 0.5f;
    parametros_pegado_elementos.gravity = Gravity.FILL;
    parametros_pegado_elementos.setMargins(5, 2, 5, 2);

    // Slider params: weight 1.5, so label plus slider fill the row's sum of 2 and sliders get
    // three quarters of the width. Both params objects are reused by every row of both columns.
    LinearLayout.LayoutParams parametros_pegado_elementos_1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
    parametros_pegado_elementos_1.weight = 1.5f;
    parametros_pegado_elementos_1.gravity = Gravity.FILL;
    parametros_pegado_elementos_1.setMargins(5, 2, 5, 2);

    /*Pegado al Izquierda-arriba arriba arriba*/
    linear_arriba_izquierda_fila_1.addView(text_view_seno, parametros_pegado_elementos);
    linear_arriba_izquierda_fila_2.addView(text_view_seno_1, parametros_pegado_elementos);
    linear_arriba_izquierda_fila_2.addView(seek_bar_seno_1, parametros_pegado_elementos_1);
    linear_arriba_izquierda_fila_3.addView(text_view_seno_2, parametros_pegado_elementos);
    linear_arriba_izquierda_fila_3.addView(seek_bar_seno_2, parametros_pegado_elementos_1);
    linear_arriba_izquierda_fila_4.addView(text_view_seno_3, parametros_pegado_elementos);
    linear_arriba_izquierda_fila_4.addView(seek_bar_seno_3, parametros_pegado_elementos_1);
    linear_arriba_izquierda_fila_5.addView(text_view_seno_4, parametros_pegado_elementos);
    linear_arriba_izquierda_fila_5.addView(seek_bar_seno_4, parametros_pegado_elementos_1);
    linear_arriba_izquierda_fila_6.addView(text_view_seno_5, parametros_pegado_elementos);
    linear_arriba_izquierda_fila_6.addView(seek_bar_seno_5, parametros_pegado_elementos_1);
    linear_arriba_izquierda_fila_7.addView(text_view_seno_6, parametros_pegado_elementos);
    linear_arriba_izquierda_fila_7.addView(seek_bar_seno_6, parametros_pegado_elementos_1);
    linear_arriba_izquierda_fila_8.addView(text_view_seno_7, parametros_pegado_elementos);
    linear_arriba_izquierda_fila_8.addView(seek_bar_seno_7, parametros_pegado_elementos_1);
    /*Pegado al derecha-arriba arriba arriba*/
    linear_arriba_derecha_fila_1.addView(text_view_coseno, parametros_pegado_elementos);
    linear_arriba_derecha_fila_2.addView(text_view_coseno_1, parametros_pegado_elementos);
    linear_arriba_derecha_fila_2.addView(seek_bar_coseno_1, parametros_pegado_elementos_1);
    linear_arriba_derecha_fila_3.addView(text_view_coseno_2, parametros_pegado_elementos);
    linear_arriba_derecha_fila_3.addView(seek_bar_coseno_2, parametros_pegado_elementos_1);
    linear_arriba_derecha_fila_4.addView(text_view_coseno_3, parametros_pegado_elementos);
    linear_arriba_derecha_fila_4.addView(seek_bar_coseno_3, parametros_pegado_elementos_1);
    linear_arriba_derecha_fila_5.addView(text_view_coseno_4, parametros_pegado_elementos);
    linear_arriba_derecha_fila_5.addView(seek_bar_coseno_4, parametros_pegado_elementos_1);
    linear_arriba_derecha_fila_6.addView(text_view_coseno_5, parametros_pegado_elementos);
    linear_arriba_derecha_fila_6.addView(seek_bar_coseno_5, parametros_pegado_elementos_1);
    linear_arriba_derecha_fila_7.addView(text_view_coseno_6, parametros_pegado_elementos);
    linear_arriba_derecha_fila_7.addView(seek_bar_coseno_6, parametros_pegado_elementos_1);
    linear_arriba_derecha_fila_8.addView(text_view_coseno_7, parametros_pegado_elementos);
    linear_arriba_derecha_fila_8.addView(seek_bar_coseno_7, parametros_pegado_elementos_1);

    /*Pegado a linear_arriba_abajo*/
    LinearLayout.LayoutParams parametros_pegado_arriba_abajo = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
    parametros_pegado_arriba_abajo.weight = 1.0f;
    parametros_pegado_arriba_abajo.setMargins(5, 2, 5, 2);
    linear_arriba_abajo.addView(text_view_cd, parametros_pegado_arriba_abajo);
    linear_arriba_abajo.addView(button_cd_mas, parametros_pegado_arriba_abajo);
    linear_arriba_abajo.addView(button_cd_menos, parametros_pegado_arriba_abajo);
    linear_arriba_abajo.addView(button_reset, parametros_pegado_arriba_abajo);

    /*Pegado a linear_abajo*/
    LinearLayout.LayoutParams parametros_abajo = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
    parametros_abajo.weight = 1.0f;
    parametros_abajo.setMargins(5, 5, 5, 5);
    linear_abajo.addView(text_view_frecuencia_fundamental, parametros_abajo);
    linear_abajo.addView(seek_bar_frecuencia_fundamental, parametros_abajo);
    // The radio group gets weight 3, half of the strip, and splits it into three equal options
    // inside.
    LinearLayout.LayoutParams parametros_abajo_radiobutton = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT);
    parametros_abajo_radiobutton.weight = 3.0f;
    parametros_abajo_radiobutton.setMargins(5, 5, 5, 5);
    linear_abajo.addView(radiogroup, parametros_abajo_radiobutton);
    linear_abajo.addView(button_sonido, parametros_abajo);

    /*Pegado al Linear arriba derecha*/
    linear_arriba_derecha.addView(tablero);
    // Only the root is returned; the nested layouts stay reachable through it and are not kept in
    // fields.
    return linear_principal;
  }

  /**********************************************************************************************************************************************/
  /* Eventos */
  /**********************************************************************************************************************************************/
  @SuppressWarnings("deprecation")
  private void eventos() {
    // These calls only attach listeners, so their order does not matter; each needs the widgets
    // already built by crearElementosGUI.
    evento_boton_cd();
    evento_boton_reset();
    evento_scrool_frecuencia();
    evento_scrool_senos_coseno();
    eventoRadioButton();
    eventoSonido();
  }

  /**********************************************************************************************************************************************/
  /* Recalcular Serie de Fourier */
  /**********************************************************************************************************************************************/
  private void recalcularSerie() {
    // Builds fresh arrays on every call from the current fields, index 0 for the fundamental up to
    // index 6 for the seventh harmonic; this order must match the slider and label order, and
    // later field changes do not alter arrays already handed over.
    float[] coeficientes_seno = {amplitud_seno_1, amplitud_seno_2, amplitud_seno_3, amplitud_seno_4, amplitud_seno_5, amplitud_seno_6,
            amplitud_seno_7, };
    float[] coeficientes_coseno = {amplitud_coseno_1, amplitud_coseno_2, amplitud_coseno_3, amplitud_coseno_4, amplitud_coseno_5,
            amplitud_coseno_6, amplitud_coseno_7, };
    // Frequency is not passed here; the frequency listener sets it on the model separately just
    // before calling this method.
    modelo.setCalculoSerieFourier(coeficientes_seno, coeficientes_coseno, termino_cd_valor);
  }

  /**********************************************************************************************************************************************/
  /* Evento del Boton CD */
  /**********************************************************************************************************************************************/
  private void evento_boton_cd() {
    /***************************************************************************************************************************/
    button_cd_mas.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Adds paso (5) per press: three presses from 0 give 15. There is no clamp, so repeated
        // presses keep growing the value.
        termino_cd_valor = termino_cd_valor + paso;
        // AlmacenDatos.valor_actual holds the value most recently set by a CD, amplitude, reset or
        // preset handler, whichever ran last.
        AlmacenDatos.valor_actual = termino_cd_valor;
        recalcularSerie();
      }
    });
    /***************************************************************************************************************************/
    button_cd_menos.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Subtracts paso: one press from 0 gives -5, and negative offsets are allowed.
        termino_cd_valor = termino_cd_valor - paso;
        AlmacenDatos.valor_actual = termino_cd_valor;
        recalcularSerie();
      }
    });
  }

  /**********************************************************************************************************************************************/
  /* Evento del Boton RESET */
  /**********************************************************************************************************************************************/
  private void evento_boton_reset() {
    button_reset.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Zeroing the field before setProgress(200) keeps field and slider in step; setProgress
        // fires the slider listener only when the position actually changes, and that listener
        // derives the same 0 and recalculates.
        amplitud_seno_1 = 0;
        seek_bar_seno_1.setProgress((int) amplitud_seno_1 + 200);
        amplitud_seno_2 = 0;
        seek_bar_seno_2.setProgress((int) amplitud_seno_2 + 200);
        amplitud_seno_3 = 0;
        seek_bar_seno_3.setProgress((int) amplitud_seno_3 + 200);
        amplitud_seno_4 = 0;
        seek_bar_seno_4.setProgress((int) amplitud_seno_4 + 200);
        amplitud_seno_5 = 0;
        seek_bar_seno_5.setProgress((int) amplitud_seno_5 + 200);
        amplitud_seno_6 = 0;
        seek_bar_seno_6.setProgress((int) amplitud_seno_6 + 200);
        amplitud_seno_7 = 0;
        seek_bar_seno_7.setProgress((int) amplitud_seno_7 + 200);
        amplitud_coseno_1 = 0;
        seek_bar_coseno_1.setProgress((int) amplitud_coseno_1 + 200);
        amplitud_coseno_2 = 0;
        seek_bar_coseno_2.setProgress((int) amplitud_coseno_2 + 200);
        amplitud_coseno_3 = 0;
        seek_bar_coseno_3.setProgress((int) amplitud_coseno_3 + 200);
        amplitud_coseno_4 = 0;
        seek_bar_coseno_4.setProgress((int) amplitud_coseno_4 + 200);
        amplitud_coseno_5 = 0;
        seek_bar_coseno_5.setProgress((int) amplitud_coseno_5 + 200);
        amplitud_coseno_6 = 0;
        seek_bar_coseno_6.setProgress((int) amplitud_coseno_6 + 200);
        amplitud_coseno_7 = 0;
        seek_bar_coseno_7.setProgress((int) amplitud_coseno_7 + 200);
        // The CD term has no slider, so it is cleared directly here.
        termino_cd_valor = 0;
        // Set after all the setProgress calls so it ends at 0, even though each listener that
        // fired wrote its own amplitude here.
        AlmacenDatos.valor_actual = 0;
        // Needed even when no slider moved: if every bar was already at 200 no listener fires, and
        // this call is what pushes the zeroed CD term to the model. Earlier listener-driven
        // recalculations saw some fields not yet cleared; this last one sees them all.
        recalcularSerie();
      }
    });
  }

  /**********************************************************************************************************************************************/
  /* Evento del Scroll Frecuencia */
  /**********************************************************************************************************************************************/
  private void evento_scrool_frecuencia() {
    /***************************************************************************************************************************/
    seek_bar_frecuencia_fundamental.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      // Keeps only the last progress; the frequency is recomputed from the progress argument on
      // each call.
      int progressChanged = 0;
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        progressChanged = progress;
        // Maps position 0..300 to 100..400: position 150 gives 250 and position 0 gives 100.
        // fromUser is ignored, so onPause's setProgress(150) also sets the model back to 250 when
        // the bar moves.
        float frecuencia = progressChanged + 100;
        // Set before recalcularSerie so the model already holds the new frequency when the series
        // is recomputed.
        modelo.setFrecuenciaFundamental(frecuencia);
        recalcularSerie();
      }
    });
  }

  /**********************************************************************************************************************************************/
  /* Evento del Scroll de senos y cosenos */
  /**********************************************************************************************************************************************/
  private void evento_scrool_senos_coseno() {
    // The fourteen amplitude listeners below differ only in the slider and field they use; each
    // sets field = progress - 200, copies it to AlmacenDatos.valor_actual and recalculates.
    seek_bar_seno_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      int progressChanged = 0;
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        progressChanged = progress;
        // Position 0 gives -200, 200 gives 0 and 400 gives 200. fromUser is not checked, so
        // setProgress calls from presets, reset and onPause run this too.
        amplitud_seno_1 = progressChanged - 200;
        AlmacenDatos.valor_actual = amplitud_seno_1;
        // Runs on every progress step while dragging, so the model is recomputed continuously, not
        // just when the finger lifts.
        recalcularSerie();
      }
    });
    /*************************************************************************************************************************/
    seek_bar_seno_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      int progressChanged = 0;
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        progressChanged = progress;
        amplitud_seno_2 = progressChanged - 200;
        AlmacenDatos.valor_actual = amplitud_seno_2;
        recalcularSerie();
      }
    });
    /*************************************************************************************************************************/
    seek_bar_seno_3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      int progressChanged = 0;
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        progressChanged = progress;
        amplitud_seno_3 = progressChanged - 200;
        AlmacenDatos.valor_actual = amplitud_seno_3;
        recalcularSerie();
      }
    });
    /*************************************************************************************************************************/
    seek_bar_seno_4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      int progressChanged = 0;
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        progressChanged = progress;
        amplitud_seno_4 = progressChanged - 200;
        AlmacenDatos.valor_actual = amplitud_seno_4;
        recalcularSerie();
      }
    });
    /*************************************************************************************************************************/
    seek_bar_seno_5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      int progressChanged = 0;
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        progressChanged = progress;
        amplitud_seno_5 = progressChanged - 200;
        AlmacenDatos.valor_actual = amplitud_seno_5;
        recalcularSerie();
      }
    });
    /*************************************************************************************************************************/
    seek_bar_seno_6.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      int progressChanged = 0;
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        progressChanged = progress;
        amplitud_seno_6 = progressChanged - 200;
        AlmacenDatos.valor_actual = amplitud_seno_6;
        recalcularSerie();
      }
    });
    /*************************************************************************************************************************/
    seek_bar_seno_7.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      int progressChanged = 0;
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        progressChanged = progress;
        amplitud_seno_7 = progressChanged - 200;
        AlmacenDatos.valor_actual = amplitud_seno_7;
        recalcularSerie();
      }
    });
    /*************************************************************************************************************************/
    seek_bar_coseno_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      int progressChanged = 0;
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        progressChanged = progress;
        // Same mapping for the cosine column: position 300 gives 100 and position 120 gives -80.
        amplitud_coseno_1 = progressChanged - 200;
        AlmacenDatos.valor_actual = amplitud_coseno_1;
        recalcularSerie();
      }
    });
    /*************************************************************************************************************************/
    seek_bar_coseno_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      int progressChanged = 0;
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        progressChanged = progress;
        amplitud_coseno_2 = progressChanged - 200;
        AlmacenDatos.valor_actual = amplitud_coseno_2;
        recalcularSerie();
      }
    });
    /*************************************************************************************************************************/
    seek_bar_coseno_3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      int progressChanged = 0;
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        progressChanged = progress;
        amplitud_coseno_3 = progressChanged - 200;
        AlmacenDatos.valor_actual = amplitud_coseno_3;
        recalcularSerie();
      }
    });
    /*************************************************************************************************************************/
    seek_bar_coseno_4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      int progressChanged = 0;
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        progressChanged = progress;
        amplitud_coseno_4 = progressChanged - 200;
        AlmacenDatos.valor_actual = amplitud_coseno_4;
        recalcularSerie();
      }
    });
    /*************************************************************************************************************************/
    seek_bar_coseno_5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      int progressChanged = 0;
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        progressChanged = progress;
        amplitud_coseno_5 = progressChanged - 200;
        AlmacenDatos.valor_actual = amplitud_coseno_5;
        recalcularSerie();
      }
    });
    /*************************************************************************************************************************/
    seek_bar_coseno_6.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      int progressChanged = 0;
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        progressChanged = progress;
        amplitud_coseno_6 = progressChanged - 200;
        AlmacenDatos.valor_actual = amplitud_coseno_6;
        recalcularSerie();
      }
    });
    /*************************************************************************************************************************/
    seek_bar_coseno_7.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      int progressChanged = 0;
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        progressChanged = progress;
        amplitud_coseno_7 = progressChanged - 200;
        AlmacenDatos.valor_actual = amplitud_coseno_7;
        recalcularSerie();
      }
    });
  }

  /**********************************************************************************************************************************************/
  //Evento del RadioButton
  /**********************************************************************************************************************************************/
  private void eventoRadioButton() {
    radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      // Called when the checked button changes; the three ids are distinct, so at most one of the
      // branches below does any work per call, and tapping the option already selected does not
      // run it again.
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Square preset: odd sine harmonics only, with 150, 50, 30 and 21, which are 150 divided
        // by 1, 3, 5 and 7 rounded down; their slider positions become 350, 250, 230 and 221. All
        // cosines and the CD term go to 0.
        if (checkedId == radio_button_cuadrada.getId()) {
          // Field set before setProgress so the listener, when it fires, recomputes the same
          // value; it also recalculates after each bar, so the model passes through partial mixes
          // before the final call of the branch.
          amplitud_seno_1 = 150;
          seek_bar_seno_1.setProgress((int) amplitud_seno_1 + 200);
          amplitud_seno_2 = 0;
          seek_bar_seno_2.setProgress((int) amplitud_seno_2 + 200);
          amplitud_seno_3 = 50;
          seek_bar_seno_3.setProgress((int) amplitud_seno_3 + 200);
          amplitud_seno_4 = 0;
          seek_bar_seno_4.setProgress((int) amplitud_seno_4 + 200);
          amplitud_seno_5 = 30;
          seek_bar_seno_5.setProgress((int) amplitud_seno_5 + 200);
          amplitud_seno_6 = 0;
          seek_bar_seno_6.setProgress((int) amplitud_seno_6 + 200);
          amplitud_seno_7 = 21;
          seek_bar_seno_7.setProgress((int) amplitud_seno_7 + 200);
          amplitud_coseno_1 = 0;
          seek_bar_coseno_1.setProgress((int) amplitud_coseno_1 + 200);
          amplitud_coseno_2 = 0;
          seek_bar_coseno_2.setProgress((int) amplitud_coseno_2 + 200);
          amplitud_coseno_3 = 0;
          seek_bar_coseno_3.setProgress((int) amplitud_coseno_3 + 200);
          amplitud_coseno_4 = 0;
          seek_bar_coseno_4.setProgress((int) amplitud_coseno_4 + 200);
          amplitud_coseno_5 = 0;
          seek_bar_coseno_5.setProgress((int) amplitud_coseno_5 + 200);
          amplitud_coseno_6 = 0;
          seek_bar_coseno_6.setProgress((int) amplitud_coseno_6 + 200);
          amplitud_coseno_7 = 0;
          seek_bar_coseno_7.setProgress((int) amplitud_coseno_7 + 200);
          // The CD term has no slider, so the preset clears it directly.
          termino_cd_valor = 0;
          AlmacenDatos.valor_actual = 0;
          // This last recalculation sees all fourteen preset values at once.
          recalcularSerie();
        }/*if****/
        // Triangular preset: sine amplitudes alternate in sign, 100, -50, 32, -24, 20, -16 and 7,
        // at slider positions 300, 150, 232, 176, 220, 184 and 207; cosines and CD are 0.
        if (checkedId == radio_button_triangular.getId()) {
          amplitud_seno_1 = 100;
          seek_bar_seno_1.setProgress((int) amplitud_seno_1 + 200);
          amplitud_seno_2 = -50;
          seek_bar_seno_2.setProgress((int) amplitud_seno_2 + 200);
          amplitud_seno_3 = 32;
          seek_bar_seno_3.setProgress((int) amplitud_seno_3 + 200);
          amplitud_seno_4 = -24;
          seek_bar_seno_4.setProgress((int) amplitud_seno_4 + 200);
          amplitud_seno_5 = 20;
          seek_bar_seno_5.setProgress((int) amplitud_seno_5 + 200);
          amplitud_seno_6 = -16;
          seek_bar_seno_6.setProgress((int) amplitud_seno_6 + 200);
          amplitud_seno_7 = 7;
          seek_bar_seno_7.setProgress((int) amplitud_seno_7 + 200);
          amplitud_coseno_1 = 0;
          seek_bar_coseno_1.setProgress((int) amplitud_coseno_1 + 200);
          amplitud_coseno_2 = 0;
          seek_bar_coseno_2.setProgress((int) amplitud_coseno_2 + 200);
          amplitud_coseno_3 = 0;
          seek_bar_coseno_3.setProgress((int) amplitud_coseno_3 + 200);
          amplitud_coseno_4 = 0;
          seek_bar_coseno_4.setProgress((int) amplitud_coseno_4 + 200);
          amplitud_coseno_5 = 0;
          seek_bar_coseno_5.setProgress((int) amplitud_coseno_5 + 200);
          amplitud_coseno_6 = 0;
          seek_bar_coseno_6.setProgress((int) amplitud_coseno_6 + 200);
          amplitud_coseno_7 = 0;
          seek_bar_coseno_7.setProgress((int) amplitud_coseno_7 + 200);
          termino_cd_valor = 0;
          AlmacenDatos.valor_actual = 0;
          recalcularSerie();
        }/*if****/
        // Usuario preset clears every amplitude and the CD term, the same values the reset button
        // sets, so the user shapes the wave by hand from a flat start.
        if (checkedId == radio_button_usuario.getId()) {
          amplitud_seno_1 = 0;
          seek_bar_seno_1.setProgress((int) amplitud_seno_1 + 200);
          amplitud_seno_2 = 0;
          seek_bar_seno_2.setProgress((int) amplitud_seno_2 + 200);
          amplitud_seno_3 = 0;
          seek_bar_seno_3.setProgress((int) amplitud_seno_3 + 200);
          amplitud_seno_4 = 0;
          seek_bar_seno_4.setProgress((int) amplitud_seno_4 + 200);
          amplitud_seno_5 = 0;
          seek_bar_seno_5.setProgress((int) amplitud_seno_5 + 200);
          amplitud_seno_6 = 0;
          seek_bar_seno_6.setProgress((int) amplitud_seno_6 + 200);
          amplitud_seno_7 = 0;
          seek_bar_seno_7.setProgress((int) amplitud_seno_7 + 200);
          amplitud_coseno_1 = 0;
          seek_bar_coseno_1.setProgress((int) amplitud_coseno_1 + 200);
          amplitud_coseno_2 = 0;
          seek_bar_coseno_2.setProgress((int) amplitud_coseno_2 + 200);
          amplitud_coseno_3 = 0;
          seek_bar_coseno_3.setProgress((int) amplitud_coseno_3 + 200);
          amplitud_coseno_4 = 0;
          seek_bar_coseno_4.setProgress((int) amplitud_coseno_4 + 200);
          amplitud_coseno_5 = 0;
          seek_bar_coseno_5.setProgress((int) amplitud_coseno_5 + 200);
          amplitud_coseno_6 = 0;
          seek_bar_coseno_6.setProgress((int) amplitud_coseno_6 + 200);
          amplitud_coseno_7 = 0;
          seek_bar_coseno_7.setProgress((int) amplitud_coseno_7 + 200);
          termino_cd_valor = 0;
          // Written after the listeners, as in the other presets, so the shared value ends at 0.
          AlmacenDatos.valor_actual = 0;
          recalcularSerie();
        }/*if****/
      }
    });
  }/*fin eventoRadioButton*/

  /**********************************************************************************************************************************************/
  /* onPause */
  /**********************************************************************************************************************************************/
  @Override
  protected void onPause() {
    // Each pause returns the screen to its start state: amplitudes and CD at 0, frequency slider
    // at 150, sound flag off, label SONIDO, sliders enabled and the generator stopped.
    super.onPause();
    amplitud_seno_1 = 0;
    // As in reset, each setProgress that moves a bar fires its listener, which recalculates with
    // only part of the values cleared so far.
    seek_bar_seno_1.setProgress((int) amplitud_seno_1 + 200);
    amplitud_seno_2 = 0;
    seek_bar_seno_2.setProgress((int) amplitud_seno_2 + 200);
    amplitud_seno_3 = 0;
    seek_bar_seno_3.setProgress((int) amplitud_seno_3 + 200);
    amplitud_seno_4 = 0;
    seek_bar_seno_4.setProgress((int) amplitud_seno_4 + 200);
    amplitud_seno_5 = 0;
    seek_bar_seno_5.setProgress((int) amplitud_seno_5 + 200);
    amplitud_seno_6 = 0;
    seek_bar_seno_6.setProgress((int) amplitud_seno_6 + 200);
    amplitud_seno_7 = 0;
    seek_bar_seno_7.setProgress((int) amplitud_seno_7 + 200);
    amplitud_coseno_1 = 0;
    seek_bar_coseno_1.setProgress((int) amplitud_coseno_1 + 200);
    amplitud_coseno_2 = 0;
    seek_bar_coseno_2.setProgress((int) amplitud_coseno_2 + 200);
    amplitud_coseno_3 = 0;
    seek_bar_coseno_3.setProgress((int) amplitud_coseno_3 + 200);
    amplitud_coseno_4 = 0;
    seek_bar_coseno_4.setProgress((int) amplitud_coseno_4 + 200);
    amplitud_coseno_5 = 0;
    seek_bar_coseno_5.setProgress((int) amplitud_coseno_5 + 200);
    amplitud_coseno_6 = 0;
    seek_bar_coseno_6.setProgress((int) amplitud_coseno_6 + 200);
    amplitud_coseno_7 = 0;
    seek_bar_coseno_7.setProgress((int) amplitud_coseno_7 + 200);
    // Cleared after the sliders, so the listener-driven recalculations above still use the old CD
    // value; the call at the end uses 0.
    termino_cd_valor = 0;
    // Moving the bar back to 150 fires the frequency listener when it was elsewhere, setting the
    // model frequency to 250.
    seek_bar_frecuencia_fundamental.setProgress(150);
    AlmacenDatos.valor_actual = 0;
    // The shared flag is cleared whether or not sound was on.
    AlmacenDatos.capturar = false;
    // Resetting the label matters because eventoSonido decides between start and stop from this
    // exact text.
    button_sonido.setText("SONIDO");
    // Sliders may have been locked by a running sound; they are unlocked here whatever the
    // previous state.
    habilitarScrooll(true);
    // Stops the generator; this is the only place in this class that calls detener.
    senal.detener();
    // Final push of the fully cleared state to the model.
    recalcularSerie();
  }/*Fin onPause*/

  /**********************************************************************************************************************************************/
  /* Evento de Sonido */
  /**********************************************************************************************************************************************/
  private void eventoSonido() {
    button_sonido.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Snapshot of the current amplitudes in the same index order as recalcularSerie, built on
        // every press, including the press that turns sound off.
        float[] coeficientes_seno = {amplitud_seno_1, amplitud_seno_2, amplitud_seno_3, amplitud_seno_4, amplitud_seno_5, amplitud_seno_6,
                amplitud_seno_7, };
        float[] coeficientes_coseno = {amplitud_coseno_1, amplitud_coseno_2, amplitud_coseno_3, amplitud_coseno_4, amplitud_coseno_5,
                amplitud_coseno_6, amplitud_coseno_7, };
        // The generator receives its coefficients only here, at each press of this button.
        senal.setCoeficientes(coeficientes_seno, coeficientes_coseno, termino_cd_valor);
        // Frequency comes from the static AlmacenDatos.frecuencia_fundamental, not from the slider
        // or the model.
        senal.setFrecuenciaFundamental(AlmacenDatos.frecuencia_fundamental);
        // The button's own text is the on/off state: SONIDO means idle and SILENCIO means playing,
        // so changing either label string without changing this comparison breaks the toggle.
        if (button_sonido.getText().toString().equals("SONIDO")) {
          // Shared flag set before the generator is started.
          AlmacenDatos.capturar = true;
          senal.arrancar();
          button_sonido.setText("SILENCIO");
          // Locks the frequency slider and all fourteen amplitude sliders while playing; the CD,
          // reset and preset controls stay enabled.
          habilitarScrooll(false);
        }
        else {
          // Second press clears the shared flag, restores the SONIDO label and unlocks the
          // sliders.
          AlmacenDatos.capturar = false;
          button_sonido.setText("SONIDO");
          habilitarScrooll(true);
        }
      }
    });
  }/*evento_sonido*/

  /**********************************************************************************************************************************************/
  /* Habilitar Scroll */
  /**********************************************************************************************************************************************/
  private void habilitarScrooll(boolean habilitar) {
    // Enables or disables the frequency slider and all fourteen amplitude sliders together,
    // leaving buttons and the radio group as they are; the two checks cover both boolean values,
    // so exactly one block runs.
    if (habilitar == false) {
      seek_bar_frecuencia_fundamental.setEnabled(false);
      seek_bar_seno_1.setEnabled(false);
      seek_bar_seno_2.setEnabled(false);
      seek_bar_seno_3.setEnabled(false);
      seek_bar_seno_4.setEnabled(false);
      seek_bar_seno_5.setEnabled(false);
      seek_bar_seno_6.setEnabled(false);
      seek_bar_seno_7.setEnabled(false);
      seek_bar_coseno_1.setEnabled(false);
      seek_bar_coseno_2.setEnabled(false);
      seek_bar_coseno_3.setEnabled(false);
      seek_bar_coseno_4.setEnabled(false);
      seek_bar_coseno_5.setEnabled(false);
      seek_bar_coseno_6.setEnabled(false);
      seek_bar_coseno_7.setEnabled(false);
    }
    if (habilitar == true) {
      seek_bar_frecuencia_fundamental.setEnabled(true);
      seek_bar_seno_1.setEnabled(true);
      seek_bar_seno_2.setEnabled(true);
      seek_bar_seno_3.setEnabled(true);
      seek_bar_seno_4.setEnabled(true);
      seek_bar_seno_5.setEnabled(true);
      seek_bar_seno_6.setEnabled(true);
      seek_bar_seno_7.setEnabled(true);
      seek_bar_coseno_1.setEnabled(true);
      seek_bar_coseno_2.setEnabled(true);
      seek_bar_coseno_3.setEnabled(true);
      seek_bar_coseno_4.setEnabled(true);
      seek_bar_coseno_5.setEnabled(true);
      seek_bar_coseno_6.setEnabled(true);
      seek_bar_coseno_7.setEnabled(true);
    }
  }
}/*Fin de la clase Actividad Controladora */
