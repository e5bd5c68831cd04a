/*
 * Synthesises a tone from a seven-harmonic Fourier series on its own thread. setCoeficientes loads
 * the sine, cosine and constant terms, each divided by escala; arrancar starts run, which opens a
 * 44.1 kHz mono 16-bit streaming AudioTrack and writes sample blocks while AlmacenDatos.capturar
 * is true. When the loop ends, run stops and releases the track, then detener drops the
 * references.
 */
package com.evdelio.acustica.fourier.modelo;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.evdelio.acustica.fourier.datos.AlmacenDatos;

public class GeneradorSenal implements Runnable{

    private Thread hilo;
    private int frecuenciaMuestreo = 44100;
    private double periodoMuestreo = (double) 1/frecuenciaMuestreo;

    private int  tamano_buffer;

    private int canal = AudioFormat.CHANNEL_OUT_MONO;
    private int modo = AudioTrack.MODE_STREAM;

    private AudioTrack audio;

    private double amplitud = 100;
    private double frecuencia_fundamental = 250;

    private float b_0, a_1, a_2, a_3, a_4, a_5, a_6, a_7;
    private float b_1, b_2, b_3, b_4, b_5, b_6, b_7;

    /**
     * Coefficients are divided by this, so a sine coefficient of 1000 gives a full-scale
     * fundamental and 500 gives half of full scale.
     */
    private float escala = 1000;

    public void setFrecuenciaFundamental(float frecuencia){
        this.frecuencia_fundamental = frecuencia;
    }

    /**
     * Both arrays need at least seven entries; entry k maps to harmonic k+1, and coeficiente_cero
     * becomes the constant offset.
     */
    public void setCoeficientes(float [] coeficientes_seno, float[] coeficientes_coseno, float coeficiente_cero){

        b_0 = coeficiente_cero/escala;
        a_1 = coeficientes_seno[0]/escala;
        a_2 = coeficientes_seno[1]/escala;
        a_3 = coeficientes_seno[2]/escala;
        a_4 = coeficientes_seno[3]/escala;
        a_5 = coeficientes_seno[4]/escala;
        a_6 = coeficientes_seno[5]/escala;
        a_7 = coeficientes_seno[6]/escala;
        b_1 = coeficientes_coseno[0]/escala;
        b_2 = coeficientes_coseno[1]/escala;
        b_3 = coeficientes_coseno[2]/escala;
        b_4 = coeficientes_coseno[3]/escala;
        b_5 = coeficientes_coseno[4]/escala;
        b_6 = coeficientes_coseno[5]/escala;
        b_7 = coeficientes_coseno[6]/escala;

    }

    public void arrancar(){
        hilo = new Thread(this);
        hilo.start();
    }

    /**
     * Only clears the fields; stopping and releasing the track happens in run before this is
     * called.
     */
    public void detener(){

        audio = null;
        hilo= null;

    }

    public void run() {

        tamano_buffer = AudioTrack.getMinBufferSize(frecuenciaMuestreo, canal, AudioFormat.ENCODING_PCM_16BIT); // tamaño del buffer
        audio = new AudioTrack(AudioManager.STREAM_MUSIC, frecuenciaMuestreo, canal, AudioFormat.ENCODING_PCM_16BIT, tamano_buffer,modo); // crea un objeto AudioTrack
        // Keeps a handle to the track so it can still be stopped and released even if detener
        // clears the field while the loop runs.
        AudioTrack pista = audio;

        double maximo_volumen = 32767; // volumen maximo

        short [] samples = new short[tamano_buffer];
        double tiempo = 0.0f;
        float factor;

        audio.play();

        try {

            while (AlmacenDatos.capturar) {

                double amplitud_real = (double) amplitud / 100 * maximo_volumen;

                for (int i = 0; i < tamano_buffer; i++) {

                    // Time runs on across blocks, keeping the waveform continuous between writes.
                    tiempo =  tiempo + periodoMuestreo;

                    // Angular frequency of the fundamental: 2*pi*250 is about 1571 rad/s, so the
                    // seventh harmonic sounds at 1750 Hz.
                    factor = (float) (2 * (float) Math.PI * frecuencia_fundamental);

                    // Sum of the scaled harmonics times the full-scale amplitude: with only a sine
                    // coefficient of 1000 set for harmonic 1, this is 32767*sin(1571*t).
                    samples[i] =  (short) (amplitud_real*(
                                    a_1*Math.sin(factor*tiempo) +
                                    a_2*Math.sin(factor*2f*tiempo) +
                                    a_3*Math.sin(factor*3f*tiempo) +
                                    a_4*Math.sin(factor*4f*tiempo) +
                                    a_5*Math.sin(factor*5f*tiempo) +
                                    a_6*Math.sin(factor*6f*tiempo) +
                                    a_7*Math.sin(factor*7f*tiempo) +
                                    b_1*Math.cos(factor*tiempo) +
                                    b_2*Math.cos(factor*2f*tiempo) +
                                    b_3*Math.cos(factor*3f*tiempo) +
                                    b_4*Math.cos(factor*4f*tiempo) +
                                    b_5*Math.cos(factor*5f*tiempo) +
                                    b_6*Math.cos(factor*6f*tiempo) +
                                    b_7*Math.cos(factor*7f*tiempo) +
                                    b_0

                         ));
                }

                audio.write(samples, 0, tamano_buffer);
            }

        } catch (Exception e) {
        }

        pista.stop();
        pista.release();
        detener();

    }

}
