/*
 * Builds the landscape screen for the spherical refracting surface simulation: a PizarraSRE
 * drawing area above a control strip with a shift slider, its label and a concavity button. The
 * controls write the static desplazar and es_convexa fields of this package's AlmacenDatos rather
 * than calling the view. The button also reruns ModeloFisicoSRE.setCalculoFoco after changing the
 * sign. onCreate sizes the fonts first, then builds and lays out the widgets, computes the
 * starting focus and attaches the listeners last.
 */
package com.evdelio.optica_geometrica.sistemas_imagenes.sre_esfericas.controlador;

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
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evdelio.R;
import com.evdelio.optica_geometrica.sistemas_imagenes.sre_esfericas.datos.AlmacenDatos;
import com.evdelio.optica_geometrica.sistemas_imagenes.sre_esfericas.modelo.ModeloFisicoSRE;
import com.evdelio.optica_geometrica.sistemas_imagenes.sre_esfericas.vista.PizarraSRE;

public class ActividadControladoraFormacionImagenesSRE extends Activity {

    private Button boton_concavidad;
    private SeekBar seek_bar_desplazar;
    private TextView textview_desplazar;

    private ModeloFisicoSRE modelo = new ModeloFisicoSRE();
    private PizarraSRE tablero;

    /**
     * The font size in sp stays 0 until gestionandoResolucion runs, so that call must come before
     * any widget that uses it is created.
     */
    private int tamano_letra_resolucion_incluida;

    /**
     * Método inicializador de la consola y el tablero de operaciones
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before crearElementosGUI, because both the label and the button size their text
        // from the field it sets.
        gestionandoResolucion();
        crearElementosGUI();

        ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT);

        setContentView(gui(), parametro_layout_principal);
        // Computes the starting focus from the initial es_convexa value, before any tap can change
        // it.
        modelo.setCalculoFoco();
        // Attaching the listeners after setup means the setProgress(150) call fired no event.
        eventos();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Este método está encargado de crear todos los elementos que se van a disponer en la interfaz
     */
    private void crearElementosGUI() {

        seek_bar_desplazar = new SeekBar(this);
        // The range 0..300 is mapped to a shift of -150..+150 by the listener in eventos.
        seek_bar_desplazar.setMax(300);
        // The midpoint maps to a shift of 0. No listener exists yet, so AlmacenDatos.desplazar
        // is set to 0 here to match the slider.
        seek_bar_desplazar.setProgress(150);
        AlmacenDatos.desplazar = 0;
        seek_bar_desplazar.getProgress();
        // Shrinks only how the bar is drawn, to a fifth of its height. The height it takes in the
        // layout does not change.
        seek_bar_desplazar.setScaleY(0.2f);

        textview_desplazar = new TextView(this);
        textview_desplazar.setGravity(Gravity.CENTER);
        // The single-argument setTextSize uses sp. The label is 80% of the button size, for
        // example 14*0.8 = 11.2 sp.
        textview_desplazar.setTextSize(tamano_letra_resolucion_incluida*0.8f);
        textview_desplazar.setTextColor(Color.BLACK);
        textview_desplazar.setText("Desplazar");

        boton_concavidad = new Button(this);
        // The size was derived from pixels divided by scaledDensity, so sp maps it back to about
        // that pixel size.
        boton_concavidad.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
        boton_concavidad.setText("CONCAVIDAD");

        boton_concavidad.setBackgroundColor(Color.argb(180, 250, 170, 50));

        tablero = new PizarraSRE(this);
        tablero.setBackgroundColor(Color.WHITE);
    }

    /**
     * Este método se encarga de disponer los elementos de la interfaz según anchos y largos
     */
    private LinearLayout gui() {
        LinearLayout linear_principal = new LinearLayout(this); //Recipiente de todo.
        linear_principal.setOrientation(LinearLayout.VERTICAL);
        linear_principal.setBackgroundColor(Color.BLACK);
        // The top panel weighs 8.5 and the bottom panel 1.5 of this sum of 10, splitting the
        // height because both panels have a height of 0.
        linear_principal.setWeightSum(10);

        LinearLayout linear_arriba = new LinearLayout(this); //Consola principal 85%
        linear_arriba.setBackgroundColor(Color.BLACK);
        linear_arriba.setWeightSum(10);

        LinearLayout linear_abajo = new LinearLayout(this);//Panel de controles 15%
        linear_abajo.setBackgroundColor(Color.rgb(250,180,50));
        // The left group weighs 2 and the right group 1, so the label and slider share two thirds
        // of the width and the button gets one third.
        linear_abajo.setWeightSum(3);
        Drawable fondo = getResources().getDrawable(R.drawable.fondo_amarillo);
        linear_abajo.setBackgroundDrawable(fondo);

        LinearLayout linear_abajo_izquierda = new LinearLayout(this);
        linear_abajo_izquierda.setWeightSum(2);
        LinearLayout linear_abajo_derecha = new LinearLayout(this);
        linear_abajo_derecha.setWeightSum(1);

        LinearLayout.LayoutParams parametros_pegado_arriba = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0);
        parametros_pegado_arriba.setMargins(5, 5, 5, 5);
        parametros_pegado_arriba.weight = 8.5f;
        linear_principal.addView(linear_arriba, parametros_pegado_arriba);


        LinearLayout.LayoutParams parametros_pegado_abajo = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0);
        parametros_pegado_abajo.setMargins(5, 5, 5, 5);
        parametros_pegado_abajo.weight = 1.5f;
        linear_principal.addView(linear_abajo, parametros_pegado_abajo);//y va abajo

        //PANEL PIZARRA
        linear_arriba.setOrientation(LinearLayout.HORIZONTAL);
        linear_arriba.addView(tablero);

        //PANEL DE CONTROLES
        linear_abajo.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams parametros_pegado_linear_abajo_izquierdo = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        parametros_pegado_linear_abajo_izquierdo.weight = 2f;
        linear_abajo.addView(linear_abajo_izquierda, parametros_pegado_linear_abajo_izquierdo);

        linear_abajo.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams parametros_pegado_linear_abajo_derecho = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        parametros_pegado_linear_abajo_derecho.weight = 1f;
        linear_abajo.addView(linear_abajo_derecha, parametros_pegado_linear_abajo_derecho);

        linear_abajo_izquierda.setOrientation(LinearLayout.HORIZONTAL);
        // This one params object is shared by the button, the label and the slider. A later change
        // to it would affect all three. In the left group, the label and the slider each get half
        // of the width.
        LinearLayout.LayoutParams parametros_pegado_elementos = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        parametros_pegado_elementos.weight = 1f;
        parametros_pegado_elementos.setMargins(5, 5, 5, 5);
        parametros_pegado_elementos.gravity = Gravity.CENTER;

        linear_abajo_derecha.addView(boton_concavidad, parametros_pegado_elementos);

        linear_abajo_izquierda.addView(textview_desplazar, parametros_pegado_elementos);
        linear_abajo_izquierda.addView(seek_bar_desplazar, parametros_pegado_elementos);


        return linear_principal;
    }

    /**
     * Método principal de trabajo, aquí residen la mayoría de los eventos que se programan
     */
    private void eventos() {
        seek_bar_desplazar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChanged = 0;

            @Override
            public void onProgressChanged(SeekBar seekbar, int progress,
                                          boolean fromUser) {
                int progressChanged = progress;
                // Recenters the slider value around 0. For example, progress 0 gives -150,
                // progress 150 gives 0 and progress 300 gives +150. The value is stored on every
                // change.
                AlmacenDatos.desplazar=progressChanged-150;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        boton_concavidad.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Negation flips the sign of es_convexa on each tap. The model call after it
                // recomputes the focus with the new sign.
                AlmacenDatos.es_convexa=-AlmacenDatos.es_convexa;
                modelo.setCalculoFoco();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Gestionar la resolución es un método que permite establecer la mejor resolución de componentes para la interfaz
     */
    private void gestionandoResolucion(){
        DisplayMetrics displayMetrics = this.getApplicationContext().getResources().getDisplayMetrics();
        int alto = displayMetrics.heightPixels;
        int ancho = displayMetrics.widthPixels;
        int dimension_referencia;
        // Taking the shorter side keeps the font size the same in either orientation.
        if(alto>ancho) dimension_referencia=ancho;
        else dimension_referencia=alto;
        // Example for a 720x1280 screen: 720/25 gives 28. With a scaledDensity of 2.0, the line
        // below gives 14 sp.
        int tamano_letra=dimension_referencia/25;

        //Fijando las métricas:
        tamano_letra_resolucion_incluida = (int)(tamano_letra/displayMetrics.scaledDensity);
    }

}
