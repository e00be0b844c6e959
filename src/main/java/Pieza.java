/**
 * A cube piece at grid cell (x,y,z): eight corners of a box 1.88 wide centred on (2x,2y,2z) and
 * twelve triangles, two per side, each with one of six colour codes. Rotations leave the corners
 * alone; rotar_X, rotar_Y and rotar_Z replace the axes eje for the given degrees, and getCentro
 * applies them to copies. normalizar writes eje into the corners and resets it, and ajustar first
 * lets the axes snap. clone copies corners, triangles and axes and points the triangles at the
 * copy. compareTo puts the piece farther from the static vista first, so setVista must run before
 * any comparison.
 */
public class Pieza implements Comparable<Pieza>
{
  private static Point3D vista;
  private Point3D vertice[]={null,null,null,null,null,null,null,null};
  private Cara3D cara[]={null,null,null,null,null,null,null,null,null,null,null,null};
  private Ejes3D eje;

  public Pieza(int x, int y, int z, int colorA, int colorI, int colorF, int colorD, int colorT, int colorB)
  {
    vertice[0] = new Point3D((2*x)-0.94f,(2*y)-0.94f,(2*z)-0.94f);
    vertice[1] = new Point3D((2*x)+0.94f,(2*y)-0.94f,(2*z)-0.94f);
    vertice[2] = new Point3D((2*x)+0.94f,(2*y)+0.94f,(2*z)-0.94f);
    vertice[3] = new Point3D((2*x)-0.94f,(2*y)+0.94f,(2*z)-0.94f);
    vertice[4] = new Point3D((2*x)-0.94f,(2*y)-0.94f,(2*z)+0.94f);
    vertice[5] = new Point3D((2*x)+0.94f,(2*y)-0.94f,(2*z)+0.94f);
    vertice[6] = new Point3D((2*x)+0.94f,(2*y)+0.94f,(2*z)+0.94f);
    vertice[7] = new Point3D((2*x)-0.94f,(2*y)+0.94f,(2*z)+0.94f);
    cara[0]  = new Cara3D(this,4,5,6,colorA);
    cara[1]  = new Cara3D(this,6,7,4,colorA);
    cara[2]  = new Cara3D(this,0,1,5,colorI);
    cara[3]  = new Cara3D(this,5,4,0,colorI);
    cara[4]  = new Cara3D(this,1,2,6,colorF);
    cara[5]  = new Cara3D(this,6,5,1,colorF);
    cara[6]  = new Cara3D(this,2,3,7,colorD);
    cara[7]  = new Cara3D(this,7,6,2,colorD);
    cara[8]  = new Cara3D(this,3,0,4,colorT);
    cara[9]  = new Cara3D(this,4,7,3,colorT);
    cara[10] = new Cara3D(this,0,3,2,colorB);
    cara[11] = new Cara3D(this,2,1,0,colorB);
    eje = new Ejes3D();
  }

  private Pieza(Point3D[] ve,Cara3D[] ca,Ejes3D ej)
  {
    vertice = ve;
    cara = ca;
    eje = ej;
  }

  public static void setVista(Point3D _v)
  {
    vista = _v;
  }

  public Point3D [] getVerticeArray()
  {
    return vertice;
  }

  public Cara3D [] getCaraArray()
  {
    return cara;
  }

  public Ejes3D getEjes()
  {
    return eje;
  }

  public Point3D getCentro()
  {
    float _x = 0;
    float _y = 0;
    float _z = 0;
    for(int j=0;j<8;j++)
    {
      Point3D pTemp = vertice[j].clone();
      pTemp.normalizar(eje);
      _x += pTemp.getX();
      _y += pTemp.getY();
      _z += pTemp.getZ();
    }
    _x /= 8;
    _y /= 8;
    _z /= 8;
    return new Point3D(_x,_y,_z);
  }

  public void rotar_X(float giro)
  {
    float vy = (float)Math.cos(Math.PI*giro/180);
    float vz = (float)Math.sin(Math.PI*giro/180);
    eje = new Ejes3D(new Point3D(1,0,0),new Point3D(0,vy,vz),new Point3D(0,-vz,vy));
  }

  public void rotar_Y(float giro)
  {
    float vx = (float)Math.cos(Math.PI*giro/180);
    float vz = (float)Math.sin(Math.PI*giro/180);
    eje = new Ejes3D(new Point3D(vx,0,-vz),new Point3D(0,1,0),new Point3D(vz,0,vx));
  }

  public void rotar_Z(float giro)
  {
    float vx = (float)Math.cos(Math.PI*giro/180);
    float vy = (float)Math.sin(Math.PI*giro/180);
    eje = new Ejes3D(new Point3D(vx,vy,0),new Point3D(-vy,vx,0),new Point3D(0,0,1));
  }

  public void normalizar()
  {
    for(int i=0;i<8;i++)
    {
      vertice[i].normalizar(eje);
    }
    resetEjes();
  }

  public void ajustar()
  {
    eje.ajustar();
    normalizar();
  }

  public void resetEjes()
  {
    eje = new Ejes3D();
  }

  public Pieza clone()
  {
    Point3D[] ve={null,null,null,null,null,null,null,null};
    Cara3D[] ca={null,null,null,null,null,null,null,null,null,null,null,null};
    int i;
    for(i=0;i<8;i++)ve[i] = vertice[i].clone();
    for(i=0;i<12;i++)ca[i] = cara[i].clone();
    Ejes3D ej = eje.clone();
    Pieza nueva = new Pieza(ve,ca,ej);
    for(i=0;i<12;i++)
    {
      nueva.getCaraArray()[i].setPieza(nueva);
    }
    return nueva;
  }

  public int compareTo(Pieza otra)
  {
    Point3D posEsta = getCentro();
    Point3D posOtra = otra.getCentro();
    posEsta.menos(vista);
    posOtra.menos(vista);
    float d1 = posEsta.getMagnitud();
    float d2 = posOtra.getMagnitud();
    if(d1==d2)return 0;
    if(d1>d2)return -1;
    return 1;
  }
}
