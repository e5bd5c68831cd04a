package com.evdelio.optica_geometrica.sistemas_imagenes.espejos.modelo;

import com.evdelio.optica_geometrica.sistemas_imagenes.espejos.datos.AlmacenDatos;

public class ModeloFisicoFormacionImagenes {
    private float radius = 200;

    /**
     * Calcula la distancia focal a partir del radio y la guarda en AlmacenDatos junto con su inversa (f2).
     * Si los índices de refracción son iguales, la distancia focal es 0.
     */
    public void setCalculoFoco() {
        AlmacenDatos.r = radius;
        if (AlmacenDatos.n1 != AlmacenDatos.n2) {
            if (AlmacenDatos.es_concavo == 1) {
                // Concave mirrors get a negative focal distance. With radius 200, a = -100 and f2
                // = -0.01.
                AlmacenDatos.a = -this.radius / 2;
                AlmacenDatos.f2 = 1 / AlmacenDatos.a;
            } else {
                AlmacenDatos.a = this.radius / 2;
                AlmacenDatos.f2 = 1 / AlmacenDatos.a;
            }
        } else {
            // f2 is not recomputed here, so it never divides by zero and keeps its previous value.
            AlmacenDatos.a = 0;
        }

    }
}
