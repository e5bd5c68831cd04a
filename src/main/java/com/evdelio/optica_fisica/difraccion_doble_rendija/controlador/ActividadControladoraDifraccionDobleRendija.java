/*
 * Builds, entirely in code, a landscape screen for a double-slit diffraction demo: a drawing board
 * fills the top 85% and a strip below holds two step buttons and four labelled sliders. Each
 * slider maps its progress to a physical value and writes it into a static field of AlmacenDatos,
 * and the buttons step AlmacenDatos.m up or down when AlmacenDatos allows it. The activity and
 * whatever reads AlmacenDatos share that static state rather than calling each other. onCreate
 * must size the font first, then create the views, then lay them out, then attach listeners,
 * because each step uses fields the one before it fills.
 */
package com.evdelio.optica_fisica.difraccion_doble_rendija.controlador;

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
import android.widget.SeekBar;
import android.widget.TextView;

import com.evdelio.R;
import com.evdelio.optica_fisica.difraccion_doble_rendija.datos.AlmacenDatos;
import com.evdelio.optica_fisica.difraccion_doble_rendija.modelo.ModeloFisicoDifraccionDobleRendija;
import com.evdelio.optica_fisica.difraccion_doble_rendija.vista.ImagenTeoria;
import com.evdelio.optica_fisica.difraccion_doble_rendija.vista.PizarraDifraccionDobleRendija;

/**
 * Owns every view it creates and keeps them in fields so that the layout and listener methods can
 * reach the same instances.
 */
public class ActividadControladoraDifraccionDobleRendija extends Activity {

    /**
     * Added to the top region with that container's default layout params, so its on-screen size
     * depends on how the board measures itself.
     */
    private PizarraDifraccionDobleRendija tablero;
    private ImagenTeoria teoria;
    private SeekBar seek_bar_b;
    private SeekBar seek_bar_longitd_onda;
    private SeekBar seek_bar_a;
    private SeekBar seek_bar_n_1;
    private TextView textview_b;
    private TextView textview_longitud_onda;
    private TextView textview_a;
    private TextView textview_dif_camino;

    private TextView textview_n_1;
    private Button boton_adelante;
    private Button boton_atras;
    private ModeloFisicoDifraccionDobleRendija modelo = new ModeloFisicoDifraccionDobleRendija();

    /**
     * Button text size in sp, set by gestionandoResolucion; it stays 0 until that method runs, so
     * the buttons must be built after it.
     */
    private int tamano_letra_resolucion_incluida;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order of the following calls is required: swapping them leaves views null or buttons
        // sized with a 0 font.
        super.onCreate(savedInstanceState);
        // Runs first because crearElementosGUI reads tamano_letra_resolucion_incluida when it
        // styles the buttons.
        gestionandoResolucion();
        // Every view field must exist before gui() adds them to layouts and eventos() attaches
        // listeners, otherwise both throw NullPointerException.
        crearElementosGUI();
        ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The root layout fills the whole window in both directions.
        setContentView(gui(), parametro_layout_principal);
        eventos();
        // Forcing landscape on a device held in portrait can make Android recreate the activity,
        // which runs onCreate and all of these steps again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Slider ranges map to values in eventos: n 0..100, λ 0..398, b 0..80 and a 0..180, starting
     * at 20, 170, 20 and 20. setProgress runs before any listener is attached, so these starting
     * positions never reach AlmacenDatos; its fields keep their own initial values until the user
     * moves a slider.
     */
    private void crearElementosGUI() {
        //Creando el SeekBar
        seek_bar_n_1 = new SeekBar(this);
        //Estableciendo la longitud máxima
        seek_bar_n_1.setMax(100);
        //Estableciendo el valor inicial
        seek_bar_n_1.setProgress(20);
        //Capturamos el valor del Seek Bar.
        seek_bar_n_1.getProgress();
        //Escalado del seek bar
        seek_bar_n_1.setScaleY(.25f);

        //Creando el SeekBar
        seek_bar_longitd_onda = new SeekBar(this);
        //Estableciendo la longitud máxima
        seek_bar_longitd_onda.setMax(398);
        //Estableciendo el valor inicial
        seek_bar_longitd_onda.setProgress(170);
        //Capturamos el valor del Seek Bar.
        seek_bar_longitd_onda.getProgress();
        //Escalado del seek bar
        seek_bar_longitd_onda.setScaleY(.25f);

        //Creando el SeekBar
        seek_bar_b = new SeekBar(this);
        //Estableciendo la longitud máxima
        seek_bar_b.setMax(80);
        //Estableciendo el valor inicial
        seek_bar_b.setProgress(20);
        //Capturamos el valor del Seek Bar.
        seek_bar_b.getProgress();
        //Escalado del seek bar
        seek_bar_b.setScaleY(.25f);

        //Creando el SeekBar
        seek_bar_a = new SeekBar(this);
        //Estableciendo la longitud máxima
        seek_bar_a.setMax(180);
        //Estableciendo el valor inicial
        seek_bar_a.setProgress(20);
        //Capturamos el valor del Seek Bar.
        seek_bar_a.getProgress();
        //Escalado del seek bar
        seek_bar_a.setScaleY(.25f);

        // The labels only get centered black text and use the default text size, unlike the
        // buttons, which use the computed size.
        textview_n_1 = new TextView(this);
        textview_n_1.setGravity(Gravity.CENTER);
        textview_n_1.setTextColor(Color.BLACK);
        textview_n_1.setText("n");

        textview_longitud_onda = new TextView(this);
        textview_longitud_onda.setGravity(Gravity.CENTER);
        textview_longitud_onda.setTextColor(Color.BLACK);
        textview_longitud_onda.setText("λ");

        textview_b = new TextView(this);
        textview_b.setGravity(Gravity.CENTER);
        textview_b.setTextColor(Color.BLACK);
        textview_b.setText("b");

        textview_a = new TextView(this);
        textview_a.setGravity(Gravity.CENTER);
        textview_a.setTextColor(Color.BLACK);
        textview_a.setText("a");

        textview_dif_camino = new TextView(this);
        textview_dif_camino.setGravity(Gravity.CENTER);
        textview_dif_camino.setTextColor(Color.BLACK);
        textview_dif_camino.setText("Δ");

        boton_adelante = new Button(this);
        // The value is given in sp, so Android multiplies it back by scaledDensity and undoes the
        // division done in gestionandoResolucion.
        boton_adelante.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
        boton_adelante.setTextColor(Color.WHITE);
        boton_adelante.setText(">>");
        // Alpha 180 of 255 makes the button background partly transparent over the yellow strip.
        boton_adelante.setBackgroundColor(Color.argb(180, 250, 170, 50));

        // Styled exactly like the forward button so that the pair looks uniform.
        boton_atras = new Button(this);
        boton_atras.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
        boton_atras.setTextColor(Color.WHITE);
        boton_atras.setText("<<");
        boton_atras.setBackgroundColor(Color.argb(180, 250, 170, 50));

        // Built with this activity as its context, and its black background matches the top
        // container.
        tablero = new PizarraDifraccionDobleRendija(this);
        tablero.setBackgroundColor(Color.BLACK);

    }

    /**
     * Builds the view tree and returns its root: a vertical split into top and bottom, the bottom
     * cut into five equal cells, and each cell cut in half for a button pair or a label and slider
     * pair.
     */
    private LinearLayout gui() {
        LinearLayout linear_principal = new LinearLayout(this);
        linear_principal.setOrientation(LinearLayout.VERTICAL);
        linear_principal.setBackgroundColor(Color.BLACK);
        // With weightSum 10, the weights 8.5 and 1.5 set below give the board 85% of the height
        // and the controls 15%.
        linear_principal.setWeightSum(10);

        LinearLayout linear_arriba = new LinearLayout(this);
        linear_arriba.setBackgroundColor(Color.BLACK);
        linear_arriba.setWeightSum(10);

        LinearLayout linear_abajo = new LinearLayout(this);
        linear_abajo.setBackgroundColor(Color.YELLOW);
        // Weight sum 5 with five children of weight 1 each gives every cell one fifth of the
        // width.
        linear_abajo.setWeightSum(5);
        //another way to set a background is:
        Drawable fondo_1 = getResources().getDrawable(R.drawable.fondo_amarillo);
        // This drawable replaces the yellow color set just above, so the color only shows if the
        // drawable has transparent areas.
        linear_abajo.setBackgroundDrawable(fondo_1);

        LinearLayout linear_abajo_izquierda = new LinearLayout(this);
        // Weight sum 2 with two children of weight 1 gives each child half of the cell; the next
        // four cells use the same split.
        linear_abajo_izquierda.setWeightSum(2);

        LinearLayout linear_abajo_centro_izquierda = new LinearLayout(this);
        linear_abajo_centro_izquierda.setWeightSum(2);

        LinearLayout linear_abajo_centro_centro = new LinearLayout(this);
        linear_abajo_centro_centro.setWeightSum(2);

        LinearLayout linear_abajo_centro_derecha = new LinearLayout(this);
        linear_abajo_centro_derecha.setWeightSum(2);

        LinearLayout linear_abajo_derecha = new LinearLayout(this);
        linear_abajo_derecha.setWeightSum(2);
        //Configurando los parámetros del Layout Central Principal
        LinearLayout.LayoutParams parametros_pegado_arriba = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        parametros_pegado_arriba.setMargins(5, 5, 5, 5);
        parametros_pegado_arriba.weight = (float) 8.5;

        linear_principal.addView(linear_arriba, parametros_pegado_arriba);

        LinearLayout.LayoutParams parametros_pegado_abajo = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        parametros_pegado_abajo.setMargins(5, 5, 5, 5);
        parametros_pegado_abajo.weight = (float) 1.5;
        linear_principal.addView(linear_abajo, parametros_pegado_abajo);

        linear_arriba.addView(tablero);
        linear_abajo.setOrientation(LinearLayout.HORIZONTAL);
        // One params object is reused for all five cells, so any change to it affects all of them
        // at once.
        LinearLayout.LayoutParams parametros_pegado_linear_abajo = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        parametros_pegado_linear_abajo.weight = 1;
        parametros_pegado_linear_abajo.setMargins(5, 5, 5, 5);

        linear_abajo.addView(linear_abajo_izquierda, parametros_pegado_linear_abajo);

        linear_abajo.addView(linear_abajo_centro_izquierda, parametros_pegado_linear_abajo);

        linear_abajo.addView(linear_abajo_centro_centro, parametros_pegado_linear_abajo);

        linear_abajo.addView(linear_abajo_centro_derecha, parametros_pegado_linear_abajo);

        linear_abajo.addView(linear_abajo_derecha, parametros_pegado_linear_abajo);

        //Anadiendo los botones
        linear_abajo_izquierda.setOrientation(LinearLayout.HORIZONTAL);
        //Configurando los parametros
        LinearLayout.LayoutParams parametros_pegado_abajo_izquierda = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        parametros_pegado_abajo_izquierda.weight = (float) 1;
        parametros_pegado_abajo_izquierda.setMargins(5, 5, 5, 5);
        parametros_pegado_abajo_izquierda.gravity = Gravity.CENTER;
        // Both buttons share the same params and therefore take equal halves of the leftmost cell.
        linear_abajo_izquierda.addView(boton_adelante, parametros_pegado_abajo_izquierda);
        linear_abajo_izquierda.addView(boton_atras, parametros_pegado_abajo_izquierda);

        //Anadiendo los elementos visuales para n
        linear_abajo_centro_izquierda.setOrientation(LinearLayout.HORIZONTAL);
        //Configurando los parametros
        LinearLayout.LayoutParams parametros_pegado_abajo_centro_izquierdo = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        parametros_pegado_abajo_centro_izquierdo.weight = (float) 1;
        parametros_pegado_abajo_centro_izquierdo.setMargins(5, 5, 5, 5);
        parametros_pegado_abajo_centro_izquierdo.gravity = Gravity.CENTER;
        // The label sits in the left half of the cell and the slider in the right half; the other
        // three slider cells repeat this pattern.
        linear_abajo_centro_izquierda.addView(textview_n_1, parametros_pegado_abajo_centro_izquierdo);
        linear_abajo_centro_izquierda.addView(seek_bar_n_1, parametros_pegado_abajo_centro_izquierdo);

        //Rama para a
        linear_abajo_centro_centro.setOrientation(LinearLayout.HORIZONTAL);
        //Configurando los parametros
        LinearLayout.LayoutParams parametros_pegado_abajo_centro_centro = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        parametros_pegado_abajo_centro_centro.weight = (float) 1;
        parametros_pegado_abajo_centro_centro.setMargins(5, 5, 5, 5);
        parametros_pegado_abajo_centro_centro.gravity = Gravity.CENTER;
        linear_abajo_centro_centro.addView(textview_a, parametros_pegado_abajo_centro_centro);
        linear_abajo_centro_centro.addView(seek_bar_a, parametros_pegado_abajo_centro_centro);

        //Rama para b
        linear_abajo_centro_derecha.setOrientation(LinearLayout.HORIZONTAL);
        //Configurando los parametros
        LinearLayout.LayoutParams parametros_pegado_abajo_centro_derecho = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        parametros_pegado_abajo_centro_derecho.weight = (float) 1;
        parametros_pegado_abajo_centro_derecho.setMargins(5, 5, 5, 5);
        parametros_pegado_abajo_centro_derecho.gravity = Gravity.CENTER;
        linear_abajo_centro_derecha.addView(textview_b, parametros_pegado_abajo_centro_derecho);
        linear_abajo_centro_derecha.addView(seek_bar_b, parametros_pegado_abajo_centro_derecho);

        //Anadiendo los componentes gráficos para monitorear la longitud de onda
        linear_abajo_derecha.setOrientation(LinearLayout.HORIZONTAL);
        //Configurando los parametros
        LinearLayout.LayoutParams parametros_pegado_abajo_derecha = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        parametros_pegado_abajo_derecha.weight = (float) 1;
        parametros_pegado_abajo_derecha.setMargins(5, 5, 5, 5);
        parametros_pegado_abajo_derecha.gravity = Gravity.CENTER;
        linear_abajo_derecha.addView(textview_longitud_onda, parametros_pegado_abajo_derecha);
        linear_abajo_derecha.addView(seek_bar_longitd_onda, parametros_pegado_abajo_derecha);

        return linear_principal;
    }

    /**
     * Connects each control to AlmacenDatos: the sliders write derived values on every progress
     * change, including programmatic ones made after this point, and the buttons change m.
     */
    private void eventos() {

        seek_bar_n_1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChanged = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int progressChanged = progress;

                // Stores the raw progress 0..100 separately from the n value derived from it.
                AlmacenDatos.transparencia_1 = progressChanged;
                // Maps progress 0..100 onto 1.0..1.5; for example, progress 37 gives 1 +
                // 0.5*37/100 = 1.185.
                float n1 = (float) (1 + 1 * 0.5f * progressChanged / 100);
                //Truncando el valor a dos decimales
                double aux_valor = Math.floor(n1 * 100);
                // Floor truncates rather than rounds: 1.185 becomes floor(118.5)/100 = 1.18.
                AlmacenDatos.n1 = (float) (aux_valor / 100);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seek_bar_longitd_onda.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChanged = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int progressChanged = progress;
                // Gives a value range of 391..789 in steps of 1; the starting progress of 170
                // would map to 561.
                AlmacenDatos.long_onda = 391 + progressChanged;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seek_bar_b.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChanged = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int progressChanged = progress;
                // Gives b a range of 0.12..8.12 in steps of 0.10; progress 20 gives 0.12 + 2.0 =
                // 2.12.
                AlmacenDatos.b = 0.12f + 0.10f * progressChanged;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seek_bar_a.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChanged = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int progressChanged = progress;
                // Gives a a range of 4..22 in steps of 0.1; progress 20 gives 6.0.
                AlmacenDatos.a = 4 + 0.1f * progressChanged;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        //CONFIGURANDO LOS BOTONES DE INTERACCION
		/*
		El orden solo cambia cuando AlmacenDatos lo habilita (ON1 para avanzar, ON2 para retroceder)
		 */
        boton_adelante.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The ON1 flag is the only check made here; this method puts no bound on m, so any
                // limit comes from whatever sets ON1.
                if (AlmacenDatos.ON1) {
                    AlmacenDatos.m++;
                }
            }//onClick
        });

        boton_atras.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Mirrors the forward button: m decreases only while ON2 is true, and it has no
                // lower bound here.
                if (AlmacenDatos.ON2) {
                    AlmacenDatos.m--;
                }
            }//onClick
        });

    }//public void eventos(){

    /**
     * Derives the button font from the smaller screen side, so the result is the same in portrait
     * and landscape.
     */
    private void gestionandoResolucion() {
		/*
        Calculando el tamaño de letra a partir de la dimensión menor de la pantalla.
        */
        DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
        int resolucion_y = metrics.heightPixels;
        int resolucion_x = metrics.widthPixels;
        int dimension_referencia;
        // Picks the shorter side; for example, 1080x1920 gives 1080.
        if (resolucion_y > resolucion_x)
            dimension_referencia = resolucion_x;
        else
            dimension_referencia = resolucion_y;
        // Integer division: 1080 / 30 = 36 pixels.
        int tamano_letra = dimension_referencia / 30;
        // Converts pixels to sp and truncates; 36 px with a scaledDensity of 3.0 gives 12 sp.
        tamano_letra_resolucion_incluida = (int) (tamano_letra / metrics.scaledDensity);
    }

    @Override
    protected void onPause() {
        // Only calls the parent; nothing is saved here, and the static AlmacenDatos values stay as
        // they are while the process lives.
        super.onPause();
    }//protected void onPause() {

}//public class ActividadControladoraDifraccionDobleRendija extends Activity{
