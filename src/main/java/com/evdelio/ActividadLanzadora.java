/*
 * Builds a portrait launch screen in code: a tall top panel showing a cover image above a short
 * strip of three image buttons. onCreate creates the buttons into fields, then builds the layout
 * tree that adds them, then attaches click handlers, so the three private steps must keep that
 * order. One button starts ActividadPrincipal with an explicit intent. The other two send
 * ACTION_VIEW intents for fixed web addresses, which the system hands to an app that can open
 * them.
 */
package com.evdelio;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdelio.botones.Boton;

public class ActividadLanzadora extends Activity
{
    /**
     * Variables globales de la GUI..
     */
    private Boton
            boton_entrar,
            boton_leame,
            boton_actualizar
            ;
    /**
     * Beige fill of the bottom button strip, which shows around the buttons through their margins.
     */
    private int
            color_base=Color.rgb(235,216,190)
            ;

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Runs before crearGUI because that method adds the three button fields to the strip, and
        // before this call those fields are still null.
        creacionElementosGUI();
        setContentView(crearGUI());
        // Listeners are attached to the same Boton instances already placed in the layout, so this
        // needs creacionElementosGUI to have run first.
        eventos();
    }

    private void creacionElementosGUI()
    {
        boton_entrar=new Boton(this);boton_entrar.setImagen(R.drawable.entrar);boton_entrar.setText(" ");
        boton_leame=new Boton(this);boton_leame.setImagen(R.drawable.informar);boton_leame.setText(" ");
        boton_actualizar=new Boton(this);boton_actualizar.setImagen(R.drawable.actualizar);boton_actualizar.setText(" ");
    }

    /**
     * The root splits its height by weight over a sum of 10: the cover row takes 8.5 and the strip
     * 1.5. On a 1000 px tall screen that gives 850 px and 150 px. Both rows use height 0 so that
     * weight alone sizes them.
     */
    private LinearLayout crearGUI()
    {
        LinearLayout
                layout_principal=new LinearLayout(this),
                layout_primera_fila=new LinearLayout(this),
                layout_segunda_fila=new LinearLayout(this)
                ;
        layout_principal.setOrientation(LinearLayout.VERTICAL);
        layout_principal.setBackgroundColor(Color.BLACK);
        layout_principal.setWeightSum(10.0f);

        Drawable fondo=getResources().getDrawable(R.drawable.portada);

        layout_primera_fila.setBackgroundColor(Color.BLACK);
        layout_primera_fila.setOrientation(LinearLayout.VERTICAL);
        // The drawable replaces the black background color set two lines above.
        layout_primera_fila.setBackgroundDrawable(fondo);

        layout_segunda_fila.setBackgroundColor(color_base);
        layout_segunda_fila.setOrientation(LinearLayout.HORIZONTAL);
        // With a sum of 3 and a weight of 1 per button, each of the three buttons gets a third of
        // the strip width.
        layout_segunda_fila.setWeightSum(3.0f);

        LinearLayout.LayoutParams
                parametros_primera_fila=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0),
                parametros_segunda_fila=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0),
                parametros_pegado_botones_segunda_fila
                ;

        parametros_primera_fila.weight=8.5f;
        parametros_segunda_fila.weight=1.5f;

        layout_primera_fila.setLayoutParams(parametros_primera_fila);
        layout_segunda_fila.setLayoutParams(parametros_segunda_fila);

        layout_principal.addView(layout_primera_fila);
        layout_principal.addView(layout_segunda_fila);

        LinearLayout.LayoutParams
                parametros=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                ;

        layout_primera_fila.setGravity(Gravity.CENTER);

        // One params object is shared by all three buttons, so editing it changes each of them.
        // Width 0 lets weight decide the width, and margins are in pixels. On a 720 px wide strip,
        // each 240 px slot holds a 220 px wide button.
        parametros_pegado_botones_segunda_fila=new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        parametros_pegado_botones_segunda_fila.setMargins(10, 10, 10, 10);
        parametros_pegado_botones_segunda_fila.weight=1.0f;

        layout_segunda_fila.addView(boton_entrar, parametros_pegado_botones_segunda_fila);
        layout_segunda_fila.addView(boton_actualizar, parametros_pegado_botones_segunda_fila);
        layout_segunda_fila.addView(boton_leame, parametros_pegado_botones_segunda_fila);

        return layout_principal;
    }

    private void eventos()
    {
        // Explicit intent that opens ActividadPrincipal over this screen.
        boton_entrar.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                Intent
                        lanzamiento=new Intent(ActividadLanzadora.this, ActividadPrincipal.class)
                        ;
                startActivity(lanzamiento);
            }
        });

        // ACTION_VIEW with an http Uri opens the page in whichever app handles web links; if no
        // app can, startActivity throws ActivityNotFoundException.
        boton_actualizar.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                String
                        url="http://site.example/versiones.html"
                        ;
                Intent
                        lanzamiento=new Intent(Intent.ACTION_VIEW)
                        ;
                lanzamiento.setData(Uri.parse(url));
                startActivity(lanzamiento);
            }
        });

        // Same web launch as the update button, with a different address.
        boton_leame.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                String
                        url="http://site.example/software.html"
                        ;
                Intent
                        lanzamiento=new Intent(Intent.ACTION_VIEW)
                        ;
                lanzamiento.setData(Uri.parse(url));
                startActivity(lanzamiento);
            }
        });
    }

    private void entrar()
    {

    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        finish();
    }
}
