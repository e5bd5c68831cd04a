/*
 * Builds a landscape screen, entirely in code, where the user picks two frequencies (0 to 10) and
 * a phase difference (0 to 360) with seek bars, and passes them to a PizarraLissajous board
 * through setCalculo. onCreate fixes the order: font size first, then the views that use it, then
 * the layout that places those views, then the listeners. The inner thread advances a time value
 * on a fixed tick and sends it, with the current field values, to the board. The start/new and
 * pause/continue buttons start, stop, pause and resume that thread. The sliders are locked during
 * a run, so parameter changes reach the board, with time 0, only between runs.
 */
package com.evdelio.oscilaciones.superposicion_lissajous.controlador;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evdelio.R;
import com.evdelio.oscilaciones.superposicion_lissajous.vista.PizarraLissajous;

public class ActividadControladoraLissajous extends Activity {


    /**
     * Text size in sp shared by every label and button; computed once in gestionandoResolucion
     * before any view is built.
     */
    private int tamano_letra_resolucion_incluida;
    private TextView text_frecuencia_x, text_frecuencia_y,  text_diferencia_fase;
    private SeekBar seek_bar_frecuencia_x, seek_bar_frecuencia_y, seek_bar_diferencia_fase;
    /**
     * Current slider values, read by both the listeners and the animation thread; each listener
     * overwrites one and resends all three.
     */
    private int  frecuecnia_x, frecuencia_y,diferencia_fase;
    private PizarraLissajous tablero;
    private Button boton_empezar, boton_pausar;
    /**
     * Null only after the new button ends a run, which tells the start branch to build a fresh
     * thread, since a Thread can be started only once.
     */
    private HiloManejadorAnimacion hilo;


    /** -------- Constructor por defecto de la clase ActividadControladoraLissajous  ----------*/
    public ActividadControladoraLissajous() {
        // Created here so the first press of the start button can start it directly; later runs
        // build their own in the click handler.
        hilo = new HiloManejadorAnimacion();
    }

    /**-------- efecto al crearse la actividad  --------------------*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: crearElementosGUI reads the font size, and gui adds the views that
        // crearElementosGUI creates.
        gestionandoResolucion();
        crearElementosGUI();
        ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(this.gui(), parametro_layout_principal);
        this.eventos();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void onDestroy() {
        // Stops the loop so the worker does not keep ticking after the activity is gone; detener
        // also wakes a paused thread, which would otherwise stay in wait.
        if (hilo != null) {
            hilo.detener();
        }
        super.onDestroy();
    }

    /**----------- herramienta que generaliza la resolución del dispositivo  ---------------------*/
    private void gestionandoResolucion() {
        DisplayMetrics display_metrics;
        Context mContext = getApplicationContext();
        Resources znew_recurso_manejador =  mContext.getResources();
        display_metrics = znew_recurso_manejador.getDisplayMetrics();

        // ------------- Resolución Ingresada -----------------------------------
        int anchura_pixeles = display_metrics.heightPixels;
        int altura_pixeles = display_metrics.widthPixels;
        // Takes the smaller screen side, whichever way the device is held; for example, 1080 x
        // 2340 gives 1080.
        int pivote_tamano_letra_base =(anchura_pixeles > altura_pixeles) ? altura_pixeles: anchura_pixeles;
        // Integer division: 1080 / 25 = 43 pixels.
        tamano_letra_resolucion_incluida = pivote_tamano_letra_base/25;
        // Establesco el tamaño en SP para conseguir el objetivo de generalizacion de resolución
        tamano_letra_resolucion_incluida = (int) (tamano_letra_resolucion_incluida/display_metrics.scaledDensity);
    }
    /**----------Inicializacion de todos los elementos de la interfaz grafica ------------------*/
    private void crearElementosGUI(){
        text_frecuencia_x = new TextView(this);
        text_frecuencia_x.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
        text_frecuencia_x.setGravity(0x11);
        text_frecuencia_x.setBackgroundColor(Color.BLACK);
        String marca_frecancia_x = "FREC. X (Hz) \n 0 a +10";
        text_frecuencia_x.setText(marca_frecancia_x);

        text_frecuencia_y = new TextView(this);
        text_frecuencia_y.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
        text_frecuencia_y.setGravity(0x11);
        text_frecuencia_y.setBackgroundColor(Color.BLACK);
        String marca_frecuencia_y = "FREC. Y (Hz) \n 0 a 10";
        text_frecuencia_y.setText(marca_frecuencia_y);


        text_diferencia_fase= new TextView(this);
        text_diferencia_fase.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
        text_diferencia_fase.setGravity(0x11);
        text_diferencia_fase.setBackgroundColor(Color.BLACK);
        String marca_angulo = "DIF. FASE gra. \n 0 a 360 ";
        text_diferencia_fase.setText(marca_angulo);

        seek_bar_frecuencia_x = new SeekBar(this);
        // Range 0 to 10, starting at 5; the field is copied from the progress so the first drawing
        // matches what the slider shows.
        seek_bar_frecuencia_x.setMax(10);
        seek_bar_frecuencia_x.setProgress(5);
        // Shrinks only the drawn height to a fifth; the slot in the layout keeps its full share.
        seek_bar_frecuencia_x.setScaleY(0.20f);
        frecuecnia_x = seek_bar_frecuencia_x.getProgress();

        seek_bar_frecuencia_y = new SeekBar(this);
        seek_bar_frecuencia_y.setMax(10);
        seek_bar_frecuencia_y.setProgress(3);
        seek_bar_frecuencia_y.setScaleY(0.20f);
        frecuencia_y = seek_bar_frecuencia_y.getProgress();

        seek_bar_diferencia_fase = new SeekBar(this);
        // Whole degrees from 0 to 360, starting at 60.
        seek_bar_diferencia_fase.setMax(360);
        seek_bar_diferencia_fase.setProgress(60);
        seek_bar_diferencia_fase.setScaleY(0.20f);
        diferencia_fase = seek_bar_diferencia_fase.getProgress();

        boton_empezar = new Button(this);
        boton_empezar.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
        boton_empezar.setText("EMPEZAR");
        boton_empezar.getBackground().setColorFilter(Color.rgb(220,156, 80), PorterDuff.Mode.MULTIPLY);
        boton_empezar.setBackgroundColor(Color.argb(180, 250, 170, 50));

        boton_pausar  = new Button(this);
        boton_pausar.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
        boton_pausar.setText("PAUSAR");
        boton_pausar.setBackgroundColor(Color.argb(180, 250, 170, 50));
        // Enabled only once a run starts, so pausar and reanudar are reachable only while a thread
        // is running.
        boton_pausar.setEnabled(false);




        tablero = new PizarraLissajous(this);
        tablero.setBackgroundColor(Color.argb(180,255, 255, 255));
        // Draws the initial curve at time 0 from the starting values 5, 3 and 60.
        tablero.setCalculo(frecuecnia_x, frecuencia_y, diferencia_fase, 0);
    }

    private LinearLayout gui(){

        LinearLayout linear_principal = new LinearLayout(this);
        linear_principal.setOrientation(LinearLayout.HORIZONTAL);
        linear_principal.setBackgroundColor(Color.BLACK);

        LinearLayout linear_izquierda = new LinearLayout(this);
        linear_izquierda.setBackgroundColor(Color.BLACK);
        linear_izquierda.setWeightSum(1.0f);
        Drawable formas = getResources().getDrawable(R.drawable.fondo_blanco);
        linear_izquierda.setBackgroundDrawable(formas);

        LinearLayout linear_derecha = new LinearLayout(this);
        linear_derecha.setBackgroundColor(Color.YELLOW);
        // The sum of 8 matches the eight children added below with weight 1 each, so each child
        // gets an eighth of the panel height.
        linear_derecha.setWeightSum(8.0f);
        Drawable formas2 = getResources().getDrawable(R.drawable.fondo_amarillo);
        linear_derecha.setBackgroundDrawable(formas2);

        LinearLayout.LayoutParams parametros_pegado_izquierdo=new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
        parametros_pegado_izquierdo.setMargins(5,5,5,5);
        // Zero width with weights 8 and 2 splits the row 80/20, giving the board panel four fifths
        // of the width.
        parametros_pegado_izquierdo.weight=8.0f;
        linear_principal.addView(linear_izquierda,parametros_pegado_izquierdo);

        LinearLayout.LayoutParams parametros_pegado_derecho=new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
        parametros_pegado_derecho.setMargins(5,5,5,5);
        parametros_pegado_derecho.weight=2.0f;
        linear_principal.addView(linear_derecha,parametros_pegado_derecho);


        linear_derecha.setOrientation(LinearLayout.VERTICAL);
        // Height 0 lets the weight alone set each row's height; this one params object is reused
        // for all eight children.
        LinearLayout.LayoutParams parametros_pegado_componentes=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
        parametros_pegado_componentes.setMargins(5,5,5,5);
        parametros_pegado_componentes.weight=1.0f;
        linear_derecha.addView(text_diferencia_fase,parametros_pegado_componentes);
        linear_derecha.addView(seek_bar_diferencia_fase,parametros_pegado_componentes);

        linear_derecha.addView(text_frecuencia_x,parametros_pegado_componentes);
        linear_derecha.addView(seek_bar_frecuencia_x,parametros_pegado_componentes);


        linear_derecha.addView(text_frecuencia_y,parametros_pegado_componentes);
        linear_derecha.addView(seek_bar_frecuencia_y,parametros_pegado_componentes);

        linear_derecha.addView(boton_empezar,parametros_pegado_componentes);
        linear_derecha.addView(boton_pausar, parametros_pegado_componentes);



        linear_izquierda.setOrientation(LinearLayout.VERTICAL);

        // Added without layout params, so the panel's defaults apply and the board's own measuring
        // sets its height.
        linear_izquierda.addView(tablero);
        return linear_principal;

    }

    private void eventos(){

        // ------------- EVENTO del boton de inicio -----------------------------------
        boton_empezar.setOnClickListener(new View.OnClickListener() {
        @Override
            public void onClick(View v) {
                // The button text doubles as state: EMPEZAR starts a run, and NUEVO, set below,
                // ends it and unlocks the sliders.
                if(boton_empezar.getText().toString().equals("EMPEZAR")){

                    seek_bar_frecuencia_x.setEnabled(false);seek_bar_frecuencia_y.setEnabled(false); seek_bar_diferencia_fase.setEnabled(false);
                    // Resets the pause label in case the previous run ended while paused.
                    boton_pausar.setText("PAUSAR");
                    boton_empezar.setText("NUEVO");boton_pausar.setEnabled(true);

                    // On the first press, the constructor's thread is used as it is; after a run
                    // has ended, the board is redrawn at time 0 and a new thread is built.
                    if (hilo == null) {
                        tablero.setCalculo(frecuecnia_x, frecuencia_y, diferencia_fase, 0);
                        hilo = new HiloManejadorAnimacion();
                    }
                    // A new thread's tiempo starts at 0, so each run begins from time 0.
                    hilo.start();
                }

                else{
                    seek_bar_frecuencia_x.setEnabled(true);seek_bar_frecuencia_y.setEnabled(true); seek_bar_diferencia_fase.setEnabled(true);
                    boton_empezar.setText("EMPEZAR");
                    boton_pausar.setEnabled(false);
                    // detener ends the loop, waking the thread if it is paused; dropping the
                    // reference makes the next start build a new thread.
                    hilo.detener();
                    hilo = null;
                }
            }
        });


        boton_pausar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as state: PAUSAR means running, and CONTINUAR means paused.
                if(boton_pausar.getText().toString().equals("PAUSAR")){
                    boton_pausar.setText("CONTINUAR");
                    hilo.pausar();
                }
                else{
                    boton_pausar.setText("PAUSAR");
                    hilo.reanudar();
                }
            }
        });



        // ------------- EVENTOS los seek bar de todas las magnitudes -----------------------------------
        seek_bar_frecuencia_x.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChanged = 0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Stores the new value and redraws at time 0 with all three values; this happens
                // only between runs, since the slider is disabled during one.
                int progressChanged = progress ; frecuecnia_x=  progressChanged;tablero.setCalculo(frecuecnia_x, frecuencia_y, diferencia_fase, 0);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {  }
        });


        seek_bar_frecuencia_y.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChanged = 0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same as the X slider: stores the value and redraws at time 0.
                int progressChanged = progress ; frecuencia_y= 0 + progressChanged;tablero.setCalculo(frecuecnia_x, frecuencia_y, diferencia_fase, 0);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {  }
        });

        seek_bar_diferencia_fase.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progressChanged = 0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progressChanged = progress;
                diferencia_fase = progressChanged;
                tablero.setCalculo(frecuecnia_x, frecuencia_y, diferencia_fase, 0);

            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {  }
        });




    }

    //En HiloManejadorAnimacion sucede toda la evolucion relacionada con la sucesión de movimientos parciales gracias a la generación periodica de tiempos consecutivos
    class HiloManejadorAnimacion extends Thread{

        /**
         * Milliseconds slept per tick; with 0.005 added per tick, time advances about 0.1 per
         * second, plus whatever each tick takes.
         */
        private long periodo_muestreo = 50;
        public float tiempo;
        /**
         * volatile because the UI thread writes these flags while run reads them; only corriendo
         * starts out true.
         */
        private volatile boolean pausa,corriendo = true;



        /**
         * Only raises the flag; run sees it after its current tick and then blocks in wait.
         */
        public synchronized void pausar(){
            pausa = true;
        }

        public synchronized void reanudar(){
            pausa = false;
            // notify requires holding this object's monitor, hence synchronized; it wakes the wait
            // inside run.
            notify();
        }

        /**
         * Clearing corriendo alone would leave a paused thread waiting, so a paused thread is also
         * resumed; it then leaves the wait loop, and the while test ends run.
         */
        public void detener() {
             corriendo = false;
            if(pausa) {
            reanudar();
            }
        }



        @Override
        public void run(){

            while(corriendo){
                // An interrupt is only printed, and the loop carries on.
                try{	Thread.sleep( periodo_muestreo );	}catch( InterruptedException e ){e.printStackTrace();	}

                // After 20 ticks, about one second, tiempo is 0.1.
                tiempo +=0.005f;
                // Reads the activity fields on every tick, so each frame uses the latest stored
                // values.
                tablero.setCalculo(frecuecnia_x, frecuencia_y, diferencia_fase, tiempo);

                synchronized( this ) {
                    // A loop rather than an if, so a wake-up while pausa is still true goes back
                    // to waiting; wait releases the monitor so pausar and reanudar can enter.
                    while( pausa ){
                        try{	wait();	}catch( Exception e )	{  }
                    }
                }
            }
        }

    }

}
