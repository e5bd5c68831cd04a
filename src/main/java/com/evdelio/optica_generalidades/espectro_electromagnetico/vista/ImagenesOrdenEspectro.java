/*
 * Fills the whole view with one picture chosen by AlmacenDatos.TRAMO, the section ModeloEspectro
 * assigns to the finger position. Each frame decodes the picture for the current section again
 * from resources and invalidates the view, so it follows changes to TRAMO without any
 * notification. The touch listener consumes every touch without acting on it.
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

public class ImagenesOrdenEspectro extends View {


    /**
     * Last decoded picture. It is replaced only when TRAMO is 1 to 13, the values ModeloEspectro
     * and the AlmacenDatos default set; any other value keeps the last one.
     */
    private Bitmap imagen;

    private Context context;


    public ImagenesOrdenEspectro(Context context) {
        super(context);
        eventos();
        this.context = context;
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
                // Returning true marks the event as handled even though no case acts on it.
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
        //region Despliegue de imagenes



        if (AlmacenDatos.TRAMO==1){
            // TRAMO 1 covers 13.75 to 16.25 percent of the strip width, and each following value
            // covers the next range, up to 13 for 96.4 to 100 percent.
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_tierra_luna);
        }
        if (AlmacenDatos.TRAMO==2)
        {
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_tierra);
        }
        if(AlmacenDatos.TRAMO==3)
        {
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_colombia);
        }
        if(AlmacenDatos.TRAMO==4)
        {
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_montana);
        }
        if(AlmacenDatos.TRAMO==5){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_edificio);
        }
        if(AlmacenDatos.TRAMO==6){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_humano);
        }

        // Sections 7 and 8, which span 47.9 to 51.5 percent, share the same picture.
        if(AlmacenDatos.TRAMO==7){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_mariposa);
        }
        if(AlmacenDatos.TRAMO==8){

            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_mariposa);
        }
        if(AlmacenDatos.TRAMO==9){

            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_aguja);
        }
        if(AlmacenDatos.TRAMO==10){

            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_protozoo);
        }
        if(AlmacenDatos.TRAMO==11){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_molecula);
        }
        if(AlmacenDatos.TRAMO==12){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_atomo);
        }
        if(AlmacenDatos.TRAMO==13){
            imagen = BitmapFactory.decodeResource(this.getResources(), R.drawable.espectro_nucleo);
        }
        // The picture is stretched to the full view, so its aspect ratio follows the view's and
        // not the image's.
        canvas.drawBitmap(imagen, null,new RectF(0,0, ancho, alto), null);

        //endregion

        invalidate();//significa que llama al metodo onDraw para actualizar lo que se muestra
    }
}
