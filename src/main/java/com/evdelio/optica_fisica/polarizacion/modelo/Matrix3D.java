/*
 * Holds a 3D affine transform as twelve floats: a 3x3 linear part plus an offset column, with the
 * homogeneous bottom row implied. Scaling, translation and rotation calls change it in place on
 * top of the current state, and transformar maps packed points through it. unidad is the only way
 * to reset it.
 */
package com.evdelio.optica_fisica.polarizacion.modelo;

public class Matrix3D { // ofrece una matriz--4x4 ---    de 3 dimensiones en coordenadas homogeneas
	
	/**
	 * Turns degrees into radians as pi / 180 * alpha; for example, 90 gives about 1.5708.
	 */
	private static final double pi = 3.14159265;

	/**
	 * The first letter names the output row, the second the input column, and o is the offset, as
	 * u = xx*x + xy*y + xz*z + xo shows. The diagonal starts at 1, so a new instance is the
	 * identity.
	 */
	private float xy;
	private float xx = 1;
	private float xz;
	private float xo;
	
	private float yy = 1;
	private float yx;
	private float yz;
	private float yo;
	
	private float zz = 1;
	private float zy;
	private float zx;
	private float zo;

	// Los elementos se actualizan en el sitio, fila a fila
	void multiplicar (Matrix3D m)
	{
		xx = xx*m.xx + yx*m.xy + zx*m.xz;
		xy = xy*m.xx + yy*m.xy + zy*m.xz;
		xz = xz*m.xx + yz*m.xy + zz*m.xz;
		xo = xo*m.xx + yo*m.xy + zo*m.xz + m.xo;
		
		yx = xx*m.yx + yx*m.yy + zx*m.yz;
		yy = xy*m.yx + yy*m.yy + zy*m.yz;
		yz = xz*m.yx + yz*m.yy + zz*m.yz;
		yo = xo*m.yx + yo*m.yy + zo*m.yz + m.yo;
		
		zx = xx*m.zx + yx*m.zy + zx*m.zz;
		zy = xy*m.zx + yy*m.zy + zy*m.zz;
		zz = xz*m.zx + yz*m.zy + zz*m.zz;
		zo = xo*m.zx + yo*m.zy + zo*m.zz + m.zo;
	}
	
	/**
	 * Scales all twelve elements, offsets included; for example, a translation of 3 becomes 6
	 * after escalar(2).
	 */
	public void escalar(float escalar)
	{
	    xx *= escalar;
	    xy *= escalar;
	    xz *= escalar;
	    xo *= escalar;
	    
	    yx *= escalar;
	    yy *= escalar;
	    yz *= escalar;
	    yo *= escalar;
	    
	    zx *= escalar;
	    zy *= escalar;
	    zz *= escalar;
	    zo *= escalar;
	}	
	
	/**
	 * Scales each row by its own factor, so escalar(2,1,1) on the identity maps (1,1,1) to
	 * (2,1,1).
	 */
	public void escalar(float ex, float ey, float ez)
	{
	    xx *= ex;
	    xy *= ex;
	    xz *= ex;
	    xo *= ex;
	    
	    yx *= ey;
	    yy *= ey;
	    yz *= ey;
	    yo *= ey;
	    
	    zx *= ez;
	    zy *= ez;
	    zz *= ez;
	    zo *= ez;		
	}

	/**
	 * Prints each row offset first, then its three coefficients, with rows separated by
	 * semicolons.
	 */
	public String toString () {
		return "[" + xo + "," + xx + "," + xy + "," + xz 
			+ ";" + yo + "," + yx + "," + yy + "," + yz
			+ ";" + zo + "," + zx + "," + zy + "," + zz + "]";
	}
	
	/**
	 * Points are packed as x,y,z triples, so both arrays need at least 3*n_puntos entries. i is
	 * decremented before each test, so the last point is done first: 2 points give i = 3, then 0,
	 * then -3 ends the loop. 0 points does nothing.
	 */
	public void transformar(float vect4[], float res[], int n_puntos) {
		int i = 3 * n_puntos;		
		while ( (i-= 3) >= 0) {
			// Coordinates are copied into locals before res is written, so res may be the same
			// array as vect4.
			float x = vect4[i];
			float y = vect4[i + 1];
			float z = vect4[i + 2];

			float u = xx*x + xy*y + xz*z + xo;
			float v = yx*x + yy*y + yz*z + yo;
			float w = zx*x + zy*y + zz*z + zo;
		
			res[i] = u;
			res[i + 1] = v;
			res[i + 2] = w;
		}
	}

	
	/**
	 * Only the offset column changes, so the shift applies after the existing linear part.
	 */
	public void trasladar(float tx, float ty, float tz) 
	{
		xo += tx;
		yo += ty;
		zo += tz;		
	}

	/**
	 * Restores the values a new instance starts with.
	 */
	public void unidad () 
	{			
		xo = 0; xx = 1.0f; xy = 0; xz = 0;
		yo = 0; yx = 0; yy = 1.0f; yz = 0;
		zo = 0; zx = 0; zy = 0 ; zz = 1.0f;
	}
	
	
	/**
	 * Converts alpha from degrees and mixes the y and z rows using its cosine and sine; the x row
	 * is untouched.
	 */
	public void rotarX( double alpha )
	{
		double cos_r=Math.cos( pi / 180 * alpha);
		double sen_r=Math.sin( pi / 180 * alpha);		
		yx = (float) (yx*cos_r + zx*sen_r);
		yy = (float) (yy*cos_r + zy*sen_r);		
		yz = (float) (yz*cos_r + zz*sen_r);
		yo = (float) (yo*cos_r + zo*sen_r);		
		zx = (float) (zx*cos_r - yx*sen_r);
		zy = (float) (zy*cos_r - yy*sen_r);		
		zz = (float) (zz*cos_r - yz*sen_r);
		zo = (float) (zo*cos_r - yo*sen_r);
	}
	
 
	/**
	 * Works on the x and z rows and leaves the y row unchanged.
	 */
	public void rotarY( double alpha )
	{
		double cos_r=Math.cos( pi / 180 * alpha);
		double sen_r=Math.sin( pi / 180 * alpha);		
		xx = (float) (xx*cos_r + zx*sen_r);
		xy = (float) (xy*cos_r + zy*sen_r);		
		xz = (float) (xz*cos_r + zz*sen_r);
		xo = (float) (xo*cos_r + zo*sen_r);		
		zx = (float) (zx*cos_r - xx*sen_r);
		zy = (float) (zy*cos_r - xy*sen_r);		
		zz = (float) (zz*cos_r - xz*sen_r);
		zo = (float) (zo*cos_r - xo*sen_r);
	}	

	
	/**
	 * Works on the x and y rows only; the z row keeps its values.
	 */
	public void rotarZ( double alpha )
	{
		double cos_r=Math.cos( pi / 180 * alpha);
		double sen_r=Math.sin( pi / 180 * alpha);		
		yy = (float)(yx*cos_r + xx*sen_r); 
		yy = (float)(yy*cos_r + xy*sen_r);
		yz = (float)(yz*cos_r + xz*sen_r);
		yo = (float)(yo*cos_r + xo*sen_r);		
		xx = (float)(xx*cos_r - yx*sen_r);
		xy = (float)(xy*cos_r - yy*sen_r);
		xz = (float)(xz*cos_r - yz*sen_r);
		xo = (float)(xo*cos_r - yo*sen_r);		
	}
}
