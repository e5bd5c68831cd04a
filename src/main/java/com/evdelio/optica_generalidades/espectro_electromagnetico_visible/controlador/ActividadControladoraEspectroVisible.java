/*
 * Builds a landscape Android screen entirely in code. It first derives a text size from the
 * display's smaller dimension, then creates the spectrum board, the prism and rainbow images, the
 * information view and three labels, nests them in weighted LinearLayouts and installs the result
 * as the content view. onCreate fixes the call order, because the labels read the computed text
 * size and the layout method adds the views created beforehand. The left column, 70% of the width,
 * stacks the spectrum board, the information view and the theory text; the right column, 30%,
 * stacks the prism and rainbow images, each with a caption under it.
 */
package com.evdelio.optica_generalidades.espectro_electromagnetico_visible.controlador;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdelio.optica_generalidades.espectro_electromagnetico_visible.vista.DesplegarInformacion;
import com.evdelio.optica_generalidades.espectro_electromagnetico_visible.vista.ImagenArcoIris;
import com.evdelio.optica_generalidades.espectro_electromagnetico_visible.vista.ImagenPrisma;
import com.evdelio.optica_generalidades.espectro_electromagnetico_visible.vista.PizarraEspectroVisible;

/****************************************************************************************************************************************************************************
 *                                           ACTIVIDAD PRINCIPAL DEL APARTADO ESPECTRO VISIBLE                                                                              *
 ****************************************************************************************************************************************************************************
 */

public class ActividadControladoraEspectroVisible extends Activity {

    /**
     * Declaración elementos de interfaz de usuario
     */
    private PizarraEspectroVisible espectro;
    /**
     * The view fields are written once by crearElementosGUI and only read afterwards by gui();
     * until crearElementosGUI runs they are null.
     */
    private ImagenPrisma prisma;
    private ImagenArcoIris arco_iris;
    private DesplegarInformacion desplegar;
    /**
     * uso and orden are the captions placed under the prism and rainbow images respectively, while
     * teoria holds the explanatory paragraph shown in the yellow lower-left panel.
     */
    private TextView uso;
    private TextView orden;
    private TextView teoria;

    /**
     * Declaración de variables
     */
    private int tamano_letra_resolucion_incluida;

    /**
     * The helper calls must run in this order: gestionandoResolucion sets the text size that
     * crearElementosGUI reads, and without it the field is still 0 and every label gets size 0;
     * crearElementosGUI must also fill the view fields before gui() adds them to the layouts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Gestionar el tamaño de letra en función de la resolución del SmartPhone

        gestionandoResolucion();

        // Crear los elementos de interfaz de usuario

        crearElementosGUI();

        // Implementación layout principal

        ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        // gui() returns the root horizontal layout with every view already attached, and
        // MATCH_PARENT in both directions makes it fill the window.
        setContentView(gui(), parametro_layout_principal);

        // Eventos

        eventos();

        // Seleccionar orientación horizontal de la actividad principal (Landscape)

        setRequestedOrientation(SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Creamos todos los elementos de la interfaz gráfica de usuario
     */

    private void crearElementosGUI() {

        // Espacio pizarra

        espectro = new PizarraEspectroVisible(this);
        // These custom views take only the activity as context; their size on this screen comes
        // from the weighted layout parameters set in gui().
        prisma = new ImagenPrisma(this);
        arco_iris = new ImagenArcoIris(this);

        // Desplegar información

        desplegar = new DesplegarInformacion(this);

        // Textview uso

        uso = new TextView(this);
        uso.setGravity(Gravity.CENTER);
        uso.setText("PRISMA");
        uso.setTextColor(Color.BLACK);
        // setTextSize(float) takes its argument in sp, so each caption gets 70% of the computed
        // size; for a computed 14 sp this gives 9.8 sp.
        uso.setTextSize(tamano_letra_resolucion_incluida * 0.7f);

        // TextView orden

        orden = new TextView(this);
        orden.setGravity(Gravity.CENTER);
        String palabra = "ARCO IRIS";
        orden.setText(palabra);
        orden.setTextColor(Color.BLACK);
        orden.setTextSize(tamano_letra_resolucion_incluida * 0.7f);

        // TextView teoria

        String texto = "Se llama espectro visible a la regi\u00f3n del espectro electromagn\u00e9tico que el ojo humano es capaz de percibir. A la radiaci\u00f3n electromagn\u00e9tica en este rango de longitudes de onda se le llama luz visible o simplemente luz. No hay l\u00edmites exactos en el espectro visible: un t\u00edpico ojo humano responder\u00e1 a longitudes de onda de 390 a 750 nm.";

        teoria = new TextView(this);
        teoria.setGravity(Gravity.CENTER);
        teoria.setText(texto);
        teoria.setTextColor(Color.BLACK);
        // The paragraph uses the full computed size, while the two captions use 70% of it.
        teoria.setTextSize(tamano_letra_resolucion_incluida);
    }

    /**
     * Colocamos los elementos sobre la interfaz gráfica de usuario
     */

    private LinearLayout gui() {

        // Margen entre los elementos de la interfaz de usuario

        int borde = 5;

        // Creamos los pegados/layout

        LinearLayout linear_principal = new LinearLayout(this);
        // The root's black background shows through the margins around the two white columns as a
        // dark frame; LayoutParams margins are plain pixels, not dp.
        linear_principal.setOrientation(LinearLayout.HORIZONTAL);
        linear_principal.setBackgroundColor(Color.BLACK);
        // A weight sum of 10 lets the column weights below read as tenths: 7 for the left column
        // and 3 for the right.
        linear_principal.setWeightSum(10f);

        LinearLayout linear_izquierda = new LinearLayout(this);
        linear_izquierda.setOrientation(LinearLayout.VERTICAL);
        linear_izquierda.setBackgroundColor(Color.WHITE);
        linear_izquierda.setWeightSum(10f);

        // Width 0 with weight 7 gives the left column 7/10 of the width left after margins; on a
        // 1920-pixel row, the 20 pixels of horizontal margins leave 1900, so the left column gets
        // 1330 and the right 570.
        LinearLayout.LayoutParams parametros_pegado_izquierdo = new LinearLayout.LayoutParams(0, MATCH_PARENT);
        parametros_pegado_izquierdo.setMargins(borde, borde, borde, borde);
        parametros_pegado_izquierdo.weight = 7f;
        linear_principal.addView(linear_izquierda, parametros_pegado_izquierdo);

        LinearLayout linear_derecha = new LinearLayout(this);
        linear_derecha.setOrientation(LinearLayout.VERTICAL);
        linear_derecha.setBackgroundColor(Color.WHITE);
        linear_derecha.setWeightSum(10f);

        LinearLayout.LayoutParams parametros_pegado_derecho = new LinearLayout.LayoutParams(0, MATCH_PARENT);
        parametros_pegado_derecho.setMargins(borde, borde, borde, borde);
        parametros_pegado_derecho.weight = 3f;
        linear_principal.addView(linear_derecha, parametros_pegado_derecho);

        LinearLayout linear_izquierdo_arriba = new LinearLayout(this);
        linear_izquierdo_arriba.setBackgroundColor(Color.WHITE);
        // A weight sum of 1, together with the spectrum board's weight of 1, lets the board take
        // the whole width of this panel.
        linear_izquierdo_arriba.setWeightSum(1f);

        // Height 0 with weights 5, 1 and 4 splits the left column's height into half for the
        // spectrum board, a tenth for the information view and four tenths for the theory text.
        LinearLayout.LayoutParams parametros_pegado_izquierdo_arriba = new LinearLayout.LayoutParams(MATCH_PARENT, 0);
        parametros_pegado_izquierdo_arriba.setMargins(borde, borde, borde, borde);
        parametros_pegado_izquierdo_arriba.weight = 5f;
        linear_izquierda.addView(linear_izquierdo_arriba, parametros_pegado_izquierdo_arriba);

        LinearLayout linear_izquierdo_central = new LinearLayout(this);
        linear_izquierdo_central.setBackgroundColor(Color.WHITE);

        LinearLayout.LayoutParams parametros_pegado_izquierdo_central = new LinearLayout.LayoutParams(MATCH_PARENT, 0);
        parametros_pegado_izquierdo_central.setMargins(borde, borde, borde, borde);
        parametros_pegado_izquierdo_central.weight = 1f;
        linear_izquierda.addView(linear_izquierdo_central, parametros_pegado_izquierdo_central);

        LinearLayout linear_izquierdo_abajo = new LinearLayout(this);
        linear_izquierdo_abajo.setBackgroundColor(Color.YELLOW);

        LinearLayout.LayoutParams parametros_pegado_izquierdo_abajo = new LinearLayout.LayoutParams(MATCH_PARENT, 0);
        parametros_pegado_izquierdo_abajo.setMargins(borde, borde, borde, borde);
        parametros_pegado_izquierdo_abajo.weight = 4f;
        linear_izquierda.addView(linear_izquierdo_abajo, parametros_pegado_izquierdo_abajo);

        LinearLayout linear_derecho_arriba = new LinearLayout(this);
        linear_derecho_arriba.setBackgroundColor(Color.YELLOW);

        // The right column's four panels weigh 4, 1, 4 and 1, which adds up to its weight sum of
        // 10: prism image, its caption, rainbow image, its caption.
        LinearLayout.LayoutParams parametros_pegado_derecho_arriba = new LinearLayout.LayoutParams(MATCH_PARENT, 0);
        parametros_pegado_derecho_arriba.setMargins(borde, borde, borde, borde);
        parametros_pegado_derecho_arriba.weight = 4f;
        linear_derecha.addView(linear_derecho_arriba, parametros_pegado_derecho_arriba);

        LinearLayout linear_derecho_central_1 = new LinearLayout(this);
        linear_derecho_central_1.setBackgroundColor(Color.WHITE);

        LinearLayout.LayoutParams parametros_pegado_derecho_central_1 = new LinearLayout.LayoutParams(MATCH_PARENT, 0);
        parametros_pegado_derecho_central_1.setMargins(borde, borde, borde, borde);
        parametros_pegado_derecho_central_1.weight = 1f;
        linear_derecha.addView(linear_derecho_central_1, parametros_pegado_derecho_central_1);

        LinearLayout linear_derecho_central_2 = new LinearLayout(this);
        linear_derecho_central_2.setBackgroundColor(Color.WHITE);

        LinearLayout.LayoutParams parametros_pegado_derecho_central_2 = new LinearLayout.LayoutParams(MATCH_PARENT, 0);
        parametros_pegado_derecho_central_2.setMargins(borde, borde, borde, borde);
        parametros_pegado_derecho_central_2.weight = 4f;
        linear_derecha.addView(linear_derecho_central_2, parametros_pegado_derecho_central_2);

        LinearLayout linear_derecho_abajo = new LinearLayout(this);
        linear_derecho_abajo.setBackgroundColor(Color.WHITE);

        LinearLayout.LayoutParams parametros_pegado_abajo_derecha = new LinearLayout.LayoutParams(MATCH_PARENT, 0);
        parametros_pegado_abajo_derecha.setMargins(borde, borde, borde, borde);
        parametros_pegado_abajo_derecha.weight = 1f;
        linear_derecha.addView(linear_derecho_abajo, parametros_pegado_abajo_derecha);

        //Espectro electromagnético

        LinearLayout.LayoutParams parametros_pegado_espectro_electromagnetico = new LinearLayout.LayoutParams(0, MATCH_PARENT);
        // Width 0 with weight 1 makes the view stretch across its panel; each view added below
        // uses the same pattern.
        parametros_pegado_espectro_electromagnetico.weight = 1f;
        linear_izquierdo_arriba.addView(espectro, parametros_pegado_espectro_electromagnetico);

        //Espectro usos

        LinearLayout.LayoutParams parametros_pegado_espectro_usos = new LinearLayout.LayoutParams(0, MATCH_PARENT);
        parametros_pegado_espectro_usos.weight = 1f;
        linear_derecho_arriba.addView(prisma, parametros_pegado_espectro_usos);

        //Espectro orden

        LinearLayout.LayoutParams parametros_pegado_espectro_orden = new LinearLayout.LayoutParams(0, MATCH_PARENT);
        parametros_pegado_espectro_orden.weight = 1f;
        linear_derecho_central_2.addView(arco_iris, parametros_pegado_espectro_orden);

        //Desplegar informacion

        LinearLayout.LayoutParams parametros_pegado_desplegar = new LinearLayout.LayoutParams(0, MATCH_PARENT);
        parametros_pegado_desplegar.weight = 1f;
        linear_izquierdo_central.addView(desplegar, parametros_pegado_desplegar);

        // TextView uso

        LinearLayout.LayoutParams parametros_pegado_uso = new LinearLayout.LayoutParams(0, MATCH_PARENT);
        parametros_pegado_uso.weight = 1f;
        // Gravity on the LayoutParams positions the caption inside its panel, while setGravity in
        // crearElementosGUI centres the text inside the TextView itself.
        parametros_pegado_uso.gravity = Gravity.CENTER;
        linear_derecho_central_1.addView(uso, parametros_pegado_uso);

        // TextView orden

        LinearLayout.LayoutParams parametros_pegado_orden = new LinearLayout.LayoutParams(0, MATCH_PARENT);
        parametros_pegado_orden.weight = 1f;
        parametros_pegado_orden.gravity = Gravity.CENTER;
        linear_derecho_abajo.addView(orden, parametros_pegado_orden);

        // Espectro teoría

        LinearLayout.LayoutParams parametros_pegado_espectro_teoria = new LinearLayout.LayoutParams(0, MATCH_PARENT);
        parametros_pegado_espectro_teoria.weight = 1f;
        // The theory paragraph sits in the yellow panel, so its black text appears on yellow.
        linear_izquierdo_abajo.addView(teoria, parametros_pegado_espectro_teoria);

        // The returned root holds the whole hierarchy; no field keeps a reference to the
        // intermediate layouts.
        return linear_principal;
    }

    private void eventos() {

    }

    /**
     * Gestionamos el tamaño de letra en función de la resolución del SmartPhone
     */

    private void gestionandoResolucion() {

        DisplayMetrics metrics;

        // Gestionando resolución

        metrics = this.getApplicationContext().getResources().getDisplayMetrics();
        // The pixel counts are physical pixels for the current orientation; taking the smaller
        // side below gives the same result whichever orientation is current.
        int alto = (int) metrics.heightPixels;
        int ancho = (int) metrics.widthPixels;

        // Gestionamos el tamaño de letra en función a la resolución del SmartPhone
        // Tomaremos como referencia la menor de las dos dimensiones de la pantalla

        int dimension_referencia;

        // On a 1080x1920 portrait display alto (1920) exceeds ancho, so 1080 is chosen; in
        // landscape the same 1080 comes out through the else branch, which also handles equal
        // sides.
        if (alto > ancho) {

            dimension_referencia = ancho;

        }else {

            dimension_referencia = alto;

        }

        // Integer division discards the remainder: 1080 / 25 = 43 pixels.
        int tamano_letra_resolucion = dimension_referencia / 25;
        // scaledDensity combines screen density with the user's font scale, so dividing converts
        // pixels into the sp units that setTextSize expects; at 3.0 this gives 14.33.
        float auxiliar_letra = ((float) tamano_letra_resolucion / metrics.scaledDensity);
        // The cast truncates, so 14.33 becomes 14; the theory paragraph uses this value as is and
        // the captions scale it by 0.7.
        tamano_letra_resolucion_incluida = (int) auxiliar_letra;
    }

}
