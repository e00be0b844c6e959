/**
 * Holds three axis vectors d, h and v: by default the unit x, y and z axes, or a camera frame
 * built from a position and a point it looks at.
 */
public class Ejes3D{

    private Point3D d;
    private Point3D h;
    private Point3D v;

    public Ejes3D(){
        d = new Point3D( 1, 0, 0);
        h = new Point3D( 0, 1, 0);
        v = new Point3D( 0, 0, 1);
    } //end constructor

    public Ejes3D( Point3D vd, Point3D vh, Point3D vv ){
        d = vd;
        h = vh;
        v = vv;
    } //end constructor

    /**
     * d is the unit vector from vista to pos, h comes from (0,0,1) and d, and v from d and h.
     */
    public Ejes3D( Point3D pos, Point3D vista ){
        d = pos.clone();
        d.menos(vista);
        d.hacerUnitario();
        h = new Point3D( 0, 0, 1);
        h.pCruz( d );
        h.hacerUnitario();
        v = d.clone();
        v.pCruz( h );
    } //end constructor

    public Point3D getD(){
        return d;
    } //end getD

    public Point3D getH(){
        return h;
    } //end getH

    public Point3D getV(){
        return v;
    } //end getV

    @Override
    public Ejes3D clone(){
        return new Ejes3D( d.clone(), h.clone(), v.clone() );
    }//end clone

    public void ajustar(){
        d.ajustar();
        h.ajustar();
        v.ajustar();
    }//end ajustar

}//end Ejes3D
