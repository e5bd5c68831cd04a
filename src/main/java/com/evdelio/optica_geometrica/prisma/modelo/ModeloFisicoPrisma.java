/*
 * Holds no fields or behaviour; its constructor only calls Object's constructor.
 */
package com.evdelio.optica_geometrica.prisma.modelo;

public class ModeloFisicoPrisma {

    public ModeloFisicoPrisma() {

        super() ;
    }

}
