/*
 * Fills the whole view with the theory picture chosen by AlmacenDatos.TEORIA. It decodes the
 * picture again each frame and invalidates itself, so it tracks the value ModeloEspectro sets. It
 * works like the section picture view but keys on the coarser TEORIA value.
 */
package com.evdelio.optica_generalidades.espectro_electromagnetico.vista;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.evdelio.R;
import com.evdelio.optica_generalidades.espectro_electromagnetico.datos.AlmacenDatos;

public class ImagenesTeoria extends View {

    /**
     * Replaced only when TEORIA is 1 to 7; any other value keeps the picture from the previous
     * frame.
     */
    private Bitmap imagen;
    private Context context;


    public ImagenesTeoria(Context context) {
        super(context);
        this.context = context;
        eventos();

    }
    private void eventos() {
        this.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_UP:

                        break;
                    case MotionEvent.ACTION_MOVE:

                        break;

                    case MotionEvent.ACTION_DOWN:

                        break;
                }
                // The listener ignores the action but returns true, so every touch on this view is
                // treated as handled.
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
        //endregion


        int ancho = getWidth();
        int alto = getHeight();
        // TEORIA groups several TRAMO sections: 1 covers TRAMO 1 to 5 (13.75 to 40.25 percent), 2
        // covers 6 to 8, 3 is 9, 4 is 10, 5 is 11, 6 is 12 and 7 is 13.
        if(AlmacenDatos.TEORIA==1){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_teoria_onda_radio);

        }
        if(AlmacenDatos.TEORIA==2){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_teoria_onda_microondas);
        }
        if(AlmacenDatos.TEORIA==3){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_teoria_onda_infrarrojo);
        }
        if(AlmacenDatos.TEORIA==4){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_teoria_onda_visible);
        }
        if(AlmacenDatos.TEORIA==5){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_teoria_onda_ultravioleta);
        }
        if(AlmacenDatos.TEORIA==6){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_teoria_onda_rayos_x);
        }
        if(AlmacenDatos.TEORIA==7){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_teoria_onda_rayos_gamma);
        }


        canvas.drawBitmap(imagen, null,new RectF(0,0, ancho, alto), null);


        // Requests another frame right away, so the view redraws continuously and each redraw
        // repeats the decode above.
        invalidate();
    }
}
