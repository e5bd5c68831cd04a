/*
 * Fills the whole view with a picture of an everyday use of the part of the spectrum under the
 * finger, chosen from AlmacenDatos.TRAMO. Several sections share a picture, so the thirteen TRAMO
 * values lead to eight images. It decodes the picture again each frame and invalidates itself to
 * follow TRAMO.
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

public class ImagenesUsosEspectro extends View {


    private Bitmap imagen;

    private Context context;


    public ImagenesUsosEspectro(Context context) {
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
                // Returning true marks each touch as handled although no case acts on it.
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


        // TRAMO holds one value, so at most one equality here is true and the exclusive-or chain
        // behaves like an or. For TRAMO 3 it gives false ^ false ^ true ^ false ^ false = true, so
        // sections 1 to 5 all show the same picture.
        if(AlmacenDatos.TRAMO==1^AlmacenDatos.TRAMO==2^AlmacenDatos.TRAMO==3^AlmacenDatos.TRAMO==4^AlmacenDatos.TRAMO==5){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_radio_tv);
        }
        // Sections 6 and 7 share a picture, while section 8 gets its own.
        if(AlmacenDatos.TRAMO==6){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_celulares);

        }
        if(AlmacenDatos.TRAMO==7){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_celulares);

        }
        if(AlmacenDatos.TRAMO==8){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_microondas);
        }
        if(AlmacenDatos.TRAMO==9){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_termografia);
        }
        if(AlmacenDatos.TRAMO==10){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_ojo);
        }
        if(AlmacenDatos.TRAMO==11){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_bronceado);
        }
        if(AlmacenDatos.TRAMO==12){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_radiografia);
        }
        if(AlmacenDatos.TRAMO==13){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_gammagrafia);
        }

        // If TRAMO is outside 1 to 13, imagen keeps the picture from the previous frame.
        canvas.drawBitmap(imagen, null,new RectF(0,0, ancho, alto), null);


        invalidate();
    }
}
