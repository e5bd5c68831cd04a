/*
 * Draws an interactive thin-lens ray diagram on a custom Android view. It shows a tinted lens and
 * its medium, the optical axis with foci and 2f marks, the focal and central rays, the object and
 * image arrows, an eye icon and text labels. Lens shape, indices n1 and n2, the focal distance f2,
 * a horizontal scroll value and the tints come from static fields of AlmacenDatos, while the
 * object tip (x, y_inicio) comes from drag gestures. onDraw runs the helpers in a fixed order on
 * one shared canvas and Paint, and the helpers pass values to each other through fields such as
 * ancho, alto, grosor, so and si. Each draw ends with invalidate(), so the view redraws
 * continuously and picks up new AlmacenDatos values with no other trigger.
 */
package com.evdelio.optica_geometrica.sistemas_imagenes.lentes.vista;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;

import com.evdelio.R;
import com.evdelio.generales.objetos_laboratorio.objetos_laboratorio_2d.mecanica_2d.Flecha2D;
import com.evdelio.optica_geometrica.sistemas_imagenes.lentes.datos.AlmacenDatos;
import com.evdelio.optica_geometrica.sistemas_imagenes.lentes.modelo.ModeloFisicoLentes;

/**
 * Geometry is in pixels: the lens is the vertical line at ancho/2, the optical axis is at alto/2,
 * and AlmacenDatos.f2 is used directly as the pixel distance from the lens to each focus.
 */
public class PizarraLente extends View
{
    private Context context;
    /**
     * x and y_inicio hold the drag point in drawing coordinates. ancho and alto are refreshed at
     * the start of each onDraw, so they stay 0 until the first draw. so and si are the signed
     * object and image distances from the lens, negative to the left.
     */
    private float x=150, y=150, y_inicio=200, ancho, alto, tamano_imagen
             , centro_x_circ_1, centro_x_circ_2, centro_y_circ_1, centro_y_circ_2, si, so, grosor, grosor_flecha;
    private ModeloFisicoLentes modelo = new ModeloFisicoLentes();
    private Bitmap divergente,convergente, ojo;
    private float radio_sensible = 20f;

    public PizarraLente(Context context) {
        super(context);
        this.context= context;
        setBackgroundColor(Color.WHITE);
        // Bitmaps are decoded once here, so onDraw only scales them into rectangles.
        divergente = BitmapFactory.decodeResource(getResources(), R.drawable.divergente);
        convergente = BitmapFactory.decodeResource(getResources(), R.drawable.convergente);
        modelo.setCalculoFoco();
        ojo = BitmapFactory.decodeResource(getResources(), R.drawable.ojo_izq);
        eventos();
    }
    /** Inicio de los eventos*/
    private void eventos() {
        this.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Only ACTION_MOVE changes the diagram, so a tap without dragging leaves the
                // object where it was.
                switch (action)
                {
                    case MotionEvent.ACTION_MOVE:
                    {
                        // onDraw shifts the canvas left by desplazar*0.02*ancho, so that offset is
                        // added back to turn the touch x into drawing coordinates. For example,
                        // with ancho 1000 and desplazar 10, a touch at 300 stores x = 500, which
                        // is the lens line.
                        PizarraLente.this.x= event.getX()+AlmacenDatos.desplazar*0.02f*ancho;
                        PizarraLente.this.y_inicio= event.getY();
                        break;
                    }
                }
                // Returning true consumes every event, including ACTION_DOWN, which lets the view
                // keep receiving the MOVE events of the drag.
                return true;
            }
        });
    }
    @Override
    protected void onDraw(Canvas canvas)
    {
        // The helpers change this Paint's color, text size, stroke width and style and leave those
        // settings behind, so each step sets what it needs before drawing.
        Paint pincel = new Paint();
        pincel.setAntiAlias(true);
        pincel.setLinearText(true);
        pincel.setFilterBitmap(true);
        pincel.setDither(true);
        // Every helper reads these sizes, so they must be refreshed before any drawing; nearly all
        // positions below are fractions of them.
        ancho = getWidth(); alto = getHeight();
        // The scroll shift applies to everything drawn until the matching translate back; for
        // example, desplazar 10 on a 1000 px width moves the scene 200 px left.
        canvas.translate(-AlmacenDatos.desplazar*0.02f*ancho,0);

        //Dibuja las lentes
        if (AlmacenDatos.es_biconvexa==1)
        {
            dibujarLenteMedioBiconvexa(canvas, pincel);
        }
        else
        {
            dibujarLenteMedioBiconcava(canvas, pincel);
        }
        // Order matters here. dibularRayoFocal sets grosor and grosor_flecha, which the next two
        // calls use. so and si are only recomputed afterwards in dibujarObjetoImagen, so both ray
        // methods read the values left by the previous frame.
        dibularRayoFocal(canvas,pincel);
        dibujarRayoCentral(canvas,pincel);
        dibujarObjetoImagen(canvas,pincel);

        //Dibuja el ojo
        float tam = 0.05f*alto, dx = ancho*0.5f-tam, dy = 0f;
        // When the image lies more than half a width right of the lens, the eye moves to 1.2 times
        // the image distance so it stays beyond the image; for example, si 600 puts its center at
        // 500 + 720 - 30 = 1190.
        if(si>ancho*0.5f)
        {
            dx = si*1.2f-tam;
        }
        float rect_x1=ancho*0.5f+dx-tam, rect_x2=ancho*0.5f+dx+tam,
                rect_y1=alto*0.5f-dy-tam, rect_y2=alto*0.5f-dy+tam;
        RectF rect = new RectF(rect_x1,rect_y1,rect_x2,rect_y2);
        canvas.drawBitmap(ojo,null,rect,null);

        //Retornar a la posición inicial para poder dibujar los letreros.
        canvas.translate(AlmacenDatos.desplazar*0.02f*ancho,0);
        dibujartLetreros(canvas,pincel);
        pincel.setColor(Color.BLACK);
        pincel.setStyle(Paint.Style.FILL);
        pincel.setTextSize(alto*0.04f);
        canvas.drawText("Copyright 2017  para  Laura P. Montoya Salcedo",ancho*0.02f,alto*0.98f,pincel);
        // Asks for another frame at once, which creates a continuous redraw loop while the view is
        // shown.
        invalidate();
    }
    /** Método para dibujar la lente biconvexa*/
    private void dibujarLenteMedioBiconvexa(Canvas canvas, Paint pincel)
    {
        // t1 tints the surrounding medium and t2 the lens body; both are passed to Color.argb as
        // alpha, which takes 0..255.
        float t1 = AlmacenDatos.transparencia_1, t2 = AlmacenDatos.transparencia_2,
                r1 = 0.55f*ancho, r2 = 0.55f*ancho;
        // Two circles of radius 0.55 ancho, centered just outside each edge, overlap only between
        // 0.47 and 0.53 of the width; with ancho 1000 the lens is 60 px thick at the axis.
        centro_x_circ_1=-0.02f*ancho; centro_x_circ_2=1.02f*ancho;
        centro_y_circ_1=0.50f*alto; centro_y_circ_2=0.50f*alto;
        //CREO DOS CIRCULOS
        Path p_1 = new Path();
        p_1.addCircle(centro_x_circ_1, centro_y_circ_1, r1, Path.Direction.CW);
        Path p_2 = new Path();
        p_2.addCircle(centro_x_circ_2, centro_y_circ_2, r2, Path.Direction.CW);

        //Intersectar los círculos para seleccionar el área que es común a los dos

        canvas.save();
        // Clipping to circle 1 and then intersecting with circle 2 confines the fill to their
        // overlap, which is the convex lens.
        canvas.clipPath(p_1);//sobre esta region voy a trabajar
        canvas.clipPath(p_2, Region.Op.INTERSECT);

        pincel.setColor(Color.argb((int) t2, 0, 0, 255));
        canvas.drawPath(p_2, pincel);
        // restore drops this clip; without it, every later drawing would be limited to the lens
        // area.
        canvas.restore();

        //Dibujo los rectangulos laterales

        Path pathRectL = new Path();
        pathRectL.addRect(new RectF(0,0, ancho*0.5f, alto), Path.Direction.CW);
        Path pathRectR = new Path();
        pathRectR.addRect(new RectF(ancho*0.5f,0, ancho, alto), Path.Direction.CW);

        // The left half minus circle 2 is everything left of the lens's left face, so the medium
        // tint never overlaps the lens; the right side mirrors this with circle 1.
        canvas.save();
        canvas.clipPath(pathRectL);
        canvas.clipPath(p_2, Region.Op.DIFFERENCE);

        pincel.setColor(Color.argb((int) t1, 0, 0, 255));
        canvas.drawPath(pathRectL, pincel);
        canvas.restore();

        canvas.save();
        canvas.clipPath(pathRectR);
        canvas.clipPath(p_1, Region.Op.DIFFERENCE);

        pincel.setColor(Color.argb((int) t1, 0, 0, 255));
        canvas.drawPath(pathRectR, pincel);
        canvas.restore();
    }
    /** Método para dibujar la lente bicóncava*/
    private void dibujarLenteMedioBiconcava(Canvas canvas, Paint pincel)
    {
        float t1 = AlmacenDatos.transparencia_1, t2 = AlmacenDatos.transparencia_2,
                r1 = 0.49f*ancho, r2 = 0.49f*ancho;
        // Circles of radius 0.49 ancho centered on the left and right edges stop at 0.49 and 0.51
        // of the width, so the gap between them is narrowest at the axis.
        centro_x_circ_1=0.00f*ancho; centro_x_circ_2=1.00f*ancho;
        centro_y_circ_1=0.50f*alto; centro_y_circ_2=0.50f*alto;
        //CREO DOS CIRCULOS
        Path p_1 = new Path();
        p_1.addCircle(centro_x_circ_1, centro_y_circ_1, r1, Path.Direction.CW);
        Path p_2 = new Path();
        p_2.addCircle(centro_x_circ_2, centro_y_circ_2, r2, Path.Direction.CW);

        Path pathRectL = new Path();
        pathRectL.addRect(new RectF(ancho*0.40f,alto*0, ancho*0.50f, alto*1), Path.Direction.CW);
        Path pathRectR = new Path();
        pathRectR.addRect(new RectF(ancho*0.50f,alto*0, ancho*0.60f, alto*1), Path.Direction.CW);

        // Each 0.1-wide strip beside the center line, minus the circle on its side, leaves the
        // half of the lens body bounded by that circle's arc, which is filled with t2.
        canvas.save();
        canvas.clipPath(pathRectL);

        canvas.clipPath(p_1, Region.Op.DIFFERENCE);

        pincel.setColor(Color.argb((int) t2, 0, 0, 255));
        canvas.drawPath(pathRectL, pincel);
        canvas.restore();

        canvas.save();
        canvas.clipPath(pathRectR);
        canvas.clipPath(p_2, Region.Op.DIFFERENCE);

        pincel.setColor(Color.argb((int) t2, 0, 0, 255));
        canvas.drawPath(pathRectR, pincel);
        canvas.restore();

        // The circles are then tinted as the medium on either side of the lens.
        pincel.setColor(Color.argb((int) t1, 0, 0, 255));
        canvas.drawCircle(0,alto*0.5f,r1,pincel);
        canvas.drawCircle(ancho*1,alto*0.5f,r2,pincel);
        // The top and bottom tenths are first painted white to erase the lens and circle fills
        // there, then tinted once with t1. As a result those bands show only the medium, and the
        // lens ends at 0.1 and 0.9 of the height.
        pincel.setColor(Color.WHITE);
        canvas.drawRect(0,alto*0,ancho,alto*0.1f,pincel);
        canvas.drawRect(0,alto*0.9f,ancho,alto*1,pincel);
        pincel.setColor(Color.argb((int) t1, 0, 0, 255));
        canvas.drawRect(0,alto*0,ancho,alto*0.1f,pincel);
        canvas.drawRect(0,alto*0.9f,ancho,alto*1,pincel);
    }
    /**Dibuja el eje óptico, los focos y el rayo focal*/
    private void dibularRayoFocal(Canvas canvas, Paint pincel)
    {
        // Stroke widths scale with the height and are kept in fields because dibujarRayoCentral
        // and dibujarObjetoImagen reuse them.
        grosor=0.005f*alto; grosor_flecha=0.002f*alto;
        pincel.setColor(Color.BLACK);
        // The axis spans five widths each way, so it still crosses the screen after any horizontal
        // scroll.
        canvas.drawLine(-5*ancho,alto*0.5f,ancho*5,alto*0.5f,pincel);

        //Calculo de los focos
        pincel.setColor(Color.RED);
        // Foci sit f2 pixels either side of the lens and the 2f ticks sit twice as far; with a
        // negative f2, the _p points fall left of the lens and F2 is labeled there.
        float f_2_x_p = 0.5f*ancho+AlmacenDatos.f2, f_2_2x_p = 0.5f*ancho+AlmacenDatos.f2*2,
              f_2_x_n = 0.5f*ancho-AlmacenDatos.f2, f_2_2x_n = 0.5f*ancho-AlmacenDatos.f2*2,
              f_2_y = 0.5f*alto;
        canvas.drawCircle(f_2_x_p,alto*0.5f, alto*0.01f, pincel);
        canvas.drawLine(f_2_2x_p,alto*0.49f, f_2_2x_p,alto*0.51f, pincel);
        pincel.setColor(Color.rgb(20,20,20));pincel.setTextSize(alto*0.03f);
        canvas.drawText("2f",ancho*0.33f,alto*0.65f,pincel);
        canvas.drawText("f",ancho*0.43f,alto*0.85f,pincel);
        pincel.setColor(Color.BLUE);
        canvas.drawText("F2",f_2_x_p,alto*0.05f+f_2_y,pincel);
        canvas.drawCircle(f_2_x_n,alto*0.5f, alto*0.01f, pincel);
        canvas.drawLine(f_2_2x_n,alto*0.49f, f_2_2x_n,alto*0.51f, pincel);
        canvas.drawText("F1",f_2_x_n,f_2_y+alto*0.05f,pincel);
        pincel.setColor(Color.rgb(20,20,20));pincel.setTextSize(alto*0.03f);
        canvas.drawText("2f",ancho*0.68f,alto*0.38f,pincel);
        canvas.drawText("f",ancho*0.58f,alto*0.18f,pincel);

        //Ayudas analíticas para el estudio del rayo focal.
        if (AlmacenDatos.es_biconvexa == 1)
        {
            canvas.drawLine(f_2_2x_n, alto * 0.6f, ancho * 0.5f, alto * 0.6f, pincel);
            canvas.drawLine(f_2_x_n, alto * 0.8f, ancho * 0.5f, alto * 0.8f, pincel);
            canvas.drawLine(f_2_2x_p, alto * 0.4f, ancho * 0.5f, alto * 0.4f, pincel);
            canvas.drawLine(f_2_x_p, alto * 0.2f, ancho * 0.5f, alto * 0.2f, pincel);
        }else{
            canvas.drawLine(f_2_2x_p, alto * 0.6f, ancho * 0.5f, alto * 0.6f, pincel);
            canvas.drawLine(f_2_x_p, alto * 0.8f, ancho * 0.5f, alto * 0.8f, pincel);
            canvas.drawLine(f_2_2x_n, alto * 0.4f, ancho * 0.5f, alto * 0.4f, pincel);
            canvas.drawLine(f_2_x_n, alto * 0.2f, ancho * 0.5f, alto * 0.2f, pincel);
        }
        float s_o_f_i = so*0.1f; float s_i_f_i = si*0.1f; float f_f_i = AlmacenDatos.f2*0.1f;
        String s_o_s =String.format("%.1f",s_o_f_i); String s_i_s =String.format("%.1f",s_i_f_i);String f_s =String.format("%.1f",f_f_i);
        pincel.setColor(Color.MAGENTA);
        pincel.setColor(Color.rgb(0,128,0));
        pincel.setColor(Color.RED);

        // The converging icon is drawn for n2 > n1 with es_biconvexa 1, or n2 < n1 with -1; the
        // reverse pairs give the diverging icon. Equal indices draw no icon.
        if(AlmacenDatos.n2>AlmacenDatos.n1&AlmacenDatos.es_biconvexa==1)
        {
            canvas.drawBitmap(convergente,null,new RectF(ancho*0.49f,alto*0.05f,ancho*0.51f,alto*0.95f),null);
        }
        if(AlmacenDatos.n2<AlmacenDatos.n1&AlmacenDatos.es_biconvexa==-1)
        {
            canvas.drawBitmap(convergente,null,new RectF(ancho*0.49f,alto*0.05f,ancho*0.51f,alto*0.95f),null);
        }

        if(AlmacenDatos.n1<AlmacenDatos.n2&AlmacenDatos.es_biconvexa==-1)
        {
            canvas.drawBitmap(divergente,null,new RectF(ancho*0.49f,alto*0.05f,ancho*0.51f,alto*0.95f),null);
        }

        if(AlmacenDatos.n1>AlmacenDatos.n2&AlmacenDatos.es_biconvexa==1)
        {
            canvas.drawBitmap(divergente,null,new RectF(ancho*0.49f,alto*0.05f,ancho*0.51f,alto*0.95f),null);
        }

        if(AlmacenDatos.a!=0)
        {
            pincel.setTextSize(alto*0.04f);
            canvas.drawText("ESPACIO OBJETO",ancho*0.15f,alto*0.90f,pincel);
            canvas.drawText("ESPACIO IMAGEN",ancho*0.7f,alto*0.90f,pincel);
        }
        //Punto de inicio para los rayos focal y central
        pincel.setColor(Color.argb(100,255,0,0));
        // A translucent circle marks the handle the user drags.
        canvas.drawCircle(x,y_inicio,ancho*0.02f,pincel);
        //RAYO FOCAL
        pincel.setColor(Color.RED);
        // This is the direction from the lens point the incoming ray hits, (ancho/2, y_inicio), to
        // F2 at (ancho/2 + f2, alto/2), so dx equals f2.
        float dx = f_2_x_p-ancho*0.5f;
        float dy = (f_2_y-y_inicio);
        float theta = calculoAnguloRayoFocalRefractado(dx,dy);
        theta = (float)Math.toDegrees(theta);
        // so < 0 means the drag point is left of the lens, a real object, so the incoming
        // horizontal ray is solid; otherwise it is dashed.
        if(so<0)
        {
            pincel.setStrokeWidth(grosor);
            canvas.drawLine(x,y_inicio,ancho*0.5f,y_inicio,pincel);
        }else{
            //Objeto virtual, rayo antes de la lente
            Paint drawPaint = new Paint();drawPaint.setAntiAlias(true);drawPaint.setLinearText(true);drawPaint.setStyle(Paint.Style.STROKE);drawPaint.setStrokeWidth(grosor); drawPaint.setColor(Color.RED);
            drawPaint.setPathEffect(new DashPathEffect(new float[] {10, 10}, 1));
            Path path = new Path();
            path.moveTo(x, y_inicio);
            path.lineTo(ancho*0.5f,y_inicio);
            canvas.drawPath(path,drawPaint);
        }

        // Rotating about the lens point by theta turns the canvas x axis onto the refracted
        // direction, so horizontal draws toward larger x head for F2. For example, f2 200 with the
        // point 200 px above the axis gives atan2(200, 200) = 45 degrees, which on the y-down
        // canvas points down and right to F2.
        if(AlmacenDatos.f2>0)
        {
            //rayo focal luego de la transformación de la lente
            canvas.rotate(theta,ancho*0.5f,y_inicio);
            // The dashed segment toward negative x in the rotated frame is the backward extension
            // that locates a virtual image.
            if(si<0)
            {
                Paint drawPaint = new Paint();drawPaint.setAntiAlias(true);drawPaint.setLinearText(true);drawPaint.setStyle(Paint.Style.STROKE);drawPaint.setStrokeWidth(grosor); drawPaint.setColor(Color.RED);
                drawPaint.setPathEffect(new DashPathEffect(new float[] {10, 10}, 1));
                Path path = new Path();
                path.moveTo(ancho*0.5f, y_inicio);
                path.lineTo(-2*ancho,y_inicio);
                canvas.drawPath(path,drawPaint);
            }
            // Position 0.7 ancho in the rotated frame is 0.2 ancho along the ray past the lens.
            Flecha2D flecha = new Flecha2D();
            flecha.setColor(Color.RED);
            flecha.setLongitud(ancho*0.10f);
            float d_x = 0.7f;
            flecha.setPosicion(d_x*ancho,y_inicio);
            flecha.setGrosorLinea(grosor_flecha);
            flecha.dibujese(canvas,pincel);
            pincel.setStrokeWidth(grosor);
            canvas.drawLine(ancho*0.5f,y_inicio,ancho*5,y_inicio,pincel);
            //Prolongación punteada del rayo hacia atrás
            Paint drawPaint = new Paint();drawPaint.setAntiAlias(true);drawPaint.setLinearText(true);drawPaint.setStyle(Paint.Style.STROKE);drawPaint.setStrokeWidth(grosor); drawPaint.setColor(Color.RED);
            drawPaint.setPathEffect(new DashPathEffect(new float[] {10, 10}, 1));
            Path path = new Path();
            path.moveTo(ancho*0.5f, y_inicio);
            path.lineTo(-2*ancho,y_inicio);
            canvas.drawPath(path,drawPaint);

            //FIN DIBUJAR LA PARTE IMAGEN
            canvas.rotate(-theta,ancho*0.5f,y_inicio);
        }

        // For negative f2, theta points from the lens toward F2 on the left, so that direction is
        // drawn dashed as the extension, and theta + 180 gives the diverging ray. For example, f2
        // -200 with the point 200 px above the axis gives 135 degrees: dashed down-left, solid
        // up-right. With f2 exactly 0 neither branch runs.
        if(AlmacenDatos.f2<0)
        {
            //rayo focal luego de la transformación de la lente
            canvas.rotate(theta,ancho*0.5f,y_inicio);
            Paint drawPaint = new Paint();drawPaint.setAntiAlias(true);drawPaint.setLinearText(true);drawPaint.setStyle(Paint.Style.STROKE);drawPaint.setStrokeWidth(grosor); drawPaint.setColor(Color.RED);
            drawPaint.setPathEffect(new DashPathEffect(new float[] {10, 10}, 1));
            Path path = new Path();
            path.moveTo(ancho*0.5f, y_inicio);
            path.lineTo(2*ancho,y_inicio);
            canvas.drawPath(path,drawPaint);
            canvas.rotate(-theta,ancho*0.5f,y_inicio);
            canvas.rotate(theta+180f,ancho*0.5f,y_inicio);
            Flecha2D flecha = new Flecha2D();
            flecha.setColor(Color.RED);
            flecha.setLongitud(ancho*0.10f);
            float d_x = 0.7f;
            flecha.setPosicion(d_x*ancho,y_inicio);
            flecha.setGrosorLinea(grosor_flecha);
            flecha.dibujese(canvas,pincel);
            pincel.setStrokeWidth(grosor);
            canvas.drawLine(ancho*0.5f,y_inicio,ancho*5,y_inicio,pincel);
            canvas.rotate(-theta-180f,ancho*0.5f,y_inicio);

        }
        //Punta de la flecha
        Flecha2D flecha = new Flecha2D();
        // Red for a real object, gray otherwise.
        if(so<0){flecha.setColor(Color.RED);}else{flecha.setColor(Color.rgb(180,180,180));}
        flecha.setLongitud(ancho*0.10f);
        flecha.setPosicion(x,y_inicio);
        flecha.setGrosorLinea(grosor_flecha);
        flecha.dibujese(canvas,pincel);
    }
    /** Dibuja el rayo central*/
    private void dibujarRayoCentral(Canvas canvas, Paint pincel)
    {
        // This is the direction from the drag point to the lens center on the axis; a central ray
        // is not deviated, so one rotated line through the drag point covers both sides of the
        // lens.
        float dx = ancho*0.5f-x;
        float dy = (alto*0.5f-y_inicio);
        float theta = calculoAnguloRayoCentralRefractado(dx,dy);
        theta = (float)Math.toDegrees(theta);
        canvas.rotate(theta,x,y_inicio);
        //Primera parte del rayo central
        //Si SI<0 y SO<0 (imagen virtual y objeto real), se dibuja punteado el tramo hasta la lente
        if(si<0&so<0)
        {
            Paint drawPaint = new Paint();
            drawPaint.setAntiAlias(true);
            drawPaint.setLinearText(true);
            drawPaint.setStyle(Paint.Style.STROKE);
            drawPaint.setStrokeWidth(grosor);drawPaint.setColor(Color.BLUE);
            drawPaint.setPathEffect(new DashPathEffect(new float[] {10, 10}, 1));
            Path path = new Path();
            path.moveTo(-ancho, y_inicio);path.lineTo(ancho * 0.5f, y_inicio);
            canvas.drawPath(path, drawPaint);
        }
        //Dibuja rayo central y sus flechas
        Flecha2D flecha = new Flecha2D();
        flecha.setColor(Color.BLUE); flecha.setLongitud(ancho*0.10f); flecha.setGrosorLinea(grosor_flecha*1f);
        // A real object gets a direction arrow past the lens, and a virtual object's start arrow
        // is turned 180.
        if(so<0){flecha.setPosicion(0.7f*ancho,y_inicio);flecha.dibujese(canvas,pincel);} //Flecha más allá de la lente
        flecha.setPosicion(x,y_inicio);if(so>0){flecha.mover(180);}
        flecha.dibujese(canvas,pincel);//Flecha en el punto de inicio
        pincel.setColor(Color.BLUE);
        pincel.setStrokeWidth(grosor);
        canvas.drawLine(x,y_inicio,ancho*5,y_inicio,pincel);
        // For a virtual object the ray is drawn solid across the whole scene, through the start
        // point.
        if(so>0){canvas.drawLine(-5*ancho,y_inicio,ancho*5,y_inicio,pincel);}
        if(so<0)//Con objeto real se dibuja hacia atrás la línea punteada
        {
            Paint drawPaint = new Paint();
            drawPaint.setAntiAlias(true);
            drawPaint.setLinearText(true);
            drawPaint.setStyle(Paint.Style.STROKE);
            drawPaint.setStrokeWidth(grosor); drawPaint.setColor(Color.BLUE);
            drawPaint.setPathEffect(new DashPathEffect(new float[] {10, 10}, 1));
            Path path = new Path();
            // For a real object the ray is continued dashed backward from the start point.
            path.moveTo(x, y_inicio);path.lineTo(ancho*-0.5f, y_inicio);
            canvas.drawPath(path, drawPaint);
        }
        canvas.rotate(-theta,x,y_inicio);
    }
    /**Método para dibujar el objeto y su imagen cuando el usuario mueve el punto de arrastre*/
    private void dibujarObjetoImagen(Canvas canvas, Paint pincel)
    {
        // so is the drag point's signed distance from the lens, negative to the left.
        so=-(ancho*0.5f-x);
        float s_o_div = 1/so; float f_div = 1/AlmacenDatos.f2;
        // Thin-lens relation 1/si = 1/so + 1/f2; for example, f2 200 and so -400 give 1/si =
        // -0.0025 + 0.005, so si is 400 and m = -1 (inverted, same size). Float division means f2
        // = 0 gives an infinite term and si = 0.
        si = 1/(s_o_div+f_div);
        // y grows downward, so altura_obj is positive when the point is above the axis; m is the
        // lateral magnification si/so.
        float altura_obj = alto*0.5f-y_inicio,
              m = (si)/(so);
        //Dibuja la flecha del objeto
        Flecha2D flecha = new Flecha2D();  flecha.setColor(Color.MAGENTA);
        flecha.setLongitud(Math.abs(altura_obj));
        // The sign of the height picks the direction passed to mover, so the arrow points from the
        // axis toward the drag point.
        flecha.setPosicion(x,alto*0.5f);if(altura_obj<0){flecha.mover(90);}else{flecha.mover(-90);}
        flecha.setGrosorLinea(grosor_flecha*5);
        flecha.dibujese(canvas,pincel);//Se dibuja

        //Dibuja la flecha de la imagen
        flecha = new Flecha2D();
        flecha.setColor(Color.rgb(0,128,0));
        // tamano_imagen is assigned inside the call and then put through the same sign test as the
        // object, so a negative m makes the image arrow point the other way.
        flecha.setLongitud(Math.abs(tamano_imagen=m*altura_obj));
        // The image arrow's base is on the axis at ancho/2 + si.
        flecha.setPosicion(ancho*0.5f+si,alto*0.5f);
        if(tamano_imagen<0){flecha.mover(90);}else{flecha.mover(-90);}
        flecha.setGrosorLinea(grosor_flecha*5);
        flecha.dibujese(canvas,pincel);
    }
    /**Método que calcula el ángulo, en radianes, del rayo focal
     * @param dx coordenada en X
     * @param dy coordenada en Y */
    private float calculoAnguloRayoFocalRefractado(float dx, float dy)
    {
        // atan2 uses the signs of both arguments, so it returns an angle in -π..π for any
        // quadrant, including dx = 0.
        return (float)Math.atan2(dy,dx);
    }
    /**Método que calcula el ángulo, en radianes, del rayo central
     * @param dx coordenada en X
     * @param dy coordenada en Y */
    private float calculoAnguloRayoCentralRefractado(float dx, float dy)
    {
        return (float)Math.atan2(dy,dx);
    }
    /**Método que dibuja los letreros de la pizarra*/
    private void dibujartLetreros(Canvas canvas, Paint pincel)
    {
        // These labels are drawn after the scroll is undone, so they are in screen coordinates.
        pincel.setStyle(Paint.Style.FILL);
        //Letrero de instrucciones
        pincel.setColor(Color.RED);pincel.setTextSize(alto*0.03f);
        String aviso = "Arrastrar con el dedo el círculo para cambiar el tamaño y posición del objeto";
        canvas.drawText(aviso,ancho*0.35f,alto*0.03f,pincel);

        //Letreros sobre las aproximaciones del modelo
        pincel.setColor(Color.rgb(100,100,100)); pincel.setTextSize(alto*0.03f);
        String aviso2 = "LA SIMULACIÓN USA LA APROXIMACIÓN PARAXIAL";
        canvas.drawText(aviso2,ancho*0.58f,alto*0.08f,pincel);
        String aviso3 = "LA LENTE ES CONSIDERADA DELGADA";
        canvas.drawText(aviso3,ancho*0.58f,alto*0.13f,pincel);

        // Identification labels appear only when AlmacenDatos.a is nonzero.
        if(AlmacenDatos.a!=0)// Escribe el tipo de lente si es que existe
        {

            pincel.setColor(Color.BLUE);
            canvas.drawText("F1: FOCO OBJETO",ancho*0.02f,alto*0.05f,pincel);
            pincel.setColor(Color.RED);
            canvas.drawText("F2: FOCO IMAGEN",ancho*0.02f,alto*0.1f,pincel);
            pincel.setColor(Color.BLACK);
            pincel.setColor(Color.MAGENTA);
            // so and si here are from this frame, since dibujarObjetoImagen already ran; a value
            // of exactly 0 prints no object or image label.
            if(so<0)
            {
                canvas.drawText("OBJERO REAL",ancho*0.02f,alto*0.2f,pincel);
            }
            if(so>0)
            {
                canvas.drawText("OBJERO VIRTUAL",ancho*0.02f,alto*0.2f,pincel);
            }
            pincel.setColor(Color.rgb(0,128,0));
            if(si<0)
            {
                canvas.drawText("IMAGEN VIRTUAL",ancho*0.02f,alto*0.25f,pincel);
            }
            if(si>0)
            {
                canvas.drawText("IMAGEN REAL",ancho*0.02f,alto*0.25f,pincel);
            }
            // The sign of f2 alone decides the focus label, independent of the icon chosen from
            // n1, n2 and the shape.
            if(AlmacenDatos.f2>0)
            {
                canvas.drawText("FOCOS REALES (LENTE CONVERGENTE)",ancho*0.02f,alto*0.15f,pincel);
            }
            if(AlmacenDatos.f2<0)
            {
                canvas.drawText("FOCOS VIRTUALES (LENTE DIVERGENTE)",ancho*0.02f,alto*0.15f,pincel);
            }
        }
    }
}
