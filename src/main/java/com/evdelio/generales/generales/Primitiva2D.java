package com.evdelio.generales.generales;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.ObjetoLaboratorio;

/**
 * One shape, chosen by the last call to linea, rectangulo or ovalo. Until one is called, TIPO is 0
 * and nothing is drawn.
 */
public class Primitiva2D extends ObjetoLaboratorio {

    // Los objetos se dibujan SIEMPRE dependiendo del valor de TIPO.
    // Ejemplo, si TIPO == 1, dibuja el objeto recto de una vez.
    // No es una enumeración.
    /**
      Existen 3 valores posibles:
                Si  TIPO == 1  ------->   Dibuje un recto.
                Si  TIPO == 2  ------->   Dibuje un rectángulo.
                Si  TIPO == 3  ------->   Dibuje un óvalo.
     */
    private int TIPO;

    // Un OBJETO PRIMITIVA puede ser una recta, rectángulo, o una elipse.
    private float posicion_inicial_x, posicion_inicial_y;
    private float posicion_final_x, posicion_final_y;
    private float xm, ym; // El punto medio del objeto.
    private float longitud; // angulo_pendiente_radianes y longitud solamente son válidos para rectos.
    private float angulo_pendiente_radianes;

    /**
     En un objeto de estos,
     * los atributos  ancho y alto  son válidos solo para rectángulos o ovalos.
     */
    private float ancho, alto;
    private float radio;

    /**
     Valores para  relleno , solo serán válidos para rectángulos y ovalos.
     Si  relleno == true  el objeto primitivo tendrá relleno, o sea,
     la zona "interna" también tendrá color.
     */
    private boolean relleno = false;
    /**
     Color de los bordes de rectángulos y óvalos.
     Por defecto, negro.
     */
    private int color_bordes = 0xFF000000;

    /**
     * Stores the line as midpoint, length and slope, so a later setPosicion or mover moves the
     * whole line. For example, (0,0) to (6,8) gives midpoint (3,4), length 10 and slope atan2(8,
     * 6).
     */
    public void linea(float beg_x, float beg_y, float end_x, float end_y){
        TIPO = 1;
        this.posicion_inicial_x = beg_x;
        this.posicion_inicial_y = beg_y;
        this.posicion_final_x = end_x;
        this.posicion_final_y = end_y;

        // La posición del objeto es el punto medio de la línea.
        this.xm = (beg_x + end_x)/2;
        this.ym = (beg_y + end_y)/2;
        this.posicion_x = this.xm;
        this.posicion_y = this.ym;

        // Usaré mucho el triángulo formado por  (xi, yi), (xf, yi) y (xf, yf).
        float x_m1 = (this.posicion_final_x - this.posicion_inicial_x); // Parte horizontal del triángulo.
        float y_m1 = (this.posicion_final_y - this.posicion_inicial_y); // Parte vertical del triángulo.

        // El valor de angulo_pendiente_radianes está entre  -PI y +PI.
        this.angulo_pendiente_radianes = (float)Math.atan2(y_m1, x_m1);

        float interior_raiz = (x_m1 * x_m1) + (y_m1 * y_m1);
        this.longitud = (float) Math.sqrt(interior_raiz); // La medida de la hipotenusa.

    }

    /**
     * The position is the centre, and the rectangle spans ancho by alto around it.
     */
    public void rectangulo(float pos_x, float pos_y, float ancho, float alto){
        TIPO = 2;
        this.posicion_x = pos_x; this.posicion_y = pos_y;
        this.ancho = ancho; this.alto = alto;
    }

    /**
     * Same centred layout as rectangulo, with the oval inscribed in that box.
     */
    public void ovalo(float pos_x, float pos_y, float ancho, float alto){
        TIPO = 3;
        this.posicion_x = pos_x; this.posicion_y = pos_y;
        this.ancho = ancho; this.alto = alto;
    }

    public void setRelleno(boolean ese_relleno){
        this.relleno = ese_relleno;
    }
    public void setColorBordes(int nuevo_color_de_bordes){
        this.color_bordes = nuevo_color_de_bordes;

    }

    public int getColorBordes(){
        return this.color_bordes;
    }

   @Override
    public void dibujese(Canvas canvas, Paint pincel){

        pincel.setColor(this.color); //Seleccionar color del pincel.
        pincel.setStrokeWidth(this.grosor_linea); // Seleccionar el grosor de la "recta" dibujada:

        // Dibujar el objeto primitivo si es una línea:
        if(TIPO == 1){

            // La línea se dibuja con MATEMÁTICAS.
            float xi = (this.posicion_x - ((float)(this.longitud * 0.5f * Math.cos(this.angulo_pendiente_radianes))));
            // The endpoints are rebuilt from the midpoint and half the length. For the example
            // above, xi = 3 − 5·0.6 = 0 and xf = 3 + 5·0.6 = 6.
            float xf = (this.posicion_x + ((float)(this.longitud * 0.5f * Math.cos(this.angulo_pendiente_radianes))));
            float yi = (this.posicion_y - ((float)(this.longitud * 0.5f * Math.sin(this.angulo_pendiente_radianes))));
            float yf = (this.posicion_y + ((float)(this.longitud * 0.5f * Math.sin(this.angulo_pendiente_radianes))));
            float px_m = (xf + xi)/2;
            float py_m = (yf + yi)/2;
            // This rotation is undone by hand below instead of with save/restore, so the two calls
            // must stay paired or later drawing inherits the turn. drawLine ignores the paint
            // style, so no style is set for lines.
            canvas.rotate(this.angulo, px_m, py_m); //Para que se pueda rotar.
            canvas.drawLine(xi, yi, xf, yf, pincel); // Que se dibuje el recto.
            canvas.rotate(-this.angulo, px_m, py_m);
        }

        /**
         Independientemente si es una recta, un rectángulo, o
         lo que sea, puede estar rotado, por lo que debo poner
         estas opciones.
         */
        canvas.save();
        // For rectangles and ovals this moves the origin to their centre. For a line, this
        // save/restore pair draws nothing.
        canvas.translate(posicion_x, posicion_y); // Ubicar su posición.
        canvas.rotate(this.angulo);

        // Dibujar un rectángulo (el borde y, si hay relleno, el interior).
        if(TIPO == 2){
            // Dibuje su borde:
            pincel.setStyle(Paint.Style.STROKE);
            pincel.setColor(this.color_bordes);

            float a1 = 0.5f * this.ancho;
            float b1 = 0.5f * this.alto;
            // STROKE NO RELLENA el rectángulo descrito (solo pinta los bordes).
            // FILL, SÍ RELLENA el rectángulo descrito (pinta el borde y lo de adentro).
            canvas.drawRect(a1 * (-1), b1 * (-1), a1, b1, pincel);

            // The fill is painted over the border and covers its inner half, so only the outer
            // half of the border width stays visible.
            if( this.relleno == true ){
                // Dibuje el relleno solo si el relleno es verdadero
                pincel.setColor(this.color);
                pincel.setStyle(Paint.Style.FILL);
                canvas.drawRect(a1 * (-1), b1 * (-1), a1, b1, pincel);
            }
        }

        // Dibujar un óvalo.
        if(TIPO == 3){

            pincel.setStyle(Paint.Style.STROKE);
            pincel.setColor(this.color_bordes);
            float a1 = 0.5f * this.ancho;
            float b1 = 0.5f * this.alto;
            RectF rectangulo = new RectF(a1 * (-1), b1 * (-1), a1, b1);
            canvas.drawOval(rectangulo, pincel);
            if(this.relleno == true){
                pincel.setColor(this.color);
                pincel.setStyle(Paint.Style.FILL); //Borde y adentro, pinte.
                canvas.drawOval(rectangulo, pincel);
            }

        }

        canvas.restore();

    }


}
