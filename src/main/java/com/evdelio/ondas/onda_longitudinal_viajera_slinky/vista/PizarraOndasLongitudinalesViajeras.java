/*
 * Draws the slinky animation from the values in AlmacenDatos. Each onDraw scales the data to the
 * view size and draws the coils as zigzag lines whose horizontal positions are shifted by the
 * elongation. It overlays the same data as a red transverse sine curve and adds a hand image at
 * the driven end, a highlighted portion with labels, a wavelength marker and an arrow. Calling
 * invalidate at the end keeps the view redrawing, so it follows the thread's updates.
 */
package com.evdelio.ondas.onda_longitudinal_viajera_slinky.vista;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.Image;
import android.view.View;

import com.evdelio.R;
import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Flecha2D;
import com.evdelio.ondas.onda_longitudinal_viajera_slinky.datos.AlmacenDatos;

public class  PizarraOndasLongitudinalesViajeras extends View {
    private float ancho;
    private Bitmap lambda;
    private Bitmap manito;

    private Image imagen_1;
    private Image imagen_2;
    private float alto;

    public PizarraOndasLongitudinalesViajeras(Context context) {
        super(context);
        crearObjetosDibujables();
        eventos();
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private void crearObjetosDibujables(){
        lambda= BitmapFactory.decodeResource(getResources(),R.drawable.lambda);
        manito=BitmapFactory.decodeResource(getResources(), R.drawable.manito);

    }
    private void eventos() {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint pincel=new Paint();
        pincel.setAntiAlias(true);
        pincel.setLinearText(true);
        pincel.setFilterBitmap(true);
        pincel.setDither(true);
        ancho=getWidth();
        alto=getHeight();
        // Shifts the wave right by 5% of width and up by 10% of height; the opposite translate
        // afterwards puts the footer text back in unshifted coordinates.
        canvas.translate(ancho*0.05f, alto*-0.1f);
        dibujarOnda(canvas, pincel);
        canvas.translate(ancho*-0.05f,alto*0.1f);
        pincel.setTextSize((alto* 0.04f));
        pincel.setColor(Color.BLACK);
        pincel.setStyle(Paint.Style.FILL);
        canvas.drawText("Copyright 2017  para  Ana M. Torres Vega", 5, alto-alto * 0.05f,pincel);
        pincel.setColor(Color.BLACK);
        invalidate();
    }

    private void dibujarOnda(Canvas canvas,Paint pincel) {

        float posicion_linea;
        float centro_y=alto*0.5f;
        float alto_linea=alto*0.1f;
        // Pixels per unit of x, truncated to an int: a 1920 px wide view gives 19, so point 50
        // sits at 950 px before the shift. The same factor also scales the elongation.
        int escala_x=(int)(ancho*0.01f);

        // Starts at 2 and stops at 117 so that the neighbours i-1 and i+1 stay inside the
        // 120-element arrays.
        for (int i=2; i<118; i++){
            float  x= AlmacenDatos.x[i];
            float y= AlmacenDatos.y[i];
            float x_suma=AlmacenDatos.x[i+1];
            float y_suma=AlmacenDatos.y[i+1];
            float x_resta=AlmacenDatos.x[i-1];
            float y_resta=AlmacenDatos.y[i-1];
            float x_control;
            float x_suma_control;
            float x_resta_control;

            // Each coil point is drawn at its rest position plus its elongation; for x = 10 and y
            // = 3 with scale 19 that is 13 * 19 = 247 px.
            x_control=(x+y)*escala_x;
            x_suma_control=(x_suma+y_suma)*escala_x;
            x_resta_control=(x_resta+y_resta)*escala_x;
            // Only even points draw coil lines, each joining its top end to the bottom ends at
            // both neighbours, which forms the zigzag; points 22, 24, 26 and 28 are blue to mark
            // the portion being followed.
            if (i%2==0){
                pincel.setStrokeWidth(alto*0.005f);
                pincel.setColor(Color.BLACK);
                if(i>20&i<30){
                    pincel.setColor(Color.BLUE);
                }
                canvas.drawLine(x_control,centro_y-alto_linea,x_suma_control,
                    centro_y+alto_linea,pincel);
                canvas.drawLine(x_control,centro_y-alto_linea,x_resta_control,
                    centro_y+alto_linea,pincel);
            }
            String aviso_1="Oscilación del centro de masa";
            String aviso_2="de una porción del slinky";
            // Point 25 gets a fixed vertical line at its rest position and a green dot at its
            // displaced position, so the dot swings around the line.
            if (i==25) {
                pincel.setColor(Color.MAGENTA);
                pincel.setTextSize(alto * 0.04f);
                canvas.drawText(aviso_1, x*escala_x-ancho*0.15f,
                        centro_y+2.5f*alto_linea,pincel);
                canvas.drawText(aviso_2, x*escala_x-ancho*0.15f,
                        centro_y+3.0f*alto_linea,pincel);
                canvas.drawLine(x*escala_x,centro_y-2*alto_linea,x*escala_x,
                        centro_y+2 * alto_linea, pincel);
                pincel.setColor(Color.rgb(0,128,0));
                canvas.drawCircle(x_control,alto*0.5f,alto*0.008f,pincel);
            }
            // The hand follows the displaced position of point 1, its image spanning from 5.5% of
            // width left of it to 0.5% right, and from 55% to 65% of height.
            float x_manito=(AlmacenDatos.x[1]+AlmacenDatos.y[1])*escala_x;
            RectF destino_manito=new RectF(x_manito-ancho*0.055f,alto*0.55f,
                    x_manito+ancho*0.005f,alto*0.65f);
            canvas.drawBitmap(manito,null,destino_manito,null);

            float x_inicial=AlmacenDatos.x[i]*escala_x;
            float x_final=AlmacenDatos.x[i+1]*escala_x;
            // Canvas y grows downward, so the elongation is subtracted from the centre to draw
            // positive values above it.
            float y_inicial=alto*0.5f-(AlmacenDatos.y[i])*escala_x;
            float y_final=alto*0.5f-(AlmacenDatos.y[i+1])*escala_x;
            pincel.setColor(Color.RED);
            canvas.drawLine(x_inicial,y_inicial,x_final,y_final,pincel);
        }
        // Since x[i] equals i, the marker starts at 50 and ends one wavelength later, at 80 for λ
        // = 30, with a bar and a λ label between the two lines.
        posicion_linea=AlmacenDatos.x[50];
        float longitud_onda=AlmacenDatos.longitud_onda;
        pincel.setColor(Color.rgb(0,128,0));
            canvas.drawLine(posicion_linea*escala_x,centro_y-2*alto_linea,posicion_linea*escala_x,
                centro_y+ 2*alto_linea,pincel);
             canvas.drawLine(
                (posicion_linea+longitud_onda)*escala_x,
                 centro_y-2*alto_linea,
                    (posicion_linea+longitud_onda)*escala_x,
                    centro_y+2*alto_linea,
                    pincel
            );



        canvas.drawLine(posicion_linea*escala_x,centro_y+1.8f*alto_linea,
                (posicion_linea+longitud_onda)*escala_x,
                centro_y + 1.8f*alto_linea,pincel);
        canvas.drawText("λ",(posicion_linea+longitud_onda*0.4f)*escala_x,
                centro_y+1.6f*alto_linea,pincel);
        Flecha2D flecha_fuerza=new Flecha2D();
        flecha_fuerza.setLongitud(ancho*0.15f);
        flecha_fuerza.setGrosorLinea(alto*0.005f);
        flecha_fuerza.setColor(Color.RED);
        flecha_fuerza.setPosicion(ancho * 0.25f, alto * 0.25f);
        flecha_fuerza.dibujese(canvas, pincel);
        pincel.setStyle(Paint.Style.FILL);
        canvas.drawText("V",ancho*0.32f,alto*0.22f,pincel);

    }

}
