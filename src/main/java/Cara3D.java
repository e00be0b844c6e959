/**
 * Describes one triangle of a piece by three indices into the owning Pieza's vertex array plus a
 * color code, and reads that array afresh on each call, so the points follow moves applied to the
 * piece. getCentro and getVectorNormal derive position and facing from those points, and clone
 * shares the piece but owns its indices.
 */
public class Cara3D{
  
    private Pieza piezaBase; 
    private int[] vertice = {0,0,0};
    private int color;

    public Cara3D( Pieza ba, int v0, int v1, int v2, int col ){
        piezaBase = ba;
        vertice[0] = v0;
        vertice[1] = v1;
        vertice[2] = v2;
        color = col;
    }//end constructor

    /**
     * Keeps the given index array itself, not a copy; clone passes it a fresh one.
     */
    private Cara3D( Pieza pBase, int[] ve, int co ){
        piezaBase = pBase;
        vertice = ve;
        color = co;
    }//end constructor    

    public void setPieza( Pieza pB ){
        piezaBase = pB;
    }//end setPieza 
    
    public void setVerticeArray( int[] ve ){
        vertice = ve;
    }//end setVerticeArray 
    
    public void setColor( int co ){
        color = co;
    }//end setColor

    public Point3D[] getVertices(){
        Point3D[] vertArray = {null, null, null};
        vertArray[0] = piezaBase.getVerticeArray()[ vertice[0] ];
        vertArray[1] = piezaBase.getVerticeArray()[ vertice[1] ];
        vertArray[2] = piezaBase.getVerticeArray()[ vertice[2] ];
        return vertArray;
    }//end getVertices

    public int getColor(){
        return color;
    }//end getColor

    /**
     * Both edges start at vertex 1 of a normalized clone of the piece, looked up by the same
     * indices; swapping v1 and v2 would flip the normal and with it which faces FigRubik treats as
     * facing the camera.
     */
    public Point3D getVectorNormal(){
        //obtener el vector normal cruz del primer triangulo
        Pieza pTemp = piezaBase.clone();
        pTemp.normalizar();
        Point3D[] vTemp = pTemp.getVerticeArray();
        Point3D v1 = vTemp[ vertice[0] ].clone();
        v1.menos( vTemp[ vertice[1] ] ); 
        Point3D v2 = vTemp[ vertice[2] ].clone();
        v2.menos( vTemp[ vertice[1] ] ); 
        v2.pCruz(v1);
        v2.hacerUnitario();
        return v2;
    }//end getVectorNormal
              
    @Override
    public Cara3D clone(){
        int[] ve = {0,0,0};
        ve[0] = vertice[0];
        ve[1] = vertice[1];
        ve[2] = vertice[2];
        return new Cara3D( piezaBase, ve, color );
    }//end clone
    
    /**
     * Midpoint of vertices 0 and 2, each cloned and normalized against the piece axes;
     * FigRubik.pintar rounds it to find the face's side and cell.
     */
    public Point3D getCentro(){
        Point3D[] ve = {null, null};
        ve[0] = piezaBase.getVerticeArray()[ vertice[0] ].clone();
        ve[1] = piezaBase.getVerticeArray()[ vertice[2] ].clone();
        ve[0].normalizar( piezaBase.getEjes() );
        ve[1].normalizar( piezaBase.getEjes() );
        float _x = ( ve[0].getX() + ve[1].getX() ) / 2;
        float _y = ( ve[0].getY() + ve[1].getY() ) / 2;
        float _z = ( ve[0].getZ() + ve[1].getZ() ) / 2;
        return new Point3D( _x, _y, _z );
    }//end getCentro

        
}//end Cara3D
