/*
 * Draws an interactive diagram of paraxial refraction at a spherical surface between two media,
 * and redraws it continuously. Each onDraw pans the canvas, paints the two media, traces a ray
 * parallel to the axis and a ray through the centre of curvature from a draggable start point,
 * then draws the object and image arrows and an eye bitmap, and finally draws fixed labels. The
 * touch listener only moves the start point (x_inicio, y_inicio). All physical values pass through
 * AlmacenDatos static fields, which ModeloFisicoSRE reads and writes in pixel units.
 */
package com.evdelio.optica_geometrica.sistemas_imagenes.sre_esfericas.vista;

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
import com.evdelio.optica_geometrica.sistemas_imagenes.sre_esfericas.datos.AlmacenDatos;
import com.evdelio.optica_geometrica.sistemas_imagenes.sre_esfericas.modelo.ModeloFisicoSRE;

public class PizarraSRE extends View {
    private float ancho;
    private float alto;
    private Context context;
    private float x = 150;
    private float y = 150;
    private float radio;
    private float vertice;              // Coordenada X del vertice en pixeles
    private float radio_sensible = 20;

    private float centro_x_circ;              // Coordenada X del centro de curvatura
    private float centro_y_circ;              // Coordenada Y del centro de curvatura
    private float centro_foco_y;
    private float centro_foco_objeto_x;
    private float centro_foco_imagen_x;

    /**
     * One model instance is reused every frame; it keeps no result of its own and writes foci, si
     * and Ti back into AlmacenDatos.
     */
    private ModeloFisicoSRE modelo = new ModeloFisicoSRE();

    /**
     * The start point is stored in the panned canvas coordinates, so it is drawn where the canvas
     * translation puts it. It is both the drag handle and the tip of the object arrow.
     */
    private float y_inicio = 200; // Posicion X e Y inicial del rayo incidente
    private float x_inicio = 200; // Posicion X e Y inicial del rayo incidente
    private Bitmap ojo;       // Imagen del ojo

    /**
     * The eye bitmap is decoded once here rather than on every frame.
     */
    public PizarraSRE(Context context) {
        super(context);

        this.context = context;
        this.setBackgroundColor(Color.WHITE);

        ojo = BitmapFactory.decodeResource(getResources(), R.drawable.ojo_izq);

        eventos();
    }


    private void eventos() {

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int accion = event.getAction();
                int coordenadaY = (int) event.getY();

                switch (accion) {

                    // Cuando el usuario toca con el dedo el objeto
                    case MotionEvent.ACTION_DOWN:

                        // Only touches strictly inside the middle band from 30% to 70% of the
                        // height move the point; with alto 1000, y from 301 to 699 is accepted.
                        boolean bb = (coordenadaY > (int) (alto * 0.3f));
                        boolean cc = (coordenadaY < (int) (alto * 0.7f));

                        // Returning true even for rejected touches keeps the gesture alive, so a
                        // drag can re-enter the band later.
                        if (!(bb & cc)) return true;

                        // Adding the pan offset turns the screen x into canvas x: with desplazar
                        // 10 and ancho 1000 the offset is 200 px, so a touch at 300 stores 500.
                        x_inicio = event.getX() + (AlmacenDatos.desplazar * 0.02f) * ancho;
                        y_inicio =  event.getY();

                        break;

                    // Cuando el usuario deslliza el dedo
                    case MotionEvent.ACTION_MOVE:

                        bb = (coordenadaY > (int) (alto * 0.3f));
                        cc = (coordenadaY <  (int) (alto * 0.7f));

                        if (!(bb & cc)) return true;

                        x_inicio = event.getX() + (AlmacenDatos.desplazar * 0.02f) * ancho;
                        y_inicio =  event.getY();

                        break;
                }
                // Consuming every action is what makes ACTION_MOVE events keep arriving after
                // ACTION_DOWN.
                return true;
            }
        });
    }


    @Override
    protected void onDraw(Canvas canvas) {

        // Pincel fundamental
        Paint pincel = new Paint();
        pincel.setAntiAlias(true);
        pincel.setLinearText(true);
        pincel.setFilterBitmap(true);
        pincel.setDither(true);

        ancho = getWidth();
        alto = getHeight();

        // Writing the pixel radius into AlmacenDatos.r before the model runs makes every focal
        // length and image distance come out in pixels measured from the vertex. With ancho 1000
        // the radius is 200.
        radio = ancho * 0.2f;  // radio de la esfera
        AlmacenDatos.r = radio;
        vertice = ancho * 0.5f;

        // Everything up to the reverse translation below scrolls horizontally by desplazar times
        // 2% of the width.
        canvas.translate(-(AlmacenDatos.desplazar * 0.02f) * ancho, 0);

        // Dibujar medios segun convexidad de la superficie
        if (AlmacenDatos.es_convexa == 1)
            dibujarMedioConvexo(canvas, pincel);
        else
            dibujarMedioConcavo(canvas, pincel);

        // Must follow the medium drawing, because dibujarRayoCentral aims at centro_x_circ and
        // dibujarImagenObjeto reads centro_y_circ, which those methods set.
        dibujarRayoParalelo(canvas, pincel);
        dibujarRayoCentral(canvas, pincel);

        // Sets so and si for the frame. The rays above ran first, so their so tests see the value
        // stored on the previous frame.
        dibujarImagenObjeto(canvas, pincel);

        // The eye sits right of the vertex and moves further out once the image passes half the
        // width. With ancho 1000 and alto 600, factor_ojo is 30 and its box spans x 940 to 1000;
        // if si is 600 it spans 1160 to 1220.
        float factor_ojo = alto * 0.05f;
        float dist_ojo_x = ancho * 0.5f - factor_ojo;
        float dist_ojo_y = 0;
        if (AlmacenDatos.si > (ancho * 0.5f))
            dist_ojo_x = (AlmacenDatos.si * 1.2f) - factor_ojo;
        float x1 = ((ancho * 0.5f) + dist_ojo_x - factor_ojo);
        float x2 = ((ancho * 0.5f) + dist_ojo_x + factor_ojo);
        float y1 = (alto * 0.5f) - dist_ojo_y - factor_ojo;
        float y2 = (alto * 0.5f) - dist_ojo_y + factor_ojo;
        RectF mArea = new RectF(x1, y1, x2, y2);
        canvas.drawBitmap(ojo, null, mArea, null);


        // Deshace el desplazamiento para dibujar los letreros
        canvas.translate((AlmacenDatos.desplazar * 0.02f)*ancho, 0);
        pincel.setStyle(Paint.Style.FILL);

        dibujarLetreros(canvas, pincel);

        // Leyenda copyright
        pincel.setColor(Color.LTGRAY);
        pincel.setStyle(Paint.Style.FILL);
        pincel.setTextSize(alto * 0.04f);
        canvas.drawText("Copyright 2017  para  Pedro G. Ejemplar Muestra", ancho * 0.01f, alto * 0.96f, pincel);

        // Requesting a new draw at the end of every frame keeps the view animating, so changes
        // made to AlmacenDatos elsewhere appear without any other trigger.
        invalidate();
    }

    // Dibuja el medio convexo de izquierda a derecha
    private void dibujarMedioConvexo(Canvas canvas, Paint pincel){

        float t1 = AlmacenDatos.transparencia_1;
        float t2 = AlmacenDatos.transparencia_2;

        // With the centre at 70% and radius 20% of the width, the left edge of the circle falls on
        // the vertex at 50%.
        centro_x_circ = ancho * 0.7f;
        centro_y_circ = alto * 0.5f;

        Path circulo = new Path();
        circulo.addCircle(centro_x_circ, centro_y_circ, radio, Path.Direction.CW);
        Path rect_derecha = new Path();
        // Both rectangles reach ten widths each way so panning never exposes an edge. They overlap
        // between 0.55 and 0.551 of the width, so no unpainted seam is left.
        rect_derecha.addRect(new RectF(ancho * 0.55f, 0, ancho*10, alto), Path.Direction.CW);
        Path rect_izquierda = new Path();
        rect_izquierda.addRect(new RectF(-ancho*10, 0, ancho*0.551f, alto), Path.Direction.CW);

        canvas.save();
        canvas.clipPath(rect_derecha);
        canvas.clipPath(circulo, Region.Op.DIFFERENCE);
        int alpha_2 = (int)t2;
        pincel.setColor(Color.argb(alpha_2, 0, 0, 255));
        canvas.drawPath(rect_derecha, pincel);
        canvas.restore();

        // After restore the paint still carries the alpha of medium 2, so the inside of the sphere
        // is filled as part of the right-hand medium.
        canvas.drawCircle(centro_x_circ, centro_y_circ, radio, pincel);

        canvas.save();
        canvas.clipPath(rect_izquierda);
        canvas.clipPath(circulo, Region.Op.DIFFERENCE);
        int alpha_1 = (int)t1;
        pincel.setColor(Color.argb(alpha_1, 0, 0, 255));
        canvas.drawPath(rect_izquierda, pincel);
        canvas.restore();

        pincel.setTextSize(alto * 0.05f);
        pincel.setColor(Color.BLACK);
        canvas.drawText("ESPACIO OBJETO", ancho * 0.15f, alto * 0.9f, pincel);
        canvas.drawText("ESPACIO IMAGEN", ancho * 0.7f, alto * 0.9f, pincel);
    }

    // Dibuja el medio concavo de izquierda a derecha
    private void dibujarMedioConcavo(Canvas canvas, Paint pincel) {

        float t1 = AlmacenDatos.transparencia_1;
        float t2 = AlmacenDatos.transparencia_2;

        AlmacenDatos.r = radio;

        // Mirror of the convex case: the centre at 30% puts the circle's right edge on the vertex.
        centro_x_circ = ancho * 0.3f;
        centro_y_circ = alto * 0.5f;

        Path circulo = new Path();
        circulo.addCircle(centro_x_circ, centro_y_circ, radio, Path.Direction.CW);

        Path rect_derecha = new Path();
        rect_derecha.addRect(new RectF(ancho * 0.45f, 0, ancho*10, alto), Path.Direction.CW);

        Path rect_izquierda = new Path();
        rect_izquierda.addRect(new RectF(-ancho*10, 0, ancho*0.451f, alto), Path.Direction.CW);

        canvas.save();
        canvas.clipPath(rect_izquierda);
        canvas.clipPath(circulo, Region.Op.DIFFERENCE);
        int alpha_1 = (int)t1;
        pincel.setColor(Color.argb(alpha_1, 0, 0, 255));
        canvas.drawPath(rect_izquierda, pincel);
        canvas.restore();

        // Here the paint still carries alpha_1, so the inside of the sphere belongs to the
        // left-hand medium.
        canvas.drawCircle(centro_x_circ, centro_y_circ, radio, pincel);

        canvas.save();
        canvas.clipPath(rect_derecha);
        canvas.clipPath(circulo, Region.Op.DIFFERENCE);
        int alpha_2 = (int)t2;
        pincel.setColor(Color.argb(alpha_2, 0, 0, 255));
        canvas.drawPath(rect_derecha, pincel);
        canvas.restore();

        pincel.setTextSize(alto * 0.05f);
        pincel.setColor(Color.BLACK);
        canvas.drawText("ESPACIO OBJETO", ancho * 0.15f, alto * 0.9f, pincel);
        canvas.drawText("ESPACIO IMAGEN", ancho * 0.7f, alto * 0.9f, pincel);
    }


    // Dibuja rayo de luz que inciden paralelos al eje optico con pendiente variable. Tambien dibuja los focos
    private void dibujarRayoParalelo(Canvas canvas, Paint pincel) {

        // Foci must be computed before F1 and F2 are placed below. Because this call also sets
        // AlmacenDatos.a, the labels later know whether n1 equals n2.
        modelo.setCalculoFoco();            // Usa el modelo fisico para calcular los focos

        // Punto de arrastre con el dedo
        pincel.setColor(Color.argb(100, 255, 0, 0));
        canvas.drawCircle(x_inicio, y_inicio, (ancho * 0.02f), pincel);

        pincel.setColor(Color.rgb(50, 50, 50));
        canvas.drawLine(-(ancho*10), alto*0.5f, ancho*10, alto*0.5f, pincel);

        // Dibuja los dos focos
        pincel.setColor(Color.RED);
        float u = alto * 0.5f;
        // Focal lengths are measured from the vertex at half the width. For n1 1, n2 1.5, convex r
        // 200 and ancho 1000, f2 is 600 and f1 is -400, so F2 lands at x 1100 and F1 at x 100.
        centro_foco_imagen_x = (ancho * 0.5f) + AlmacenDatos.f2;
        centro_foco_objeto_x = (ancho * 0.5f) + AlmacenDatos.f1;
        centro_foco_y = u;
        canvas.drawCircle(centro_foco_imagen_x, centro_foco_y, (alto * 0.01f), pincel);
        pincel.setTextSize(alto * 0.03f);
        canvas.drawText("F2", centro_foco_imagen_x, centro_foco_y + alto*0.05f, pincel);

        pincel.setColor(Color.BLUE);
        canvas.drawCircle(centro_foco_objeto_x, centro_foco_y, (alto * 0.01f), pincel);
        canvas.drawText("F1", centro_foco_objeto_x, centro_foco_y + alto*0.05f, pincel);

        // Dibuja el punto centro de curvatura
        pincel.setColor(Color.BLUE);
        float radio0 = AlmacenDatos.r;
        // For a concave surface the centre of curvature lies left of the vertex, so the offset is
        // negated.
        if (AlmacenDatos.es_convexa == -1)
            radio0 = -radio0;
        float centro_curvatura_x = (ancho * 0.5f) + radio0;
        pincel.setColor(Color.BLACK);
        canvas.drawCircle(centro_curvatura_x, centro_foco_y, (alto * 0.01f), pincel);
        canvas.drawText("C", centro_curvatura_x, centro_foco_y + alto*0.05f, pincel);

        // Punto de incidencia del rayo sobre la superficie
        pincel.setColor(Color.RED);
        // With y_inicio 400, alto 1000 and radius 200, the height above the axis is 100 and the
        // sagitta is 200 - sqrt(30000), about 26.8, so j is about 526.8 on a convex surface.
        float j = calcularInterceptoX(y_inicio, vertice, radio0);

        pincel.setStrokeWidth(alto * 0.005f);
        // A real object (so < 0) gets a solid incident segment and a virtual one (so > 0) a dashed
        // one; at so exactly 0 neither is drawn.
        if (AlmacenDatos.so < 0)
            canvas.drawLine(x_inicio, y_inicio, j, y_inicio, pincel);
        if (AlmacenDatos.so > 0) {
            Paint pincel1 = new Paint();
            pincel1.setColor(Color.RED);
            Path p1 = linePunteada(x_inicio, y_inicio, j, y_inicio, pincel1);
            canvas.drawPath(p1, pincel1);
        }

        Flecha2D flecha_horizontal = new Flecha2D();
        flecha_horizontal.setColor(Color.RED);
        if (AlmacenDatos.so > 0)
            flecha_horizontal.setColor(Color.rgb(180, 180, 180));
        flecha_horizontal.setLongitud(ancho * 0.1f);
        flecha_horizontal.setPosicion(x_inicio, y_inicio);
        flecha_horizontal.setGrosorLinea(alto * 0.003f);
        flecha_horizontal.dibujese(canvas, pincel);

        // Angulo girar
        float catetoX = j - centro_foco_imagen_x;
        float catetoY = y_inicio - centro_foco_y;
        float alfa = calculoAngulo(catetoX, catetoY);
        if (AlmacenDatos.f2 > 0) alfa = alfa + 180;

        // Rota alrededor del punto de incidencia sobre la superficie refractora
        canvas.rotate(alfa, j, y_inicio);

        // Rayo refractado
        pincel.setStrokeWidth(alto * 0.005f);
        pincel.setColor(Color.RED);
        float f = ancho * 10;
        canvas.drawLine(j, y_inicio , f, y_inicio, pincel);

        canvas.rotate(-alfa, j, y_inicio);

        flecha_horizontal.setPosicion(j, y_inicio);
        flecha_horizontal.setColor(Color.RED);
        flecha_horizontal.mover(alfa);
        flecha_horizontal.dibujese(canvas, pincel);

        // Prolongacion punteada del rayo refractado
        Paint pincel2 = new Paint();
        pincel2.setColor(Color.RED);
        // The path is built horizontally toward negative x and only then rotated. It draws the
        // backward extension of the refracted ray, which locates a virtual focus.
        Path p2 = linePunteada(j, y_inicio, -ancho * 2, y_inicio, pincel2);
        canvas.rotate(alfa, j, y_inicio);

        canvas.drawPath(p2, pincel2);
        canvas.rotate(-alfa, j, y_inicio);
    }

    // Dibuja el rayo central
    private void dibujarRayoCentral(Canvas canvas, Paint pincel) {

        // Angulo de rotacion
        float catetoX = centro_x_circ - x_inicio;
        float catetoY = centro_y_circ - y_inicio;
        float alfa = calculoAngulo(catetoX, catetoY);

        pincel.setColor(Color.BLUE);
        canvas.rotate(alfa, x_inicio, y_inicio);
        float xx = x_inicio;
        float yy = y_inicio;
        float alto2 = ancho * 5;
        canvas.drawLine(xx, yy, alto2, yy, pincel);

        // Es para dibujar recta principal cuando foco objeto positivo y so positivo
        if (AlmacenDatos.f1 > 0 & AlmacenDatos.so > 0) {
            canvas.drawLine(-ancho * 5, y_inicio, ancho * 5, y_inicio, pincel);
        }

        // Deshace la rotacion
        canvas.rotate(-alfa, x_inicio, y_inicio);

        Flecha2D flecha = new Flecha2D();
        flecha.setColor(Color.BLUE);
        flecha.setLongitud(ancho * 0.1f);
        flecha.setPosicion(x_inicio, y_inicio);
        flecha.setGrosorLinea((alto * 0.003f));
        flecha.mover(alfa);
        // For a virtual object the arrow is turned half a turn so it points along the ray's travel
        // toward the surface.
        if (AlmacenDatos.so > 0)
            flecha.mover((alfa + 180));
        flecha.dibujese(canvas, pincel);

        // Flecha que sale del centro de curvatura esferico
        flecha.setColor(Color.BLUE);
        flecha.setLongitud(ancho * 0.1f);
        flecha.setPosicion(centro_x_circ, centro_y_circ);
        flecha.setGrosorLinea((alto * 0.003f));
        flecha.mover(alfa);
        // The arrow at the centre of curvature and the dashed backward extension are both drawn
        // only for a real object.
        if (AlmacenDatos.so < 0)
            flecha.dibujese(canvas, pincel);

        // Prolongacion punteada del rayo central
        Paint pincel2 = new Paint();
        pincel2.setColor(Color.BLUE);
        float ff = x_inicio;
        float dd = y_inicio;
        float dc = -ancho * 2;
        Path p2 = linePunteada(ff, dd, dc, dd, pincel2);
        canvas.rotate(alfa, x_inicio, y_inicio);

        if (AlmacenDatos.so < 0)
            canvas.drawPath(p2, pincel2);

        canvas.rotate(-alfa, x_inicio, y_inicio);
    }

    // Metodo que dibuja el objeto y su imagen
    private void dibujarImagenObjeto(Canvas canvas, Paint pincel) {

        // Calcula la posicion de la imagen segun aproximacion paraxial
        AlmacenDatos.so = -(vertice - x_inicio);
        AlmacenDatos.To = centro_y_circ - y_inicio;

        // Calculo de la posicion de la imagen de un objeto en la superficie refractora
        modelo.setCalculoDistanciaImagen();
        modelo.setCalculoTamanoImagen();

        // Flecha punta Objeto
        float larguraObj = (alto*0.5f) - y_inicio;
        float alturaObj = AlmacenDatos.Ti;
        float grosorAsta = alto*0.002f;

        Flecha2D flechaObj = new Flecha2D();
        flechaObj.setColor(Color.MAGENTA);
        flechaObj.setLongitud(Math.abs(larguraObj));
        flechaObj.setPosicion(x_inicio, alto*0.5f);
        if (larguraObj < 0)
            flechaObj.mover(90);
        else
            flechaObj.mover(-90);
        flechaObj.setGrosorLinea(5*grosorAsta);
        flechaObj.dibujese(canvas, pincel);

        // Flecha imagen
        Flecha2D flechaImagen = new Flecha2D();
        flechaImagen.setColor(Color.rgb(0, 128, 0));
        flechaImagen.setLongitud(Math.abs(alturaObj));
        // The image arrow stands on the axis at the vertex plus si, with its direction chosen by
        // the sign of Ti as for the object.
        flechaImagen.setPosicion((ancho * 0.5f) + AlmacenDatos.si, alto*0.5f);
        if (alturaObj < 0)
            flechaImagen.mover(90);
        else
            flechaImagen.mover(-90);
        flechaImagen.setGrosorLinea(5*grosorAsta);
        flechaImagen.dibujese(canvas, pincel);
    }

    // Dibuja todos los letreros informativos del tablero
    private void dibujarLetreros(Canvas canvas, Paint pincel) {

        pincel.setColor(Color.RED);
        pincel.setTextSize(alto*0.03f);
        String mensaj = "Arrastrar con el dedo el círculo para cambiar la dirección de incidencia de la luz";
        canvas.drawText(mensaj, ancho*0.45f, alto*0.03f, pincel);

        pincel.setColor(Color.rgb(100, 100, 100));
        canvas.drawText("LA SIMULACIÓN USA LA APROXIMACIÓN PARAXIAL", ancho*0.45f, alto*0.08f, pincel);

        // Letreros en ventana derecha
        pincel.setColor(Color.MAGENTA);
        // An so or si of exactly 0 shows neither label of its pair.
        if (AlmacenDatos.so < 0)
            canvas.drawText("OBJETO REAL", ancho*0.45f, alto*0.13f, pincel);
        if (AlmacenDatos.so > 0)
            canvas.drawText("OBJETO VIRTUAL", ancho*0.45f, alto*0.13f, pincel);

        pincel.setColor(Color.rgb(0, 128, 0));
        if (AlmacenDatos.si > 0)
            canvas.drawText("IMAGEN REAL", ancho*0.45f, alto*0.18f, pincel);
        if (AlmacenDatos.si < 0)
            canvas.drawText("IMAGEN VIRTUAL", ancho*0.45f, alto*0.18f, pincel);

        // Leyenda letreros ventana izquierda
        String n1 = "ÍNDICE DE REFRACCIÓN n1 = " + String.format("%.2f", AlmacenDatos.n1);
        canvas.drawText(n1, ancho*0.02f, alto*0.05f, pincel);
        String n2 = "ÍNDICE DE REFRACCIÓN n2 = " + String.format("%.2f", AlmacenDatos.n2);
        canvas.drawText(n2, ancho*0.02f, alto*0.1f, pincel);

        // Dibuja etiquetas de radio de curvatura y focos segun no exista refraccion
        String dce = "C: CENTRO DE CURVATURA";
        canvas.drawText(dce, ancho*0.02f, alto*0.25f, pincel);
        // The model sets a to 0 only when n1 equals n2, so with no refraction the focus legends
        // and the convergence note are hidden. An f2 of exactly 0 prints neither note.
        if (AlmacenDatos.a != 0) {

            pincel.setColor(Color.BLUE);
            String foco1 = "F1: FOCO OBJETO";
            canvas.drawText(foco1, ancho * 0.02f, alto * 0.15f, pincel);
            pincel.setColor(Color.RED);
            String foco2 = "F2: FOCO IMAGEN";
            canvas.drawText(foco2, ancho * 0.02f, alto * 0.2f, pincel);
            pincel.setColor(Color.BLACK);
            if (AlmacenDatos.f2 > 0)
                canvas.drawText("FOCOS REALES (SUPERFICIE CONVERGENTE)", ancho * 0.02f, alto * 0.30f, pincel);
            if (AlmacenDatos.f2 < 0)
                canvas.drawText("FOCOS VIRTUALES (SUPERFICIE DIVERGENTE)", ancho * 0.02f, alto * 0.30f, pincel);
        }
    }

    // Calcula el angulo en grados segun las componentes XY
    private float calculoAngulo(float x, float y) {

        // atan2 takes y before x and returns radians in (-pi, pi]; converting to degrees matches
        // what canvas.rotate expects.
        float angulo = (float)Math.atan2(y,x);
        angulo = (float)Math.toDegrees(angulo);

        return angulo;
    }

    // Calcula el punto de interseccion X de la superficie esferica con respecto a un movimiento vertical de la recta
    private float calcularInterceptoX(float y_inicio, float vertice, float radio) {

        // The sagitta |r| - sqrt(r*r - h*h) is how far the surface bends away from the vertex at
        // height h. If |h| exceeds the radius the square root gives NaN; the touch band keeps |h|
        // below 0.2 * alto, which stays under the radius 0.2 * ancho whenever the view is at least
        // as wide as tall. An es_convexa other than 1 or -1 returns 0.
        float cateto_y2 = ((alto * 0.5f) - y_inicio);
        float cateto_x1 = Math.abs(radio) - (float) Math.sqrt((radio * radio) - (cateto_y2 * cateto_y2));
        float intercepto_x = 0;
        if (AlmacenDatos.es_convexa == 1) intercepto_x = vertice + cateto_x1;
        if (AlmacenDatos.es_convexa == -1) intercepto_x = vertice - cateto_x1;

        return intercepto_x;
    }

    // Dibuja una linea punteada
    private Path linePunteada(float xi, float yi, float xf, float yf, Paint pincel) {

        // This changes the caller's Paint into a dashed stroke of 10 on and 10 off with phase 1.
        // The returned path is only a straight segment, so the caller must draw it with this same
        // Paint to get the dashes.
        pincel.setAntiAlias(true);
        pincel.setLinearText(true);

        pincel.setStyle(Paint.Style.STROKE);
        pincel.setStrokeWidth(alto*0.005f);
        pincel.setPathEffect(new DashPathEffect(new float[]{10, 10}, 1));

        Path p = new Path();
        p.moveTo(xi, yi);
        p.lineTo(xf, yf);

        return p;
    }
}
