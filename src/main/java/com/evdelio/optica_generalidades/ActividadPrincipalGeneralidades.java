/*
 * Builds, entirely in code, a portrait menu screen with three buttons, each of which starts
 * another activity. onCreate runs its steps in a fixed order. It first computes the text size from
 * the display, then creates the buttons with that size, then builds the layout that holds them and
 * sets it as the content, and only then attaches the click listeners. The size field and the three
 * button fields carry results from one step to the next. Moving a step ahead of the one that fills
 * its field would read a zero size or a null button.
 */
package com.evdelio.optica_generalidades;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evdelio.R;
import com.evdelio.optica_generalidades.espectro_electromagnetico.controlador.ActividadControladoraEspectroElectromagnetico;
import com.evdelio.optica_generalidades.espectro_electromagnetico_visible.controlador.ActividadControladoraEspectroVisible;
import com.evdelio.optica_generalidades.teoria_color.ActividadPrincipalTeoriaColor;

/**
 * Menu activity whose whole view tree is created programmatically; the only resource it uses is a
 * background drawable.
 */
public class ActividadPrincipalGeneralidades extends Activity {


    //------------------------------------------------------------------------------------------------------------------------------
    //VARIABLES DE CARACTERÍSTICAS

    //Manejando Resolución e incluyendo algunas características generales

    private int tamano_letra_resolucion_incluida;

    //Variables necesarias para la reconstrucción

    //Botones (pantalla inicial)

    private Button boton_espectro_electromanetico;
    /**
     * Assigned in crearElementosGUI and read by gui() and eventos(), so both of those must run
     * after it.
     */
    private Button boton_espectro_visible;
    private Button boton_teoria_color;




    //-------------------------------------------------------------------------------------------------------------------
    //MÉTODOS DE CONTROL


    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        //GESTIONANDO RESOLUCIÓN

        gestionandoResolucion();

        //CREANDO TODOS LOS ELEMENTOS DE LA GUI

        crearElementosGUI();


        //HACIENDO VISIBLE LA INTERFAZ GRÁFICA DEL USUARIO

        android.view.ViewGroup.LayoutParams parametro_layout_principal = new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);

        // gui() places the buttons created just above, so this call must follow crearElementosGUI;
        // the listeners are attached afterwards to the same button objects.
        setContentView(gui(), parametro_layout_principal);

        //EVENTOS DE LA INTERFAZ GRÁFICA DEL USUARIO

        eventos();

        //ORIENTACIÓN DE LA PANTALLA

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }


    //---------------------------------------------------------------------------------------------------------------
    //MÉTODOS COMPLEMENTARIOS


    private void gestionandoResolucion(){

        // Sizes text from the shorter side of the display in pixels, so the result is the same
        // whether the device is held upright or sideways when this runs.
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

        // Integer division: for a 1080x1920 display the shorter side 1080 gives 1080/25 = 43, and
        // the fraction is dropped.
        tamano_letra = (int) (dimension_referencia/25);

        // Dividing by scaledDensity turns pixels into sp, because the value is later passed with
        // COMPLEX_UNIT_SP, which multiplies it back. With scaledDensity 3.0, 43/3.0 = 14.33
        // truncates to 14 sp, drawn at about 42 px, roughly one twenty-fifth of the shorter side.
        // A pixel size below scaledDensity yields 0.
        tamano_letra_resolucion_incluida = (int) (tamano_letra/metrics.scaledDensity);

    }


    //----------------------------------------------

    private void crearElementosGUI(){

        boton_espectro_electromanetico = new Button(this);
        boton_espectro_electromanetico.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
        boton_espectro_electromanetico.setText("ESPECTRO ELECTROMAGNÉTICO");
        // MULTIPLY blends this translucent color into the button's default background; all three
        // buttons get the same tint.
        boton_espectro_electromanetico.getBackground().setColorFilter(Color.argb(180, 250, 170, 50), PorterDuff.Mode.MULTIPLY);

        boton_espectro_visible = new Button(this);
        boton_espectro_visible.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
        boton_espectro_visible.setText("ESPECTRO VISIBLE");
        boton_espectro_visible.getBackground().setColorFilter(Color.argb(180, 250, 170, 50), PorterDuff.Mode.MULTIPLY);

        boton_teoria_color = new Button(this);
        boton_teoria_color.setTextSize(TypedValue.COMPLEX_UNIT_SP, tamano_letra_resolucion_incluida);
        boton_teoria_color.setText("TEORÍA DEL COLOR");
        boton_teoria_color.getBackground().setColorFilter(Color.argb(180, 250, 170, 50), PorterDuff.Mode.MULTIPLY);

    }

    //----------------------------------------------

    private LinearLayout gui(){

        LinearLayout linear_layout_inicial = new LinearLayout(this);

        LinearLayout linear_principal = new LinearLayout(this);

        linear_principal.setOrientation(LinearLayout.VERTICAL);
        linear_principal.setGravity(Gravity.CENTER_HORIZONTAL);
        // This second setGravity call replaces the CENTER_HORIZONTAL set just above, so FILL is
        // the gravity in effect.
        linear_principal.setGravity(Gravity.FILL);
        // Ten units shared by the ten rows below, each of weight 1, so every row gets one tenth of
        // the height.
        linear_principal.setWeightSum(10f);

        Drawable fondo = getResources().getDrawable(R.drawable.fondo_amarillo);

        linear_principal.setBackgroundDrawable(fondo);

        LinearLayout linear_layout_fila_1 = new LinearLayout(this);
        linear_layout_fila_1.setWeightSum(1f);

        LinearLayout linear_layout_fila_2 = new LinearLayout(this);
        linear_layout_fila_2.setWeightSum(1f);

        LinearLayout linear_layout_fila_3 = new LinearLayout(this);
        linear_layout_fila_3.setWeightSum(1f);

        LinearLayout linear_layout_fila_4 = new LinearLayout(this);
        linear_layout_fila_4.setWeightSum(1f);

        LinearLayout linear_layout_fila_5 = new LinearLayout(this);
        linear_layout_fila_5.setWeightSum(1f);

        LinearLayout linear_layout_fila_6 = new LinearLayout(this);
        linear_layout_fila_6.setWeightSum(1f);

        LinearLayout linear_layout_fila_7 = new LinearLayout(this);
        linear_layout_fila_7.setWeightSum(1f);

        LinearLayout linear_layout_fila_8 = new LinearLayout(this);
        linear_layout_fila_8.setWeightSum(1f);

        LinearLayout linear_layout_fila_9 = new LinearLayout(this);
        linear_layout_fila_9.setWeightSum(1f);

        LinearLayout linear_layout_fila_10 = new LinearLayout(this);
        linear_layout_fila_10.setWeightSum(1f);

        // Height 0 with weight 1 lets the parent divide its height by weight. A single
        // LayoutParams instance is shared by all ten rows, so changing it changes every row.
        LinearLayout.LayoutParams parametros_filas = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        parametros_filas.weight = 1f;
        linear_layout_fila_1.setLayoutParams(parametros_filas);
        linear_layout_fila_2.setLayoutParams(parametros_filas);
        linear_layout_fila_3.setLayoutParams(parametros_filas);
        linear_layout_fila_4.setLayoutParams(parametros_filas);
        linear_layout_fila_5.setLayoutParams(parametros_filas);
        linear_layout_fila_6.setLayoutParams(parametros_filas);
        linear_layout_fila_7.setLayoutParams(parametros_filas);
        linear_layout_fila_8.setLayoutParams(parametros_filas);
        linear_layout_fila_9.setLayoutParams(parametros_filas);
        linear_layout_fila_10.setLayoutParams(parametros_filas);

        // Only rows 1 to 3 receive buttons and rows 4 to 10 stay empty, which keeps the buttons in
        // the top three tenths of the screen.
        linear_principal.addView(linear_layout_fila_1);
        linear_principal.addView(linear_layout_fila_2);
        linear_principal.addView(linear_layout_fila_3);
        linear_principal.addView(linear_layout_fila_4);
        linear_principal.addView(linear_layout_fila_5);
        linear_principal.addView(linear_layout_fila_6);
        linear_principal.addView(linear_layout_fila_7);
        linear_principal.addView(linear_layout_fila_8);
        linear_principal.addView(linear_layout_fila_9);
        linear_principal.addView(linear_layout_fila_10);

        // Width 0 with weight 1, inside a row whose weightSum is 1, makes each button take the
        // full width and height of its row; the same params object serves all three buttons.
        LinearLayout.LayoutParams parametros_botones = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        parametros_botones.weight = 1f;
        linear_layout_fila_1.addView(boton_espectro_electromanetico, parametros_botones);

        linear_layout_fila_2.addView(boton_espectro_visible, parametros_botones);

        linear_layout_fila_3.addView(boton_teoria_color, parametros_botones);

        return linear_principal;
}

    //------------------------------------------------

    private void eventos(){

        // Each listener only forwards to a method that starts the matching activity; no data is
        // passed along.
        boton_espectro_visible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lanzarActividadEspectroVisible();
            }
        });

        boton_espectro_electromanetico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lanzarActividadEspectroElectromagnetico();
            }
        });

        boton_teoria_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lanzarActividadTeoriaColor();
            }
        });

    }

    //-------------------------------------------------------------------

    private void lanzarActividadEspectroElectromagnetico(){

                // Explicit intent naming the target class, with no extras attached.
                Intent intent = new Intent(this, ActividadControladoraEspectroElectromagnetico.class);

                startActivity(intent);

    }

    private void lanzarActividadEspectroVisible(){

         Intent intent = new Intent(this, ActividadControladoraEspectroVisible.class);

         startActivity(intent);

    }

    private void lanzarActividadTeoriaColor(){

        Intent intent = new Intent(this, ActividadPrincipalTeoriaColor.class);

        startActivity(intent);

    }

    //--------------------------------------------------------------------

    @Override
    protected void onDestroy(){

        super.onDestroy();

        finish();

    }

}
