package com.evdelio.botones;

import android.content.Context;
import android.widget.Button;

/**
 * Botón con una imagen encima de su texto.
 */
public class Boton extends Button
{
    public Boton(Context context)
    {
        super(context);
    }

    /**
     * Pone el drawable dado encima del texto del botón.
     */
    public void setImagen(int id_imagen)
    {
        setCompoundDrawablesWithIntrinsicBounds(0, id_imagen, 0, 0);
    }
}
