/*
 * Builds a landscape screen for a flat refracting surface: a drawing view over 85% of the height,
 * above a strip of three labelled sliders. The sliders write the shift, both refractive indices
 * and the two half-space opacities straight into the static fields of AlmacenDatos. The drawing
 * view reads those fields on every frame. onCreate keeps a fixed order: font size first, then
 * widgets built from the stored values, then layout, and only then listeners.
 */
package com.evdelio.optica_geometrica.sistemas_imagenes.sre_planas.controlador;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evdelio.R;
import com.evdelio.optica_geometrica.sistemas_imagenes.sre_planas.datos.AlmacenDatos;
import com.evdelio.optica_geometrica.sistemas_imagenes.sre_planas.modelo.ModeloFisicoSRE;
import com.evdelio.optica_geometrica.sistemas_imagenes.sre_planas.vista.PizarraSRE;

public class ActividadControladoraFormacionImagenesSREPlana extends Activity {

    private ModeloFisicoSRE modelo = new ModeloFisicoSRE();

    /**
     * Text size in sp taken from the screen's short side; it stays 0 until gestionandoResolucion
     * runs, so that call must come before any label is created.
     */
    private int tamano_letra_resolucion_incluida;

    private TextView textview_desplazar, textview_n_1, textview_n_2;
    private SeekBar seek_bar_desplazar, seek_bar_n_1, seek_bar_n_2;
    private PizarraSRE tablero;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        gestionandoResolucion();

        // Must come before gui(), which adds these already-built views to its layouts and would
        // otherwise be handed null children.
        crearElementosGUI();

        ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(gui(), parametro_layout_principal);
        // Listeners are attached only here, so the setProgress calls in crearElementosGUI fire
        // none of them. The sliders start from the values already stored in AlmacenDatos.
        eventos();

        // ESTABLECER COMO ACTIVIDAD HORIZONTAL PARA EL OBJETO ActivityInfo
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


    }

    private void crearElementosGUI(){

        seek_bar_desplazar = new SeekBar(this);

        // Progress 0..300 becomes a shift of -150..150 because the listener subtracts 150, so the
        // stored shift 0 puts the thumb at 150, the middle.
        seek_bar_desplazar.setMax(300);
        seek_bar_desplazar.setProgress((int) AlmacenDatos.desplazar + 150);
        seek_bar_desplazar.getProgress();
        seek_bar_desplazar.setScaleY(0.2f);

        textview_desplazar = new TextView(this);

        textview_desplazar.setGravity(Gravity.CENTER);
        textview_desplazar.setTextSize(0.8f * tamano_letra_resolucion_incluida);
        textview_desplazar.setTextColor(Color.BLACK);

        textview_desplazar.setText("Desplazar");

        seek_bar_n_1 = new SeekBar(this);

        seek_bar_n_1.setMax(100);
        // Inverse of the listener's n = 1 + progress*0.005, rounded by the +0.5: n = 1.0 gives
        // progress 0 and n = 1.5 gives 100, the top of the 0..100 range.
        seek_bar_n_1.setProgress((int) ((AlmacenDatos.n1 - 1f) * 200f + 0.5f));
        seek_bar_n_1.getProgress();
        seek_bar_n_1.setScaleY(0.2f);

        seek_bar_n_2 = new SeekBar(this);

        seek_bar_n_2.setMax(100);
        seek_bar_n_2.setProgress((int) ((AlmacenDatos.n2 - 1f) * 200f + 0.5f));
        seek_bar_n_2.getProgress();
        seek_bar_n_2.setScaleY(0.2f);

        textview_n_1 = new TextView(this);

        textview_n_1.setGravity(Gravity.CENTER);
        textview_n_1.setTextSize(0.8f * tamano_letra_resolucion_incluida);
        textview_n_1.setTextColor(Color.BLACK);
        textview_n_1.setText("Indice n1");

        textview_n_2 = new TextView(this);
        textview_n_2.setGravity(Gravity.CENTER);
        textview_n_2.setTextSize(0.8f * tamano_letra_resolucion_incluida);
        textview_n_2.setTextColor(Color.BLACK);
        textview_n_2.setText("Indice n2");

        tablero = new PizarraSRE(this);

        // Replaces the white background set in PizarraSRE's constructor with white at alpha 180,
        // so the white drawable behind it shows through.
        tablero.setBackgroundColor(Color.argb(180, 255, 255, 255));
    }

    /**
     * Nests the views three levels deep: a vertical root split by weight into the board and a
     * bottom strip, the strip split into three columns, and each column into a label and its
     * slider.
     */
    private LinearLayout gui(){
        LinearLayout linear_principal = new LinearLayout(this);
        linear_principal.setOrientation(LinearLayout.VERTICAL);
        linear_principal.setBackgroundColor(Color.BLACK);

        linear_principal.setWeightSum(10);
        LinearLayout linear_arriba = new LinearLayout(this);
        linear_arriba.setBackgroundColor(Color.BLACK);

        linear_arriba.setWeightSum(10);

        Drawable fondo_1 = getResources().getDrawable(R.drawable.fondo_blanco);

        linear_arriba.setBackgroundDrawable(fondo_1);

        LinearLayout linear_abajo = new LinearLayout(this);

        linear_abajo.setBackgroundColor(Color.rgb(250,180,50));

        linear_abajo.setWeightSum(3);
        Drawable fondo = getResources().getDrawable(R.drawable.fondo_amarillo);
        linear_abajo.setBackgroundDrawable(fondo);

        LinearLayout linear_abajo_izquierda = new LinearLayout(this);
        linear_abajo_izquierda.setWeightSum(2);
        LinearLayout linear_abajo_centro = new LinearLayout(this);
        linear_abajo_centro.setWeightSum(2);
        LinearLayout linear_abajo_derecha = new LinearLayout(this);
        linear_abajo_derecha.setWeightSum(2);


        LinearLayout.LayoutParams parametros_pegado_arriba = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0);

        parametros_pegado_arriba.setMargins(5, 5, 5, 5);

        // Zero height with weights 8.5 and 1.5 out of the sum 10 gives the board 85% and the
        // slider strip 15% of the height left after the 5-pixel margins.
        parametros_pegado_arriba.weight = 8.5f;
        linear_principal.addView(linear_arriba, parametros_pegado_arriba);

        LinearLayout.LayoutParams parametros_pegado_abajo = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0);

        parametros_pegado_abajo.setMargins(5, 5, 5, 5);

        parametros_pegado_abajo.weight = 1.5f;
        linear_principal.addView(linear_abajo, parametros_pegado_abajo);

        linear_arriba.setOrientation(LinearLayout.HORIZONTAL);
        linear_arriba.addView(tablero);

        linear_abajo.setOrientation(LinearLayout.HORIZONTAL);

        // Width 0 and weight 1 in a strip whose weight sum is 3 make the three columns equal
        // thirds; one params object serves all three.
        LinearLayout.LayoutParams parametros_pegado_linear_abajo = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);

        parametros_pegado_linear_abajo.weight = 1;
        linear_abajo.addView(linear_abajo_izquierda, parametros_pegado_linear_abajo);
        linear_abajo.addView(linear_abajo_centro, parametros_pegado_linear_abajo);
        linear_abajo.addView(linear_abajo_derecha, parametros_pegado_linear_abajo);

        linear_abajo_izquierda.setOrientation(LinearLayout.HORIZONTAL);

        // With weight 1 each and a column weight sum of 2, the label and the slider each take half
        // of their column's width.
        LinearLayout.LayoutParams parametros_pegado_elementos = new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT);

        parametros_pegado_elementos.weight = 1;
        parametros_pegado_elementos.setMargins(5,5,5,5);
        parametros_pegado_elementos.gravity = Gravity.CENTER;

        linear_abajo_izquierda.addView(textview_desplazar, parametros_pegado_elementos);
        linear_abajo_izquierda.addView(seek_bar_desplazar, parametros_pegado_elementos);

        linear_abajo_centro.addView(textview_n_1, parametros_pegado_elementos);
        linear_abajo_centro.addView(seek_bar_n_1, parametros_pegado_elementos);

        linear_abajo_derecha.addView(textview_n_2, parametros_pegado_elementos);
        linear_abajo_derecha.addView(seek_bar_n_2, parametros_pegado_elementos);

        return linear_principal;
    }

    /**
     * Only onProgressChanged does work; it ignores fromUser and writes to AlmacenDatos at every
     * step of a drag, not on release.
     */
    private void eventos(){

        seek_bar_desplazar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChanged = 0;


            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                progressChanged = progress;
                // Example: progress 0 stores -150 and progress 300 stores 150; PizarraSRE
                // multiplies this by 2% of its width when shifting the scene.
                AlmacenDatos.desplazar = progressChanged - 150;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seek_bar_n_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChanged = 0;


            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                progressChanged = progress;
                // The same progress 0..100 serves as the left half-space's alpha and, scaled, as
                // n1 from 1.00 to 1.50; progress 40 gives alpha 40 and n1 = 1.20.
                AlmacenDatos.transparencia_1 = progressChanged;
                AlmacenDatos.n1 = progressChanged*0.5f/100f + 1f;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        seek_bar_n_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChanged = 0;


            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                progressChanged = progress;
                AlmacenDatos.transparencia_2 = progressChanged;
                AlmacenDatos.n2 = progressChanged*0.5f/100f + 1f;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Takes the smaller screen dimension, so the result is the same in either orientation, and
     * uses one twenty-fifth of it in pixels, converted to sp.
     */
    private void gestionandoResolucion() {

        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        int alto = displayMetrics.heightPixels;
        int ancho = displayMetrics.widthPixels;

        int dimension_referencia;

        if (alto > ancho)
            dimension_referencia = ancho;
        else
            dimension_referencia = alto;

        int tamano_letra = dimension_referencia / 25;

        // Dividing by scaledDensity turns pixels into sp for setTextSize, and the cast truncates:
        // a 1080-pixel short side gives 43 px, which at scaledDensity 3 is 14 sp, so the labels
        // get 0.8 * 14 = 11.2 sp.
        tamano_letra_resolucion_incluida = (int) (tamano_letra / displayMetrics.scaledDensity);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
