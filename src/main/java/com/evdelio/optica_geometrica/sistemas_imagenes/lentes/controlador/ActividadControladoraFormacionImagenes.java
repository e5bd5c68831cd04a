/*
 * Builds a landscape screen for the lens simulation: a PizarraLente drawing area above a control
 * strip with a shift slider and a concavity button. The controls do not talk to the drawing view.
 * They write the static fields desplazar and es_biconvexa in AlmacenDatos, which other classes can
 * read. The button also reruns ModeloFisicoLentes.setCalculoFoco so the stored power and focal
 * length match the new shape. onCreate must compute the font size first, then create the widgets,
 * lay them out, compute the starting focus and only then attach the listeners.
 */
package com.evdelio.optica_geometrica.sistemas_imagenes.lentes.controlador;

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
import com.evdelio.optica_geometrica.sistemas_imagenes.lentes.datos.AlmacenDatos;
import com.evdelio.optica_geometrica.sistemas_imagenes.lentes.modelo.ModeloFisicoLentes;
import com.evdelio.optica_geometrica.sistemas_imagenes.lentes.vista.PizarraLente;

public class ActividadControladoraFormacionImagenes extends Activity {
    private Button boton_concavidad;
    private SeekBar seek_bar_desplazar;
    private TextView textview_desplazar;
    private ModeloFisicoLentes modelo = new ModeloFisicoLentes();
    private PizarraLente tablero;
    /**
     * Holds a text size in sp derived from the screen. It stays 0 until gestionandoResolucion
     * runs, so any widget sized before that call would get size 0.
     */
    private int tamano_letra_resolucion_incluida;

    /**
     * Método inicializador de la consola y el tablero de operaciones
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before crearElementosGUI, because the button reads
        // tamano_letra_resolucion_incluida when it is created.
        gestionandoResolucion();
        crearElementosGUI();

        ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT);

        setContentView(gui(), parametro_layout_principal);
        // Computes the lens power and focal length once for the starting value of es_biconvexa,
        // before any button tap can change it.
        modelo.setCalculoFoco();
        // Listeners are attached after the slider is set to its midpoint, so that setup fires no
        // change event.
        eventos();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Este método está encargado de crear todos los elementos que se van a disponer en la interfaz
     */
    private void crearElementosGUI() {

        seek_bar_desplazar = new SeekBar(this);
        // The range 0..100 is mapped to a shift of -50..+50 by the listener in eventos.
        seek_bar_desplazar.setMax(100);
        // The midpoint maps to a shift of 0. No listener is attached yet, so this fires nothing
        // and AlmacenDatos.desplazar is set to match it here.
        seek_bar_desplazar.setProgress(50);
        AlmacenDatos.desplazar = 0;
        seek_bar_desplazar.getProgress();
        // Squashes only the drawing of the bar to a fifth of its height. The space it takes in the
        // layout does not change.
        seek_bar_desplazar.setScaleY(0.2f);


        textview_desplazar = new TextView(this);
        textview_desplazar.setGravity(Gravity.CENTER);
        textview_desplazar.setTextColor(Color.BLACK);
        textview_desplazar.setText("DESPLAZAR");

        boton_concavidad = new Button(this);
        // The size was computed in pixels and divided by scaledDensity, so giving it in sp turns
        // it back into roughly the same pixel size on any screen.
        boton_concavidad.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
        boton_concavidad.setText("CAMBIAR CONCAVIDAD");

        // An alpha of 180 out of 255 makes the button background partly see-through over the
        // yellow panel.
        boton_concavidad.setBackgroundColor(Color.argb(180, 250, 170, 50));

        tablero = new PizarraLente(this);
        tablero.setBackgroundColor(Color.WHITE);
    }

    /**
     * Este método se encarga de disponer los elementos de la interfaz con los layouts propios de Android
     */
    private LinearLayout gui() {
        LinearLayout linear_principal = new LinearLayout(this); //Recipiente de todo.
        linear_principal.setOrientation(LinearLayout.VERTICAL);
        linear_principal.setBackgroundColor(Color.BLACK);
        // The children weigh 8.5 and 1.5 out of this sum of 10. With their heights set to 0, the
        // whole height is split by those weights.
        linear_principal.setWeightSum(10);

        LinearLayout linear_arriba = new LinearLayout(this); //Consola principal 85%
        linear_arriba.setBackgroundColor(Color.BLACK);
        linear_arriba.setWeightSum(10);
        Drawable panel = getResources().getDrawable(R.drawable.fondo_blanco);

        LinearLayout linear_abajo = new LinearLayout(this);//Panel de controles 15%
        linear_abajo.setBackgroundColor(Color.rgb(250,180,50));
        // The left group weighs 2 and the button weighs 1 of this sum of 3, so the slider area
        // takes two thirds of the width and the button one third.
        linear_abajo.setWeightSum(3);
        Drawable fondo = getResources().getDrawable(R.drawable.fondo_amarillo);
        linear_abajo.setBackgroundDrawable(fondo);

        LinearLayout linear_abajo_izquierda = new LinearLayout(this);
        linear_abajo_izquierda.setWeightSum(2);
        LinearLayout linear_abajo_derecha = new LinearLayout(this);
        linear_abajo_derecha.setWeightSum(2);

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
        LinearLayout.LayoutParams parametros_pegado_linear_abajo_boton = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        parametros_pegado_linear_abajo_boton.weight = 1f;

        LinearLayout.LayoutParams parametros_pegado_linear_abajo_iz = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        parametros_pegado_linear_abajo_iz.weight = 2f;

        linear_abajo.addView(linear_abajo_izquierda, parametros_pegado_linear_abajo_iz);
        linear_abajo.addView(boton_concavidad, parametros_pegado_linear_abajo_boton);

        linear_abajo_izquierda.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams parametros_pegado_abajo_izquierda_txt= new LinearLayout.LayoutParams(0
                , LayoutParams.MATCH_PARENT);
        // Inside the left group (sum 2) the label weighs 0.5 and the slider 1.5, so the label gets
        // a quarter of the width and the slider three quarters.
        parametros_pegado_abajo_izquierda_txt.weight=0.5f;
        parametros_pegado_abajo_izquierda_txt.setMargins(5, 5, 5, 5);
        parametros_pegado_abajo_izquierda_txt.gravity=Gravity.CENTER;
        linear_abajo_izquierda.addView(textview_desplazar, parametros_pegado_abajo_izquierda_txt);

        LinearLayout.LayoutParams parametros_pegado_abajo_izquierda_seek= new LinearLayout.LayoutParams(0
                , LayoutParams.MATCH_PARENT);
        parametros_pegado_abajo_izquierda_seek.weight=1.5f;
        parametros_pegado_abajo_izquierda_seek.setMargins(5, 5, 5, 5);
        parametros_pegado_abajo_izquierda_seek.gravity=Gravity.CENTER;
        linear_abajo_izquierda.addView(seek_bar_desplazar, parametros_pegado_abajo_izquierda_seek);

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
                // Recenters the slider value around 0. For example, progress 0 gives -50, progress
                // 50 gives 0 and progress 100 gives +50. The value is stored on every change,
                // whether it comes from the user or from code.
                AlmacenDatos.desplazar=progressChanged-50;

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
                // Negating flips the coefficient between +1 and -1 on each tap. The model must
                // then be recomputed, because a and f2 hold the values for the old shape until
                // setCalculoFoco runs again.
                AlmacenDatos.es_biconvexa=-AlmacenDatos.es_biconvexa;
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
        // Uses the shorter screen side, so the font size comes out the same in portrait and
        // landscape.
        if(alto>ancho) dimension_referencia=ancho;
        else dimension_referencia=alto;
        // Worked example for a 1080x1920 screen: 1080/25 gives 43 by integer division. With a
        // scaledDensity of 3.0, the line below gives 43/3.0 = 14.33, which is truncated to 14 sp.
        int tamano_letra=dimension_referencia/25;

        //Fijando las métricas:
        tamano_letra_resolucion_incluida = (int)(tamano_letra/displayMetrics.scaledDensity);
    }

}
