/*
 * Declares one drawing callback that receives a Canvas and a Paint.
 */
package com.evdelio.generales.pizarra.pizarras_2d;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface Dibujable {
	public abstract void dibujese(Canvas canvas, Paint pincel);
}
