package com.evdelio.generales.generales;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.ObjetoLaboratorio;

/**
 * A bitmap drawn with its corner, not its centre, at the position, and rotated about that corner.
 */
public class Imagen2D extends ObjetoLaboratorio{

    private Bitmap imagen; //Será el sprite (la imagen estática).
    private float alto; // La altura de la imagen.

    public Imagen2D(){
        this.posicion_x = 0;
        this.posicion_y = 0;
        this.alto = 10;
    }

    public void setImagen(Bitmap un_bitmap){
        this.imagen = un_bitmap;
    }

    public void setAlto(float un_alto){
        this.alto = un_alto;
    }
    public float getAlto(){
        return this.alto;
    }
    @Override
    public void dibujese(Canvas canvas, Paint pincel) {

        canvas.save();
        canvas.translate(this.posicion_x, this.posicion_y);
        canvas.rotate(this.angulo);

        // With no bitmap set, nothing is drawn.
        if(this.imagen != null){
            float ancho_de_la_imagen = this.imagen.getWidth();
            float alto_de_la_imagen = this.imagen.getHeight();
            float razon = ancho_de_la_imagen / alto_de_la_imagen; // Relación de aspecto.
            // Only the height is fixed; the width follows the bitmap. For example, 200×100 pixels
            // with alto 10 gives ancho 20.
            float ancho = this.alto * razon; // Ancho que conserva la relación de aspecto.

            // Como es una imagen en mapa de bits, es por defecto un rectángulo.
            RectF ese_rectangulo = new RectF(0.0f, 0.0f, ancho, this.alto);

            // A null source rect uses the whole bitmap, stretched into the destination rectangle.
            canvas.drawBitmap(this.imagen, null, ese_rectangulo, null);

        }

        canvas.restore();



    }

}
