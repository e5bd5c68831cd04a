package com.evdelio.optica_geometrica.sistemas_imagenes.sre_esfericas.modelo;

import com.evdelio.optica_geometrica.sistemas_imagenes.sre_esfericas.datos.AlmacenDatos;

// Esta clase modela el fenomeno fisico de la refraccion en medio de dioptrios esfericos

public class ModeloFisicoSRE {
    private float r;


    // Calculo de los dos focos de la superficie esferica refractora segun la teoria paraxial
    public void setCalculoFoco(){

        float n_izq = AlmacenDatos.n1;
        float n_der = AlmacenDatos.n2;
        r = AlmacenDatos.r;

        // With n1 equal to n2, f2 keeps its previous value and f1 is still recomputed from it.
        // Example: n1=1, n2=1.5, convex r=200 gives f2=600 and f1=-400.
        if (AlmacenDatos.n1 != AlmacenDatos.n2){
            AlmacenDatos.a = 1;
            if (AlmacenDatos.es_convexa == 1)
                AlmacenDatos.f2 = (n_der/(n_der-n_izq))*r;
            else
                AlmacenDatos.f2 = (n_der/(n_der-n_izq))*(-r);
        }
        else{
            AlmacenDatos.a = 0;
        }
        AlmacenDatos.f1 = -AlmacenDatos.f2 * (n_izq/n_der);

    }

    // Calculo de la posicion de la imagen formada en una superficie esferica
    public void setCalculoDistanciaImagen(){

        r = AlmacenDatos.r;
        float potencia = 0.0f;

        if (AlmacenDatos.n1 != AlmacenDatos.n2){
            AlmacenDatos.a = 1;
            if (AlmacenDatos.es_convexa == 1)
                potencia =  (AlmacenDatos.n2 - AlmacenDatos.n1) / r;
            else
                potencia =  (AlmacenDatos.n2 - AlmacenDatos.n1) / (-r);
        }
        else{
            AlmacenDatos.a = 0;
        }

        // If so is 0, potencia2 is infinite and si becomes 0. Example: so=-300 with the values
        // above gives si=-1800, a virtual image.
        float potencia2 = AlmacenDatos.n1 / AlmacenDatos.so;
        AlmacenDatos.si = AlmacenDatos.n2 / (potencia2 + potencia);
    }

    // Calculo del tamano de la imagen formada en una superficie esferica
    public void setCalculoTamanoImagen(){

        // Needs si from setCalculoDistanciaImagen, so that method must run first.
        float aumento_lateral = (AlmacenDatos.n1 * AlmacenDatos.si) / (AlmacenDatos.n2 * AlmacenDatos.so);
        AlmacenDatos.Ti = AlmacenDatos.To * aumento_lateral;
    }
}
