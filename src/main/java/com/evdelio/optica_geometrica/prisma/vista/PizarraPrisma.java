/*
 * Draws a triangular prism and traces one light ray through it. The ray starts at a draggable
 * point, enters the left face, crosses the prism, and leaves through the right face, with dashed
 * face normals, Flecha2D arrows and text readouts of the indices and angles. Each onDraw pass
 * recomputes everything in a fixed order, handing results through fields: the prism sets its
 * corners and angle, the incident ray sets the entry point and angle of incidence, the refracted
 * ray sets the exit point, and the emergent ray sets the angle of emergence. The indices,
 * opacities and prism angle offset are read from static fields of AlmacenDatos.
 */
package com.evdelio.optica_geometrica.prisma.vista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;

import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Flecha2D;
import com.evdelio.optica_geometrica.prisma.datos.AlmacenDatos;

public class PizarraPrisma extends View
    {
    private Context context;
    /**
     * Written only by getIntercepto as the slopes of the face and the refracted ray;
     * dibujarRayoIncidente declares locals with the same names, which hide these fields there.
     */
    private float m1, m2;
    
    private float centro_x, centro_y;//centro de la imagen
    /**
     * Start of the incident ray in pixels, drawn as a translucent circle of radius radio_sensible;
     * the touch handler moves it.
     */
    private float x = 150, y = 400, radio_sensible = 20; //coordenadas del circulo sensible
    
    /**
     * Scratch value in degrees, reused by several methods to turn a slope into an arrow angle.
     */
    private float ang; // desviación angular de la dirección en la cual la luz se propaga
    private float espesor, delta_espesor;
    private float angulo_incidencia;
    private float angulo_refraccion;
    private float angulo_emergencia;
    private float angulo_critico;
    private float ancho, alto;
    /**
     * Holds 60 only until the first draw; dibujarPrismaMedio then sets it to
     * AlmacenDatos.delta_angulo_prisma + 45 on every pass.
     */
    private float angulo_prisma = 60;
    private float x_izq, x_der;//extremos izquierdo y derecho de la base del prisma
    /**
     * These initializers run while ancho and alto are still 0, so both start at 0;
     * dibujarPrismaMedio gives them their real values each frame.
     */
    private float x_vertice = ancho*0.5f, y_vertice = alto*0.1f;//vertice del prisma
    /**
     * Set by dibujarRayoIncidente and read by dibujarRayoRefractadoS1, so the incident ray must be
     * drawn first.
     */
    private float x_entrada, y_entrada;//punto de entrada del rayo al prisma
    /**
     * Set by dibujarRayoRefractadoS1 and used as the pivot for everything dibujarRayoEmergente
     * draws.
     */
    private float xs, ys;//punto de salida del rayo del prisma
 
     public PizarraPrisma(Context context)
        {
        super(context);
        this.context=context;
        setBackgroundColor(Color.WHITE);
        
        eventos();
        }
        
    private void eventos(){
    setOnTouchListener(new OnTouchListener(){
        @Override
        public boolean onTouch(View llamante, MotionEvent evento) {
            int accion=evento.getAction();
            int toque_x=(int) evento.getX();
            int toque_y=(int) evento.getY();
            // Limits are recomputed from the current size on each event, so they follow the view's
            // size as of the last draw.
            float limite_superior_y=alto*0.5f;
            float limite_inferior_y=alto*0.7f;
            float limite_izquierda_x=ancho*0.25f;            
            switch(accion)
                {
                case MotionEvent.ACTION_DOWN:{
                break;}
                case MotionEvent.ACTION_MOVE:{
                    boolean cond1=toque_x<limite_izquierda_x;
                    boolean cond2=toque_y>limite_superior_y;
                    boolean cond3=toque_y<limite_inferior_y;
                    // The point moves only while a drag stays left of a quarter of the width and
                    // between 50% and 70% of the height; moves outside that band leave x and y
                    // unchanged.
                    if(cond1& cond2& cond3)//limite izquierda de la pantalla
                        {//movimiento del bloque
                        x=evento.getX();
                        y=evento.getY();                        
                        }
                    float n1=AlmacenDatos.n1;
                    float n2=AlmacenDatos.n2;
                break;}
                case MotionEvent.ACTION_UP:{
                    
                break;}
            }
        
        // Returning true for every event keeps ACTION_MOVE events coming after ACTION_DOWN.
        return true;
        }
    });
    }
    
    @Override 
    /** Metodo que dibuja el prisma, los rayos y los letreros **/
    protected void onDraw(Canvas lienzo)
        {
        Paint pincel=new Paint();
        // Enciende la opción "suavizar bordes"
        pincel.setAntiAlias(true);
        // Enciende la opción "alisar textos"
        pincel.setLinearText(true);
        // Enciende la opción "suavizar imágenes escaladas";
        pincel.setFilterBitmap(true);
        // Evitar el efecto de relieve en las imágenes mapeadas;
        pincel.setDither(true);
        // The size is read here rather than once, so every method below sees the current
        // dimensions.
        ancho=getWidth();
        alto=getHeight();
        // Order matters: each call reads fields written by the ones before it, and dibujarLatreros
        // shows the angles computed earlier in the same pass.
        dibujarCirculoSensible(lienzo, pincel);                
        dibujarPrismaMedio(lienzo, pincel);
        dibujarRayoIncidente(lienzo, pincel);
        dibujarRayoRefractadoS1(lienzo, pincel);
        dibujarRayoEmergente(lienzo,pincel);
        dibujarLatreros(lienzo, pincel);
        pincel.setTextSize(0.04f*alto);
        pincel.setColor(Color.rgb(100, 100, 100));
        lienzo.drawText("Copyright 2017"+"  para "+" Autor de Ejemplo",5,alto-0.02f*alto,pincel);
        // Schedules the next frame right away, so the view redraws continuously; this is how touch
        // changes to x and y reach the screen.
        invalidate();
        }
        
    private void dibujarCirculoSensible(Canvas lienzo, Paint pincel) {
        pincel.setColor(Color.argb(100,250,200,50));
        lienzo.drawCircle(x, y, radio_sensible, pincel);
    }
        
    private void dibujarLatreros(Canvas lienzo, Paint pincel) {
        pincel.setTextSize(0.035f*alto);
        pincel.setStyle(Paint.Style.FILL);
        pincel.setColor(Color.BLACK);
        float separacion_vertical=0.05f*alto;
        float separacion_horizontal=ancho*0.02f;
        lienzo.drawText("n1 = "+AlmacenDatos.n1, separacion_horizontal, alto*0.05f, pincel);
        lienzo.drawText("n2 = "+AlmacenDatos.n2, separacion_horizontal, alto*0.05f+separacion_vertical, pincel);        
        // Truncates to two decimals: 5.4387 becomes 543.87, then 543, then 5.43. For negatives
        // floor rounds away from zero before abs is applied.
        float angulo_incidencia_dos_numeros_despues_del_punto=(float)Math.floor(100*angulo_incidencia)/100;
        float angulo_emergencia_dos_numeros_despues_del_punto=(float)Math.floor(100*angulo_emergencia)/100;
        lienzo.drawText("\u00c1ngulo del prisma (o) = "+angulo_prisma, separacion_horizontal,alto*0.05f+2*separacion_vertical, pincel);
        lienzo.drawText("\u00c1ngulo de incidencia (o) = "+Math.abs(angulo_incidencia_dos_numeros_despues_del_punto), separacion_horizontal,alto*0.05f+3*separacion_vertical, pincel);
        lienzo.drawText("\u00c1ngulo de emergencia (o) = "+Math.abs(angulo_emergencia_dos_numeros_despues_del_punto), separacion_horizontal, alto*0.05f+4*separacion_vertical, pincel);
        // Deviation δ = i + e − A for a prism, computed from the angles of the current pass.
        float delta=angulo_incidencia+angulo_emergencia-angulo_prisma;
        float delta_dos_numeros_despues_del_punto=(float)Math.floor(100*delta)/100;
        lienzo.drawText("\u00c1ngulo de desviaci\u00f3n (o) = "+Math.abs(delta_dos_numeros_despues_del_punto), separacion_horizontal, alto*0.05f+5*separacion_vertical, pincel);
    }

    private void dibujarPrismaMedio(Canvas lienzo, Paint pincel) {
        float transparencia=AlmacenDatos.transparencia_2;
        // The stored opacity is cast to int and used as the alpha channel, which Color.argb
        // expects in 0–255.
        pincel.setColor(Color.argb((int)transparencia, 0, 0, 255));
        
        x_vertice=ancho*0.5f;
        y_vertice=alto*0.1f;
        angulo_prisma=AlmacenDatos.delta_angulo_prisma+45;
        float altura_prisma=alto*0.8f;
        // Half the base is height·tan(A/2). With a 1200×1000 view and A = 60°, the height is 800
        // and tan 30° ≈ 0.577, so x_izq ≈ 138 and x_der ≈ 1062, under an apex at (600, 100).
        x_izq=(float)(ancho*0.5f-altura_prisma*Math.tan(Math.toRadians(angulo_prisma*0.5f)));
        x_der=(float)(ancho*0.5f+altura_prisma*Math.tan(Math.toRadians(angulo_prisma*0.5f)));
        Path triangulo = new Path();
        triangulo.moveTo(x_vertice, y_vertice);
        triangulo.lineTo(x_izq, alto*0.9f);
        triangulo.lineTo(x_der, alto*0.9f);        
        triangulo.lineTo(x_vertice, y_vertice);
        lienzo.drawPath(triangulo, pincel);
        
        transparencia=AlmacenDatos.transparencia_1;
        pincel.setColor(Color.argb((int)transparencia, 0, 0, 255));        
        Path rectangulo=new Path();
        RectF rectf=new RectF(0, 0, ancho, alto);
        rectangulo.addRect(rectf, Path.Direction.CW);
        // Clipping to the full view minus the triangle fills only the surrounding medium. save and
        // restore keep that clip from affecting later drawing.
        lienzo.save();
        lienzo.clipPath(rectangulo);
        lienzo.clipPath(triangulo, Region.Op.DIFFERENCE);
        lienzo.drawPath(rectangulo, pincel);
        lienzo.restore();        
    }

    private void dibujarRayoIncidente(Canvas lienzo, Paint pincel) {
        float yprima=alto*0.9f;
        
        float delta_y=alto*0.4f;
        y_entrada=alto*0.5f;        
        // The entry point lies on the left face at mid-height, 0.4·alto below the apex; in the
        // example above it is about (369, 500).
        x_entrada=(float)(ancho*0.5f-(delta_y)*Math.tan(Math.toRadians(angulo_prisma*0.5f)));
        pincel.setColor(Color.RED);
        pincel.setStrokeWidth(0.008f*alto);
        lienzo.drawLine(x, y, x_entrada, y_entrada, pincel);
        
        Paint pl=new Paint();
        // Enciende la opción "suavizar bordes"
        pl.setAntiAlias(true);
        // Enciende la opción "alisar textos"
        pl.setLinearText(true);
        pl.setStyle(Paint.Style.STROKE);
        pl.setPathEffect(new DashPathEffect(new float []{10,10},1));
        Path normal_s1=new Path();
        normal_s1.moveTo(x_izq, 0.9f*alto);
        normal_s1.lineTo(x_vertice, 0.1f*alto);
        // Rotating the left face 90° about the entry point draws it as the dashed normal through
        // that point; the opposite rotation restores the canvas.
        lienzo.rotate(90, x_entrada, y_entrada);
        lienzo.drawPath(normal_s1, pl);
        lienzo.rotate(-90, x_entrada, y_entrada);
        
        float deltax_s1=x_vertice-x_izq;
        float deltay_s1=0.1f*alto-yprima;
        // m1 and m2 are both dx/dy ratios, so the formula below gives the angle between the two
        // lines as seen from the vertical axis.
        float m1=deltax_s1/deltay_s1;
        
        float m2=(x-x_entrada)/(y-y_entrada);
        
        // Example: face m1 = 462/−800 ≈ −0.577, ray from (150, 400) gives m2 = −219/−100 = 2.19;
        // the ratio is ≈ 10.5 and atan ≈ 84.6°, so the incidence is ≈ 5.4°.
        float angulo_incidente1=(float)Math.atan((m1-m2)/(1+m1*m2));
        
        angulo_incidencia=90-(float)Math.toDegrees(angulo_incidente1);
        
        // Total internal reflection is possible only when n1 > n2, once the incidence exceeds
        // asin(n2/n1), e.g. 41.8° for n1 = 1.5 and n2 = 1.
        if(AlmacenDatos.n1>AlmacenDatos.n2)//si se cumple la condición de TIR
            {            
            float angulo_critico=(float)Math.toDegrees(Math.asin(AlmacenDatos.n2/AlmacenDatos.n1));
            if(angulo_incidencia>angulo_critico)
                {
                // Turning the incident segment by 2i about the entry point mirrors it across the
                // normal, giving the reflected ray.
                lienzo.rotate(2*angulo_incidencia, x_entrada, y_entrada);
                lienzo.drawLine(x, y, x_entrada, y_entrada, pincel);
                lienzo.rotate(-2*angulo_incidencia, x_entrada, y_entrada);
                //flecha representativa de la onda reflejada. Se dibuja con un objeto de la asignatura
                Flecha2D flecha= new Flecha2D();
                float longitud_flecha=0.100f*ancho;
                float grosor_flecha=0.006f*alto;
                flecha.setLongitud(longitud_flecha);
                flecha.setColor(Color.RED);
                flecha.setGrosorLinea(grosor_flecha);                
                flecha.setPosicion(x_entrada, y_entrada);            
                ang=(float)Math.toDegrees(Math.atan(m2));                
                float angulo=270-ang+180+2*angulo_incidencia;
                flecha.mover(angulo);
                flecha.dibujese(lienzo, pincel);
                
                }
            }
        //flecha representativa de la onda incidente. Se dibuja con un objeto de la asignatura
        Flecha2D flecha= new Flecha2D();
        float longitud_flecha=0.100f*ancho;
        float grosor_flecha=0.006f*alto;
        flecha.setLongitud(longitud_flecha);
        flecha.setColor(Color.RED);
        flecha.setGrosorLinea(grosor_flecha);
        flecha.setPosicion(x, y);
        
        //determinar el angulo de la flecha según su pendiente. 
        //def: pendiente=m=tan(angulo de dirección), de lo cual se obtiene dirección
        ang=(float)Math.toDegrees(Math.atan(m2));
        // The arrow angle is built in degrees from the slope of the incident ray.
        float angulo=270-ang;
        flecha.mover(angulo);
        flecha.dibujese(lienzo, pincel);
        
        Paint paintNormalRayoS1=new Paint();
        paintNormalRayoS1.setStrokeWidth(0.002f*alto);
        paintNormalRayoS1.setAntiAlias(true);
        paintNormalRayoS1.setLinearText(true);
        paintNormalRayoS1.setStyle(Paint.Style.STROKE);
        paintNormalRayoS1.setPathEffect(new DashPathEffect(new float []{10,10},1));
        Path normal=new Path();
        normal.moveTo(x_entrada, y_entrada);
        normal.lineTo(ancho*0.8f, y_entrada);
        paintNormalRayoS1.setColor(Color.RED);
        // A horizontal dashed segment from the entry point is turned by the same angle as the
        // incident arrow.
        lienzo.rotate(angulo, x_entrada, y_entrada);
        lienzo.drawPath(normal, paintNormalRayoS1);
        lienzo.rotate(-angulo, x_entrada, y_entrada);
        
        //Rayo reflejado tenue si n1 y n2 son distintos
        if(AlmacenDatos.n1!=AlmacenDatos.n2)
            {            
            // This faint colour stays on pincel until dibujarRayoRefractadoS1 sets it back to red.
            pincel.setColor(Color.argb(20,255,0, 0));                
            lienzo.rotate(2*angulo_incidencia, x_entrada, y_entrada);
            lienzo.drawLine(x, y, x_entrada, y_entrada, pincel);
            lienzo.rotate(-2*angulo_incidencia, x_entrada, y_entrada);
            flecha= new Flecha2D();
            longitud_flecha=0.100f*ancho;
            grosor_flecha=0.006f*alto;
            flecha.setLongitud(longitud_flecha);
            flecha.setColor(Color.argb(20,255,0, 0));
            flecha.setGrosorLinea(grosor_flecha);
            flecha.setPosicion(x_entrada, y_entrada);            
            ang=(float)Math.toDegrees(Math.atan(m2));                
            angulo=270-ang+180+2*angulo_incidencia;
            flecha.mover(angulo);
            flecha.dibujese(lienzo, pincel);
            }
        }

    private void dibujarRayoRefractadoS1(Canvas lienzo, Paint pincel) {        
        // Snell's law, sin r = (n1/n2)·sin i. When the product exceeds 1, Math.asin returns NaN,
        // and that NaN carries into the exit point and the later angles.
        float seno_refraccion1=(float)((AlmacenDatos.n1/AlmacenDatos.n2)*Math.sin(Math.toRadians(angulo_incidencia)));
        angulo_refraccion=(float)Math.toDegrees(Math.asin(seno_refraccion1));
        pincel.setTextSize(0.05f*alto);
        pincel.setColor(Color.RED);
        // By the prism geometry r1 + r2 = A, so this is the angle of incidence on the second face;
        // angulo_rayo is then the ray's angle to that face.
        float angulo_refractado_prisma=angulo_prisma-angulo_refraccion;
        float angulo_rayo=90-angulo_refractado_prisma;
        //coordenadas y con el eje hacia arriba
        float yprima_vertice=-0.1f*alto+alto;
        float yprima_base=-0.9f*alto+alto;
        float yprima_entrada=-y_entrada+alto;
        float [] intercepto_rayo_refractado=getIntercepto(ancho*0.5f,yprima_vertice,x_der,yprima_base, x_entrada, yprima_entrada, angulo_rayo);
        xs=intercepto_rayo_refractado[0];
        ys=-intercepto_rayo_refractado[1]+alto;
        lienzo.drawLine(x_entrada, y_entrada, xs, ys, pincel);
        
        // A screen dx/dy ratio; its atan in absolute degrees sets the arrow angle, passed to mover
        // with its sign flipped.
        float pendiente=(xs-x_entrada)/(ys-y_entrada);
        float angulo_refraccion1=Math.abs((float) Math.toDegrees((float)Math.atan(pendiente)));
        
        //flecha que representa la onda refractada
        Flecha2D flecha= new Flecha2D();
        float longitud_flecha=0.050f*ancho;
        float grosor_flecha=0.006f*alto;
        flecha.setLongitud(longitud_flecha);
        flecha.setColor(Color.RED);
        flecha.setGrosorLinea(grosor_flecha);
        flecha.setPosicion(x_entrada, y_entrada);                
        flecha.mover(-angulo_refraccion1);
        flecha.dibujese(lienzo, pincel);
        }

    private void dibujarRayoEmergente(Canvas lienzo, Paint pincel) {
        Paint pl=new Paint();
        // Enciende la opción "suavizar bordes"
        pl.setAntiAlias(true);
        // Enciende la opción "alisar textos"
        pl.setLinearText(true);
        pl.setStyle(Paint.Style.STROKE);
        pl.setPathEffect(new DashPathEffect(new float []{10,10},1));
        Path normal_s1=new Path();
        normal_s1.moveTo(x_der, 0.9f*alto);
        normal_s1.lineTo(x_vertice, 0.1f*alto);
        // Same 90° trick as at the entry point, pivoting on the exit point (xs, ys) to draw the
        // normal to the right face.
        lienzo.rotate(90, xs, ys);
        lienzo.drawPath(normal_s1, pl);
        lienzo.rotate(-90, xs, ys);
        
        float angulo_refractado_prisma_s2=angulo_prisma-angulo_refraccion;       
        // Snell's law back into the outer medium, sin e = (n2/n1)·sin r2. With r2 = 56.4° and
        // n2/n1 = 1.5 the value is ≈ 1.25, and asin gives NaN.
        float pitagoras=(float)((AlmacenDatos.n2/AlmacenDatos.n1)*Math.sin(Math.toRadians(angulo_refractado_prisma_s2)));
        angulo_emergencia=(float)Math.toDegrees(Math.asin(pitagoras));
        float rotacion=90-angulo_emergencia;
        // The segment from the exit point down the face to the base corner is turned by −(90 − e),
        // leaving it at e from the normal.
        lienzo.rotate(-rotacion, xs, ys);
        lienzo.drawLine(xs, ys, x_der, 0.9f*alto, pincel);
        lienzo.rotate(rotacion, xs, ys);
                        
        Paint paintNormalRayoS2=new Paint();
        paintNormalRayoS2.setStrokeWidth(0.002f*alto);
        paintNormalRayoS2.setAntiAlias(true);
        paintNormalRayoS2.setLinearText(true);
        paintNormalRayoS2.setStyle(Paint.Style.STROKE);
        paintNormalRayoS2.setPathEffect(new DashPathEffect(new float []{10,10},1));
        Path normal=new Path();
        normal.moveTo(x_vertice, 0.1f*alto);
        normal.lineTo(xs, ys);
        // The dashed line from the apex to the exit point is turned the same way, continuing the
        // emergent direction.
        lienzo.rotate(-rotacion, xs, ys);
        paintNormalRayoS2.setColor(Color.RED);
        lienzo.drawPath(normal, paintNormalRayoS2);
        lienzo.rotate(rotacion, xs, ys);
        
        //flecha que representa la onda emergente
        float pendiente=(ys-0.9f*alto)/(xs-x_der);
        Flecha2D flecha= new Flecha2D();
        float longitud_flecha=0.100f*ancho;
        float grosor_flecha=0.006f*alto;
        flecha.setLongitud(longitud_flecha);
        flecha.setColor(Color.RED);
        flecha.setGrosorLinea(grosor_flecha);
        flecha.setPosicion(xs, ys);            
        ang=(float)Math.toDegrees(Math.atan(pendiente));    
        float angulo=ang-90+angulo_emergencia;
        flecha.mover(angulo);
        flecha.dibujese(lienzo, pincel);
        
        //Flecha reflejada tenue si n1 y n2 son distintos
        if(AlmacenDatos.n1!=AlmacenDatos.n2)
            {
            flecha= new Flecha2D();
            longitud_flecha=0.100f*ancho;
            grosor_flecha=0.006f*alto;
            flecha.setLongitud(longitud_flecha);
            flecha.setColor(Color.argb(20,255,0, 0));
            flecha.setGrosorLinea(grosor_flecha);
            flecha.setPosicion(xs, ys);            
            ang=(float)Math.toDegrees(Math.atan(pendiente));                
            // Faint arrow for the part reflected inside at the second face, aimed using r2 instead
            // of e.
            angulo=ang+90-angulo_refractado_prisma_s2;
            flecha.mover(angulo);
            flecha.dibujese(lienzo, pincel);
            }
        }

    private float[] getIntercepto(float x1, float y1, float x2, float y2, float x3, float y3, float angulo_rayo)        
    /* Metodo que calcula el punto de intercepción entre el rayo refractado y la superficie
     * del prisma
     * @param x1 --> coordenada x de un punto de la recta 1
     * @param y1 --> coordenada y de un punto de la recta 1
     * @param x2 --> coordenada x de otro punto de la recta 1
     * @param y2 --> coordenada y de otro punto de la recta 1
     * @param x3 --> coordenada x de un punto de la recta 2
     * @param y3 --> coordenada y de un punto de la recta 2
     * @param angulo_rayo --> angulo de la recta 2 medido desde la recta 1
    */
        {
        float intercepto[]=new float[2];//variable que almacena el punto de intercepción
        
        m1=(float)(y2-y1)/(x2-x1);//pendiente de la recta 1
        
        // tan(θ1 + θ) by the tangent addition formula. Example: face slope −1.732 and angulo_rayo
        // 33.6° (tan ≈ 0.665) give m2 = (0.665 − 1.732)/(1 + 1.732·0.665) ≈ −0.496.
        m2=(float)((Math.tan(Math.toRadians(angulo_rayo))+m1)/(1-m1*Math.tan(Math.toRadians(angulo_rayo))));
        
        // Solves m1(x − x1) + y1 = m2(x − x3) + y3 for x. If m2 equals m1 the lines are parallel,
        // and the float division gives an infinite or NaN coordinate.
        float x=(y1-m1*x1-y3+m2*x3)/(m2-m1);//intercepcion en la coordenada x 
        float y=m2*(x-x3)+y3;//intercepcion en la coordenada y
        intercepto[0]=x;//coordenada x -> posición [0]
        intercepto[1]=y;//coordenada y -> posición [1]
        return intercepto;//retorno de la función
        }
     }
