/*
 * Builds, in code, a landscape screen that arranges five custom views and two text labels into
 * weighted panels on a white background. onCreate follows a fixed order. The text size is derived
 * from the display first, then the views and labels are created, then the panel tree is assembled
 * around them and set as the content, and finally the orientation is requested. The views are kept
 * in fields so that gui() can place the very instances crearElementosGUI made. Assembling the
 * layout before creating them would add null children.
 */
package com.evdelio.optica_generalidades.espectro_electromagnetico.controlador;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdelio.optica_generalidades.espectro_electromagnetico.vista.DespliegueInformacion;
import com.evdelio.optica_generalidades.espectro_electromagnetico.vista.Espectro;
import com.evdelio.optica_generalidades.espectro_electromagnetico.vista.ImagenesOrdenEspectro;
import com.evdelio.optica_generalidades.espectro_electromagnetico.vista.ImagenesTeoria;
import com.evdelio.optica_generalidades.espectro_electromagnetico.vista.ImagenesUsosEspectro;

/**
 * Activity that builds a two-column view tree: a wide left column and a narrow right column, each
 * split vertically by weight.
 */
public class ActividadControladoraEspectroElectromagnetico extends Activity{

    //----------------------------------------------------
    //VARIABLES INICIALES


    //VARIABLES DE LA INTERFAZ GRÁFICA DEL USUARIO

    //Manejando Resolución e incluyendo algunas características generales

    private int tamano_letra_resolucion_incluida;

    //Variables necesarias para la reconstrucción

    //TextViews

    private TextView uso;
    private TextView orden;

    //Vistas del espectro

    private Espectro espectro;

    private ImagenesUsosEspectro imagenes_uso;

    private ImagenesOrdenEspectro imagenes_orden;

    private DespliegueInformacion desplegar;

    private ImagenesTeoria teoria;

    private TextView teoria_text;



    //-------------------------------------------------------------------
    //MÉTODOS DE CONTROL

    @Override
    public void onCreate(Bundle estadoInstanciaDeActividadGuardado){

        // gestionandoResolucion must come before crearElementosGUI, because the labels read the
        // size field it fills.
        super.onCreate(estadoInstanciaDeActividadGuardado);

        //GESTIONANDO RESOLUCIÓN

        gestionandoResolucion();

        //CREANDO TODOS LOS ELEMENTOS DE LA GUI

        crearElementosGUI();


        //HACIENDO VISIBLE LA INTERFAZ GRÁFICA DEL USUARIO

        android.view.ViewGroup.LayoutParams parametro_layout_principal = new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);

        // The layout needs the views from crearElementosGUI, so that call must come first.
        setContentView(gui(), parametro_layout_principal);

        //EVENTOS DE LA INTERFAZ GRÁFICA DEL USUARIO

        eventos();


        //ORIENTACIÓN DE LA PANTALLA

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    }

    //-----------------------------------------------------------------------------------------------------------------------------
   //MÉTODOS COMPLEMENTARIOS

    private void crearElementosGUI(){

        // Each custom view is created once here with this activity as its context, and gui() then
        // places it in exactly one panel.
        espectro = new Espectro(this);

        imagenes_uso = new ImagenesUsosEspectro(this);

        imagenes_orden = new ImagenesOrdenEspectro(this);

        desplegar = new DespliegueInformacion(this);

        teoria = new ImagenesTeoria(this);

        uso = new TextView(this);
        uso.setGravity(Gravity.CENTER);
        uso.setText("EJEMPLO DE USO");
        uso.setTextColor(Color.BLACK);
        // setTextSize without a unit uses sp, so 0.7 of the computed size applies: a base of 14
        // gives 9.8 sp.
        uso.setTextSize(tamano_letra_resolucion_incluida*0.7f);

        orden = new TextView(this);
        orden.setGravity(Gravity.CENTER);
        // The embedded newline splits the label into two centered lines.
        String cadena = "LA LONGITUD DE ONDA ES\nDEL ORDEN DE ESTE OBJETO";
        orden.setText(cadena);
        orden.setTextColor(Color.BLACK);
        orden.setTextSize(tamano_letra_resolucion_incluida*0.7f);

    }


    //---------

    private LinearLayout gui(){

        // Pixel margin applied to every side of every panel below. It is not scaled by density, so
        // the gaps look thinner on denser screens.
        int borde = 5;

        LinearLayout linear_principal = new LinearLayout(this);
        linear_principal.setOrientation(LinearLayout.HORIZONTAL);
        linear_principal.setBackgroundColor(Color.WHITE);
        // weightSum 10 with child weights 7.5 and 2.5 gives the left column 75% of the width and
        // the right column 25%, after margins are taken out.
        linear_principal.setWeightSum(10f);

        LinearLayout linear_izquierda = new LinearLayout(this);
        linear_izquierda.setOrientation(LinearLayout.VERTICAL);
        linear_izquierda.setBackgroundColor(Color.WHITE);
        // Left column weights 5, 1 and 4 out of 10: half the height for the spectrum view, a tenth
        // for the view placed under it, and four tenths for the yellow panel at the bottom.
        linear_izquierda.setWeightSum(10f);
        LinearLayout.LayoutParams parametros_pegado_izquierdo = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        parametros_pegado_izquierdo.setMargins(borde, borde, borde, borde);
        parametros_pegado_izquierdo.weight = 7.5f;
        linear_principal.addView(linear_izquierda, parametros_pegado_izquierdo);

        LinearLayout linear_derecha = new LinearLayout(this);
        linear_derecha.setOrientation(LinearLayout.VERTICAL);
        linear_derecha.setBackgroundColor(Color.WHITE);
        // Right column weights 4, 1, 4 and 1 out of 10: an image panel, its label, a second image
        // panel and its label, so each label sits directly under its images.
        linear_derecha.setWeightSum(10f);
        LinearLayout.LayoutParams parametros_pegado_derecho = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        parametros_pegado_derecho.setMargins(borde, borde, borde, borde);
        parametros_pegado_derecho.weight = 2.5f;
        linear_principal.addView(linear_derecha, parametros_pegado_derecho);


        LinearLayout linear_izquierdo_arriba = new LinearLayout(this);
        linear_izquierdo_arriba.setBackgroundColor(Color.WHITE);
        // weightSum 1 with a single child of weight 1 gives the spectrum view the whole panel. The
        // other panels omit weightSum, and their single weighted child still takes all the
        // leftover space.
        linear_izquierdo_arriba.setWeightSum(1f);
        LinearLayout.LayoutParams parametros_pegado_izquierdo_arriba = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
        parametros_pegado_izquierdo_arriba.setMargins(borde, borde, borde, borde);
        parametros_pegado_izquierdo_arriba.weight = 5f;
        linear_izquierda.addView(linear_izquierdo_arriba, parametros_pegado_izquierdo_arriba);

        LinearLayout linear_izquierdo_central = new LinearLayout(this);
        linear_izquierdo_central.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams parametros_pegado_izquierdo_central = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
        parametros_pegado_izquierdo_central.setMargins(borde, borde, borde, borde);
        parametros_pegado_izquierdo_central.weight = 1f;
        linear_izquierda.addView(linear_izquierdo_central, parametros_pegado_izquierdo_central);

        LinearLayout linear_izquierdo_abajo = new LinearLayout(this);
        // Yellow background, shared only with the upper-right panel.
        linear_izquierdo_abajo.setBackgroundColor(Color.YELLOW);
        LinearLayout.LayoutParams parametros_pegado_izquierdo_abajo = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
        parametros_pegado_izquierdo_abajo.setMargins(borde, borde, borde, borde);
        parametros_pegado_izquierdo_abajo.weight = 4f;
        linear_izquierda.addView(linear_izquierdo_abajo, parametros_pegado_izquierdo_abajo);

        LinearLayout linear_derecho_arriba = new LinearLayout(this);
        linear_derecho_arriba.setBackgroundColor(Color.YELLOW);
        LinearLayout.LayoutParams parametros_pegado_derecho_arriba = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
        parametros_pegado_derecho_arriba.setMargins(borde, borde, borde, borde);
        parametros_pegado_derecho_arriba.weight = 4f;
        linear_derecha.addView(linear_derecho_arriba, parametros_pegado_derecho_arriba);

        LinearLayout linear_derecho_central_1 = new LinearLayout(this);
        linear_derecho_central_1.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams parametros_pegado_derecho_central_1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
        parametros_pegado_derecho_central_1.setMargins(borde, borde, borde, borde);
        parametros_pegado_derecho_central_1.weight = 1f;
        linear_derecha.addView(linear_derecho_central_1, parametros_pegado_derecho_central_1);

        LinearLayout linear_derecho_central_2 = new LinearLayout(this);
        linear_derecho_central_2.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams parametros_pegado_derecho_central_2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
        parametros_pegado_derecho_central_2.setMargins(borde, borde, borde, borde);
        parametros_pegado_derecho_central_2.weight = 4f;
        linear_derecha.addView(linear_derecho_central_2, parametros_pegado_derecho_central_2);

        LinearLayout linear_derecho_abajo = new LinearLayout(this);
        linear_derecho_abajo.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams parametros_pegado_abajo_derecha = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0);
        parametros_pegado_abajo_derecha.setMargins(borde, borde, borde, borde);
        parametros_pegado_abajo_derecha.weight = 1f;
        linear_derecha.addView(linear_derecho_abajo, parametros_pegado_abajo_derecha);

        // Width 0 and weight 1 make each child fill its panel horizontally; every view added below
        // uses the same pattern with its own params object.
        LinearLayout.LayoutParams parametros_pegado_espectro_electromagnetico = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        parametros_pegado_espectro_electromagnetico.weight = 1f;
        linear_izquierdo_arriba.addView(espectro, parametros_pegado_espectro_electromagnetico);

        LinearLayout.LayoutParams parametros_pegado_espectro_usos = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        parametros_pegado_espectro_usos.weight = 1f;
        linear_derecho_arriba.addView(imagenes_uso, parametros_pegado_espectro_usos);

        LinearLayout.LayoutParams parametros_pegado_espectro_orden = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        parametros_pegado_espectro_orden.weight = 1f;
        linear_derecho_central_2.addView(imagenes_orden, parametros_pegado_espectro_orden);

        LinearLayout.LayoutParams parametros_pegado_desplegar = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        parametros_pegado_desplegar.weight = 1f;
        linear_izquierdo_central.addView(desplegar, parametros_pegado_desplegar);

        LinearLayout.LayoutParams parametros_pegado_uso = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        parametros_pegado_uso.weight = 1f;
        // Layout gravity CENTER positions the label within its panel, while the TextView's own
        // gravity centers the text inside the label.
        parametros_pegado_uso.gravity = Gravity.CENTER;
        linear_derecho_central_1.addView(uso, parametros_pegado_uso);

        LinearLayout.LayoutParams parametros_pegado_orden = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        parametros_pegado_orden.weight = 1f;
        parametros_pegado_orden.gravity = Gravity.CENTER;
        linear_derecho_abajo.addView(orden, parametros_pegado_orden);

        LinearLayout.LayoutParams parametros_pegado_espectro_teoria = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        parametros_pegado_espectro_teoria.weight = 1f;
        linear_izquierdo_abajo.addView(teoria, parametros_pegado_espectro_teoria);

        return linear_principal;


    }

    private void eventos(){


    }




//----------------------------------------------

    private void gestionandoResolucion(){

        // Same computation as the menu activity: the shorter side of the display divided by 25,
        // converted from pixels to sp with scaledDensity and truncated. Taking the shorter side
        // means the landscape request does not change the result.
        android.util.DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();

        int tamano_letra;

        int altura_equipo = metrics.heightPixels;

        int anchura_equipo = metrics.widthPixels;

        int dimension_referencia;

        if (altura_equipo > anchura_equipo){

            dimension_referencia = anchura_equipo;

        }

        else{

            dimension_referencia = altura_equipo;

        }

        // Example: a 1920x1080 display gives a shorter side of 1080, and 1080/25 = 43 by integer
        // division; with scaledDensity 3.0 the stored size becomes 14.
        tamano_letra = (int) (dimension_referencia/25);

        // A result of 0 arises when the shorter side is under 25 px or the pixel size is below
        // scaledDensity; the labels would then get size 0.
        tamano_letra_resolucion_incluida = (int) (tamano_letra/metrics.scaledDensity);

    }



}
