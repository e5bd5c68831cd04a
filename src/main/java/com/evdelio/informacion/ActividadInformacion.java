/*
 * Shows a portrait-only screen whose white vertical layout holds one WebView loading a bundled
 * HTML page. onCreate builds the layout through crearGUI, then acquires a screen-dim wake lock
 * that onDestroy releases, keeping the display on while the page is open.
 */
package com.evdelio.informacion;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class ActividadInformacion extends Activity {
	
	private LinearLayout linear_layout_principal = null;
	/**
	 * Acquired at the end of onCreate and released in onDestroy; it is null before onCreate
	 * assigns it.
	 */
	protected PowerManager.WakeLock wakelock;
	
	
	/* Called when the activity is first created. */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		android.view.ViewGroup.LayoutParams linear_layou_principal = 
				new android.view.ViewGroup.LayoutParams(
						LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		setContentView(crearGUI(),linear_layou_principal);
		
		
		// Mantener la pantalla encendida.
		PowerManager pm = (PowerManager) 
				getSystemService(Context.POWER_SERVICE);
		wakelock = pm.newWakeLock(
				PowerManager.SCREEN_DIM_WAKE_LOCK,
				"etiqueta");
		wakelock.acquire();
	}
	
	
	
	private LinearLayout crearGUI(){
		
		linear_layout_principal = new LinearLayout(this);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		linear_layout_principal.setOrientation(LinearLayout.VERTICAL);
		//Orientación del widget para su contenido.
		linear_layout_principal.setGravity(Gravity.CENTER_HORIZONTAL);
		// This call replaces the gravity set on the line above.
		linear_layout_principal.setGravity(Gravity.NO_GRAVITY
				|Gravity.TOP
				|Gravity.CENTER_VERTICAL
				|Gravity.FILL_VERTICAL
				|Gravity.CENTER
				|Gravity.FILL
				|Gravity.FILL_HORIZONTAL
				|Gravity.CENTER_HORIZONTAL
				|Gravity.RIGHT);
		
		//Color de fondo del widget.
		linear_layout_principal.setBackgroundColor(Color.WHITE);
		
		WebView web = new WebView(this);
		web.getSettings();
		web.loadUrl("file:///android_res/raw/software.html");
		
		linear_layout_principal.addView(web,param);
		
		return linear_layout_principal;
	}
	
	
	 @Override
     protected void onDestroy() {
         super.onDestroy();
         // Releases the lock taken in onCreate so the screen can dim and turn off normally once
         // the activity ends.
         wakelock.release();
     }
	 
	 
	@Override
	protected void onPause() {
		
		super.onPause();
	}

}
