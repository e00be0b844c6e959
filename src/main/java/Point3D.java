/**
 * A mutable 3D vector whose operations change it in place: menos subtracts, pCruz takes the cross
 * product with the argument, and hacerUnitario divides by the length, which turns a zero vector
 * into NaN. normalizar replaces the coordinates by dot products with the axes D, H and V of an
 * Ejes3D. ajustar rounds with Math.rint, so 2.5 becomes 2 and 3.5 becomes 4. clone returns a new
 * point with the same coordinates.
 */
public class Point3D
{
  private float x;
  private float y;
  private float z;

  public Point3D()
  {
    x = 0;
    y = 0;
    z = 0;
  }

  public Point3D(float px, float py, float pz)
  {
    x = px;
    y = py;
    z = pz;
  }

  public float getX()
  {
    return x;
  }

  public float getY()
  {
    return y;
  }

  public float getZ()
  {
    return z;
  }

  public void setX(float value)
  {
    x = value;
  }

  public void setY(float value)
  {
    y = value;
  }

  public void setZ(float value)
  {
    z = value;
  }

  public void menos(Point3D p)
  {
    x -= p.getX();
    y -= p.getY();
    z -= p.getZ();
  }

  public float getMagnitud()
  {
    return (float)Math.sqrt(x*x+y*y+z*z);
  }

  public void hacerUnitario()
  {
    float mag = getMagnitud();
    x /= mag;
    y /= mag;
    z /= mag;
  }

  public float pPunto(Point3D p)
  {
    return (x*p.getX()+y*p.getY()+z*p.getZ());
  }

  public void pCruz(Point3D p)
  {
    float _x;
    float _y;
    float _z;
    _x = y*p.getZ() - z*p.getY();
    _y = z*p.getX() - x*p.getZ();
    _z = x*p.getY() - y*p.getX();
    x = _x;
    y = _y;
    z = _z;
  }

  public void normalizar(Ejes3D ejes)
  {
    float _x = pPunto(ejes.getD());
    float _y = pPunto(ejes.getH());
    float _z = pPunto(ejes.getV());
    x = _x;
    y = _y;
    z = _z;
  }

  public void ajustar()
  {
    x = (float)Math.rint(x);
    y = (float)Math.rint(y);
    z = (float)Math.rint(z);
  }

  public Point3D clone()
  {
    return new Point3D(x,y,z);
  }
//Fin de la definicion de la Clase Point3D
}
