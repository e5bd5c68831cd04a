/*
 * Builds a landscape screen entirely in code, with a color board on the left and three labeled
 * seek bars on the right, and passes each bar's 0..255 progress to the board through its
 * setColoRojo, setColoVerde and setColoAzul setters. onCreate runs its steps in a fixed order: the
 * font size is computed first because the labels read it, the views are created next, then laid
 * out, and only then are the listeners attached. The fields rojo, verde and azul hold the last
 * progress of each bar.
 */
package com.evdelio.optica_generalidades.teoria_color.paleta_teoria_aditiva.controlador;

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

import com.evdelio.optica_generalidades.teoria_color.paleta_teoria_aditiva.vista.TableroColorAditivo;

/**
 * Activity for the additive color palette: three seek bars (rojo, verde, azul) feed the lights
 * that TableroColorAditivo adds up.
 */
public class ActividadControladoraPaletaTeoriaAditiva extends Activity {

    /**
     * Created in crearElementosGUI and placed in gui(); the listeners in eventos call its setters,
     * so eventos must not run before crearElementosGUI.
     */
    private TableroColorAditivo tablero;
    private TextView text_rojo, text_verde, text_azul;
    private SeekBar seek_bar_rojo, seek_bar_verde, seek_bar_azul;

    /**
     * Label text size in sp; it stays 0 until gestionandoResolucion sets it, so the labels must be
     * built after that call.
     */
    private int tamano_letra_resolucion_incluida;

    // Colores
    private float rojo, verde, azul;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must come before crearElementosGUI, which reads tamano_letra_resolucion_incluida.
        gestionandoResolucion();

        crearElementosGUI();

        ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // gui() only arranges views that crearElementosGUI already created, so it has to follow
        // that call.
        setContentView(gui(), parametro_layout_principal);

        // Attached after the setProgress calls, so those initial values of 100, 200 and 60 do not
        // reach the listeners.
        eventos();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    }

    private void gestionandoResolucion(){

        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();

        // La altura y el ancho del dispositivo.
        final int alto = displayMetrics.heightPixels;
        final int ancho = displayMetrics.widthPixels;

        // The smaller side is used, so the size comes out the same in portrait and landscape; for
        // example, 1080x2340 gives 1080 either way.
        final int dimension_referencia;
        if(alto > ancho){
            dimension_referencia = ancho;
        }else {
            dimension_referencia = alto;
        }

        // Integer division truncates; 1080 / 25 gives 43 px, and with a scaledDensity of 2.625 the
        // next line yields 16.38, cast to 16 sp.
        int tamano_letra = dimension_referencia / 25;
        // Converted from px to sp because the labels use COMPLEX_UNIT_SP.
        tamano_letra_resolucion_incluida = (int)(tamano_letra / displayMetrics.scaledDensity);

    }

    private void crearElementosGUI(){

        text_rojo = new TextView(this);
        text_rojo.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
        text_rojo.setGravity(Gravity.CENTER);
        text_rojo.setBackgroundColor(Color.BLACK);
        String marca_rojo = "ROJO\n 0 A 255";
        text_rojo.setText(marca_rojo);

        text_verde = new TextView(this);
        text_verde.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
        text_verde.setGravity(Gravity.CENTER);
        text_verde.setBackgroundColor(Color.BLACK);
        String marca_verde = "VERDE\n 0 A 255";
        text_verde.setText(marca_verde);

        text_azul = new TextView(this);
        text_azul.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
        text_azul.setGravity(Gravity.CENTER);
        text_azul.setBackgroundColor(Color.BLACK);
        String marca_azul = "AZUL\n 0 A 255";
        text_azul.setText(marca_azul);

        seek_bar_rojo = new SeekBar(this);
        // 0..255 matches one 8-bit color channel.
        seek_bar_rojo.setMax(255);
        // Only scales the drawing vertically; the height the layout gives the bar is unchanged.
        seek_bar_rojo.setScaleY(0.2f);
        // 100, 200 and 60 must match the defaults of rojo, verde and azul in TableroColorAditivo.
        // No listener is set yet, so nothing syncs them.
        seek_bar_rojo.setProgress(100);
        // Seeds the field from the bar so both agree before any listener has fired.
        rojo = seek_bar_rojo.getProgress();

        seek_bar_verde = new SeekBar(this);
        seek_bar_verde.setMax(255);
        seek_bar_verde.setScaleY(0.2f);
        seek_bar_verde.setProgress(200);
        verde = seek_bar_verde.getProgress();

        seek_bar_azul = new SeekBar(this);
        seek_bar_azul.setMax(255);
        seek_bar_azul.setScaleY(0.2f);
        seek_bar_azul.setProgress(60);
        azul = seek_bar_azul.getProgress();


        // El tablero:
        tablero = new TableroColorAditivo(this);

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
        // A sum of 1 with the board's weight of 1 lets the board fill the whole left column.
        linear_izquierda.setWeightSum(1.0f);

        LinearLayout linear_derecha = new LinearLayout(this);
        linear_derecha.setBackgroundColor(Color.YELLOW);
        linear_derecha.setOrientation(LinearLayout.VERTICAL);
        // Six children of weight 1 each share this sum of 6, so each gets one sixth of the column
        // height.
        linear_derecha.setWeightSum(6.0f);

        // Parámetros para ser pegados a cada uno de los linears y esos apegados al principal:
        params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        // A width of 0 lets the weights alone split the row: 8 of 10 for the board and 2 of 10 for
        // the controls, each less its 5 px margins.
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
        // One LayoutParams instance is shared by all six children, so changing it later would
        // affect every one of them.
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
        // linear_1 has not been laid out yet, so getHeight() returns 0 here; indent_y is therefore
        // 0, and the seek bars get 5 px side margins and no vertical margin.
        int indent_y = (int)(linear_1.getHeight() * 0.40f);

        // Segundo los Seekbar:
        LinearLayout.LayoutParams parametros_pegado_componentes_seek = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        parametros_pegado_componentes_seek.weight=1.0f;
        parametros_pegado_componentes_seek.setMargins(5, indent_y, 5, indent_y);

        // The text params are shared by the three labels and by the board below; each gets height
        // 0 and weight 1 inside its own container of weight sum 1, so it fills that container.
        linear_1.addView(text_rojo, parametros_pegado_componentes_text);
        linear_2.addView(seek_bar_rojo, parametros_pegado_componentes_seek);
        linear_3.addView(text_verde, parametros_pegado_componentes_text);
        linear_4.addView(seek_bar_verde, parametros_pegado_componentes_seek);
        linear_5.addView(text_azul, parametros_pegado_componentes_text);
        linear_6.addView(seek_bar_azul, parametros_pegado_componentes_seek);

        linear_izquierda.setOrientation(LinearLayout.VERTICAL);
        // Each LinearLayout is vertical by default, so setting it here does not change how the
        // board's weight is applied to its height.
        linear_izquierda.addView(tablero, parametros_pegado_componentes_text);

        return linear_principal;

    }

    /**
     * Each listener forwards progress to the board whether or not fromUser is set.
     */
    private void eventos(){
        // onProgressChanged also fires for progress set from code, because fromUser is never
        // checked.
        seek_bar_rojo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
                rojo = progress;

                // progress is already an int in 0..255, and a float holds it exactly, so the cast
                // back gives the same value.
                tablero.setColoRojo((int)rojo);
            }

            // Empty bodies are required by the listener interface; only progress changes matter
            // here.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Same pattern as the red bar, feeding the board's green channel.
        seek_bar_verde.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
                verde = progress;

                tablero.setColoVerde((int)verde);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Same pattern again, feeding the board's blue channel.
        seek_bar_azul.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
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
