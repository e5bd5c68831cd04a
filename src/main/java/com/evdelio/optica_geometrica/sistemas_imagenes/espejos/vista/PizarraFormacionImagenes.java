package com.evdelio.optica_geometrica.sistemas_imagenes.espejos.vista;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.evdelio.R;
import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Flecha2D;
import com.evdelio.optica_geometrica.sistemas_imagenes.espejos.datos.AlmacenDatos;

/**Clase que define la representacion grafica
 * de la formacion de imagenes en espejos esfericos*/
public class PizarraFormacionImagenes extends View {
    private Context context;
    //dimensiones
    private float alto, ancho;
    //focal
    private float f;
    //centros de curvatura de los espejos
    private float centro_x_circ_1, centro_y_circ_1, centro_x_circ_2, centro_y_circ_2;
    //posicion del objeto
    private float x=150, y_e=200;
    private float grosor, grosor_flecha;
    //radio
    private float radio;
    //punto que interfiere con el centro
    private float c_x;
    private Bitmap ojo;
    //distancias objeto e imagen
    private float so,si;
    //tamano
    private float tamano_objeto, tamano_imagen ;

    public PizarraFormacionImagenes(Context context) {
        super(context);
        this.context = context;
        setBackgroundColor(Color.WHITE);
        // The bitmap is decoded once here, not in each frame.
        ojo=BitmapFactory.decodeResource(getResources(), R.drawable.ojo_der);
        eventos();
    }
    private void eventos()
    {
        this.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();//obtiene la accion
                //obtiene los puntos donde toca la pantalla
                int x = (int)event.getX();//obtiene las coordenadas x
                int y = (int)event.getY();//obtiene las coordenadas y
                switch (action){
                    case MotionEvent.ACTION_MOVE:// cuando arrastra
                        // A drag only counts inside the band from 35% to 65% of the height. That
                        // band lies within the 30%-70% band the ray methods check, so a dragged
                        // object always keeps its rays drawn.
                        boolean condicion_y = (y > (int)(0.35f*alto)) & (y<(int)(0.65f*alto));
                        if(condicion_y) {
                            // onDraw shifts the canvas left by desplazar*0.02*ancho, so the same
                            // amount is added here to turn the screen touch into canvas
                            // coordinates. For example, with desplazar = 5 and ancho = 1000, a
                            // touch at 300 stores x = 400.
                            PizarraFormacionImagenes.this.x = event.getX()+AlmacenDatos.desplazar*0.02f*ancho;
                            PizarraFormacionImagenes.this.y_e = event.getY();
                        }
                        break;
                }
                // The listener returns true for every event, including ACTION_DOWN. Without that
                // the view would not receive the ACTION_MOVE events that follow.
                return true;

            }
        });
    }
    @Override
    protected void onDraw(Canvas canvas) {

        //define el lienzo con las caracteristicas del pincel
        Paint pincel = new Paint();
        // The same Paint passes through every helper, so colour, size and stroke width left by one
        // helper carry into the next unless that helper resets them.
        pincel.setAntiAlias(true);
        pincel.setLinearText(true);
        //hace que todas la tranformaciones geometricas puedan suavizarse
        //es un filtro anitaliasing
        pincel.setFilterBitmap(true);
        pincel.setDither(true);

        // Order matters. dibujarPuntosPrincipales sets radio and the centres.
        // dibujarRayoFocalImagen sets c_x, grosor and grosor_flecha. dibujarObjetoImagen sets so,
        // si and f, which the eye and the labels then read.
        ancho = getWidth();
        alto = getHeight();

        //expresion matematica para realizar el desplazamiento
        canvas.translate(-AlmacenDatos.desplazar*0.02f*ancho,0);

        //dibujar puntos principales del espejo y los focos
        dibujarPuntosPrincipales(canvas, pincel);
        //DIBUJAR LAS LINEAS DE APOYO FOCAL PARA UBICAR LOS FOCOS
        dibujarRayoFocalImagen(canvas, pincel);
        //dibujar espejo
        dibujarEspejos(canvas, pincel);
        //dibujar lineas de apoyo central para ubicar la imagen
        dibujarRayoCentral(canvas, pincel);
        //DIBUJAR EL OBJETO Y LA IMAGEN
        dibujarObjetoImagen(canvas, pincel);
        //DIBUJA EL OJO
        float longitud_ojo = alto*0.05f;
        float centro_ojo_x = ((ancho*0.5f) - longitud_ojo);
        float centro_ojo_y = 0f;
        // The default eye spans 0 to 2*longitud_ojo at the left edge. When the real image lies
        // more than half a width left of the vertex, the eye is moved past it. With ancho = 1000
        // and si = -600, the image is at -100 and the eye's left edge is 500 - 720 = -220.
        if(si<-ancho*0.5f) {
            centro_ojo_x = (si*-1.2f) - longitud_ojo;
        }
        float left = ((ancho*0.5f) - (centro_ojo_x) - longitud_ojo);
        float right = ((ancho*0.5f) - (centro_ojo_x) + longitud_ojo);
        float top = (alto*0.5f - (centro_ojo_y) - longitud_ojo);
        float bottom = (alto*0.5f - (centro_ojo_y) + longitud_ojo);

        RectF rect = new RectF(left, top, right, bottom);
        // This is drawn before the translation is undone, so the eye scrolls with the scene.
        canvas.drawBitmap(ojo, null, rect, null);
        //deshace el desplazamiento
        canvas.translate(AlmacenDatos.desplazar*0.02f*ancho,0);
        //***********************DIBUJANDO TEXTOS ****************************************************

        pincel.setStyle(Paint.Style.FILL);
        //dibujar letreros
        dibujarLetreros(canvas, pincel);
        //texto fijo
        pincel.setColor(Color.BLACK);
        // This is drawn after the translation is undone, so this footer and the labels stay fixed
        // while the scene scrolls.
        pincel.setTextSize(alto*0.035f);
        canvas.drawText("Copyright 2017  para  Autor Ejemplo",ancho*0.02f,alto*0.98f,pincel);
        //actualiza constantemente
        invalidate();

    }

    /**
     * Both circles have radius 0.2*ancho, centred at 0.3 and 0.7 of the width, so each touches the
     * vertex line at 0.5. With ancho = 1000, C is at 300, F at 400 and the vertex at 500. When f2
     * is zero no point is drawn, but the fields are still set.
     */
    private void dibujarPuntosPrincipales(Canvas canvas, Paint pincel) {
        //se define la posicion de los centros de curvatura
        centro_x_circ_1 = ancho*0.3f;
        centro_y_circ_1 = alto*0.5f;
        centro_x_circ_2 = ancho*0.7f;
        centro_y_circ_2 = alto*0.5f;
        radio = ancho*0.2f;
        //Para espejos convergentes
        if(AlmacenDatos.f2 < 0){
            pincel.setColor(Color.RED);
                //dibuja punto  foco a la izquierda
            float centro_x_lineaf1 = (ancho*0.5f-radio*0.5f);
            float centro_y_lineaf1 = (alto*0.5f);
            canvas.drawCircle(centro_x_lineaf1, centro_y_lineaf1,alto * 0.01f,pincel);
            pincel.setTextSize(alto * 0.03f);
            canvas.drawText("F",centro_x_lineaf1,centro_y_lineaf1+0.05f*alto,pincel);

            //dibuja punto centro a la izquierda
            pincel.setColor(Color.BLUE);
            canvas.drawCircle(centro_x_circ_1, centro_y_circ_1,alto * 0.01f,pincel);
            pincel.setTextSize(alto * 0.03f);
            canvas.drawText("C",centro_x_circ_1,centro_y_lineaf1+0.05f*alto,pincel);

        }
        //para espejos divergentes
        if(AlmacenDatos.f2 > 0){
            pincel.setColor(Color.RED);
            //dibuja punto focal a la derecha
            float centro_x_lineaf2 = (ancho*0.5f+radio*0.5f);
            float centro_y_lineaf2 = (alto*0.5f);
            canvas.drawCircle(centro_x_lineaf2, centro_y_lineaf2,alto * 0.01f,pincel);
            pincel.setTextSize(alto*0.03f);
            canvas.drawText("F",centro_x_lineaf2,centro_y_lineaf2+0.05f*alto,pincel);

            //dibuja centro a la derecha
            pincel.setColor(Color.BLUE);
            canvas.drawCircle(centro_x_circ_2, centro_y_circ_2,alto * 0.01f,pincel);
            pincel.setTextSize(alto*0.03f);
            canvas.drawText("C",centro_x_circ_2,centro_y_lineaf2+0.05f*alto,pincel);
        }
    }

    private void dibujarEspejos(Canvas canvas, Paint pincel) {
        //eje optico
        pincel.setColor(Color.LTGRAY);//light gray
        canvas.drawLine(0, alto*0.5f, ancho, alto*0.5f, pincel);
        //linea del vertice del espejo esferico
        pincel.setColor(Color.rgb(200, 200, 200));
        canvas.drawLine(ancho*0.5f, alto*0.3f, ancho*0.5f, alto*0.7f, pincel);
        //arco que define el espejo esferico

        //si es un espejo cóncavo  - espejo convergente
        if (AlmacenDatos.f2 < 0) {
            //DIBUJA EL ARCO SI ES CONVERGENTE
            Paint p = new Paint();
            p.setColor(Color.rgb(0, 255, 255));
            p.setStyle(Paint.Style.STROKE);// DIBUJA SÓLO EL CONTORNO
            p.setStrokeWidth(alto*0.02f);
            float radio1 = radio;
            RectF puntosRect = new RectF(centro_x_circ_1-radio1,centro_y_circ_1-radio1,centro_x_circ_1+radio1,centro_y_circ_1+radio1);
            // Android measures angles clockwise from +x, so -35..+35 is the right side of circle
            // 1, the side that meets the vertex line.
            float startAngle = -35.0f;
            float sweepAngle = 70.0f;
            canvas.drawArc(puntosRect, startAngle, sweepAngle, false, p);
        }
        //si es un espejo convexo  - espejo divergente
        if (AlmacenDatos.f2 > 0) {
            //DIBUJA EL ARCO SI ES DIVERGENTE
            Paint p = new Paint();
            p.setColor(Color.rgb(0, 255, 255));
            p.setStyle(Paint.Style.STROKE);// DIBUJA SÓLO EL CONTORNO
            p.setStrokeWidth(alto*0.02f);
            float radio1 = radio;
            RectF puntosRect = new RectF(centro_x_circ_2-radio1,centro_y_circ_2-radio1,centro_x_circ_2+radio1,centro_y_circ_2+radio1);
            // 215 swept by -70 ends at 145, which covers the left side of circle 2 around 180
            // degrees, where it meets the vertex line.
            float startAngle = 215.0f;
            float sweepAngle = -70.0f;
            canvas.drawArc(puntosRect, startAngle, sweepAngle, false, p);
        }

    }

    private void dibujarLetreros(Canvas canvas, Paint pincel) {
        //instrucciones
        pincel.setColor(Color.RED);
        pincel.setTextSize(alto*0.03f);
        String aviso = "Arrastrar con el dedo el círculo para cambiar la posicón del objeto";
        canvas.drawText(aviso,ancho*0.45f, alto*0.03f, pincel);
        //fija las propiedades del pincel
        pincel.setColor(Color.rgb(100, 100, 100));
        pincel.setTextSize(alto*0.03f);
        //si la distancia focal no es cero dibuja los letreros
        if (AlmacenDatos.a != 0){
            /**dibuja el cuadro explicativo*/
            pincel.setColor(Color.RED);
            canvas.drawText("F: FOCO OBJETO",ancho*0.02f,alto*0.05f,pincel);
            canvas.drawText("F: FOCO IMAGEN",ancho*0.02f,alto*0.1f,pincel);
            //definir espacios
            pincel.setTextSize(alto*0.04f);
            pincel.setColor(Color.BLACK);
            canvas.drawText("ESPACIO OBJETO",ancho*0.15f,alto*0.85f,pincel);
            canvas.drawText("ESPACIO IMAGEN",ancho*0.15f,alto*0.9f,pincel);
            pincel.setTextSize(alto*0.03f);
            pincel.setColor(Color.MAGENTA);
            // so is measured from the vertex and is negative to the left. At exactly zero neither
            // label is drawn, and the same holds for si.
            if(so < 0){
                canvas.drawText("OBJERO REAL",ancho*0.02f,alto*0.25f,pincel);
            }
            if(so > 0){
                canvas.drawText("OBJERO VIRTUAL",ancho*0.02f,alto*0.25f,pincel);
            }
            pincel.setColor(Color.rgb(0, 128, 0));
            if(si > 0){
                canvas.drawText("IMAGEN VIRTUAL",ancho*0.02f,alto*0.3f,pincel);
            }
            if(si < 0){
                canvas.drawText("IMAGEN REAL",ancho*0.02f,alto*0.3f,pincel);
            }
            String.format("%.1f", (so*0.1f));
            String.format("%.1f", (si*0.1f));
            String.format("%.1f", (f*0.1f));

            pincel.setColor(Color.MAGENTA);
            pincel.setColor(Color.rgb(0,128,0));
            pincel.setColor(Color.RED);
            pincel.setColor(Color.BLACK);
            //cuando es un espejo cóncavo
            if(AlmacenDatos.f2 < 0) {
                canvas.drawText("FOCOS REALES: ESPEJO CONVERGENTE",ancho*0.02f,alto*0.15f,pincel);
                canvas.drawText("ESPEJO CÓNCAVO",ancho*0.02f,alto*0.2f,pincel);
            }
            //cuando es un espejo convexo
            if(AlmacenDatos.f2 > 0) {
                canvas.drawText("FOCOS VIRTUALES: ESPEJO DIVERGENTE",ancho*0.02f,alto*0.15f,pincel);
                canvas.drawText("ESPEJO CONVEXO",ancho*0.02f,alto*0.2f,pincel);
            }
        }
    }


    /**
     * This draws the ray parallel to the axis and its reflection through F. angulo = atan2(dy,
     * radio/2). With radio = 200 and the tip 100 px above the axis, angulo = 45 degrees and the
     * rotated line passes through F.
     */
    private void dibujarRayoFocalImagen(Canvas canvas, Paint pincel) {

        //dibuja los rayos
        grosor= alto*0.005f;
        grosor_flecha = alto*0.002f;

        //dibuja el circulo del rayo
        pincel.setColor(Color.argb(100,255,0,0));
        canvas.drawCircle(x, y_e, ancho*0.02f, pincel);

        //variables para calculo de angulo del rayo perpendicular
        //dx es el desplazamiento lineal en x y dy es el desplazamiento lineal en y
        float dx=radio*0.5f, dy = alto*0.5f - y_e;
        //se calcula el angulo en grados
        float angulo = (float) Math.toDegrees(calculoAngulo(dx, dy));
        // c_x is the vertex line. dibujarRayoCentral reads it, so this method must run first.
        c_x = ancho*0.5f;

        //dibujar el rayo focal incidente en el espejo perpendicular

        boolean limitar_mitad_linea_apoyo = (y_e < alto*0.70f) & (y_e > alto*0.30f);
        if(limitar_mitad_linea_apoyo){
            pincel.setColor(Color.RED);
            pincel.setStrokeWidth(grosor);
            //dibuja el rayo focal antes del espejo
            if(x<c_x)
                canvas.drawLine(x, y_e, c_x, y_e, pincel);
            //dibuja la linea punteada donde viaja el rayo cuando no interfiere con el espejo
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setLinearText(true);
            paint.setStyle(Paint.Style.STROKE);// DIBUJA SÓLO EL CONTORNO
            paint.setStrokeWidth(grosor);//bordes del trazo
            paint.setColor(Color.RED);
            // The dash is 10 px on and 10 px off with phase 1.
            DashPathEffect path_effect = new DashPathEffect(new float[]{10.0f,10.0f},1);
            paint.setPathEffect(path_effect);
            Path path =new Path();
            path.moveTo(c_x, y_e);
            // The length of 2*ancho keeps the line running past the screen edge whatever the
            // rotation or scroll.
            path.lineTo(c_x+ancho*2, y_e);
            canvas.drawPath(path, paint);

        }
        //si es un espejo convergente y el rayo esta dentro de la franja del espejo
        boolean limitar_lineas_convergentes = (AlmacenDatos.f2 < 0) & (y_e > alto*0.3f) & (y_e < alto*0.7f);
        // Rotating by -angulo about the point where the ray meets the vertex turns the horizontal
        // drawing axis onto the line toward F on the left.
        if(limitar_lineas_convergentes){
            //rotar para dibujar las lineas que conducen al punto foco para espejos cóncavos
            canvas.rotate(-angulo, c_x, y_e);

            //dibuja flecha que viaja por la linea focal
            Flecha2D flecha = new Flecha2D();
            flecha.setColor(Color.RED);
            flecha.setLongitud(ancho*0.1f);
            flecha.setPosicion(ancho*0.4f, y_e);
            flecha.setGrosorLinea(grosor_flecha);
            //lo mueve 180° para que se ubique al lado derecho del foco
            flecha.mover(180.0f);
            //la dibuja
            flecha.dibujese(canvas, pincel);

            //dibujar la linea que conduce al punto focal para espejos esfericos cóncavos
            pincel.setColor(Color.RED);
            pincel.setStrokeWidth(grosor);
            //linea de apoyo que viaja hacia el foco
            canvas.drawLine(c_x,y_e, (ancho*-1.5f), y_e, pincel);
            //dibuja la linea punteada
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setLinearText(true);
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.STROKE);// DIBUJA SÓLO EL CONTORNO
            paint.setStrokeWidth(grosor);//bordes del trazo
            DashPathEffect path_effect = new DashPathEffect(new float[]{10.0f,10.0f},1);
            paint.setPathEffect(path_effect);
            Path path =new Path();
            path.moveTo(c_x, y_e);
            path.lineTo(c_x+ancho*2, y_e);
            // Every rotate is undone with the opposite angle about the same pivot. Otherwise the
            // later drawings would inherit it.
            canvas.drawPath(path, paint);

            //deshace la rotacion
            canvas.rotate(angulo, c_x, y_e);
        }
        //Para espejos divergentes
        boolean limitar_lineas_divergentes = (AlmacenDatos.f2 > 0) & (y_e > alto*0.3f) & (y_e < alto*0.7f);
        // For the convex mirror the rotation is the other way, so the dashed line behind the
        // mirror heads to F on the right.
        if(limitar_lineas_divergentes){
            //rotar canvas para dibujar las líneas antes del objeto
            canvas.rotate(angulo, c_x, y_e);
            //dibuja la linea punteada del foco imagen
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.STROKE);// DIBUJA SÓLO EL CONTORNO
            paint.setStrokeWidth(grosor);//bordes del trazo
            DashPathEffect path_effect = new DashPathEffect(new float[]{10.0f,10.0f},1);
            paint.setPathEffect(path_effect);
            Path path = new Path();
            path.moveTo(c_x, y_e);
            path.lineTo(c_x+ancho*2, y_e);
            canvas.drawPath(path, paint);
            //rota para dibujar las lineas que conducen al foco de la imagen virtual
            canvas.rotate(-angulo, c_x, y_e);
            // After the undo, the net rotation is 180+angulo. The reflected ray then points away
            // from F, up and to the left for a tip above the axis.
            canvas.rotate(180 + angulo, c_x, y_e);
            //dibuja flecha
            Flecha2D flecha = new Flecha2D();
            flecha.setColor(Color.RED);
            flecha.setLongitud(ancho*0.1f);
            flecha.setPosicion(ancho*0.6f, y_e);
            flecha.setGrosorLinea(grosor_flecha);
            flecha.dibujese(canvas, pincel);
            //dibuja la linea de prolongación

            pincel.setStrokeWidth(grosor);
            canvas.drawLine(c_x,y_e, ancho*1.5f, y_e, pincel);
            //deshace la rotacion
            canvas.rotate(-(180 + angulo), c_x, y_e);
        }
        //DIBUJA LA FLECHA QUE VIAJA POR EL RAYO PERPENDICULAR
        boolean limitar_lineas_no_convergentes = (y_e > alto*0.30f) & (y_e < alto*0.70f);
        if(limitar_lineas_no_convergentes){
            Flecha2D flecha = new Flecha2D();
            flecha.setColor(Color.RED);
            // The arrow turns grey once the object passes the vertex line.
            if(x>c_x) {
                flecha.setColor(Color.rgb(100,100,100));
            }
            flecha.setLongitud(ancho*0.1f);
            flecha.setPosicion(x, y_e);
            flecha.setGrosorLinea(grosor_flecha);
            flecha.dibujese(canvas, pincel);
        }

    }

    /**
     * This draws the ray through C, which reflects back onto itself.
     */
    private void dibujarRayoCentral(Canvas canvas, Paint pincel) {

        //**********************PARA ESPEJOS CONVERGENTES******************************************
        boolean limitar_apoyo_convergente = (AlmacenDatos.f2 < 0) & (y_e > alto * 0.3f) & (y_e < alto * 0.7f);
        if (limitar_apoyo_convergente) {
            float teta = 0f;
            // When the object is right of C, teta flips the rotated +x axis, so the dashes from
            // the vertex always run toward larger x.
            if( x > centro_x_circ_1)
                teta = 180f;
            float dx = centro_x_circ_1 - x;
            float dy = centro_y_circ_1 - y_e;
            float angulo = (float) Math.toDegrees(calculoAngulo(dx, dy));
            float angulo_apoyo_central = angulo + teta;
            // c_yy is where the line from the object through C crosses the vertex line, which lies
            // radio beyond C. With C = (300,400), an object at (100,300) and radio = 200, c_yy =
            // 400 + 200*0.5 = 500. When x equals C's x, the tangent is huge and c_yy falls far off
            // screen.
            float c_yy = (float)(alto*0.5f + radio*Math.tan(calculoAngulo(dx, dy)));
            //rota
            canvas.rotate(angulo_apoyo_central, x, y_e);

            pincel.setColor(Color.BLUE);

            pincel.setStrokeWidth(grosor);

            canvas.drawLine(-5*ancho, y_e, 5*ancho, y_e, pincel);
            canvas.rotate(-angulo_apoyo_central, x, y_e);
            // This is the same line re-pivoted at its crossing point. The white dashes over the
            // blue line make the part behind the mirror look dashed.
            canvas.rotate(angulo_apoyo_central, c_x, c_yy);
            //Dibujar linea punteada que conduce al punto C
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setLinearText(true);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);// DIBUJA SÓLO EL CONTORNO
            paint.setStrokeWidth(grosor);//bordes del trazo
            DashPathEffect path_effect = new DashPathEffect(new float[]{10.0f,10.0f},1);
            paint.setPathEffect(path_effect);
            Path path =new Path();
            path.moveTo(c_x, c_yy);
            path.lineTo(c_x+ancho*2, c_yy);
            canvas.drawPath(path, paint);
            canvas.rotate(-angulo_apoyo_central, c_x, c_yy);
            //draw flecha al reves cuando ha pasado el origen

            //linea central convergente
            Flecha2D flecha = new Flecha2D();
            flecha.setColor(Color.BLUE);
            if(x>c_x) {
                flecha.setColor(Color.rgb(100,100,100));
            }
            flecha.setLongitud(ancho*0.1f);
            flecha.setPosicion(x, y_e);
            flecha.mover(angulo_apoyo_central);
            flecha.setGrosorLinea(grosor_flecha);
            flecha.dibujese(canvas, pincel);
            flecha.setPosicion(c_x, c_yy);
            if(x>c_x) {
                flecha.setColor(Color.BLUE);
                flecha.mover(180);
            }
            flecha.mover(angulo_apoyo_central+180.0f);
            flecha.dibujese(canvas, pincel);

        }
        //**********************PARA ESPEJOS DIVERGENTES******************************************
        boolean limitar_apoyo_divergente = (AlmacenDatos.f2 > 0) & (y_e > alto*0.3f) & (y_e < alto*0.7f);
        // When the object is right of C, teta flips the rotated +x axis, as in the concave case.
        if (limitar_apoyo_divergente) {
            float teta = 0f;
            if( x > centro_x_circ_2)
                teta = 180f;
            float dx = centro_x_circ_2 - x;
            float dy = centro_y_circ_2 - y_e;
            float angulo = (float) Math.toDegrees(calculoAngulo(dx, dy));
            float angulo_apoyo_central = angulo + teta;
            //pinta la línea que sale desde el objeto
            pincel.setColor(Color.BLUE);
            pincel.setStrokeWidth(grosor);

            //posicion sobre el eje rotado donde el rayo corta la linea del vertice
            float d_cruce = x + (c_x - x)/(float)Math.cos(Math.toRadians(angulo_apoyo_central));
            canvas.rotate(angulo_apoyo_central, x, y_e);

            // Once the object is past the vertex, the solid part runs in from far left instead of
            // starting at the object.
            if(x<c_x)
                canvas.drawLine(x, y_e, d_cruce, y_e, pincel);
            else
                canvas.drawLine(-5*ancho, y_e, d_cruce, y_e, pincel);

            //Dibujar linea punteada que conduce al punto C
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setLinearText(true);

            paint.setColor(Color.BLUE);
            paint.setStyle(Paint.Style.STROKE);// DIBUJA SÓLO EL CONTORNO
            paint.setStrokeWidth(grosor);//bordes del trazo
            DashPathEffect path_effect = new DashPathEffect(new float[]{10.0f,10.0f},1);
            paint.setPathEffect(path_effect);
            Path path = new Path();
            path.moveTo(d_cruce, y_e);
            path.lineTo(d_cruce+ancho*2,y_e);
            canvas.drawPath(path, paint);
            //deshace la rotacion para dibujar las flechas
            canvas.rotate(-angulo_apoyo_central, x, y_e);
            //flecha del rayo central
            Flecha2D flecha = new Flecha2D();
            flecha.setColor(Color.BLUE);
            if(x>c_x) {
                flecha.setColor(Color.rgb(100,100,100));
            }
            flecha.setLongitud(ancho*0.1f);
            flecha.setPosicion(x, y_e);
            flecha.mover(angulo_apoyo_central);
            flecha.setGrosorLinea(grosor_flecha);
            flecha.dibujese(canvas, pincel);

            //punto donde el rayo central corta la linea del vertice
            float s_x = c_x - x;
            float s_y = alto*0.5f - y_e;
            // This is the height where the line to C crosses the vertex line, and the second arrow
            // is placed there.
            float c_yy2 = (float)(y_e + s_x*Math.tan(Math.toRadians(angulo_apoyo_central)));
            flecha.setPosicion(c_x, c_yy2);

            flecha.setColor(Color.BLUE);
            flecha.mover(180.0f+angulo_apoyo_central);
            flecha.dibujese(canvas, pincel);

        }

    }

    /**
     * This applies 1/si = 1/f - 1/so, with distances from the vertex and negative to the left.
     * With radio = 200 (concave, f = -100) and so = -300, si = -150 and m = -0.5, giving a real,
     * inverted image at half size. When so equals f the divisor is zero and, in float arithmetic,
     * si becomes infinite instead of throwing.
     */
    private void dibujarObjetoImagen(Canvas canvas, Paint pincel) {
        //calcular la distancia focal
        f=0;
        // An f2 of zero also takes the convex sign.
        if(AlmacenDatos.f2<0)
            f=0.5f*radio*-1;
        else
            f=0.5f*radio;
        //distancia objeto medida desde el vertice
        so=-(ancho*0.5f - x);
        //calcula la distancia imagen
        si = (1/(1/f - 1/so));
        // This is positive when the tip is above the axis, since screen y grows downward.
        tamano_objeto = alto*0.5f - y_e;
        //aumentos
        float m1 = -si/so;
        //DIBUJA EL OBJETO
        //recibe parametros para poder pintar la flecha donde quiere
        Flecha2D flecha_obj = new Flecha2D();
        flecha_obj.setColor(Color.MAGENTA);
        // The arrow length is the absolute size, and the sign only picks the ±90 direction.
        float absto = tamano_objeto;
        //objeto
        if(absto < 0)
            absto=tamano_objeto*-1;

        flecha_obj.setLongitud(absto);
        flecha_obj.setPosicion(x, alto*0.5f);
        if(tamano_objeto<0)
            flecha_obj.mover(90);
        else
            flecha_obj.mover(-90);
        flecha_obj.setGrosorLinea(grosor_flecha*5);
        flecha_obj.dibujese(canvas, pincel);

        //DIBUJA LA IMAGEN
        //recibe parametros para poder pintar la flecha donde quiere
        tamano_imagen = tamano_objeto*m1;
        Flecha2D flecha_ima = new Flecha2D ();
        flecha_ima.setColor(Color.rgb(0, 128, 0));
        float abstt = tamano_imagen;
        if(abstt < 0)
            abstt=tamano_imagen*-1;
        flecha_ima.setLongitud(abstt);
        // The image arrow stands on the axis at the vertex plus si.
        flecha_ima.setPosicion(ancho*0.5f + si, alto*0.5f);
        if(tamano_imagen<0)
            flecha_ima.mover(90);
        else
            flecha_ima.mover(-90);
        flecha_ima.setGrosorLinea(grosor_flecha*5);
        flecha_ima.dibujese(canvas, pincel);

    }



    /**
     * This returns radians in (-π, π], and the callers convert to degrees. Because tan(atan2(dy,
     * dx)) equals dy/dx in every quadrant, the crossing heights above hold on either side.
     */
    private float calculoAngulo(float dx, float dy)
    {
        return (float) Math.atan2(dy, dx);
    }

}
