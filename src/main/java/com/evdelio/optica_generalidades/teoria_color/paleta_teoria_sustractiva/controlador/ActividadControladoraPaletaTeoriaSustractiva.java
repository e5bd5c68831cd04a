/*
 * Builds a landscape screen where three sliders labelled cyan, magenta and yellow, each ranging 0
 * to 255, drive a TableroColor board drawn on the left. onCreate runs a fixed order: it derives a
 * text size from the screen, creates the widgets, nests them into a horizontal split with gui(),
 * and only then attaches listeners in eventos(). Each slider's progress is kept in one of the
 * float fields rojo, verde or azul and pushed to the board through the matching setColo... setter.
 * The board paints each swatch as 255 minus that value.
 */
package com.evdelio.optica_generalidades.teoria_color.paleta_teoria_sustractiva.controlador;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evdelio.optica_generalidades.teoria_color.paleta_teoria_sustractiva.vista.TableroColor;

public class ActividadControladoraPaletaTeoriaSustractiva extends Activity {

    private TableroColor tablero;
    private TextView text_cyan, text_magenta, text_amarillo;
    private SeekBar seek_bar_cyan, seek_bar_magenta, seek_bar_amarillo;

    /**
     * Text size in sp, computed by gestionandoResolucion; it must be set before crearElementosGUI
     * reads it, or every label gets size 0.
     */
    private int tamano_letra_resolucion_incluida;

    // Colores
    private float rojo, verde, azul;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Runs first because crearElementosGUI uses the size it computes.
        gestionandoResolucion();

        crearElementosGUI();

        ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(gui(), parametro_layout_principal);

        // Listeners are attached only after crearElementosGUI has created the sliders and the
        // board; calling it earlier would dereference null fields.
        eventos();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    }

    private void gestionandoResolucion(){

        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();

        // La altura y el ancho del dispositivo.
        final int alto = displayMetrics.heightPixels;
        final int ancho = displayMetrics.widthPixels;

        // The shorter screen side is used, so the size does not depend on orientation.
        final int dimension_referencia;
        if(alto > ancho){
            dimension_referencia = ancho;
        }else {
            dimension_referencia = alto;
        }

        // Integer division, then conversion from pixels to sp. For example, a 1080x1920 screen
        // with scaledDensity 3.0 gives 1080 / 25 = 43 px and 43 / 3.0 = 14.33, truncated to 14 sp.
        // setTextSize in SP later multiplies by scaledDensity again, giving about 42 px.
        int tamano_letra = dimension_referencia / 25;
        tamano_letra_resolucion_incluida = (int)(tamano_letra / displayMetrics.scaledDensity);

    }

    private void crearElementosGUI(){

        text_cyan = new TextView(this);
        text_cyan.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
        text_cyan.setGravity(Gravity.CENTER);
        text_cyan.setBackgroundColor(Color.BLACK);
        String marca_frecancia_x = "CYAN\n 0 A 255";
        text_cyan.setText(marca_frecancia_x);

        text_magenta = new TextView(this);
        text_magenta.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
        text_magenta.setGravity(Gravity.CENTER);
        text_magenta.setBackgroundColor(Color.BLACK);
        String marca_frecuencia_y = "MAGENTA\n 0 A 255";
        text_magenta.setText(marca_frecuencia_y);

        text_amarillo = new TextView(this);
        text_amarillo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
        text_amarillo.setGravity(Gravity.CENTER);
        text_amarillo.setBackgroundColor(Color.BLACK);
        String marca_angulo = "AMARILLO\n 0 A 255";
        text_amarillo.setText(marca_angulo);

        seek_bar_cyan = new SeekBar(this);
        seek_bar_cyan.setMax(255);
        // Only shrinks how the bar is drawn vertically; its layout height and touch area come from
        // the layout params.
        seek_bar_cyan.setScaleY(0.2f);
        // The starting values 100, 200 and 60 match the defaults for rojo, verde and azul in
        // TableroColor, so the board and the sliders agree before any move. setProgress runs
        // before eventos(), so no listener fires here.
        seek_bar_cyan.setProgress(100);
        rojo = seek_bar_cyan.getProgress();

        seek_bar_magenta = new SeekBar(this);
        seek_bar_magenta.setMax(255);
        seek_bar_magenta.setScaleY(0.2f);
        seek_bar_magenta.setProgress(200);
        verde = seek_bar_magenta.getProgress();

        seek_bar_amarillo = new SeekBar(this);
        seek_bar_amarillo.setMax(255);
        seek_bar_amarillo.setScaleY(0.2f);
        seek_bar_amarillo.setProgress(60);
        azul = seek_bar_amarillo.getProgress();


        // El tablero:
        tablero = new TableroColor(this);

    }

    private LinearLayout gui(){

        // Parámetros reutilizados para pegar los linears principales
        LinearLayout.LayoutParams params = null;

        // Lineal horizontal principal
        LinearLayout linear_principal = new LinearLayout(this);
        linear_principal.setOrientation(LinearLayout.HORIZONTAL);
        linear_principal.setBackgroundColor(Color.YELLOW);

        // El tablero
        LinearLayout linear_izquierda = new LinearLayout(this);
        linear_izquierda.setBackgroundColor(Color.WHITE);
        linear_izquierda.setWeightSum(1.0f);

        LinearLayout linear_derecha = new LinearLayout(this);
        linear_derecha.setBackgroundColor(Color.YELLOW);
        linear_derecha.setOrientation(LinearLayout.VERTICAL);
        linear_derecha.setWeightSum(6.0f);

        // Parámetros para ser pegados a cada uno de los linears y esos apegados al principal:
        params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        // Weights 8 and 2 out of 10 give the board 80% of the width and the control column 20%.
        // The width is 0 so that the weights alone decide it.
        params.weight=8.0f;
        params.setMargins(5, 5, 5, 5);
        linear_principal.addView(linear_izquierda, params);

        params = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight=2.0f;
        params.setMargins(5, 5, 5, 5);
        linear_principal.addView(linear_derecha, params);

        // Se crean los linear donde se incluirán los componentes
        LinearLayout linear_1 = new LinearLayout(this);
        linear_1.setBackgroundColor(Color.BLUE);
        linear_1.setOrientation(LinearLayout.VERTICAL);
        linear_1.setWeightSum(1.0f);

        LinearLayout linear_2 = new LinearLayout(this);
        linear_2.setBackgroundColor(Color.YELLOW);
        linear_2.setOrientation(LinearLayout.VERTICAL);
        linear_2.setWeightSum(1.0f);

        LinearLayout linear_3 = new LinearLayout(this);
        linear_3.setBackgroundColor(Color.YELLOW);
        linear_3.setOrientation(LinearLayout.VERTICAL);
        linear_3.setWeightSum(1.0f);

        LinearLayout linear_4 = new LinearLayout(this);
        linear_4.setBackgroundColor(Color.YELLOW);
        linear_4.setOrientation(LinearLayout.VERTICAL);
        linear_4.setWeightSum(1.0f);

        LinearLayout linear_5 = new LinearLayout(this);
        linear_5.setBackgroundColor(Color.YELLOW);
        linear_5.setOrientation(LinearLayout.VERTICAL);
        linear_5.setWeightSum(1.0f);

        LinearLayout linear_6 = new LinearLayout(this);
        linear_6.setBackgroundColor(Color.YELLOW);
        linear_6.setOrientation(LinearLayout.VERTICAL);
        linear_6.setWeightSum(1.0f);

        // Parámetros para ser pegados a cada uno de los linears y esos apegados al principal:
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        params.weight=1.0f;
        params.setMargins(5, 5, 5, 5);
        linear_derecha.addView(linear_1, params);
        linear_derecha.addView(linear_2, params);
        linear_derecha.addView(linear_3, params);
        linear_derecha.addView(linear_4, params);
        linear_derecha.addView(linear_5, params);
        linear_derecha.addView(linear_6, params);

        // Parámetros y componentes para ser pegados a cada una de las linears
        // Primero los textview.
        LinearLayout.LayoutParams parametros_pegado_componentes_text = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        parametros_pegado_componentes_text.weight=1.0f;
        parametros_pegado_componentes_text.setMargins(5, 5, 5, 5);
        // Vertical margin for each slider, taken as 40% of linear_1's height as reported at the
        // moment gui() runs.
        int indent_y = (int)(linear_1.getHeight() * 0.40f);

        // Segundo los Seekbar:
        LinearLayout.LayoutParams parametros_pegado_componentes_seek = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        parametros_pegado_componentes_seek.weight=1.0f;
        parametros_pegado_componentes_seek.setMargins(5, indent_y, 5, indent_y);

        linear_1.addView(text_cyan, parametros_pegado_componentes_text);
        linear_2.addView(seek_bar_cyan, parametros_pegado_componentes_seek);
        linear_3.addView(text_magenta, parametros_pegado_componentes_text);
        linear_4.addView(seek_bar_magenta, parametros_pegado_componentes_seek);
        linear_5.addView(text_amarillo, parametros_pegado_componentes_text);
        linear_6.addView(seek_bar_amarillo, parametros_pegado_componentes_seek);

        linear_izquierda.setOrientation(LinearLayout.VERTICAL);
        // The board reuses the label params: full width with weight 1, the only child, so it fills
        // the left column apart from the 5 px margins.
        linear_izquierda.addView(tablero, parametros_pegado_componentes_text);

        return linear_principal;

    }

    private void eventos(){
        seek_bar_cyan.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            int progressChanged = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
                progressChanged = progress;

                rojo = progressChanged;

                // The setter only stores the value. TableroColor's onDraw calls invalidate() at
                // its end, so the view keeps redrawing and the new value shows on the next frame.
                // The board paints its cyan swatch as rgb(255 - value, 255, 255).
                tablero.setColoRojo((int)rojo);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seek_bar_magenta.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            int progressChanged = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
                progressChanged = progress;

                verde = progressChanged;

                // The magenta slider's value goes to the board's verde field, which its onDraw
                // subtracts from 255 in the green channel.
                tablero.setColoVerde((int)verde);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seek_bar_amarillo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            int progressChanged = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
                progressChanged = progress;

                // Takes progress directly; this is the same value just stored in progressChanged.
                // The board subtracts it from 255 in the blue channel to draw the yellow swatch.
                azul = progress;

                tablero.setColoAzul((int)azul);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

    }
    
}
