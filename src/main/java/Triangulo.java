/*
 * Holds a 2D triangle with a fill colour chosen from an integer code. Its getters return new
 * arrays, so changes to them do not reach the stored corners.
 */
import java.awt.Color;

public class Triangulo
{
  private float[] x={0,0,0};
  private float[] y={0,0,0};
  private Color c;

  public Triangulo(float x0,float y0,float x1,float y1,float x2,float y2,int col)
  {
    x[0]= x0;
    y[0]= y0;

    x[1]= x1;
    y[1]= y1;

    x[2]= x2;
    y[2]= y2;
    // Codes 1 to 6 pick the six sticker colours; any other code, such as 0, gives black.
    switch(col)
    {
      case 1: //R--Rojo
        c = Color.RED;
        break;
      case 2: //A--Anaranjado
        c = new Color(255,127,0);
        break;
      case 3: //V--Verde
        c = Color.GREEN;
        break;
      case 4: //B--Blanco
        c = Color.WHITE;
        break;
      case 5: //Y--Amarillo
        c = Color.YELLOW;
        break;
      case 6: //A--Azul
        c = Color.BLUE;
        break;
      default:
        c = Color.BLACK;
        break;
    }
  }

  public float[] getArrayX()
  {
    float[] ret={0,0,0};
    ret[0]=x[0];
    ret[1]=x[1];
    ret[2]=x[2];
    return ret;
  }

  public float[] getArrayY()
  {
    float[] ret={0,0,0};
    ret[0]=y[0];
    ret[1]=y[1];
    ret[2]=y[2];
    return ret;
  }

  public Color getColor()
  {
    return c;
  }

}
