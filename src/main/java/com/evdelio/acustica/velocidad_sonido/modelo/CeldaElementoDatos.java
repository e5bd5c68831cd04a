/*
 * Holds the data for one table cell: the side length, its grid row and column, the atomic number,
 * the symbol and a type string. The constructor sets every field and the getters only read them.
 */
package com.evdelio.acustica.velocidad_sonido.modelo;

public class CeldaElementoDatos{
	
	private int fila;
	private int columna;
	private int numero_atomico;
	private String simbolo;
	private String tipo;
	private int lado;	


	/**
	 * The side length comes first, before row and column, which is not the order of the fields.
	 */
	public CeldaElementoDatos(int lado,int fila,int columna,int numero_atomico,String simbolo,String tipo){
		this.lado = lado;
		this.fila = fila;
		this.columna = columna;
		this.numero_atomico = numero_atomico;
		this.simbolo = simbolo;
		this.tipo = tipo;
	}

	public int getLado(){
		return lado;
	}

	public int getFila(){
		return fila;
	}

	public int getColumna(){
		return columna;
	}

	public int getNumeroAtomico(){
		return numero_atomico;
	}

	public String getSimbolo(){
		return simbolo;
	}

	public String getTipo(){
		return tipo;
	}

}
