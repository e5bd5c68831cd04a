/*
 * Draws a continuously redrawn double-slit scene on a black view: a tinted medium, a barrier with
 * two slits and incoming wavefronts, rays toward fringe positions, a colored intensity strip, two
 * intensity curves on a white screen area, and labels. Each onDraw reads the shared AlmacenDatos
 * values. dibujarPatronDifraccion stores the interference and diffraction periods in fields, and
 * prueba and dibujarLineasFuentesOnda read them afterward, so that call must come first. setColor
 * leaves its result in color_luz for later drawing, and prueba shifts the shared m by one per
 * frame.
 */
package com.evdelio.optica_fisica.difraccion_doble_rendija.vista;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.evdelio.optica_fisica.difraccion_doble_rendija.datos.AlmacenDatos;

public class PizarraDifraccionDobleRendija extends View
    {
        private Context context;
        private float x_inicio;
        /**
         * Pixel offset of the first interference fringe. It is written in dibujarPatronDifraccion
         * and read later in the same frame.
         */
        private float periodo_espacial_interferencia;
        /**
         * Written only by setColor; it keeps its previous value when the wavelength is outside
         * every band.
         */
        private int color_luz;
        private float ancho,alto;
        /**
         * Pixel offset of the first diffraction minimum, computed each frame before the rays are
         * drawn.
         */
        private float periodo_espacial_difraccion;
        int contador=0;

        public PizarraDifraccionDobleRendija(Context context)
    {
        super(context);
        this.context=context;
        setBackgroundColor(Color.BLACK);
        eventos();
    }
        private void eventos()
    {
        setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent event)
            {
                int accion=event.getAction();
                int x=(int)event.getX();
                int y=(int)event.getY();
                switch (accion)
                {
                }
                return true;
            }
        });
    }

        @Override
        protected void onDraw(Canvas canvas)
        {
            /*
                Inicialización de variables físicas e ilustrativas
             */
            Paint pincel=new Paint();
            pincel.setAntiAlias(true);
            pincel.setLinearText( true );
            pincel.setFilterBitmap(true);
            pincel.setDither(true);
            ancho=getWidth();
            alto=getHeight();
            // Horizontal position of the slit barrier, which is also where every ray starts.
            x_inicio=ancho*0.2f;

            /*
            Rectangulo azul de representación de medio 1 donde inicialmente
            incide la luz antes de interactuar con las rendijas.
             */

            dibujarMedio(canvas,pincel);

            pincel.setTextSize(alto*0.04F);
            // The text takes the current paint color, which is still the translucent blue set by
            // dibujarMedio.
            canvas.drawText("n1 ="+String.format("%.2f",AlmacenDatos.n1),5,alto*0.05f,pincel);
            // Forced to 1 every frame, so the pattern's L factor is always 1 whatever value was
            // stored before.
            AlmacenDatos.d=1f;


            // Must run before prueba and dibujarLineasFuentesOnda, because it sets the period
            // fields they read.
            dibujarPatronDifraccion(canvas,pincel);

            prueba();

            dibujarLineasFuentesOnda(canvas,pincel);

            pincel.setColor(Color.RED);
            pincel.setTextSize(alto*0.04F);
            pincel.setColor(Color.rgb(100,100,100));
            canvas.drawText("Copyright 2017"+"  para "+" Autor Ejemplo",5,alto-0.05f*alto,pincel);
            pincel.setColor(Color.BLACK);

            dibujarLetreros(canvas,pincel);
            // Requests the next frame, so prueba keeps adjusting m and value changes show without
            // any other trigger.
            invalidate();
        }
        private void dibujarMedio(Canvas canvas,Paint pincel)
    {
        pincel.setColor(Color.argb((int) AlmacenDatos.transparencia_1,0,0,255) );
        // Starts slightly left of the barrier and ends at 70% of the width, where the intensity
        // strip begins.
        canvas.drawRect(ancho*0.2F-0.02f*alto,0,ancho*0.7F,alto,pincel);
    }
        private void dibujarPatronDifraccion(Canvas canvas,Paint pincel)
    {
        /*
        Rectangulo blanco de representación de pantalla donde incide la luz despues
        de interactuar con las rendijas.
         */
        pincel.setColor(Color.WHITE);
        canvas.drawRect(ancho*0.75F,0,ancho,alto,pincel);

        /*
        Simulador de difracción:
        patrón de intensidad y contornos de interferencia y de difracción.
         */
        float intensidad,fase_difraccion,fase_interferencia;
        // The locals take the stored values under other names: L takes AlmacenDatos.d, d takes
        // AlmacenDatos.a and a takes AlmacenDatos.b. The diffraction term therefore uses b, and
        // the interference term uses a.
        float L=AlmacenDatos.d;
        float d=AlmacenDatos.a;
        float a=AlmacenDatos.b;
        float n1=AlmacenDatos.n1;
        float v=AlmacenDatos.long_onda;
        float long_effect;

        contador=0;
        // About 750 samples, each 0.2% of the height apart, with y running from -0.5*alto to alto.
        // After the half-height shift these are rows 0 to 1.5*alto, so the last third lies below
        // the view.
        for(float i=0;i<alto*1.5f;i+=0.002f*alto) {

            float y=i-alto*0.5f;

            long_effect=v;

            float beta_tam_0=0.0015384615f,periodo_esc_difraccion=n1*a/(long_effect*L);

            // This works out to beta*v*L/(n1*a)*0.5*alto. With the defaults (v=550, L=1, n1=1,
            // a=b=2) it gives about 0.2115*alto.
            periodo_espacial_difraccion=beta_tam_0/periodo_esc_difraccion*alto*0.5f;

            // The phase reaches about pi at y equal to the period, which is where sin(x)/x first
            // reaches zero.
            fase_difraccion=(float)(3.14/periodo_espacial_difraccion*y);

            float beta_tam_0_b=0.0015384615f,periodo_esc_interferencia_b=n1*d/(long_effect*L);

            // With the default spacing of 10, this gives about 0.0423*alto, one fifth of the
            // diffraction period, matching a/b = 5.
            periodo_espacial_interferencia=beta_tam_0_b/periodo_esc_interferencia_b*alto*0.5f;

            fase_interferencia=(float)(3.14/periodo_espacial_interferencia*y);

            // The amplitude is the diffraction envelope times the two-slit interference cosine.
            intensidad=(float)(Math.sin(fase_difraccion)/fase_difraccion*Math.cos(fase_interferencia));

            float intensidad_0=intensidad*intensidad;

            // log2(I+1) maps 0..1 onto 0..1 and lifts faint fringes. For example, I=0.25 becomes
            // about 0.32.
            intensidad=(float)(Math.log(intensidad_0+1)/Math.log(2));

            // Outside the central diffraction lobe the strip brightness is multiplied by 8, so the
            // weaker side orders stay visible.
            boolean ON=(fase_difraccion>Math.PI)|(fase_difraccion<-Math.PI);
            if(ON)intensidad*=8f;

            setColor(long_effect,intensidad);
            pincel.setColor(color_luz);
            pincel.setStyle(Paint.Style.FILL);

            // Moves the origin to mid-height so that y=0 is the optical axis. The shift is undone
            // right after drawing.
            canvas.translate(0,alto*0.5f);
            canvas.drawRect(ancho*0.7f,y-alto*0.001f,ancho*0.75f,y+alto*0.001f,pincel);
            canvas.translate(0,-1*alto*0.5f);


            // The next sample's position, so each curve is drawn as a line segment between
            // consecutive samples.
            float y_sig=i+alto*0.002f-alto*0.5f;

            fase_difraccion=(float)(3.14/periodo_espacial_difraccion*y_sig);
            fase_interferencia=(float)(3.14/periodo_espacial_interferencia*y_sig);
            float intensidad_sig=(float)(Math.sin(fase_difraccion)/fase_difraccion*Math.cos(fase_interferencia));

            intensidad_sig=intensidad_sig*intensidad_sig;

            Paint pincel_contorno_interferencia=new Paint();
            pincel_contorno_interferencia.setColor(color_luz);
            pincel_contorno_interferencia.setStrokeWidth(alto*0.01F);

            canvas.translate(ancho*0.78f,alto*0.5f);
            // Plots the squared intensity without the log, starting at 78% of the width. A peak of
            // 1 reaches 98% of the width.
            canvas.drawLine(intensidad_0*0.2f*ancho,y,intensidad_sig*0.2F*ancho,y_sig,pincel_contorno_interferencia);
            canvas.translate(ancho*-0.78f,alto*-0.5f);

            // The gray curve is the diffraction envelope alone, log-scaled like the strip.
            fase_difraccion=(float)(3.14/periodo_espacial_difraccion*(y));
            intensidad=(float)(Math.sin(fase_difraccion)/fase_difraccion);
            intensidad=intensidad*intensidad;
            intensidad=(float)(Math.log(intensidad+1)/Math.log(2));

            fase_difraccion=(float)(y_sig*(3.14/periodo_espacial_difraccion));
            intensidad_sig=(float)(Math.sin(fase_difraccion)/fase_difraccion);
            intensidad_sig=intensidad_sig*intensidad_sig;
            intensidad_sig=(float)(Math.log(intensidad_sig+1)/Math.log(2));

            Paint pincel_contorno_difraccion=new Paint();
            pincel_contorno_difraccion.setColor(Color.rgb(180,180,180));
            pincel_contorno_difraccion.setStrokeWidth(alto*0.005F);

            canvas.translate(ancho*0.78f,alto*0.5f);
            canvas.drawLine(intensidad*0.2f*ancho,y,intensidad_sig*0.2F*ancho,y_sig,pincel_contorno_difraccion);
            canvas.translate(ancho*-0.78f,alto*-0.5f);

        }

    }
        private void dibujarLineasFuentesOnda(Canvas canvas,Paint pincel)
    {
        /*
        Representación de las fuentes de onda que pueden dar lugar a un patrón de interferencia.
         */
        float x;
        pincel.setColor(Color.WHITE);
        pincel.setStrokeWidth(alto*0.005F);
        // The offset of order m's interference fringe. The white ray ends this far from the axis.
        x=periodo_espacial_interferencia*(AlmacenDatos.m);
        canvas.drawLine(x_inicio,0.5f*alto,0.7f*ancho,0.5F*alto,pincel);

        canvas.translate(0,alto*0.5f);
        canvas.drawLine(x_inicio,0,0.7f*ancho,x,pincel);
        canvas.translate(0,alto*-1*0.5f);

        // Gray rays go to the diffraction minima of orders -5 to 5, skipping 0 and any outside
        // half the height. With the default period of 0.2115*alto, only orders ±1 and ±2
        // (0.423*alto) are drawn.
        for(int i=-5;i<=5;i++)
        {
            pincel.setStrokeWidth(alto*0.005F);
            pincel.setColor(Color.argb(200,100,100,100));
            x=periodo_espacial_difraccion*i;

            canvas.translate(0,alto*0.5f);
            if((((i!=0)&(x>-0.5f*alto))&(x<0.5f*alto)))canvas.drawLine(x_inicio,0,0.7f*ancho,x,pincel);
            canvas.translate(0,alto*-1*0.5f);

        }

        pincel.setStrokeWidth(alto*0.02F);
        pincel.setColor(Color.WHITE);
        // The slit width b and spacing a are drawn at 1% of the height per unit. The defaults give
        // two gaps 0.02*alto wide, centered at 0.45*alto and 0.55*alto, between three barrier
        // segments.
        float offset=(float)AlmacenDatos.b*0.5f*0.01f*alto;
        float dist_rendijas=(float)AlmacenDatos.a*0.5f*0.01f*alto;
        canvas.drawLine(x_inicio,alto*0.2F,x_inicio,alto*0.5f-dist_rendijas-offset,pincel);
        canvas.drawLine(x_inicio,alto*0.5f-dist_rendijas+offset,x_inicio,alto*0.5f+dist_rendijas-offset,pincel);
        canvas.drawLine(x_inicio,alto*0.5f+dist_rendijas+offset,x_inicio,alto*0.8f,pincel);



        float long_effect=AlmacenDatos.long_onda;
        // Full intensity gives the pure wavelength color for the wavefronts. color_luz keeps this
        // value for dibujarLetreros.
        setColor(long_effect,1);
        pincel.setColor(color_luz);
        pincel.setStrokeWidth(alto*0.001F);
        // Three vertical wavefronts, spaced 5% of the width apart, sit left of the barrier.
        float distancia=ancho*0.05f;
        canvas.drawLine(x_inicio-3*distancia,alto*0.2F,x_inicio-3*distancia,alto*0.8F,pincel);
        canvas.drawLine(x_inicio-2*distancia,alto*0.2F,x_inicio-2*distancia,alto*0.8F,pincel);
        canvas.drawLine(x_inicio-1*distancia,alto*0.2F,x_inicio-1*distancia,alto*0.8F,pincel);

    }
        /**
         * Maps a wavelength in (390,790] onto five bands of 80 units each. delta scales 0..80 to
         * 0..255, and every channel is multiplied by intensidad. Because the strict and equality
         * tests cannot both be true, each XOR acts as OR, so each band includes its upper end. For
         * example, 550 falls in the second band with delta=255, which gives cyan (0,255,255) at
         * full intensity.
         */
        private void setColor(float color, float intensidad)
    {
        if ((color > 390 && color < 470) ^ (color == 470))
        {
            int delta=(int)((color-390)*3.1875);
            color_luz = Color.rgb((int)((255-delta)*intensidad), 0, (int) (255.0f * intensidad));     // Dyes a violet to blue coloration.
        }
        if ((color > 470 && color < 550) ^ (color == 550))
        {
            int delta=(int)((color-470)*3.1875);
            color_luz = Color.rgb(0, (int)(delta*intensidad), (int) (255.0f * intensidad));     // Dyes a blue to cyan coloration.
        }
        if ((color > 550 && color < 630) ^ (color == 630))
        {
            int delta=(int)((color-550)*3.1875);
            color_luz = Color.rgb(0, (int) (255.0f * intensidad), (int)((255-delta)*intensidad));     // Dyes a cyan to green coloration.
        }
        if ((color > 630 && color < 710) ^ (color == 710))
        {
            int delta=(int)((color-630)*3.1875);
            color_luz = Color.rgb((int)(delta*intensidad), (int) (255.0f * intensidad), 0);   // Dyes a green to yellow coloration.
        }
        if ((color > 710 && color < 790) ^ (color == 790))
        {
            int delta=(int)((color-710)*3.1875);
            color_luz= Color.rgb((int) (255.0f * intensidad), (int)((255-delta)*intensidad), 0);   // Dyes a yellow to red coloration.
        }
    }
        /**
         * Returns the angle in degrees of the vector (cat_ady, cat_op). atan2 uses the signs of
         * both legs to pick the quadrant.
         */
        private float calculoAngulo(float cat_ady, float cat_op)
    {
        float cociente= (float)Math.toDegrees(Math.atan2(cat_op, cat_ady));
        return cociente;
    }
        private void dibujarLetreros(Canvas canvas, Paint pincel)
    {
        pincel.setStyle(Paint.Style.FILL);
        int m=AlmacenDatos.m;
        pincel.setColor(Color.WHITE);
        canvas.drawText("Condición axsen \u0398 = "+ m+" \u03BB" ,ancho*0.02f,alto*0.05F,pincel);
        pincel.setColor(Color.argb(200,100,100,100));
        canvas.drawText("Condición bxsen \u0398 = m' \u03BB, con m'=...-2-1,1,2..." ,ancho*0.02f,alto*0.1F,pincel);
        // color_luz still holds the full-intensity wavelength color left by
        // dibujarLineasFuentesOnda.
        pincel.setColor(color_luz);
        // With the defaults this shows 10/2 = 5.0.
        canvas.drawText("a/b = "+String.format("%.1f",(float)AlmacenDatos.a/AlmacenDatos.b),ancho*0.5f,alto*0.05F,pincel);
        canvas.drawText("\u221e óptico" ,ancho*0.6F,alto*0.95F,pincel);
        pincel.setColor(Color.BLACK);
        // Rotates around the text's anchor to write it vertically, then rotates back so later
        // drawing is unaffected.
        canvas.rotate(90f,ancho*0.9f,alto*0.1f);
        canvas.drawText("INTENSIDAD",ancho*0.9f,alto*0.1f,pincel);
        canvas.rotate(-90f,ancho*0.9f,alto*0.1f);
    }
        /**
         * Nudges m one step per frame toward the range where its fringe offset, the end of the
         * white ray, stays within half the height. ON1 and ON2 record whether the lower or upper
         * limit was hit this frame.
         */
        private void prueba()
    {
        // Uses the period computed earlier in this frame. For example, with 0.0423*alto and m=12,
        // the reach is about 0.508*alto, so m drops to 11.
        float alcance=(float)periodo_espacial_interferencia*AlmacenDatos.m;
        if(alcance<-0.5f*alto)
        {
            AlmacenDatos.m++;
            AlmacenDatos.ON1=false;
        }
        else AlmacenDatos.ON1=true;
            // This test is separate from the first, but the reach cannot be past both limits, so
            // at most one branch changes m.
            if(alcance>0.5f*alto)
            {
                AlmacenDatos.m--;
                AlmacenDatos.ON2=false;
            }
            else AlmacenDatos.ON2=true;

        }
    }
