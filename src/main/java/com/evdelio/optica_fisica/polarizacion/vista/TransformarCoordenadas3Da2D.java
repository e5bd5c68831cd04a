package com.evdelio.optica_fisica.polarizacion.vista;

import com.evdelio.optica_fisica.polarizacion.modelo.Matrix3D;

/**
 * Scene parameters are static, so every instance shares one rotation, translation and depth.
 */
public class TransformarCoordenadas3Da2D {

    //posicion de la escena  referida a un patrón de referencia
    //que es la escena del celular
    //3D por construcción pues puede considerar la existencia de todos
    //los objetos 3D que vaya a mostrarse y no solo para los objetos
    // de UNA SOLA ESCENA
    public static float TRASLACION_X_ESCENA  ;
    public static float TRASLACION_Y_ESCENA  ;
    public static float TRASLACION_Z_ESCENA  ;
    public static float  ROTACION_X_ESCENA = 0 ;
    public static float  ROTACION_Y_ESCENA = 0 ;
    public static float  ROTACION_Z_ESCENA = 0 ;
    public static float  PROFUNDIDAD_ESCENA = 100 ;

    //posicion es un vector de tres componentes (una por cada eje de la escena 3D)
    //ESTA CLASE TRANSFORMA UN PUNTO DEL ESPACIO 3D A UN PUNTO DE 2D

    public float[] getCoordenadas2D(float x, float y, float z) {
        //las coordenadas transformadas se almacenan en
        float[] pantalla = new float[2];  //X = 0 y Y= 1

        //se construye un objeto que es una matriz de trasnformación (allí está la definicion tinto matematica como de trasnformacion 3d a 2d)
        Matrix3D m = new Matrix3D();
        //se define el movimiento de rotación en uno de los ejes espaciales
        m.rotarZ(ROTACION_Z_ESCENA);

        //se encesitan tambien la transformación de tipo tranlación
        m.rotarX(ROTACION_X_ESCENA);
        m.rotarY(ROTACION_Y_ESCENA);
        m.trasladar(TRASLACION_X_ESCENA, TRASLACION_Y_ESCENA, TRASLACION_Z_ESCENA);


        float xt = 0, yt = 0, zt = 0;
        float[] a = {x, y, z};
        float[] b = {xt, yt, zt};

        //transformacion
        m.transformar(a, b, 1);
        xt = b[0];
        yt = b[1];
        zt = b[2];


        //*********************************************************
        // Componentes X, Y, Z de un punto en un espacio de 3D se convierte a 2D aplicando la siguiente formula:
        // Xproyectado = Xt
        // Yproyectado = -Zt + Yt*0.5 - Xt*0.5 + PROFUNDIDAD_ESCENA


        float Xp_pantalla, Yp_pantalla;
         Xp_pantalla = 0 + xt;
         // Oblique projection. Example: xt 10, yt 20, zt 5 and depth 50 give −5 + 10 − 5 + 50 =
         // 50. A larger z moves the point up the screen.
         Yp_pantalla = -zt + 0.5f*yt - 0.5f*xt + PROFUNDIDAD_ESCENA  ;
        pantalla[0] = Xp_pantalla;
        pantalla[1] = Yp_pantalla;

        return pantalla;
    }
}
