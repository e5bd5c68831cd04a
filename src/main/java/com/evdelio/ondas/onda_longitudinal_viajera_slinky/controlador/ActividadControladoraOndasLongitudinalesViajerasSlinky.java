/*
 * Sets up a landscape screen holding one drawing view and drives the animation from a background
 * thread. Every 100 ms the thread advances a time value and asks the physics model to refill the
 * shared static arrays, which the view reads whenever it redraws. The thread starts in onCreate,
 * is stopped and dropped in onPause, and a new one is started in onResume. The model and the view
 * never call each other directly.
 */
package com.evdelio.ondas.onda_longitudinal_viajera_slinky.controlador;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdelio.R;
import com.evdelio.ondas.onda_longitudinal_viajera_slinky.modelo.ModeloFisicoOndasLongitudinalesViajeras;
import com.evdelio.ondas.onda_longitudinal_viajera_slinky.vista.PizarraOndasLongitudinalesViajeras;

public class  ActividadControladoraOndasLongitudinalesViajerasSlinky extends Activity {

    private PizarraOndasLongitudinalesViajeras tablero;

    private HiloManejadorAnimacion hilo = new HiloManejadorAnimacion();

    private int tamano_letra_resolucion_incluida;

    private int signo = -1;

    private ModeloFisicoOndasLongitudinalesViajeras modelo = new ModeloFisicoOndasLongitudinalesViajeras();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gestionandoResolucion();
        // Must run before gui(), which adds tablero to the layout; tablero would still be null
        // otherwise.
        crearElementosGUI();
        ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(gui(), parametro_layout_principal);
        eventos();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // onPause stops and nulls the thread; onResume then starts a new one.
        hilo.start();
    }



    private void crearElementosGUI(){
        tablero=new PizarraOndasLongitudinalesViajeras(this);
        tablero.setBackgroundColor(Color.argb(180,255,255,255));
    }

    private LinearLayout gui(){
        LinearLayout linear_principal= new LinearLayout(this);
        linear_principal.setOrientation(LinearLayout.VERTICAL);
        Drawable fondo_blanco=getResources().getDrawable(R.drawable.fondo_blanco);
        linear_principal.setBackgroundDrawable(fondo_blanco);
        linear_principal.addView(tablero);
        return linear_principal;
    }

    private void eventos(){

    }
    /**
     * Derives a text size from the shorter screen side: for 1080 x 1920 pixels with scaledDensity
     * 3, the reference is 1080, 1080 / 25 = 43, and 43 / 3 = 14.33 truncates to 14.
     */
    private void gestionandoResolucion() {
        DisplayMetrics display_metrics = getApplicationContext()
                .getResources().getDisplayMetrics();
        int alto = display_metrics.heightPixels;
        int ancho = display_metrics.widthPixels;
        int dimension_referencia;
        if (alto > ancho) {
            dimension_referencia = ancho;
        } else {
            dimension_referencia = alto;
        }
        int tamano_letra = dimension_referencia / 25;

        tamano_letra_resolucion_incluida = (int) (tamano_letra / display_metrics.scaledDensity);

    }
    @Override
    protected void onResume() {
        super.onResume();
        // A Thread cannot be started twice, so a new one runs the animation again after a pause.
        if (hilo == null) {
            hilo = new HiloManejadorAnimacion();
            hilo.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (hilo != null) {
            hilo.detener();
            hilo=null;
        }
    }

    class HiloManejadorAnimacion extends Thread {
        /**
         * Volatile so that the value written by detener on the UI thread is seen by the loop in
         * run.
         */
        private volatile boolean corriendo = true;
        private boolean pausa;
        public float tiempo;
        private long periodo_muestreo=100;

        public synchronized void pausar() {
            pausa = true;
        }

        public synchronized void reanudar() {
            pausa = false;
            notify();
        }

        /**
         * The loop checks corriendo only at the top of each pass, so after this call at most one
         * more sleep and model update happen; if paused, reanudar wakes the waiting thread so it
         * can reach that check.
         */
        public void detener() {
            corriendo = false;
            if (pausa) {
                reanudar();
            }
        }
        @Override
        public void run() {
            while(corriendo){
                try{
                    Thread.sleep(periodo_muestreo);
                }catch (InterruptedException e){
                    e.printStackTrace();
                }


                // tiempo starts at 0; with the model's frequency of 10, each step adds 10 * 6.28 *
                // 0.005 = 0.314 rad of phase, so one full cycle takes 20 steps, about 2 seconds.
                tiempo+=0.005f;

                modelo.enviarDatosModeloAlmacen(tiempo);

                // Blocks while pausa is true; the flag is tested again after each wake-up, and the
                // notify in reanudar on the same monitor releases it.
                synchronized (this) {
                    while (pausa) {
                        try {
                            wait();
                        } catch (Exception e) {

                        }
                    }
                }
            }
        }
    }
}
