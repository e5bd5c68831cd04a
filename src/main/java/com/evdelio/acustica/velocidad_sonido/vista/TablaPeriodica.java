/*
 * Draws an interactive periodic table as a custom Android view. On each frame, onDraw sizes a
 * square cell from the view's shorter side, paints entries 1 to 118 of AlmacenDatos.celdas at
 * their row and column, then paints an enlarged copy of one element and the period, group and
 * series labels. Touching or dragging turns the point into a row and column using the same cell
 * size and offsets, and buscarNumeroAtomico stores the matching atomic number in i_amplificado.
 * The touch handler reads geometry fields that onDraw writes, so touches are mapped with the last
 * drawn layout, and the enlarged cell shows the new element on the following draw.
 */
package com.evdelio.acustica.velocidad_sonido.vista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.evdelio.acustica.velocidad_sonido.datos.AlmacenDatos;
import com.evdelio.acustica.velocidad_sonido.modelo.CeldaElementoDatos;

public class TablaPeriodica extends View {

	/**
	 * Kept so onDraw can build new cell views on every frame.
	 */
	private Context context;

	// Coordenadas donde se registra el evento
	private float x = 150F;
	/**
	 * Touch position in view pixels; x starts at 150 until the first touch, and neither field is
	 * read outside the touch handler.
	 */
	private float y;

	// filas y columnas de la tabla periódica
	private int columna;
	/**
	 * Grid position under the last touch, found by subtracting the table offset and dividing by
	 * lado.
	 */
	private int fila;

	// Tamaño de la celda
	private int lado;

	// Información de la celda a ser dibujada
	private CeldaElementoDatos celda_dato;

	// Vista de la celda a ser dibujada
	private CeldaElementoView celda;

	// Dimensiones del canvas
	private float ancho;
	/**
	 * Refreshed from getWidth and getHeight on each draw; alto also scales the label text.
	 */
	private float alto;

	// Celda independiente amplificada
	private CeldaElementoViewAmplificada celda_amplificada;

	// Número atómico del elemento a ser amplificado
	private int i_amplificado = 1;
	
	// Deplazamiento DE la tabla en los dos ejes
	private int indent_x;
	/**
	 * Pixel offset of column 0 and row 0, recomputed in each onDraw and reused by the touch
	 * handler to invert the layout.
	 */
	private int indent_y;

	public TablaPeriodica(Context context) {
		super(context);
		this.context = context;
		setBackgroundColor(Color.WHITE);
		// Registers the touch listener once; drawing needs no setup because all geometry is
		// derived inside onDraw.
		eventos();
	}

	private void eventos() {

		// Eventos táctiles
		setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				int eventaction = event.getAction();

				int X = (int) event.getX();
				int Y = (int) event.getY();

				switch (eventaction) {

				case MotionEvent.ACTION_DOWN:

					x = event.getX();
					y = event.getY();
					// Example: with lado 86 and indent_x 186, a touch at x 400 gives (400 - 186) /
					// 86 = 2.48, truncated to column 2. The cast truncates toward zero, so a point
					// less than one cell left of or above the table also maps to 0.
					TablaPeriodica.this.columna = (int) ((x-indent_x)/lado);
					TablaPeriodica.this.fila = (int) ((y-indent_y)/lado);

					// Changes i_amplificado only if an element sits at that cell; a gap in the
					// grid leaves the previous element selected.
					buscarNumeroAtomico(fila, columna);

					break;

				case MotionEvent.ACTION_MOVE:

					// Dragging repeats the same mapping, so the enlarged element follows the
					// finger across the table.
					x = event.getX();
					y = event.getY();
					TablaPeriodica.this.columna = (int) ((x-indent_x)/lado);
					TablaPeriodica.this.fila = (int) ((y - indent_y) / lado);

					buscarNumeroAtomico(fila, columna);

					break;

				case MotionEvent.ACTION_UP:

				}
				// Returning true consumes the down event, which keeps the later move events coming
				// to this listener.
				return true;
			}

		});
	}

	@Override
	protected void onDraw(Canvas canvas) {
		
		final int Y = 12; // Número de filas
		final int X = 18; // Número de columnas
		
		// A new Paint on each frame; the label code changes its colour and text size only after
		// the cells have been drawn.
		Paint pincel = new Paint();

		pincel.setAntiAlias(true); // bordes suavizados
		pincel.setLinearText(true);// texto uniforme
		pincel.setFilterBitmap(true);// mapear de bits
		pincel.setDither(true);

		// Calcular dimensiones de la celda
		ancho = getWidth();
		alto = getHeight();

		float menor;
		float mayor;

		// Choosing by the shorter side makes the layout the same in either orientation. The view
		// width centres the 18 columns.
		if (ancho < alto) {

			menor = ancho;
			mayor = alto;

		} else {

			menor = alto;
			mayor = ancho;

		}

		// Twelve rows plus half a cell of margin fit in the shorter side. Example: 1080 by 1920
		// portrait gives lado = (int)(1080 / 12.5) = 86; landscape 1920 by 1080 gives the same
		// lado and indent_x = (1920 - 18*86) / 2 = 186.
		lado = (int) (menor / (Y + 0.5F));
		// This goes negative when the width is shorter than 18 cells, for instance in a square
		// view, and the outer columns are then cut off.
		indent_x = (int) ((ancho - X*lado)/2.0F);
		// Half a cell of top margin, 43 px when lado is 86.
		indent_y = (int) (lado * 0.5);
		// Dibuje la tabla periodica y la celda independiente

		for (int i = 1; i < 119; i++) {

			// Index 0 is skipped; each entry from 1 to 118 supplies its own row and column.
			celda_dato = AlmacenDatos.celdas[i];
			celda = new CeldaElementoView(context);
			celda.setParametros(lado, celda_dato.getNumeroAtomico(),
					celda_dato.getSimbolo(), celda_dato.getTipo());
			// Moves the origin to the cell's top-left corner so the cell view draws at its own (0,
			// 0); the next translate undoes the shift so each cell's offset stays absolute.
			canvas.translate(indent_x + celda_dato.getColumna() * lado, celda_dato.getFila() * lado + indent_y);
			celda.dibujese(canvas, pincel);
			canvas.translate(-(indent_x + celda_dato.getColumna() * lado), -(celda_dato.getFila() * lado + indent_y));

		}

		
		// i_amplificado holds an atomic number that is used directly as the index into
		// AlmacenDatos.celdas; it starts at 1, so an element is enlarged before any touch.
		celda_dato = AlmacenDatos.celdas[i_amplificado];
		celda_amplificada = new CeldaElementoViewAmplificada(context);
		dibujarCeldaAmplificada(canvas, pincel, celda_dato, celda_amplificada);

		dibujarLetreros(canvas, pincel);

		// Requests another draw at once, so the view keeps redrawing and a selection made by the
		// touch handler appears on the next frame.
		invalidate();
	}

	private void dibujarLetreros(Canvas canvas, Paint pincel) {

		// Configurar pincel para textos de los periodos
		pincel.setColor(Color.BLACK);
		// Text height follows the view height, about 32 px when alto is 1080.
		pincel.setTextSize((float) (alto * 0.03F));

		// Configurar letreros de Periodos
		
		float x = (float) (1.2F * lado);
		// Period labels sit 1.2 cells from the view's left edge, not offset by indent_x, and step
		// down one cell per period starting at 2.2 cells.
		final float delta_y = (float) 1.0F * lado;
		float y = (float) (2.2F * lado);
		
		canvas.drawText("P1", x, y, pincel);
		y += delta_y;
		canvas.drawText("P2", x, y, pincel);
		y += delta_y;
		canvas.drawText("P3", x, y, pincel);
		y += delta_y;
		canvas.drawText("P4", x, y, pincel);
		y += delta_y;
		canvas.drawText("P5", x, y, pincel);
		y += delta_y;
		canvas.drawText("P6", x, y, pincel);
		y += delta_y;
		canvas.drawText("P7", x, y, pincel);

		// Configurar Rótulos de Grupos Principales
		// Metales Alcalinos
		Paint.FontMetrics metricas = pincel.getFontMetrics();
		Rect result = new Rect();
		String txt = "GIA";
		pincel.getTextBounds(txt, 0, txt.length(), result);
		int w = result.width();
		// Each group label is centred over its column with (lado - w) / 2, integer division since
		// both are ints: lado 86 and a 40 px wide text give 23. The baseline sits 0.1 cell above
		// the top of the anchoring element's cell.
		float x_centro = (int) ((lado - w) / 2);
		metricas = pincel.getFontMetrics();
		float delta_y1 = (int) (lado * 0.75F);
		// Element 1's column and row anchor this label; each following block picks its anchor
		// element the same way.
		celda_dato = AlmacenDatos.celdas[1];
		x = indent_x + celda_dato.getColumna() * lado + x_centro;
		y = indent_y + celda_dato.getFila() * lado - 0.1F * lado;
		
		canvas.drawText(txt, x, y, pincel);

		// Alcalinos Térreos
		txt = "GIIA";
		pincel.getTextBounds(txt, 0, txt.length(), result);
		w = result.width();
		x_centro = (int) ((lado - w) / 2);
		celda_dato = (AlmacenDatos.celdas[4]);
		x = indent_x + celda_dato.getColumna() * lado + x_centro;
		y = indent_y + celda_dato.getFila() * lado - 0.1F * lado;
		
		canvas.drawText(txt, x, y, pincel);

		// Grupo IIIA
		txt = "GIIIA";
		pincel.getTextBounds(txt, 0, txt.length(), result);
		w = result.width();
		x_centro = (int) ((lado - w) / 2);
		celda_dato = AlmacenDatos.celdas[5];
		x = indent_x + celda_dato.getColumna() * lado + x_centro;
		y = indent_y + celda_dato.getFila() * lado - 0.1F * lado;
		
		canvas.drawText(txt, x, y, pincel);

		// Grupo IVA
		txt = "GIVA";
		pincel.getTextBounds(txt, 0, txt.length(), result);
		w = result.width();
		x_centro = (int) ((lado - w) / 2);
		celda_dato = AlmacenDatos.celdas[6];
		x = indent_x + celda_dato.getColumna() * lado + x_centro;
		y = indent_y + celda_dato.getFila() * lado - 0.1F * lado;
		
		canvas.drawText(txt, x, y, pincel);

		// Grupo VA
		txt = "GVA";
		pincel.getTextBounds(txt, 0, txt.length(), result);
		w = result.width();
		x_centro = (int) ((lado - w) / 2);
		celda_dato = AlmacenDatos.celdas[7];
		x = indent_x + celda_dato.getColumna() * lado + x_centro;
		y = indent_y + celda_dato.getFila() * lado - 0.1F * lado;
		
		canvas.drawText(txt, x, y, pincel);

		// Grupo VIA
		txt = "GVIA";
		pincel.getTextBounds(txt, 0, txt.length(), result);
		w = result.width();
		x_centro = (int) ((lado - w) / 2);
		celda_dato = AlmacenDatos.celdas[8];
		x = indent_x + celda_dato.getColumna() * lado + x_centro;
		y = indent_y + celda_dato.getFila() * lado - 0.1F * lado;
		
		canvas.drawText(txt, x, y, pincel);

		// Grupo VIIA
		txt = "GVIIA";
		pincel.getTextBounds(txt, 0, txt.length(), result);
		w = result.width();
		x_centro = (int) ((lado - w) / 2);
		celda_dato = AlmacenDatos.celdas[9];
		x = indent_x + celda_dato.getColumna() * lado + x_centro;
		y = indent_y + celda_dato.getFila() * lado - 0.1F * lado;
		
		canvas.drawText(txt, x, y, pincel);

		// Gases nobles
		txt = "GVIIIA";
		pincel.getTextBounds(txt, 0, txt.length(), result);
		w = result.width();
		x_centro = (int) ((lado - w) / 2);
		celda_dato = AlmacenDatos.celdas[2];
		x = indent_x + celda_dato.getColumna() * lado + x_centro;
		y = indent_y + celda_dato.getFila() * lado - 0.1F * lado;
		
		canvas.drawText(txt, x, y, pincel);

		// Grupo IIIB
		txt = "GIIIB";
		pincel.getTextBounds(txt, 0, txt.length(), result);
		w = result.width();
		x_centro = (int) ((lado - w) / 2);
		celda_dato = AlmacenDatos.celdas[21];
		x = indent_x + celda_dato.getColumna() * lado + x_centro;
		y = indent_y + celda_dato.getFila() * lado - 0.1F * lado;
		
		canvas.drawText(txt, x, y, pincel);

		// Grupo IVB
		txt = "GIVB";
		pincel.getTextBounds(txt, 0, txt.length(), result);
		w = result.width();
		x_centro = (int) ((lado - w) / 2);
		celda_dato = AlmacenDatos.celdas[22];
		x = indent_x + celda_dato.getColumna() * lado + x_centro;
		y = indent_y + celda_dato.getFila() * lado - 0.1F * lado;
		
		canvas.drawText(txt, x, y, pincel);

		// Grupo VB
		txt = "GVB";
		pincel.getTextBounds(txt, 0, txt.length(), result);
		w = result.width();
		x_centro = (int) ((lado - w) / 2);
		celda_dato = AlmacenDatos.celdas[23];
		x = indent_x + celda_dato.getColumna() * lado + x_centro;
		y = indent_y + celda_dato.getFila() * lado - 0.1F * lado;
		
		canvas.drawText(txt, x, y, pincel);

		// Grupo VIB
		txt = "GVIB";
		pincel.getTextBounds(txt, 0, txt.length(), result);
		w = result.width();
		x_centro = (int) ((lado - w) / 2);
		celda_dato = AlmacenDatos.celdas[24];
		x = indent_x + celda_dato.getColumna() * lado + x_centro;
		y = indent_y + celda_dato.getFila() * lado - 0.1F * lado;
		
		canvas.drawText(txt, x, y, pincel);

		// Grupo VIIB
		txt = "GVIIB";
		pincel.getTextBounds(txt, 0, txt.length(), result);
		w = result.width();
		x_centro = (int) ((lado - w) / 2);
		celda_dato = AlmacenDatos.celdas[25];
		x = indent_x + celda_dato.getColumna() * lado + x_centro;
		y = indent_y + celda_dato.getFila() * lado - 0.1F * lado;
		
		canvas.drawText(txt, x, y, pincel);

		// Grupo VIIIB
		txt = "GVIIIB";
		pincel.getTextBounds(txt, 0, txt.length(), result);
		w = result.width();
		x_centro = (int) ((lado - w) / 2);
		celda_dato = AlmacenDatos.celdas[27];
		x = indent_x + celda_dato.getColumna() * lado + x_centro;
		y = indent_y + celda_dato.getFila() * lado - 0.1F * lado;
		
		canvas.drawText(txt, x, y, pincel);

		// The two strokes run from one cell left of the label start to 0.1 cell before it, and
		// from 1.1 to 2 cells after it, both 0.1 cell above the baseline, so they reach into the
		// columns on either side of element 27.
		canvas.drawLine((float) (x - (1*lado)),
				(float) (y - 0.1F * lado), (float) (x - (0.1F*lado)), (float) (y - 0.1F * lado), pincel);
		canvas.drawLine((float) (x + (2.0F*lado)),
				(float) (y - 0.1F * lado), (float) (x + (1.1F*lado)), (float) (y - 0.1F * lado), pincel);

		// Grupo IB
		txt = "GIB";
		pincel.getTextBounds(txt, 0, txt.length(), result);
		w = result.width();
		x_centro = (int) ((lado - w) / 2);
		celda_dato = AlmacenDatos.celdas[29];
		x = indent_x + celda_dato.getColumna() * lado + x_centro;
		y = indent_y + celda_dato.getFila() * lado - 0.1F * lado;
		
		canvas.drawText(txt, x, y, pincel);

		// Grupo IIB
		txt = "GIIB";
		pincel.getTextBounds(txt, 0, txt.length(), result);
		w = result.width();
		x_centro = (int) ((lado - w) / 2);
		celda_dato = AlmacenDatos.celdas[30];
		x = indent_x + celda_dato.getColumna() * lado + x_centro;
		y = indent_y + celda_dato.getFila() * lado - 0.1F * lado;
		
		canvas.drawText(txt, x, y, pincel);

		// Series
		celda_dato = AlmacenDatos.celdas[87];
		// x_centro still holds the value computed for the GIIB label, so the series captions take
		// that indent from element 87's column.
		x = indent_x + celda_dato.getColumna() * lado + x_centro;
		y = indent_y + celda_dato.getFila() * lado - 0.1F * lado;
		// Captions sit 1.6 to 2.9 cells below the baseline derived from element 87's row, in two
		// pairs one cell apart.
		canvas.drawText("Serie", x, y + 1.6F*lado, pincel);
		canvas.drawText("Lantánidos", x, y + 1.9F*lado, pincel);
		canvas.drawText("Serie", x, y + 2.6F*lado, pincel);
		canvas.drawText("Actínidos", x, y + 2.9F*lado, pincel);

		// Créditos
		final float dx = (float) (ancho * 0.05F);
		final float dy = (float) (alto * 0.9F);
		pincel.setColor(Color.BLACK);
		pincel.setTextSize((float) (alto * 0.03F));
		pincel.setStyle(Paint.Style.FILL);
		// Bottom line: baseline at 0.9 of the height plus 0.975 cell, which is 1055.85 px for alto
		// 1080 and lado 86.
		canvas.drawText(
				"Copyright 2017 para Ana P. Romero G y J. Tomás Romero G.",
				0.1F * lado, dy + 0.975F*lado, pincel);

	}

	private void dibujarCeldaAmplificada(Canvas canvas, Paint pincel,
			CeldaElementoDatos celda_dato,
			CeldaElementoViewAmplificada celda) {

		// The enlarged cell goes six cells from the view's left edge and half a cell down,
		// independent of indent_x, and the translate is reversed afterwards so later drawing uses
		// the untranslated origin.
		canvas.translate(6*lado, 0.5F*lado);
		celda.setParametros(lado, celda_dato.getNumeroAtomico(),
				celda_dato.getSimbolo(), celda_dato.getTipo());
		// onDraw passes celda_amplificada as celda, so the object configured above is the one
		// drawn here.
		celda_amplificada.dibujese(canvas, pincel);
		canvas.translate(-6*lado, -0.5F*lado);

	}

	private void buscarNumeroAtomico(int fila, int columna) {

		// Linear scan of elements 1 to 118 in which the first element with a matching row and
		// column wins; & evaluates both comparisons, and a match sets i_amplificado to that
		// element's atomic number.
		for (int i = 1; i < 119; i++) {

			if (fila == AlmacenDatos.celdas[i].getFila()
					& columna == AlmacenDatos.celdas[i].getColumna()) {

				i_amplificado = AlmacenDatos.celdas[i].getNumeroAtomico();
				break;
				
			}

		}

	}

}
