/*
 * Shows the spectrum image stretched over the whole view, with a red vertical line that follows
 * the finger, and passes the line's x position to ModeloEspectro on each touch down and move. Each
 * frame it stores its own width in AlmacenDatos, which ModeloEspectro divides by. It draws an
 * inset picture when the line lies over the visible or radio ranges, then invalidates itself so it
 * redraws continuously.
 */
package com.evdelio.optica_generalidades.espectro_electromagnetico.vista;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.evdelio.R;
import com.evdelio.optica_generalidades.espectro_electromagnetico.datos.AlmacenDatos;
import com.evdelio.optica_generalidades.espectro_electromagnetico.modelo.ModeloEspectro;

public class Espectro extends View {


    private Bitmap espectro;
    private Bitmap espectro_visible;
    private Bitmap espectro_ondas_radio;
    private Context context;
    /**
     * Line position in pixels; 400 is also the x used for the default calculation until the first
     * touch.
     */
    private float x = 400;
    private float y;

    private ModeloEspectro calculos;

    public Espectro(Context context) {

        super(context);
        this.context = context;
        this.setBackgroundColor(Color.WHITE);
        calculos = new ModeloEspectro();

        espectro = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_simulacion_espectro);
        espectro_visible = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_visible);
        espectro_ondas_radio = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_ondas_radio);
        eventos();
    }
    /**
     * Set on the first ACTION_DOWN and never cleared here; until then onDraw recomputes the values
     * at x 400 on every frame.
     */
    boolean on=false;
    private void eventos() {
        this.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // x updates on every action, and values are recomputed on ACTION_DOWN and
                // ACTION_MOVE, so a tap without dragging also updates the values.
                x = event.getX();
                y = event.getY();

                switch (action) {
                    case MotionEvent.ACTION_UP:

                        break;
                    case MotionEvent.ACTION_MOVE:
                        //se mueve
                        calculos.setCalculo(x);
                        break;

                    case MotionEvent.ACTION_DOWN:
on=true;
                        calculos.setCalculo(x);
                        break;
                }
                // Returning true consumes the gesture, which lets this view keep receiving the
                // ACTION_MOVE events that follow ACTION_DOWN.
                return true;

            }
        });
    }

    @Override
    protected
    void onDraw(Canvas canvas) {
        //region Configurar el pincel
        Paint pincel = new Paint();
        pincel.setAntiAlias(true);
        pincel.setLinearText(true);
        pincel.setFilterBitmap(true);
        pincel.setDither(true);
        if(on==false){//para que se muestre en un valor por defecto
            // This runs before the width below is stored, so on the first frame the calculation
            // uses whatever width AlmacenDatos already held.
            calculos.setCalculo(400);
        }
        //endregion
        int alto = getHeight();
        int ancho = getWidth();
        AlmacenDatos.ancho_espectro_electromagnetico=ancho;
        //region Despliege de imagenes




        canvas.drawBitmap(espectro, null, new RectF(0, 0, ancho, alto), null);


        // Each inset spans 60 percent of the width, centered on the middle of its trigger range,
        // from 5 to 30 percent of the height. Example for width 1000: the visible range is 655 to
        // 700 with middle 677.5, so the inset covers 377.5 to 977.5. The two trigger ranges don't
        // overlap, so at most one inset shows.
        float x_izquierda = ancho / 100.0f * 65.5f;
        float x_derecha = ancho / 100.0f * 70.0f;
        float x_medio = (x_derecha + x_izquierda) / 2;

        if (x > x_izquierda & x < x_derecha) {

            canvas.drawBitmap(espectro_visible, null, new RectF(x_medio - (int) (ancho * 0.3), (int) (alto * 0.05),
                    +(int) (ancho * 0.3) + x_medio, (int) (alto * 0.3)), null);
        }
        x_izquierda = ancho / 100.0f * 21.3f;
        x_derecha = ancho / 100.0f * 51.6f;
        x_medio = (x_derecha + x_izquierda) / 2;

        if (x > x_izquierda & x < x_derecha) {

            canvas.drawBitmap(espectro_ondas_radio, null, new RectF(x_medio - (int) (ancho * 0.3), (int) (alto * 0.05),
                    +x_medio + (int) (ancho * 0.3), (int) (alto * 0.3)), null);
        }

        //endregion

        //region Despliegue linea vertical
        pincel.setColor(Color.RED);
        canvas.drawLine(x, 0, x, alto, pincel);

        //endregion

        invalidate();//significa que llama al metodo onDraw para actualizar lo que se muestra
    }
}
