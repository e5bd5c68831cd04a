/*
 * Holds a 3x4 affine transform as twelve floats and applies it to packed xyz vertex arrays. A
 * matrix starts as the identity (constructor or unidad), and scaling, translation, rotation and
 * multiplication each change it in place. Translation and the rotations change its rows, so each
 * acts after the transform already built. transformar then writes the transformed coordinates of
 * each vertex into a destination array. Angles are in degrees.
 */
package com.evdelio.optica_fisica.oem.modelo;

    public class Matrix3D {
    	// Implementacion de operaciones de transformacion matricial 3D
    	// Array de vertices: 
    	// float vertices[]={x0,y0,z0,x1,y1,z1,x2,y2,...,xM,yM,zM}; 

    	private static final double pi=3.14159265;
        /**
         * Each row gives one output coordinate: for example, x' = xx*x + xy*y + xz*z + xo, and the
         * y and z rows work the same way.
         */
        private float xx, xy, xz, xo ;
        private float yx, yy, yz, yo ;
        private float zx, zy, zz, zo ;
       
        /**
         * Java zeroes the other nine fields, so a new matrix is the identity.
         */
        public Matrix3D() {
            xx = 1;
            yy = 1;
            zz = 1;
        }
        
        // Las filas y y z se calculan con los valores ya actualizados de las filas anteriores
        void multiplicar(Matrix3D m) {
            float ax, bx, cx, dx;
            float ay, by, cy, dy;
            float az, bz, cz, dz;

            // The x row of m applied after this transform: m's x row dotted with each column of
            // this matrix, with m.xo added to the offset.
            ax  = xx*m.xx  +  yx*m.xy  +  zx*m.xz;
            bx = xy*m.xx +  yy*m.xy +  zy*m.xz;
            cx  = xz*m.xx +  yz*m.xy +  zz*m.xz;
            dx = xo*m.xx +  yo*m.xy +  zo*m.xz + m.xo;

            ay = ax*m.yx  +  yx*m.yy  +  zx*m.yz;
            by = bx*m.yx +  yy*m.yy +  zy*m.yz;
            cy  = cx*m.yx +  yz*m.yy +  zz*m.yz;
            dy = dx*m.yx +  yo*m.yy +  zo*m.yz + m.yo;

            az = ax*m.zx  +  ay*m.zy  +  zx*m.zz;
            bz = bx*m.zx +  by*m.zy +  zy*m.zz;
            cz  = cx*m.zx +  cy*m.zy +  zz*m.zz;
            dz = dx*m.zx +  dy*m.zy +  zo*m.zz + m.zo;
            
            // Fields are overwritten only after all twelve terms exist, so terms such as yx and zo
            // in the y and z rows still read this matrix's earlier values.
            xx = ax;
            xy = bx;
            xz = cx;
            xo  = dx;
            
            yx = ay;
            yy = by;
            yz = cy;
            yo = dy;
            
            zx = az;
            zy = bz;
            zz = cz;
            zo  = dz;
        }
        
        /**
         * Offsets scale too, so this scales about the origin after the existing transform: an
         * offset of 2 scaled by 3 becomes 6.
         */
        public void escalar(float factor) {
            xx *= factor;
            xy *= factor;
            xz *= factor;
            xo  *= factor;
            yx *= factor;
            yy *= factor;
            yz *= factor;
            yo *= factor;
            zx *= factor;
            zy *= factor;
            zz *= factor;
            zo  *= factor;
        }
        
        /**
         * Each row, its offset included, is scaled by the factor of its own output axis.
         */
        public void escalar(float factorx, float factory, float factorz){
            xx *= factorx; xy *= factorx; xz *= factorx; xo   *= factorx;
            yx *= factory; yy *= factory; yz *= factory; yo   *= factory;
            zx *= factorz; zy *= factorz; zz *= factorz; zo   *= factorz;
        }
        
        /**
         * Each row prints its offset first, then its three coefficients.
         */
        public String toString() {
            return "[" + xo + "," + xx + "," + xy + "," + xz + ";" +
                         yo + "," + yx + "," + yy + "," + yz + ";" +
                         zo + "," + zx + "," + zy + "," + zz + "]";
        }
        
        /**
         * The third argument counts vertices, not floats. Multiplying it by 3 and decrementing
         * before each check walks the vertices from last to first: a count of 2 processes floats
         * 3..5, then 0..2, then stops at -3, and a count of 0 does nothing. Both arrays need at
         * least 3*count floats, and they may be the same array because each vertex is read into
         * locals before it is written.
         */
        public void transformar(final float[] vertices_fuente, float[] vertices_destino, int vertices_restantes){
        	vertices_restantes*=3;
            for (; (vertices_restantes-=3) >= 0; ) {
                float x0 = vertices_fuente[vertices_restantes+0];
                float y0 = vertices_fuente[vertices_restantes+1];
                float z0 = vertices_fuente[vertices_restantes+2];
                
                vertices_destino[vertices_restantes+0] = xx * x0 + xy * y0 + xz * z0 + xo; 
                vertices_destino[vertices_restantes+1] = yx * x0 + yy * y0 + yz * z0 + yo;
                vertices_destino[vertices_restantes+2] = zx * x0 + zy * y0 + zz * z0 + zo;
            }
        }
        
        
        /**
         * Only the offsets change, so the translation happens after the current linear part.
         */
        public void trasladar(float ox, float oy, float oz) {
            xo +=ox;
            yo+=oy;
            zo +=oz;         
        }
        
        public void unidad(){
        	xo= 0;
        	      xx=1;
        	      xy=0;
        	      xz=0;
        	yo=0;
        	      yx=0;
        	      yy=1;
        	      yz=0;
        	zo=0;   
        	      zx=0;
        	      zy=0;
        	      zz=1;
        }

        // La fila z se calcula con la fila y ya rotada
        public void rotarX(double ang) {
            // Degrees to radians, using the class's pi constant.
            ang*=pi/180.0;
            double ccos = Math.cos(ang);
            double ssin = Math.sin(ang);
            double aux;
            // The new y row is cos times the old y row plus sin times the z row, one column per
            // statement.
            aux=yx*ccos + zx*ssin;  yx= (float)aux;zx=(float) (zx*ccos - yx*ssin);
            aux=yy*ccos + zy*ssin;  yy= (float)aux;zy=(float) (zy*ccos - yy*ssin);
            aux=yz*ccos + zz*ssin;  yz= (float)aux;zz=(float) (zz*ccos - yz*ssin);
            aux=yo*ccos + zo*ssin;  yo= (float)aux;zo=(float) (zo*ccos - yo*ssin);
        }
        
        // La fila z se calcula con la fila x ya rotada
        public void rotarY(double ang) {
            ang*=pi/180.0;
            double ccos = Math.cos(ang);
            double ssin = Math.sin(ang);
            double aux;
            aux=xx*ccos + zx*ssin;  xx= (float)aux;zx=(float) (zx*ccos - xx*ssin);
            aux=xy*ccos + zy*ssin;  xy= (float)aux;zy=(float) (zy*ccos - xy*ssin);
            aux=xz*ccos + zz*ssin;  xz= (float)aux;zz=(float) (zz*ccos - xz*ssin);
            aux=xo*ccos + zo*ssin;  xo= (float)aux;zo=(float) (zo*ccos - xo*ssin);
        }
        
        /**
         * Mixes the x and y rows by an angle in degrees; the z row is not touched.
         */
        public void rotarZ(double ang) {
            ang*=pi/180.0;
            double ccos = Math.cos(ang);
            double ssin = Math.sin(ang);
            double aux;     
            aux=yx*ccos + xx*ssin;  xx=(float) (xx*ccos - yx*ssin);yy= (float)aux;
            aux=yy*ccos + xy*ssin;  yy= (float)aux;xy=(float) (xy*ccos - yy*ssin);
            aux=yz*ccos + xz*ssin;  yz= (float)aux;xz=(float) (xz*ccos - yz*ssin);
            aux=yo*ccos + xo*ssin;  yo= (float)aux;xo=(float) (xo*ccos - yo*ssin);
        }
       
    }
