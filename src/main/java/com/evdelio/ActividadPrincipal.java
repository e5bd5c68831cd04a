/*
 * Builds the main menu screen in code: six image buttons, two per row in three short rows, above a
 * tall panel that shows a background image. onCreate first derives a font size in sp from the
 * screen's smaller side. It then creates the buttons, builds the layout that places them, attaches
 * listeners and locks portrait orientation. Each listener calls its own launcher method, which
 * starts the matching topic activity with an explicit intent; the physical optics button opens
 * ActividadPrincipalOpticaOndulatoria.
 */
package com.evdelio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdelio.acustica.ActividadPrincipalAcustica;
import com.evdelio.botones.Boton;
import com.evdelio.ondas.ActividadPrincipalOndas;
import com.evdelio.optica_fisica.ActividadPrincipalOpticaOndulatoria;
import com.evdelio.optica_generalidades.ActividadPrincipalGeneralidades;
import com.evdelio.optica_geometrica.ActividadPrincipalOpticaGeometrica;
import com.evdelio.oscilaciones.ActividadPrincipalOscilaciones;

public class ActividadPrincipal extends Activity
{
    /**
     * Variables globales para el manteniemiento de las views..
     */
    private Boton
            boton_oscilaciones,
            boton_ondas,
            boton_optica_generalidades,
            boton_optica_fisica,
            boton_optica_geometrica,
            boton_acustica
            ;
    /**
     * Font size in sp, set by gestionandoResolucion during onCreate before the buttons are
     * created.
     */
    private int
            tamano_letra_resolucion_incluida
            ;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        gestionandoResolucion();
        // Must precede gui() and eventos(), which add the button fields to rows and attach
        // listeners to them.
        crearElementosGUI();

        ViewGroup.LayoutParams
                parametro_layout_principal=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                ;
        // The explicit MATCH_PARENT params make the root fill the window in both directions.
        setContentView(gui(),parametro_layout_principal);
        eventos();
        // Requested after the content is set. If the device is held in landscape, the system can
        // recreate the activity, which runs onCreate again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Tamaño de letra en sp a partir de la menor dimensión de la pantalla.
     */
    private void gestionandoResolucion()
    {
        Context
                context=getApplicationContext()
                ;
        DisplayMetrics
                dm=context.getResources().getDisplayMetrics()
                ;
        int
                alto;
        // Picks the smaller of the two pixel dimensions, so the result is the same whichever way
        // the device is held.
        if(dm.heightPixels>dm.widthPixels)
            alto=dm.widthPixels;
        else
            alto=dm.heightPixels;
        int
                margen=alto/25, tamano_fuente
                ;
        // Divides a pixel size by scaledDensity to get sp, truncating the result. Example: a 1080
        // x 1920 screen with scaledDensity 3.0 gives alto 1080, margen 1080/25 = 43 by integer
        // division, and tamano_fuente 43/3.0 = 14.33, cast to 14.
        tamano_fuente=(int)(margen/dm.scaledDensity);
        tamano_letra_resolucion_incluida=tamano_fuente;
    }

    private void crearElementosGUI()
    {
        boton_oscilaciones=new Boton(this);boton_oscilaciones.setImagen(R.drawable.oscilaciones);boton_oscilaciones.setText("Oscillations");
        boton_ondas=new Boton(this);boton_ondas.setImagen(R.drawable.ondas);boton_ondas.setText("Waves");
        boton_optica_generalidades=new Boton(this);boton_optica_generalidades.setImagen(R.drawable.optica_generalidades);boton_optica_generalidades.setText("Optics Generalitie");
        boton_optica_fisica=new Boton(this);boton_optica_fisica.setImagen(R.drawable.optica_fisica);boton_optica_fisica.setText("Physical Optics");
        boton_optica_geometrica=new Boton(this);boton_optica_geometrica.setImagen(R.drawable.optica_geometrica);boton_optica_geometrica.setText("Geometric Optics");
        boton_acustica=new Boton(this);boton_acustica.setImagen(R.drawable.acustica);boton_acustica.setText("Acoustics");
    }

    /**
     * The root height is shared by weight over a sum of 3: the three button rows take 0.5 each and
     * the image panel takes 1.5. On an 1800 px tall screen the rows get 300 px each and the panel
     * gets 900 px.
     */
    private LinearLayout gui()
    {
        LinearLayout
                linear_principal=new LinearLayout(this),
                linear_layout_abajo_1,
                linear_layout_abajo_2,
                linear_layout_abajo_3,
                linear_layout_abajo_4
                ;
        linear_principal.setOrientation(LinearLayout.VERTICAL);
        linear_principal.setGravity(Gravity.CENTER_HORIZONTAL);
        linear_principal.setGravity(Gravity.FILL);
        linear_principal.setBackgroundColor(Color.rgb(235, 218, 177));
        linear_principal.setWeightSum(3.0f);

        linear_layout_abajo_1=new LinearLayout(this);
        LinearLayout.LayoutParams parametros_abajo_1=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0);
        parametros_abajo_1.weight=0.5f;
        // Each button row has a weight sum of 2 and holds two weight-1 buttons, so each button
        // takes half the row width.
        linear_layout_abajo_1.setWeightSum(2.0f);
        linear_layout_abajo_1.setLayoutParams(parametros_abajo_1);

        linear_layout_abajo_2=new LinearLayout(this);
        LinearLayout.LayoutParams parametros_abajo_2=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0);
        parametros_abajo_2.weight=0.5f;
        linear_layout_abajo_2.setWeightSum(2.0f);
        linear_layout_abajo_2.setLayoutParams(parametros_abajo_2);

        linear_layout_abajo_3=new LinearLayout(this);
        LinearLayout.LayoutParams parametros_abajo_3=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0);
        parametros_abajo_3.weight=0.5f;
        linear_layout_abajo_3.setWeightSum(2.0f);
        linear_layout_abajo_3.setLayoutParams(parametros_abajo_3);

        // The panel image is loaded once here and set below as the background of the fourth row.
        Drawable fondo=getResources().getDrawable(R.drawable.fondo_pantalla_principal);
        linear_layout_abajo_4=new LinearLayout(this);
        LinearLayout.LayoutParams parametros_abajo_4=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0);
        parametros_abajo_4.weight=1.5f;
        // This row gets no children; it only shows the fondo_pantalla_principal drawable as its
        // background.
        linear_layout_abajo_4.setWeightSum(1.0f);
        linear_layout_abajo_4.setLayoutParams(parametros_abajo_4);
        linear_layout_abajo_4.setBackgroundDrawable(fondo);

        linear_principal.addView(linear_layout_abajo_1);
        linear_principal.addView(linear_layout_abajo_2);
        linear_principal.addView(linear_layout_abajo_3);
        linear_principal.addView(linear_layout_abajo_4);

        LinearLayout.LayoutParams pegado_botones_abajo_1, pegado_botones_abajo_2, pegado_botones_abajo_3;

        // Width 0 with weight 1 splits the row by weight. Only the first row's params carry 10 px
        // margins on every side; rows two and three get none.
        pegado_botones_abajo_1=new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        pegado_botones_abajo_1.setMargins(10,10,10,10);
        pegado_botones_abajo_1.weight=1.0f;

        // Both buttons of a row share one params object, so editing it changes both.
        linear_layout_abajo_1.addView(boton_oscilaciones,pegado_botones_abajo_1);
        linear_layout_abajo_1.addView(boton_ondas,pegado_botones_abajo_1);

        pegado_botones_abajo_2=new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        pegado_botones_abajo_2.weight=1.0f;

        // Order of addView sets on-screen order: acoustics on the left, optics generalities on the
        // right. Row three puts geometric optics to the left of physical optics.
        linear_layout_abajo_2.addView(boton_acustica,pegado_botones_abajo_2);
        linear_layout_abajo_2.addView(boton_optica_generalidades,pegado_botones_abajo_2);


        pegado_botones_abajo_3=new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        pegado_botones_abajo_3.weight=1.0f;

        linear_layout_abajo_3.addView(boton_optica_geometrica,pegado_botones_abajo_3);
        linear_layout_abajo_3.addView(boton_optica_fisica,pegado_botones_abajo_3);

        return linear_principal;
    }

    private void eventos()
    {
        // Each listener only delegates to a launcher method below, which keeps intent building out
        // of the anonymous classes.
        boton_oscilaciones.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                lanzarActividadOscilaciones();
            }
        });

        boton_ondas.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                lanzarActividadOndas();
            }
        });

        boton_acustica.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                lanzarActividadAcustica();
            }
        });

        boton_optica_generalidades.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                lanzarActividadOpticaGeneralidades();
            }
        });

        boton_optica_geometrica.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                lanzarActividadOpticageometrica();
            }
        });
        boton_optica_fisica.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                lanzarActividadOpticaFisica();
            }
        });
    }

    /**
     * Explicit intent naming the target class, so no intent filter is needed to resolve it.
     */
    private void lanzarActividadOscilaciones()
    {
        Intent
                lanzamiento=new Intent(this, ActividadPrincipalOscilaciones.class)
                ;
        startActivity(lanzamiento);
    }

    private void lanzarActividadOndas()
    {
        Intent
                lanzamiento=new Intent(this, ActividadPrincipalOndas.class)
                ;
        startActivity(lanzamiento);
    }

    private void lanzarActividadAcustica()
    {
        Intent
        lanzamiento=new Intent(this, ActividadPrincipalAcustica.class)
        ;
        startActivity(lanzamiento);
    }

    private void lanzarActividadOpticaGeneralidades()
    {
        Intent
        lanzamiento=new Intent(this, ActividadPrincipalGeneralidades.class)
        ;
        startActivity(lanzamiento);
    }

    private void lanzarActividadOpticageometrica()
    {
        Intent
                lanzamiento=new Intent(this, ActividadPrincipalOpticaGeometrica.class)
                ;
        startActivity(lanzamiento);
    }

    private void lanzarActividadOpticaFisica()
    {
        Intent
                lanzamiento=new Intent(this, ActividadPrincipalOpticaOndulatoria.class)
                ;
        startActivity(lanzamiento);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        finish();
    }
}
