/*
 * Projects a 3D scene point onto 2D screen coordinates. The rotation, translation and depth
 * settings are static, so values set by one caller apply to every instance. getCoordenadas2D
 * builds a fresh Matrix3D from these settings on each call, transforms the single point, then
 * applies a fixed oblique projection.
 */
package com.evdelio.optica_fisica.oem.vista;

import com.evdelio.optica_fisica.oem.modelo.Matrix3D;

public class TransformarCoordenadas3Da2D {

    public static float PROFUNDIDAD_ESCENA = 100f;
    public static float TRASLACION_X_ESCENA;
    public static float TRASLACION_Y_ESCENA;
    public static float TRASLACION_Z_ESCENA;
    public static float ROTACION_X_ESCENA = 0f;
    public static float ROTACION_Y_ESCENA = 0f;
    public static float ROTACION_Z_ESCENA = 0f;

    public float[] getCoordenadas2D(float x, float y, float z){
        float coordenadas_pantalla[] = new float[2];
        Matrix3D mat = new Matrix3D();

        mat.rotarZ(ROTACION_Z_ESCENA);
        mat.rotarX(ROTACION_X_ESCENA);
        mat.rotarY(ROTACION_Y_ESCENA);

        mat.trasladar(TRASLACION_X_ESCENA,TRASLACION_Y_ESCENA,TRASLACION_Z_ESCENA);

        float x1=0;
        float y1=0;
        float z1=0;

        float[] coord_en_3D = {x,y,z};
        float[] coord_trans_3D = {x1,y1,z1};
        int numero_de_partes = 1;

        //Transformar las coordenadas del mundo
        mat.transformar(coord_en_3D,coord_trans_3D,numero_de_partes);


        x1 = coord_trans_3D[0];
        y1 = coord_trans_3D[1];
        z1 = coord_trans_3D[2];

        float x_pantalla_2D = 0 + x1;
        // -z1 raises a point on screen, y1 lowers it at half scale and x1 raises it at half scale.
        // Example: x1 100, y1 40, z1 0 with depth 50 give the screen point (100, 20).
        float y_pantalla_2D = -z1 + 0.5f*y1 -0.5f*x1 + PROFUNDIDAD_ESCENA;

        coordenadas_pantalla[0]= x_pantalla_2D;
        coordenadas_pantalla[1] = y_pantalla_2D;

        return coordenadas_pantalla;
    }
}
