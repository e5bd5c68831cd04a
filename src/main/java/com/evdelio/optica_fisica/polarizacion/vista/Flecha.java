/*
 * Draws a 2D arrow on an Android Canvas from a tail point to a head point. setExtremos keeps only
 * the tail and turns the head into a length and an angle. dibujar builds the arrow along +x from
 * the tail, then rotates the canvas about the tail by that angle so the tip lands on the given
 * head point. Color and stroke width are applied to the caller's Paint at draw time.
 */
package com.evdelio.optica_fisica.polarizacion.vista;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public class Flecha {

    //La posicion en la pantalla de la punta y la cola de la flecha debe especificarse
    //pues basta con solo eso para poder tener una flecha (bidimensional)
    private float extremo_pantalla_x_cola = 0;
    private float extremo_pantalla_y_cola = 0;


    protected int color_linea = Color.BLACK;


    protected float grosor_linea;

    /**
     * Used only if dibujar runs before setExtremos.
     */
    private float longitud = 40;

    private  float  angulo_rotacion;  //angulo que debe ser rotado respecto del eje x


    public void setExtremos( float  extremo_pantalla_x_cola, float  extremo_pantalla_y_cola, float  extremo_pantalla_x_cabeza, float  extremo_pantalla_y_cabeza ){
        float xc = extremo_pantalla_x_cola;
        float yc = extremo_pantalla_y_cola;
        float xp = extremo_pantalla_x_cabeza;
        float yp = extremo_pantalla_y_cabeza;
        this.extremo_pantalla_x_cola = xc;
        this.extremo_pantalla_y_cola= yc;
        // Euclidean distance; tail (0,0) and head (30,40) give 50.
        longitud    =  (float)  Math.sqrt( (xp - xc)*(xp - xc)  +  (yp- yc)*(yp - yc) );
        float angulo__en_radianes =  (float)  Math.atan2 (yp - yc, xp - xc );;
        // atan2 keeps the quadrant and Canvas.rotate takes degrees; (0,0)→(0,40) gives 90,
        // pointing down since screen y grows downward.
        angulo_rotacion           =  (float)   Math.toDegrees( angulo__en_radianes );
    }

    public void setColorLinea(int color_linea) {
        this.color_linea = color_linea;
    }

    public int getColor(){
        return this.color_linea;
    }

    //grosor de la linea que constituye la flecha

    public void setGrosorLinea(float grosor_linea) {
        this.grosor_linea = grosor_linea;
    }

    public float getGrosorLinea(){
        return this.grosor_linea;

    }


    //dibuja la flecha rotada según su ángulo
    public void dibujar(Canvas canvas, Paint pincel) {
        // Paired with restore below so the rotation doesn't affect later drawing.
        canvas.save();
        pincel.setStyle(  Paint.Style.STROKE );
        float grosor_original  ;
        // Only the stroke width is put back afterwards; the Paint keeps this arrow's color and
        // STROKE style.
        grosor_original    = pincel.getStrokeWidth();
        pincel.setStrokeWidth(grosor_linea);
        pincel.setColor(this.color_linea);
        canvas.rotate(angulo_rotacion, extremo_pantalla_x_cola, extremo_pantalla_y_cola);
        float factor  = 0.1f;
        // Head is 10% of the length, e.g. 50 gives a head 5 long and 5 wide.
        float l_pic = factor*longitud;
        Path path = new Path() ;
        path.moveTo(extremo_pantalla_x_cola, extremo_pantalla_y_cola);
        path.lineTo(extremo_pantalla_x_cola+longitud-l_pic,   extremo_pantalla_y_cola +  0);
        path.lineTo(extremo_pantalla_x_cola+longitud-l_pic,   extremo_pantalla_y_cola +  0 - 0.5f*l_pic);
        path.lineTo(extremo_pantalla_x_cola+longitud,         extremo_pantalla_y_cola +  0);
        path.lineTo(extremo_pantalla_x_cola+longitud-l_pic,   extremo_pantalla_y_cola +  0 + 0.5f*l_pic);
        path.lineTo(extremo_pantalla_x_cola+longitud-l_pic,   extremo_pantalla_y_cola +  0);
        canvas.drawPath(path, pincel);
        pincel.setStrokeWidth(grosor_original );
        canvas.restore();
    }
}
