/*
 * Shows the additive color board full screen. onCreate builds the board with a white background,
 * wraps it in a vertical LinearLayout that fills its parent, sets that layout as the content view
 * and locks the screen to landscape. The board handles its own touches, so eventos has an empty
 * body.
 */
package com.evdelio.optica_generalidades.teoria_color.teoria_aditiva.controlador;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdelio.optica_generalidades.teoria_color.teoria_aditiva.vista.PizarraTeoriaAditiva;

public class ActividadControladoraTeoriaAditiva extends Activity{
	
	/**
	 * The only view on screen. crearElementosGUI must create it before gui() runs, or gui() would
	 * pass null to addView.
	 */
	private PizarraTeoriaAditiva tablero;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Instanciar objetos para la GUI
        crearElementosGUI();

        ViewGroup.LayoutParams parametro_layout_principal = new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
        setContentView( gui(), parametro_layout_principal );

        //Eventos
        eventos();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void crearElementosGUI(){
        tablero = new PizarraTeoriaAditiva( this );
        tablero.setBackgroundColor( Color.WHITE );
        }

    private LinearLayout gui(){
        LinearLayout linear_principal = new LinearLayout( this );
        linear_principal.setOrientation( LinearLayout.VERTICAL );
        linear_principal.addView( tablero );
        return linear_principal;
    }

    private void eventos(){

    }

}
