/*
 * Draws the current wavelength and frequency with their units, read from AlmacenDatos, side by
 * side in the two halves of the view, with a red instruction line above them. It keeps no values
 * of its own: every frame it rebuilds the strings from the static fields and then invalidates
 * itself, so values written by ModeloEspectro appear on the next frame.
 */
package com.evdelio.optica_generalidades.espectro_electromagnetico.vista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.evdelio.optica_generalidades.espectro_electromagnetico.datos.AlmacenDatos;

public class DespliegueInformacion extends View {

    private Context context;


    public DespliegueInformacion(Context context) {
        super(context);

        this.context = context;
    }

    private void eventos() {
        this.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_UP:

                        break;
                    case MotionEvent.ACTION_MOVE:
                        //se mueve

                        break;

                    case MotionEvent.ACTION_DOWN:

                        break;
                }

                return true;

            }
        });
    }
    @Override
    protected
    void onDraw(Canvas canvas) {
        //region Configurar el pincel
        Paint pincel = new Paint();
        pincel.setAntiAlias(true);
        pincel.setLinearText(true);
        pincel.setFilterBitmap(true);
        pincel.setDither(true);
        //endregion

        int ancho = getWidth();
        int alto = getHeight();

        // Each value is followed by three spaces and its unit label; until ModeloEspectro has run
        // once a label is still null, and Java string concatenation then shows the text null.
        String longitud_onda = "Longitud de Onda= " + AlmacenDatos.longitud_onda+"   "+ AlmacenDatos.unidad_longitud_onda;
        String frecuencia = "Frecuencia= " + AlmacenDatos.frecuencia+"   "+ AlmacenDatos.unidad_frecuencia;

        //region DespliegeTextoValores
        float escala = 0.4f;
        pincel.setTextSize(alto * escala);
        pincel.setColor(Color.BLACK);
        pincel.setStyle(Paint.Style.FILL);
        //obtengo el tamaño del texto para centrarlo horizontalmente
        Rect tamano_cadena = new Rect();
        pincel.getTextBounds(longitud_onda, 0, longitud_onda.length(), tamano_cadena);
        float tamano_texto_longitud_onda = tamano_cadena.width();
        // Centers each text in its half by taking half the spare room of a half-width column.
        // Example: a width of 1000 and a text width of 300 give (500 - 300) / 2 = 100, so the
        // wavelength starts at x 100 and the frequency at its own offset plus 500.
        float espacio_disponible = (ancho * 0.5f - tamano_texto_longitud_onda) * 0.5f;

        Rect tamano_cadena2 = new Rect();
        pincel.getTextBounds(frecuencia, 0, frecuencia.length(), tamano_cadena2);
        float tamano_texto_frecuencia = tamano_cadena2.width();
        float espacio_disponible2 = (ancho * 0.5f - tamano_texto_frecuencia) * 0.5f;

        canvas.drawText(longitud_onda, espacio_disponible, alto * 0.7f, pincel);
        canvas.drawText(frecuencia,espacio_disponible2+ancho * 0.5f, alto * 0.7f, pincel);
        //endregion

        //region Despliege de cuadro de mensajes

        escala = 0.2f;
        pincel.setTextSize(alto * escala);
        pincel.setColor(Color.RED);

        String mensaje="ARRASTRANDO LA L\u00cdNEA ROJA CON EL DEDO SE RECORRE TODO EL ESPECTRO";
        // The message reuses the wavelength's left offset, so it shifts with the width of that
        // text instead of being centered on its own.
        canvas.drawText(mensaje, espacio_disponible, alto * 0.2f, pincel);



        //endregion

        invalidate();//significa que llama al metodo onDraw para actualizar lo que se muestra
    }
}
