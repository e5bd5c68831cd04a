package com.evdelio.ondas.superposicion_onda_estacionaria.controlador;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdelio.R;
import com.evdelio.ondas.superposicion_onda_estacionaria.modelo.ModeloFisicoOndasEstacionarias;
import com.evdelio.ondas.superposicion_onda_estacionaria.vista.PizarraOndasEstacionarias;

/**
 * Controlador principal del simulador ondas estacionarias. Contiene la GUI de la simulacion.
 */
public class ActividadControladoraOndasEstacionarias extends Activity{

	// ---------------------------------- Variables miembro o atributos de objeto. ----------------------------------
	private PizarraOndasEstacionarias	tablero;
	private int				tamano_letra_resolucion_incluida; //Resolucion final incluida.
    private int signo = -1;

	// ---------------------------------- Manejador del Thread. ----------------------------------


    private HiloManejadorAnimacion hilo = new HiloManejadorAnimacion();
    private ModeloFisicoOndasEstacionarias modelo = new ModeloFisicoOndasEstacionarias();


	// ---------------------------------- Metodo Ciclo vital inicial. ----------------------------------
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before crearElementosGUI, so the font size derived from the screen is already
		// set when the GUI is built.
		gestionandoResolucion(); //Obtenemos el Factor de Escala incluida
		crearElementosGUI(); //Creamos la GUI con la resolucion incluida.
		ViewGroup.LayoutParams parametro_layout_principal=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		setContentView(gui(), parametro_layout_principal);
		eventos();
		// ---------------------------------- Pantalla horizontal. ----------------------------------
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// The thread starts only after the view is set. From then on it rewrites AlmacenDatos
		// every sampling period while the board reads it.
		hilo.start();
	}

	// ---------------------------------- Creacion de los elementos que muestran la informacion. ----------------------------------
	private void crearElementosGUI() {
		// ---------------------------------- Creando la pizarra de dibujo. ----------------------------------
		tablero = new PizarraOndasEstacionarias(this);
		tablero.setBackgroundColor(Color.argb(180, 255, 255, 255));
	}

	// ---------------------------------- Gestion de la cargar los elementos GUI.
	// ----------------------------------
	private LinearLayout gui() {
		// ---------------------------------- CREACION DEL LINEAR LAYOUT PRINCIPAL de todos los elementos. ----------------------------------
		LinearLayout linear_principal = new LinearLayout(this);
		linear_principal.setOrientation(LinearLayout.VERTICAL);
		// ---------------------------------- Colocando el fondo de pantalla. ----------------------------------
		Drawable fondo = this.getResources().getDrawable(R.drawable.fondo_blanco);
		linear_principal.setBackgroundDrawable(fondo);
		linear_principal.addView(tablero);

		return linear_principal;
	}

	// ---------------------------------- Captura de eventos. ----------------------------------
	private void eventos() {
	}

	// ---------------------------------- Gestionando Nivel de Resolucion. ----------------------------------
	private void gestionandoResolucion() {
		DisplayMetrics metrics = this.getApplicationContext().getResources().getDisplayMetrics();
		int alto = metrics.heightPixels;
		int ancho = metrics.widthPixels;
		int dimension_referencia = 1;
		if (alto > ancho) {
			dimension_referencia = ancho;
		} else {
			dimension_referencia = alto;
		}
		// Font size is 1/25 of the shorter screen side, converted from pixels to scaled units.
		// Example: 1080x1920 px gives 1080/25 = 43 px, and with scaledDensity 3.0 that becomes 14.
		int tamano_letra = dimension_referencia / 25;
		tamano_letra_resolucion_incluida = (int) (1.000f * tamano_letra / metrics.scaledDensity);
	}

    /**
     * Hilo que avanza el tiempo de la simulacion y actualiza el modelo fisico.
     */
    class HiloManejadorAnimacion extends Thread{
        // ---------------------------------- Variables miembro o atributos de objeto. ----------------------------------
        private boolean 		pausa; 					//Variable para pausar o andar el Thread.
        private volatile boolean 		corriendo = true; 				//Variable para detener el Thread.
        public float tiempo;
        private long periodo_muestreo = 100;	//Periodo de muestreo en milisegundos.


        public HiloManejadorAnimacion(){}

        /**
         * Metodo clásico para PAUSAR el Thread.
         */
        public synchronized void pausar(){
            pausa = true;
        }

        /**
         * Metodo clásico para CONTINUAR el Thread.
         */
        public synchronized void reanudar(){
            pausa = false;
            notify();
        }

        /**
         * Metodo clásico para DETENER el Thread.
         */
        public synchronized void detener(){
            corriendo = false;
            // A paused thread sits in wait(), so it must be woken to see corriendo false;
            // otherwise it stays blocked.
            if (pausa) {
                reanudar();
            }
        }

        /**
         * Metodo call-back de inicio de la ejecucion del Thread.
         */
        public void run(){
            while (corriendo) {

                try {
                    Thread.sleep(periodo_muestreo);
                } catch (InterruptedException e) {e.printStackTrace();}

                // Each 100 ms tick advances simulated time by 0.002. At frecuencia 10 the temporal
                // phase grows by about 0.126 rad per tick, one full cycle every 50 ticks (5 s).
                tiempo += 0.002f;
                modelo.enviarDatosModeloAlmacen(tiempo);

                synchronized (this) {
                    // The pause check comes after each model update and loops in case wait()
                    // returns early. reanudar notifies under the same lock.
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

	// ---------------------------------- Ciclo de vida: Resume ----------------------------------
	@Override
	protected void onResume() {
		super.onResume();
		// onPause drops the thread, so a new one runs the animation again on return.
		if (hilo == null) {
			hilo = new HiloManejadorAnimacion();
			hilo.start();
		}
	}

	// ---------------------------------- Ciclo de vida: Pause ----------------------------------
	@Override
	protected void onPause() {
		    super.onPause();
            // The field is cleared after stopping, so the null check keeps a repeated onPause from
            // calling detener again.
            if (hilo != null) {
                hilo.detener();
                hilo = null;
            }

	}
}
