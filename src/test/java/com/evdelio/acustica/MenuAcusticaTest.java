package com.evdelio.acustica;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.evdelio.Pruebas;
import com.evdelio.acustica.efecto_doppler.controlador.ActividadControladoraEfectoDoppler;
import com.evdelio.acustica.fourier.controlador.ActividadControladoraFourier;
import com.evdelio.acustica.sonido_en_gas.controlador.ActividadControladoraSonidoGas;
import com.evdelio.acustica.velocidad_sonido.controlador.ActividadTablaVelocidadSonido;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Menú de acústica: cada botón que el menú coloca abre su pantalla. */
@RunWith(RobolectricTestRunner.class)
public class MenuAcusticaTest
{
    @Test
    public void cadaBotonDelMenuAbreSuPantalla()
    {
        ActividadPrincipalAcustica menu = Robolectric.setupActivity(ActividadPrincipalAcustica.class);
        // Only the rows of these four buttons are placed, and all four are enabled.
        List<Class<? extends Activity>> pantallas = List.of(
                ActividadControladoraSonidoGas.class, ActividadTablaVelocidadSonido.class,
                ActividadControladoraEfectoDoppler.class, ActividadControladoraFourier.class);
        String[] textos = {"SONIDO EN GAS", "VELOCIDAD SONIDO", "EFECTO DOPPLER", "TIMBRE: FOURIER"};
        List<Button> botones = Pruebas.vistas(menu, Button.class);
        assertEquals(textos.length, botones.size());
        for (int i = 0; i < textos.length; i++) {
            assertEquals(textos[i], botones.get(i).getText().toString());
            assertTrue(textos[i], botones.get(i).isEnabled());
            Intent intent = Pruebas.pulsar(menu, textos[i]);
            assertEquals(pantallas.get(i).getName(), intent.getComponent().getClassName());
            // The screen opens from that Intent; pause ends the animation threads it starts.
            Robolectric.buildActivity(pantallas.get(i), intent).setup().pause();
        }
    }
}
