package com.evdelio.optica_generalidades.teoria_color.paleta_teoria_sustractiva.vista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the mixed color on the left half and one swatch per subtractive component on the right
 * half.
 */
public class TableroColor extends View {

    // Algunos accesos al contexto
    private Context context;

    // Para gestionar colores
    private int rojo = 100;
    /**
     * These defaults must equal the seek bars' initial progress (100, 200, 60), or the board shows
     * different values until a bar moves.
     */
    private int verde = 200;
    private int azul = 60;
    private int color_cyan;
    private int color_magenta;
    private int color_amarillo;
    private int color_rgb;

    public TableroColor(Context context) {
        super(context);

        this.context = context;

        eventos();

    }

    private void eventos(){

        // Returning true consumes every touch, so MOVE and UP keep arriving after DOWN even though
        // no case acts on them yet.
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Localiza la acción del toque.
                int action = event.getAction();
                switch (action){
                    case MotionEvent.ACTION_DOWN:
                        // Cuando se hace el clic.
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Cuando se mueve el dedo.
                        break;

                    case MotionEvent.ACTION_UP:
                        // Cuando termina el movimiento.

                        break;
                }
                return true;
            }
        });
    }

    /**
     * No range check. The values are expected in 0..255, as supplied by the seek bars.
     */
    public void setColoRojo(int rojo){
        this.rojo = rojo;
    }

    public void setColoVerde(int verde){
        this.verde = verde;
    }

    public void setColoAzul(int azul){
        this.azul = azul;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Necesitamos un objeto de tipo pintura.
        Paint pincel = new Paint();
        // Suavizado de bordes.
        pincel.setAntiAlias(true);

        pincel.setLinearText(true);

        pincel.setFilterBitmap(true);

        // Para un mejor suavizado.
        pincel.setDither(true);

        // Necesitamos un ancho y alto 'flotante' de componente view
        // Para ubicar la figura a dibujar.
        float ancho = getWidth();
        float alto = getHeight();

        // factor de separación de los cuadros del tablero
        float indent = alto * 0.05f;

        // El cuadro con la mezcla sustractiva de color
        pincel.setColor(color_rgb = Color.rgb(255 - rojo, 255 - verde, 255 - azul));
        // Se toma el área para pintar:
        // SE USA EL ESTILO DE RELLENO, FILL.
        pincel.setStyle(Paint.Style.FILL);
        // Se limita el área:
        canvas.drawRect(indent, indent, ancho * 0.5f - indent, alto - indent, pincel);
        // Se toma el área para pintar, en los bordes:.
        // Se aparta de la FILL y se usa el estilo de trazo.
        pincel.setColor(Color.BLACK);
        // The stroke is drawn after the fill with the same rectangle, so the black border lies on
        // top.
        pincel.setStyle(Paint.Style.STROKE);
        // Se limita el área:
        canvas.drawRect(indent, indent, ancho * 0.5f - indent, alto - indent, pincel);

        // El primer cuadro. Tonos de cyan
        // El color altera apenas en R
        pincel.setStyle(Paint.Style.FILL);
        // Only red is reduced. With rojo = 100, the swatch is rgb(155, 255, 255).
        pincel.setColor(color_cyan = Color.rgb(255 - rojo, 255,255));
        canvas.drawRect(indent + ancho * 0.5f, indent, ancho - indent, indent + alto * 0.1f, pincel);
        // El borde de ese cuadrado. Negro.
        pincel.setColor(Color.BLACK);
        pincel.setStyle(Paint.Style.STROKE);
        // Se limita el área:
        canvas.drawRect(indent + ancho * 0.5f, indent, ancho - indent, indent + alto * 0.1f, pincel);

        // Poner texto explicativo
        pincel.setStyle(Paint.Style.FILL);
        // This size applies to all three labels until it is changed for the footer.
        pincel.setTextSize(alto * 0.05f);
        pincel.setColor(Color.CYAN);
        // Dibujar el texto
        canvas.drawText("Cyan= " + rojo, ancho * 0.5f + indent, alto * 0.20f + indent, pincel);

        // El segundo cuadro. Tonos de magenta.
        // El color altera apenas en G, siempre debe estar a tope en R y B.
        pincel.setColor(color_magenta = Color.rgb(255, 255 - verde, 255));
        canvas.drawRect(indent + ancho * 0.5f, indent + alto * 0.3f, ancho - indent, indent + alto * 0.4f, pincel);

        // El borde del manejador del color. Negro.
        pincel.setColor(Color.BLACK);
        pincel.setStyle(Paint.Style.STROKE);
        // Se limita el área:
        canvas.drawRect(indent + ancho * 0.5f, indent + alto * 0.3f, ancho - indent, indent + alto * 0.4f, pincel);

        // Poner texto explicativo
        pincel.setStyle(Paint.Style.FILL);
        pincel.setColor(Color.MAGENTA);
        // Dibujar el texto
        canvas.drawText("Magenta= " + verde, ancho * 0.5f + indent, alto * 0.50f + indent, pincel);

        // El tercer cuadro. Tonos de amarillo.
        // El color altera apenas en B, siempre debe estar a tope en R y G.
        pincel.setColor(color_amarillo = Color.rgb(255, 255, 255 - azul));
        canvas.drawRect(indent + ancho * 0.5f, indent + alto * 0.6f, ancho - indent, indent + alto * 0.7f, pincel);

        // El manejador del color. Negro.
        pincel.setColor(Color.BLACK);
        pincel.setStyle(Paint.Style.STROKE);
        // Se limita el área:
        canvas.drawRect(indent + ancho * 0.5f, indent + alto * 0.6f, ancho - indent, indent + alto * 0.7f, pincel);

        // Poner texto explicativo
        pincel.setStyle(Paint.Style.FILL);
        pincel.setColor(Color.BLUE);
        // Dibujar el texto
        canvas.drawText("Amarillo= " + azul, ancho * 0.5f + indent, alto * 0.80f + indent, pincel);

        pincel.setTextSize(alto * 0.03f);
        pincel.setColor(Color.LTGRAY);
        // Dibujar el texto
        canvas.drawText("Copyright 2017 para Autor Ejemplo", indent, alto - indent * 0.30F, pincel);

        // Se solicita redibujar continuamente para reflejar los cambios de color
        invalidate();

    }
}
