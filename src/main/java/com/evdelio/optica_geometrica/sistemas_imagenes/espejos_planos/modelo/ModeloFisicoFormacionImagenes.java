/*
 * Publishes a radius of 200 to AlmacenDatos. When n1 and n2 differ, a becomes -r/2 for concave or
 * r/2 for convex and f2 its reciprocal, e.g. -100 and -0.01; otherwise a is 0 and f2 is left as it
 * was.
 */
package com.evdelio.optica_geometrica.sistemas_imagenes.espejos_planos.modelo;

import com.evdelio.optica_geometrica.sistemas_imagenes.espejos_planos.datos.AlmacenDatos;

public class ModeloFisicoFormacionImagenes
{
	private float r = 200;

	public void setCalculoFoco()
	{
		AlmacenDatos.r = r;
		if (AlmacenDatos.n1 != AlmacenDatos.n2)
		{
			if (AlmacenDatos.es_concavo == 1) // Cóncavo
			{
				AlmacenDatos.a = -r / 2.0f;
				AlmacenDatos.f2 = 1.0f / AlmacenDatos.a;

			} else
			// Convexo
			{
				AlmacenDatos.a = r / 2.0f;
				AlmacenDatos.f2 = 1.0f / AlmacenDatos.a;

			}
		} else
		{
			AlmacenDatos.a = 0;
		}
	}

}
