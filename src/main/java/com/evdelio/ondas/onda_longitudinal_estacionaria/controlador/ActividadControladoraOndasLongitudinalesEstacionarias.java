/*
 * Shows a landscape screen holding one drawing board and runs a background thread that animates it
 * by time. Every 100 ms the thread adds 0.005 to its time and has the physics model refill the
 * shared static arrays in AlmacenDatos, which the board reads when it draws. onCreate starts the
 * first thread. onPause stops and drops it, and onResume starts a new one. A new thread's time
 * starts at 0, so the animation restarts from zero phase after each pause.
 */
package com.evdelio.ondas.onda_longitudinal_estacionaria.controlador;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdelio.R;
import com.evdelio.ondas.onda_longitudinal_estacionaria.modelo.ModeloFisicoOndasLongitudinalesEstacionarias;
import com.evdelio.ondas.onda_longitudinal_estacionaria.vista.PizarraOndasLongitudinalesEstacionarias;

public class ActividadControladoraOndasLongitudinalesEstacionarias extends Activity{

    //
    // atributos:

    private int tamano_letra_resolucion_incluida;
    /**
     * Created in crearElementosGUI and added to the layout in gui, so it must exist before gui()
     * runs.
     */
    private PizarraOndasLongitudinalesEstacionarias tablero;
    private int signo = -1;
    /**
     * Created along with the activity so onCreate can start it; onResume runs right after
     * onCreate, finds it non-null and does not start a second thread.
     */
    private HiloManejadorAnimacion hilo = new HiloManejadorAnimacion();
    /**
     * Its enviarDatosModeloAlmacen is called on every tick of the thread, on the thread's side,
     * never on the UI thread.
     */
    private ModeloFisicoOndasLongitudinalesEstacionarias modelo = 
    new ModeloFisicoOndasLongitudinalesEstacionarias();


    @Override //METODO MANEJADOR DE EVENTOS. SE EJECUTA UNA SOLA VEZ.
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gestionandoResolucion();
        // Must come before gui(), which adds tablero to the layout; reversing the two calls would
        // add a null view.
        crearElementosGUI ();
        ViewGroup.LayoutParams parametro_layout_principal =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        setContentView (gui (), parametro_layout_principal);
        eventos ();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Starts the only running thread; onResume will not start another while this reference is
        // set.
        hilo.start();
    }
    // end onCreate ()


    private void crearElementosGUI () // M. CREACION DE OBJETOS GUI. SE EJECUTA 1 VEZ.
    {
        //1. objetos:
        tablero = new PizarraOndasLongitudinalesEstacionarias(this);
        // Alpha 180 of 255 leaves the board partly see-through over the white layout background
        // set in gui().
        tablero.setBackgroundColor(Color.argb(180,255,255,255));
    }
    // end crearElementosGUI ()
    

    private  LinearLayout gui()  // M. LAYOUT. SE EJECUTA 1 VEZ.
    {
        LinearLayout linear_principal = new LinearLayout(this);
        linear_principal.setOrientation(LinearLayout.VERTICAL);
        Drawable fondo = getResources ().getDrawable(R.drawable.fondo_blanco);
        linear_principal.setBackgroundDrawable(fondo);
        linear_principal.addView (tablero);
        return linear_principal;
    }
    // end gui ()
    
    private void eventos()
    {
        //No hacer nada
    }
    // end eventos ()
    
    private void gestionandoResolucion()
    {
        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        int alto = displayMetrics.heightPixels;
        int ancho = displayMetrics.widthPixels;
        int dimension_referencia;

        // The smaller screen side is the reference, so the result does not depend on orientation.
        if (alto > ancho)
        {
            dimension_referencia = ancho;
        }
        else
        {
            dimension_referencia = alto;
        }

        int tamano_letra = dimension_referencia/25;
        // Example: a 1080x1920 screen gives 1080/25 = 43 px, and with scaledDensity 3.0 that gives
        // (int)14.33 = 14.
        tamano_letra_resolucion_incluida = (int)(tamano_letra/displayMetrics.scaledDensity);

    }
    // end gestionandoResolucion ()
    

    protected void onResume()
    {
        super.onResume();
        // onPause drops the thread; a new one runs the animation again on return.
        if (hilo == null)
        {
            hilo = new HiloManejadorAnimacion();
            hilo.start();
        }
    }
    // end onResume ()


    protected void onPause()
    {
        super.onPause();
        // el hilo ya se detuvo en una pausa anterior
        if (hilo != null)
        {
            hilo.detener();
            hilo = null;
        }
    }
    // end onPause ()


    class HiloManejadorAnimacion extends Thread
    {
        /**
         * Sleep between ticks in milliseconds: about 10 model updates per second.
         */
        private long periodo_muestreo = 100;

        /**
         * Read and written inside this thread's monitor by pausar, reanudar and the wait loop in
         * run.
         */
        private boolean pausa ;
        /**
         * Volatile so the loop in run sees a stop requested from the UI thread.
         */
        private volatile boolean corriendo = true;

        /**
         * Grows by 0.005 per tick, about 0.05 per real second at a 100 ms period.
         */
        public float tiempo;

        public synchronized void pausar()
        {
                pausa = true;
        }

        public synchronized void reanudar()
        {
            pausa = false;
            notify();
        }

        public void detener()
        {
            // The loop exits only after its current sleep and model update end, so one more update
            // can still happen after this call.
            corriendo = false;
            if (pausa)
            {
                    // A paused thread is parked in wait(); waking it lets the loop reach the
                    // corriendo check and end.
                    reanudar();
            }
        }

        public void run()
        {
            while (corriendo)
            {
                try {
                    Thread.sleep(periodo_muestreo);
                } catch (InterruptedException e) {
                    // An interrupt does not stop the loop; only corriendo does.
                    e.printStackTrace();
                }
                tiempo = tiempo + 0.005f;
                // Writes the static arrays in AlmacenDatos that the board reads when it repaints.
                ActividadControladoraOndasLongitudinalesEstacionarias.this.modelo.enviarDatosModeloAlmacen(tiempo);

                synchronized (this)
                {
                    // Re-checks the flag after every wake, so a notify while pausa is still true
                    // puts the thread back to wait.
                    while (pausa)
                    {
                        try
                        {
                            wait ();
                        }
                        catch (Exception e)
                        {
                        }
                    }
                }
            }
        }
    }
    // end class HiloManejadorAnimacion



}
// end class
