package com.evdelio.optica_generalidades.teoria_color.paleta_teoria_aditiva.vista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws the additive mix of the three lights on the left half and one swatch per light on the
 * right half.
 */
public class TableroColorAditivo extends View {

    // Para gestionar colores
    /**
     * These defaults must equal the seek bars' initial progress (100, 200, 60), or the board shows
     * different values until a bar moves.
     */
    private int rojo = 100;
    private int verde = 200;
    private int azul = 60;
    private int color_rojo;
    private int color_verde;
    private int color_azul;
    private int color_rgb;

    public TableroColorAditivo(Context context) {
        super(context);
    }

    /**
     * No range check. The values are expected in 0..255, as supplied by the seek bars.
     */
    public void setColoRojo(int rojo){
        this.rojo = rojo;
        invalidate();
    }

    public void setColoVerde(int verde){
        this.verde = verde;
        invalidate();
    }

    public void setColoAzul(int azul){
        this.azul = azul;
        invalidate();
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

        // El cuadro con la mezcla aditiva de color: la suma de las tres luces.
        pincel.setColor(color_rgb = Color.rgb(rojo, verde, azul));
        // Se toma el área para pintar:
        // SE USA EL ESTILO DE RELLENO, FILL.
        pincel.setStyle(Paint.Style.FILL);
        // Se limita el área:
        canvas.drawRect(indent, indent, ancho * 0.5f - indent, alto - indent, pincel);
        // Se toma el área para pintar, en los bordes:.
        // Se aparta de la FILL y se usa el estilo de trazo.
        pincel.setColor(Color.BLACK);
        pincel.setStyle(Paint.Style.STROKE);
        // Se limita el área:
        canvas.drawRect(indent, indent, ancho * 0.5f - indent, alto - indent, pincel);

        // El primer cuadro. Tonos de rojo.
        // Solo hay luz en R.
        pincel.setStyle(Paint.Style.FILL);
        pincel.setColor(color_rojo = Color.rgb(rojo, 0, 0));
        canvas.drawRect(indent + ancho * 0.5f, indent, ancho - indent, indent + alto * 0.1f, pincel);
        // El borde de ese cuadrado. Negro.
        pincel.setColor(Color.BLACK);
        pincel.setStyle(Paint.Style.STROKE);
        // Se limita el área:
        canvas.drawRect(indent + ancho * 0.5f, indent, ancho - indent, indent + alto * 0.1f, pincel);

        // Poner texto explicativo
        pincel.setStyle(Paint.Style.FILL);
        pincel.setTextSize(alto * 0.05f);
        pincel.setColor(Color.RED);
        // Dibujar el texto
        canvas.drawText("Rojo= " + rojo, ancho * 0.5f + indent, alto * 0.20f + indent, pincel);

        // El segundo cuadro. Tonos de verde.
        // Solo hay luz en G.
        pincel.setColor(color_verde = Color.rgb(0, verde, 0));
        canvas.drawRect(indent + ancho * 0.5f, indent + alto * 0.3f, ancho - indent, indent + alto * 0.4f, pincel);

        // El borde de ese cuadrado. Negro.
        pincel.setColor(Color.BLACK);
        pincel.setStyle(Paint.Style.STROKE);
        // Se limita el área:
        canvas.drawRect(indent + ancho * 0.5f, indent + alto * 0.3f, ancho - indent, indent + alto * 0.4f, pincel);

        // Poner texto explicativo
        pincel.setStyle(Paint.Style.FILL);
        pincel.setColor(Color.GREEN);
        // Dibujar el texto
        canvas.drawText("Verde= " + verde, ancho * 0.5f + indent, alto * 0.50f + indent, pincel);

        // El tercer cuadro. Tonos de azul.
        // Solo hay luz en B.
        pincel.setColor(color_azul = Color.rgb(0, 0, azul));
        canvas.drawRect(indent + ancho * 0.5f, indent + alto * 0.6f, ancho - indent, indent + alto * 0.7f, pincel);

        // El borde de ese cuadrado. Negro.
        pincel.setColor(Color.BLACK);
        pincel.setStyle(Paint.Style.STROKE);
        // Se limita el área:
        canvas.drawRect(indent + ancho * 0.5f, indent + alto * 0.6f, ancho - indent, indent + alto * 0.7f, pincel);

        // Poner texto explicativo
        pincel.setStyle(Paint.Style.FILL);
        pincel.setColor(Color.BLUE);
        // Dibujar el texto
        canvas.drawText("Azul= " + azul, ancho * 0.5f + indent, alto * 0.80f + indent, pincel);

    }
}
