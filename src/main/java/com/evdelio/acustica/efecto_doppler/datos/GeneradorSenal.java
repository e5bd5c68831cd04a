/*
 * Plays a sine tone on its own thread: arrancar starts run, which opens a 44.1 kHz mono 16-bit
 * streaming AudioTrack and writes blocks of samples for as long as AlmacenDatos.capturar stays
 * true. The pitch is the frecuencia field, read at every sample, so setFrecuencia changes the tone
 * mid-stream; it starts at 0, which gives silence until it is set.
 */
package com.evdelio.acustica.efecto_doppler.datos;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class GeneradorSenal implements Runnable{

    private Thread hilo;
    private int frecuenciaMuestreo = 44100;
    /**
     * Seconds per sample, about 22.7 microseconds at 44100 Hz; this is added to the running time
     * once per sample.
     */
    private double periodoMuestreo = (double) 1/frecuenciaMuestreo;

    private int  tamano_buffer;

    private int canal = AudioFormat.CHANNEL_OUT_MONO;
    private int modo = AudioTrack.MODE_STREAM;

    private AudioTrack audio;

    private double amplitud = 100;
    private float frecuencia = 0;

    private float escala = 100;


    public void setFrecuencia(float frecuencia){
        this.frecuencia = frecuencia;
    }


    public void arrancar(){
        hilo = new Thread(this);
        hilo.start();
    }

    public void detener(){

        AudioTrack pista = audio;
        audio = null;
        if (pista != null) {
            pista.stop();
            pista.release();
        }
        hilo= null;

    }

    /**
     * Streams a sine tone in blocks of tamano_buffer samples until AlmacenDatos.capturar turns
     * false, then stops and releases the track and drops its thread.
     */
    public void run() {

        tamano_buffer = AudioTrack.getMinBufferSize(frecuenciaMuestreo, canal, AudioFormat.ENCODING_PCM_16BIT); // tamaño del buffer
        audio = new AudioTrack(AudioManager.STREAM_MUSIC, frecuenciaMuestreo, canal, AudioFormat.ENCODING_PCM_16BIT, tamano_buffer,modo); // crea un objeto AudioTrack

        double maximo_volumen = 32767; // volumen maximo
        short [] samples = new short[tamano_buffer];
        double tiempo = 0;
        // With escala at 100 this is 0.01, so with full amplitud the peak sample is about 327
        // rather than 32767.
        float factor_escala = (float) 1/escala;

        audio.play();

        try {

            while (AlmacenDatos.capturar) {

                double amplitud_real = (double) amplitud / 100 * maximo_volumen;

                for (int i = 0; i < tamano_buffer; i++) {

                    // Time keeps running across blocks, so each new block continues the previous
                    // wave without a phase jump.
                    tiempo =  tiempo + periodoMuestreo;
                    samples[i] =  (short) (factor_escala * Math.sin(2 * (float) Math.PI * frecuencia * tiempo) * amplitud_real);
                }

                audio.write(samples, 0, tamano_buffer);
            }

        } catch (Exception e) {
        }

        detener();
    }

}
