/*
 * Draws the cube's triangles scaled to the panel and turns mouse presses into animated turns. Each
 * paint rebuilds six click regions, and a press inside one picks a move string by button;
 * giroAnimado stores it in SMOV and starts the timer. Each timer tick raises curreFrame, passes
 * the move and a growing angle to rubik.moverFig and repaints. On the last frame the timer stops
 * and the cube runs ajustar, moverMod and pintar in that order. While curreFrame is below
 * totalFrame a turn is running, and both the mouse handler and giroAnimado drop new moves.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.Timer;

class Panel extends JPanel
{
  private CuboRubik rubik;
  private Timer timer;
  /**
   * Timer period in milliseconds.
   */
  private int delay = 20;
  /**
   * Frames per turn; with a 20 ms delay a turn takes 50 ticks, about one second.
   */
  private int totalFrame = 50;
  /**
   * Starts equal to totalFrame so that no turn counts as running at startup.
   */
  private int curreFrame = totalFrame;
  /**
   * Move of the turn in progress, such as "A' "; set by giroAnimado and read on every tick.
   */
  private String SMOV;
  /**
   * Six click regions in the order A, I, F, D, T, B, matching the indices that mousePressed tests.
   */
  private ArrayList<Polygon> atrapaClick;

  public Panel()
  {
    setBackground(Color.darkGray);
    rubik = new CuboRubik();
    rubik.pintar();
    addMouseListener(new MouseHandler());
    TimerHandler taskPerformer = new TimerHandler();
    // Created stopped; only giroAnimado starts it.
    timer = new Timer(delay, taskPerformer);
  }

  private class TimerHandler implements ActionListener
  {
    public TimerHandler(){}
    public void actionPerformed(ActionEvent evt)
    {
      curreFrame++;
      // The angle grows linearly: each tick adds 90/50 = 1.8 degrees, so frame 25 gives 45 and
      // frame 50 gives 90.
      rubik.moverFig(SMOV,(90.0f/totalFrame)*curreFrame);
      repaint();
      // The check comes after the repaint request, so the full 90-degree frame is requested before
      // the model is updated.
      if(curreFrame >= totalFrame)
      {
        timer.stop();
        rubik.ajustar();
        rubik.moverMod(SMOV);
        rubik.pintar();
      }
    }
  }

  private class MouseHandler extends MouseAdapter
  {
    public void mousePressed(MouseEvent event)
    {
      // Presses during a running turn are ignored, not queued.
      if(curreFrame<totalFrame)return;

      int boton = event.getButton();
      Point pos = event.getPoint();
      String mov = null;
      String smov = null;
      // Regions are tested in list order, so where two share an edge, as A and F do, the earlier
      // one wins.
      if(atrapaClick.get(0).contains(pos))mov = "A";
      else if(atrapaClick.get(1).contains(pos))mov = "I";
      else if(atrapaClick.get(2).contains(pos))mov = "F";
      else if(atrapaClick.get(3).contains(pos))mov = "D";
      else if(atrapaClick.get(4).contains(pos))mov = "T";
      else if(atrapaClick.get(5).contains(pos))mov = "B";
      // The left button gives the primed move and the right button the plain one. The middle
      // button ignores the region. Any other click starts nothing.
      if(boton == MouseEvent.BUTTON1 && mov != null)smov = mov+"' ";
      else if(boton == MouseEvent.BUTTON3 && mov != null)smov = mov+" ";
      else if(boton == MouseEvent.BUTTON2)smov = "Y ";
      if(smov != null)giroAnimado(smov);
    }
    public void mouseReleased(MouseEvent event)
    {

    }
  }

  public void giroAnimado(String comando)
  {
    // Same guard as the mouse handler, so a command sent mid-turn is dropped.
    if(curreFrame<totalFrame)return;
    SMOV = comando;
    // Resetting to 0 both marks a turn as running and restarts the angle from zero.
    curreFrame = 0;
    timer.start();
  }

  public void nuevoCubo()
  {
    rubik.nuevo();
  }

  public void mezclarCubo()
  {
    rubik.mezclar();
  }

  public void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D)g;
    int alto = getHeight();
    int ancho = getWidth();
    // Coordinates are scaled by the smaller side and offset to the centre; in an 800x600 panel
    // zoom is 600 and the centre (400,300), so x = 0.1 maps to 460.
    int zoom = Math.min(alto,ancho);
    int centroX = ancho/2;
    int centroY = alto/2;
    // Rebuilt on each paint so the click regions follow the current panel size.
    atrapaClickInit();
    ArrayList<Triangulo> trianList = rubik.getTrianList();
    for(int i=0;i<trianList.size();i++)
    {
      float[] array_X = trianList.get(i).getArrayX();
      float[] array_Y = trianList.get(i).getArrayY();
      Color color = trianList.get(i).getColor();
      int[] array_Xi = {0,0,0};
      int[] array_Yi = {0,0,0};
      for(int j=0;j<3;j++)
      {
        // The int cast truncates toward zero, so 433.6 becomes 433.
        array_Xi[j] = (int)(array_X[j]*zoom+centroX);
        array_Yi[j] = (int)(array_Y[j]*zoom+centroY);
      }
      g2.setColor(color);
      g2.fillPolygon(array_Xi,array_Yi,3);
    }

    // Face letters are placed with the same scale and centre as the triangles, near their click
    // regions.
    g2.setColor(Color.BLACK);
    g2.drawString("F",(int)(-0.034f*zoom+centroX),(int)( 0.103f*zoom+centroY));
    g2.drawString("A",(int)( 0.078f*zoom+centroX),(int)(-0.156f*zoom+centroY));
    g2.drawString("D",(int)( 0.247f*zoom+centroX),(int)( 0.089f*zoom+centroY));
    g2.drawString("B",(int)(-0.411f*zoom+centroX),(int)( 0.078f*zoom+centroY));
    g2.drawString("T",(int)(-0.369f*zoom+centroX),(int)(-0.019f*zoom+centroY));
    g2.drawString("I",(int)(-0.479f*zoom+centroX),(int)(-0.006f*zoom+centroY));
  }

  private void atrapaClickInit()
  {
    atrapaClick = new ArrayList<Polygon>();
    int alto = getHeight();
    int ancho = getWidth();
    int zoom = Math.min(alto,ancho);
    int centroX = ancho/2;
    int centroY = alto/2;
    //A----------------------------
    int[] xi = {0,0,0,0};
    int[] yi = {0,0,0,0};
    // Corners of the A region in the same scaled units as the triangles.
    float[] xf = {0.056f,-0.184f,0.167f,0.355f};
    float[] yf = {-0.247f,-0.153f,-0.055f,-0.189f};
    for(int i=0;i<4;i++)
    {
      // With zoom 600 and centre (400,300), the corner (0.056, -0.247) becomes (433, 151).
      xi[i] = (int)(xf[i]*zoom+centroX);
      yi[i] = (int)(yf[i]*zoom+centroY);
    }
    // The same xi and yi arrays are refilled for each later region.
    atrapaClick.add(new Polygon(xi,yi,4));

    //I---------------------------------
    xf[0] = -0.424f;
    xf[1] = -0.420f;
    xf[2] = -0.520f;
    xf[3] = -0.544f;
    yf[0] = -0.125f;
    yf[1] = 0.012f;
    yf[2] = 0.085f;
    yf[3] = -0.078f;
    for(int i=0;i<4;i++)
    {
      xi[i] = (int)(xf[i]*zoom+centroX);
      yi[i] = (int)(yf[i]*zoom+centroY);
    }
    atrapaClick.add(new Polygon(xi,yi,4));

    //F---------------------------------
    xf[0] = -0.137f;
    xf[1] = -0.184f;
    xf[2] = 0.167f;
    xf[3] = 0.156f;
    yf[0] = 0.170f;
    yf[1] = -0.153f;
    yf[2] = -0.055f;
    yf[3] = 0.312f;
    for(int i=0;i<4;i++)
    {
      xi[i] = (int)(xf[i]*zoom+centroX);
      yi[i] = (int)(yf[i]*zoom+centroY);
    }
    atrapaClick.add(new Polygon(xi,yi,4));
    //D---------------------------------
    xf[0] = 0.317f;
    xf[1] = 0.355f;
    xf[2] = 0.167f;
    xf[3] = 0.156f;
    yf[0] = 0.115f;
    yf[1] = -0.189f;
    yf[2] = -0.055f;
    yf[3] = 0.312f;
    for(int i=0;i<4;i++)
    {
      xi[i] = (int)(xf[i]*zoom+centroX);
      yi[i] = (int)(yf[i]*zoom+centroY);
    }
    atrapaClick.add(new Polygon(xi,yi,4));

    //T---------------------------------
    xf[0] = -0.424f;
    xf[1] = -0.420f;
    xf[2] = -0.291f;
    xf[3] = -0.274f;
    yf[0] = -0.125f;
    yf[1] = 0.012f;
    yf[2] = 0.057f;
    yf[3] = -0.095f;
    for(int i=0;i<4;i++)
    {
      xi[i] = (int)(xf[i]*zoom+centroX);
      yi[i] = (int)(yf[i]*zoom+centroY);
    }
    atrapaClick.add(new Polygon(xi,yi,4));
//B----------------------------
    xf[0] = -0.291f;
    xf[1] = -0.420f;
    xf[2] = -0.520f;
    xf[3] = -0.375f;
    yf[0] = 0.057f;
    yf[1] = 0.012f;
    yf[2] = 0.085f;
    yf[3] = 0.155f;
    for(int i=0;i<4;i++)
    {
      xi[i] = (int)(xf[i]*zoom+centroX);
      yi[i] = (int)(yf[i]*zoom+centroY);
    }
    atrapaClick.add(new Polygon(xi,yi,4));
  }

}
