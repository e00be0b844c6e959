/*
 * Builds and draws the 3D figure of the cube: twenty-seven pieces on a 3x3x3 grid, a fixed camera
 * at (12,8,8), and a ModRubik whose side grids color the outer faces. mover turns the whole cube
 * or one layer by some degrees, and pintar copies colors from the model onto faces according to
 * where each face now sits. getTrianList projects every face into 2D triangles for drawing.
 * CuboRubik calls pintar after mezclar and nuevo, since face colors follow the model only after
 * that call.
 */
import java.util.ArrayList;
import java.util.Collections;

public class FigRubik{
  
    private Point3D camPos = new Point3D(12,8,8);
    /**
     * d points from the default point toward camPos; getTrianList uses it both for the facing test
     * and as the projection frame.
     */
    private Ejes3D camEje = new Ejes3D( camPos, new Point3D() );
    private ArrayList<Pieza> piezaList = new ArrayList<Pieza>();
    private ModRubik modelo;
 
    public FigRubik( ModRubik mod ){
        for( int x=0; x<3; x++ )
            for( int y=0; y<3; y++ )
                for( int z=0; z<3; z++ )
                    piezaList.add( new Pieza( x-1, y-1, z-1, 0,0,0,0,0,0 ) );
        // Pieza keeps the camera position at class level, set here before any sort in
        // getTrianList.
        Pieza.setVista( camPos );
        modelo = mod;
    }//end constructor

    /**
     * Swapping the model does not recolor faces; call pintar afterwards, as CuboRubik.nuevo does.
     */
    public void setModelo( ModRubik mod ){
        modelo = mod;
    }
    
    public ArrayList<Triangulo> getTrianList(){
        //ordenar por profundidad
        Collections.sort( piezaList );
        ArrayList<Triangulo> retList = new ArrayList<Triangulo>();   
        for( int p=0; p<27; p++ ){
            // The loops assume exactly 27 pieces of 12 triangles each.
            Pieza piezaTemp = piezaList.get(p).clone();
            piezaTemp.normalizar();
            for( int c=0; c<12; c++ ){
                //obtener la cara
                Cara3D cara = piezaTemp.getCaraArray()[c];
          
                //convertir los vertices a coord cam
                Point3D v0 = cara.getVertices()[0].clone();
                Point3D v1 = cara.getVertices()[1].clone();
                Point3D v2 = cara.getVertices()[2].clone();
                // Shifts each vertex so the camera is the origin, then normalizar against camEje
                // gives camera coordinates.
                v0.menos( camPos );
                v1.menos( camPos );
                v2.menos( camPos );
                v0.normalizar( camEje );
                v1.normalizar( camEje );
                v2.normalizar( camEje );
          
                //convertir a coord retina
                float p0x, p0y, p1x, p1y, p2x, p2y;
                //esta en el campo visual?
                if( cara.getVectorNormal().pPunto( camEje.getD() ) > 0.2 ){
                    p0x = v0.getY()/-v0.getX() +0.1f;
                    p0y = v0.getZ()/v0.getX();
                    p1x = v1.getY()/-v1.getX() +0.1f;
                    p1y = v1.getZ()/v1.getX();
                    p2x = v2.getY()/-v2.getX() +0.1f;
                    p2y = v2.getZ()/v2.getX();
                }else{ //esta atras
                    if( cara.getColor() == 0 ) //las caras interiores solo se dibujan si estan al frente
                        continue;
                    // Faces turned away go to a half-size view shifted left by 0.4, so hidden
                    // sides show too: (-10, 2, 1) maps to (-0.3, -0.05).
                    p0x = v0.getY()/-v0.getX()/2f -0.4f;
                    p0y = v0.getZ()/v0.getX()/2f;
                    p1x = v1.getY()/-v1.getX()/2f -0.4f;
                    p1y = v1.getZ()/v1.getX()/2f;
                    p2x = v2.getY()/-v2.getX()/2f -0.4f;
                    p2y = v2.getZ()/v2.getX()/2f;
                }//end if
                retList.add(new Triangulo( p0x, p0y, p1x, p1y, p2x, p2y, cara.getColor() ) );
            }//end for c
        }//end for p
        return retList;
    }//end getTrianList

      public void ajustar(){
          for( int i=0; i<27; i++ )
              piezaList.get( i ).ajustar();
      }//end ajustar

    public void mover( String com, float grados ){
        if( com.equals("X ") ){
            for( int i=0; i<27; i++ )
                piezaList.get(i).rotar_X(grados);
        }else if( com.equals("X' ") ){
            for( int i=0; i<27; i++ )
                piezaList.get(i).rotar_X(-grados);
        }
        if( com.equals("Y ") ){
            for( int i=0; i<27; i++ )
                piezaList.get(i).rotar_Y(grados);
        }else if( com.equals("Y' ") ){
            for( int i=0; i<27; i++ )
                piezaList.get(i).rotar_Y(-grados);
        }else if( com.equals("Z ") ){
            for( int i=0; i<27; i++ )
                piezaList.get(i).rotar_Z(grados);
        }else if( com.equals("Z' ") ){
            for( int i=0; i<27; i++ )
                piezaList.get(i).rotar_Z(-grados);
        }else if( com.equals("A ") ){
            for( int i=0; i<27; i++ )
                if( piezaList.get(i).getCentro().getZ() > 1.5 )
                    piezaList.get(i).rotar_Z(grados);
        }else if( com.equals("A' ") ){
            for( int i=0; i<27; i++ )
                if( piezaList.get(i).getCentro().getZ() > 1.5 )
                    piezaList.get(i).rotar_Z(-grados);
        }else if( com.equals("I ") ){
            for( int i=0; i<27; i++ )
                if( piezaList.get(i).getCentro().getY() < -1.5 )
                    piezaList.get(i).rotar_Y(-grados);
        }else if( com.equals("I' ") ){
            for( int i=0; i<27; i++ )
                if( piezaList.get(i).getCentro().getY() < -1.5 )
                    piezaList.get(i).rotar_Y(grados);
        }else if( com.equals("F ") ){
            for( int i=0; i<27; i++ )
                if( piezaList.get(i).getCentro().getX() > 1.5 )
                    piezaList.get(i).rotar_X(grados);
        }else if( com.equals("F' ") ){
            for( int i=0; i<27; i++ )
                if( piezaList.get(i).getCentro().getX() > 1.5 )
                    piezaList.get(i).rotar_X(-grados);
        }else if( com.equals("D ") ){
            for( int i=0; i<27; i++ )
                if( piezaList.get(i).getCentro().getY() >1.5 )
                    piezaList.get(i).rotar_Y(grados);
        }else if( com.equals("D' ") ){
            for( int i=0; i<27; i++ )
                if( piezaList.get(i).getCentro().getY() >1.5 )
                    piezaList.get(i).rotar_Y(-grados);
        }else if( com.equals("T ") ){
            for( int i=0; i<27; i++ )
                if( piezaList.get(i).getCentro().getX() < -1.5 )
                    piezaList.get(i).rotar_X(-grados);
        }else if( com.equals("T' ") ){
            for( int i=0; i<27; i++ )
                if( piezaList.get(i).getCentro().getX() < -1.5 )
                    piezaList.get(i).rotar_X(grados);
        }else if( com.equals("B ") ){
            for( int i=0; i<27; i++ )
                if( piezaList.get(i).getCentro().getZ() < -1.5 )
                    piezaList.get(i).rotar_Z(-grados);
        }else if( com.equals("B' ") ){
            for( int i=0; i<27; i++ )
                if( piezaList.get(i).getCentro().getZ() < -1.5 )
                    piezaList.get(i).rotar_Z(grados);
        }//end if/else

    }//end mover

    /**
     * Rounds each face center and picks the cube side t from the first coordinate at 3 or beyond,
     * checked front, down, right, up, left, back; f and c come from the other two coordinates by
     * integer halving plus 1. Example: center (2, -2, 3) gives t=0, f=2, c=0. Faces with no
     * coordinate at 3 or beyond count as interior.
     */
    public void pintar(){
        int t=0, f=0, c=0;
        //por cada pieza
        for( int p=0; p<27; p++ ){
            Pieza pieza = piezaList.get(p);
            //checando cada cara
            for( int ca=0; ca<12; ca++ ){
                boolean caraInterior = false;
                Cara3D cara = pieza.getCaraArray()[ca];
                int x = (int) Math.rint( cara.getCentro().getX() );
                int y = (int) Math.rint( cara.getCentro().getY() );
                int z = (int) Math.rint( cara.getCentro().getZ() );
                if( z>=3 ){ //al frente
                    t = 0;
                    f = x/2 +1;
                    c = y/2 +1;
                } else if( y<=-3 ){//abajo
                    t = 1;
                    f = -z/2 +1;
                    c = x/2 +1;
                }else if( x>=3 ){ //derecha
                    t = 2;
                    f = -z/2 +1;
                    c = y/2 +1;
                }else if( y>=3 ){ //arriba
                    t = 3;
                    f = -z/2 +1;
                    c = -x/2 +1;
                }else if( x<=-3 ){//izquierda
                    t = 4;
                    f = -z/2 +1;
                    c = -y/2 +1;
                }else if( z<=-3 ){//atras
                    t = 5;
                    f = -x/2 +1;
                    c = y/2 +1;
                }else{
                    caraInterior = true;
                }
                // Color 0 also makes getTrianList skip the face when it is turned away.
                if( caraInterior )
                    cara.setColor( 0 );
                else    
                    cara.setColor( modelo.getCara(t).getArreglo()[f][c] );
            }//end for ca
        }//end for p
    }//end pintar

}//end FigRubik
