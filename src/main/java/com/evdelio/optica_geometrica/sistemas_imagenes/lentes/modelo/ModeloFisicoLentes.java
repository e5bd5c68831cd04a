/*
 * Computes the lens power a and focal length f2 from n1, n2 and a fixed radius. The results are
 * stored in the shared AlmacenDatos fields.
 */
package com.evdelio.optica_geometrica.sistemas_imagenes.lentes.modelo;

import com.evdelio.optica_geometrica.sistemas_imagenes.lentes.datos.AlmacenDatos;

public class ModeloFisicoLentes {

    private float radius = 200;

    // Ecuación del fabricante de lentes: a = (n2 - n1) / n1 * (1/r1 - 1/r2), f2 = 1/a
    public void setCalculoFoco() {
        AlmacenDatos.r = radius;
        float n1_a_calcular = AlmacenDatos.n1;
        float n2_a_calcular = AlmacenDatos.n2;
        if (AlmacenDatos.n1 != AlmacenDatos.n2) {
            if (AlmacenDatos.es_biconvexa==1) {
                // Worked example with n1=1.0, n2=1.5, r=200: 0.5*(1/200+1/200)=0.005, so f2=200.
                // The other branch gives -0.005 and -200.
                AlmacenDatos.a = (n2_a_calcular - n1_a_calcular) / n1_a_calcular * (1 / radius - 1 / (-radius));
                AlmacenDatos.f2 = 1 / AlmacenDatos.a;
            } else {
                AlmacenDatos.a = ((n2_a_calcular - n1_a_calcular) / n1_a_calcular) * (1 / -radius - 1 / radius);
                AlmacenDatos.f2 = 1 / AlmacenDatos.a;
            }
        } else {
            // f2 is left unchanged here, so it keeps its last value.
            AlmacenDatos.a = 0;
        }
    }
}
