/*
 * Builds the main Swing window: a top strip of seven stage buttons, and beneath it a detail panel
 * on the left and the cube panel on the right, which also holds five action buttons. Every button
 * sends its action command to one shared ButtonHandler. That handler either forwards cube commands
 * to cuboPanel and repaints it, or swaps the detail panel's contents for one stage's text and
 * picture. All images are loaded once in the constructor through createImageIcon, so the detail
 * icons in detIconList already exist before any stage button can be pressed. main only builds the
 * frame and shows it.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

public class Frame extends JFrame
{
	/**
	 * Cube display that receives the five cube commands from ButtonHandler and also hosts the
	 * buttons that send them.
	 */
	private Panel cuboPanel;
	/**
	 * Left-hand panel whose children are replaced on each stage button press; kept as a field so
	 * the inner handler can reach it.
	 */
	private JPanel detallePanel;
	/**
	 * Stage pictures in stage order: index 0 belongs to det1 and index 6 to det7, so the add order
	 * in the constructor must match the handler's get calls.
	 */
	private ArrayList<ImageIcon> detIconList;

	public Frame()
	{
		// generales
		setTitle("Rubik");	// titulo de la ventana
		// setSize fixes the window at 800x600 and pack is never called, so the panels are laid out
		// inside that size rather than at the larger preferred sizes set below.
		setSize(800, 600);	// tamaño rectangular comun

		// componentes
		JPanel basePanel = new JPanel();
		basePanel.setMinimumSize(new Dimension(620, 460));
		basePanel.setPreferredSize(new Dimension(1000, 700));
		// Y_AXIS stacks the stage strip above infPanel, in the order they are added.
		BoxLayout baseLayout = new BoxLayout(basePanel, BoxLayout.Y_AXIS);
		basePanel.setLayout(baseLayout);

		JPanel etapasPanel = new JPanel();
		etapasPanel.setMinimumSize(new Dimension(620, 92));
		etapasPanel.setPreferredSize(new Dimension(1000, 92));
		// BoxLayout respects maximum sizes, so capping the height at 92 keeps the stage strip from
		// growing taller when the window is enlarged.
		etapasPanel.setMaximumSize(new Dimension(1024, 92));
		TitledBorder title = BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.black), "Etapas");
		title.setTitleJustification(TitledBorder.LEFT);
		etapasPanel.setBorder(title);
		basePanel.add(etapasPanel);

		JPanel infPanel = new JPanel();
		infPanel.setMinimumSize(new Dimension(620, 300));
		infPanel.setPreferredSize(new Dimension(620, 480));
		// X_AXIS places detallePanel and cuboPanel side by side in add order; cuboPanel is added
		// later, after its buttons are attached, so it ends up on the right.
		BoxLayout infLayout = new BoxLayout(infPanel, BoxLayout.X_AXIS);
		infPanel.setLayout(infLayout);
		basePanel.add(infPanel);

		detallePanel = new JPanel();
		detallePanel.setMinimumSize(new Dimension(220, 300));
		detallePanel.setPreferredSize(new Dimension(290, 480));
		TitledBorder title2 = BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.black), "Detalle");
		title2.setTitleJustification(TitledBorder.LEFT);
		detallePanel.setBorder(title2);
		infPanel.add(detallePanel);

		cuboPanel = new Panel();
		cuboPanel.setMinimumSize(new Dimension(400, 300));
		cuboPanel.setPreferredSize(new Dimension(750, 480));
		cuboPanel.setMaximumSize(new Dimension(1024, 768));
		cuboPanel.setBorder(BorderFactory.createLoweredBevelBorder());

		// Barras de botones

		ButtonHandler taskPerformer = new ButtonHandler();
		// boton nuevo
		ImageIcon nuevoButtonIcon = createImageIcon("images/nuevo.gif");
		JButton bNuevo = new JButton(nuevoButtonIcon);
		bNuevo.setToolTipText("Nuevo");
		// Action commands are the only way the shared handler tells the twelve buttons apart, so
		// each string set here must match a branch in actionPerformed exactly.
		bNuevo.setActionCommand("nuevo");
		cuboPanel.add(bNuevo);
		bNuevo.addActionListener(taskPerformer);
		// boton mezclar
		ImageIcon mezclarButtonIcon = createImageIcon("images/mezclar.gif");
		JButton bMezclar = new JButton(mezclarButtonIcon);
		bMezclar.setToolTipText("Mezclar");
		bMezclar.setActionCommand("mezclar");
		cuboPanel.add(bMezclar);
		bMezclar.addActionListener(taskPerformer);
		// boton girar en X
		ImageIcon giroXButtonIcon = createImageIcon("images/giroX.gif");
		JButton bGiroX = new JButton(giroXButtonIcon);
		bGiroX.setToolTipText("giro sobre X");
		bGiroX.setActionCommand("giroX");
		cuboPanel.add(bGiroX);
		bGiroX.addActionListener(taskPerformer);
		// boton girar en Y
		ImageIcon giroYButtonIcon = createImageIcon("images/giroY.gif");
		JButton bGiroY = new JButton(giroYButtonIcon);
		bGiroY.setToolTipText("giro sobre Y");
		bGiroY.setActionCommand("giroY");
		cuboPanel.add(bGiroY);
		bGiroY.addActionListener(taskPerformer);
		// boton girar en Z
		ImageIcon giroZButtonIcon = createImageIcon("images/giroZ.gif");
		JButton bGiroZ = new JButton(giroZButtonIcon);
		bGiroZ.setToolTipText("giro sobre Z");
		bGiroZ.setActionCommand("giroZ");
		cuboPanel.add(bGiroZ);
		bGiroZ.addActionListener(taskPerformer);

		infPanel.add(cuboPanel);

		// Etapas de armado
		ImageIcon et1 = createImageIcon("images/etapa1.gif");
		ImageIcon et2 = createImageIcon("images/etapa2.gif");
		ImageIcon et3 = createImageIcon("images/etapa3.gif");
		ImageIcon et4 = createImageIcon("images/etapa4.gif");
		ImageIcon et5 = createImageIcon("images/etapa5.gif");
		ImageIcon et6 = createImageIcon("images/etapa6.gif");
		ImageIcon et7 = createImageIcon("images/etapa7.gif");

		JButton bE1 = new JButton(et1);
		JButton bE2 = new JButton(et2);
		JButton bE3 = new JButton(et3);
		JButton bE4 = new JButton(et4);
		JButton bE5 = new JButton(et5);
		JButton bE6 = new JButton(et6);
		JButton bE7 = new JButton(et7);
		bE1.setActionCommand("det1");
		bE2.setActionCommand("det2");
		bE3.setActionCommand("det3");
		bE4.setActionCommand("det4");
		bE5.setActionCommand("det5");
		bE6.setActionCommand("det6");
		bE7.setActionCommand("det7");
		bE1.addActionListener(taskPerformer);
		bE2.addActionListener(taskPerformer);
		bE3.addActionListener(taskPerformer);
		bE4.addActionListener(taskPerformer);
		bE5.addActionListener(taskPerformer);
		bE6.addActionListener(taskPerformer);
		bE7.addActionListener(taskPerformer);

		// One row of seven equal cells with 4-pixel gaps, so each stage button gets the same width
		// whatever the window width.
		GridLayout etLayout = new GridLayout(1, 7, 4, 4);
		etapasPanel.setLayout(etLayout);
		etapasPanel.add(bE1);
		etapasPanel.add(bE2);
		etapasPanel.add(bE3);
		etapasPanel.add(bE4);
		etapasPanel.add(bE5);
		etapasPanel.add(bE6);
		etapasPanel.add(bE7);

		// Imagenes de los detalles
		detIconList = new ArrayList<ImageIcon>();
		detIconList.add(createImageIcon("images/det1.gif"));
		detIconList.add(createImageIcon("images/det2.gif"));
		detIconList.add(createImageIcon("images/det3.gif"));
		detIconList.add(createImageIcon("images/det4.gif"));
		detIconList.add(createImageIcon("images/det5.gif"));
		detIconList.add(createImageIcon("images/det6.gif"));
		detIconList.add(createImageIcon("images/det7.gif"));

		// agregar componentes
		Container contentPane = getContentPane();
		// basePanel is the only child of the content pane, so everything built above reaches the
		// screen through this call.
		contentPane.add(basePanel);
	}

	/**
	 * Dispatches on the action command string: the five cube commands call cuboPanel and then
	 * repaint it, and det1 to det7 rebuild the detail panel. A command with no matching branch
	 * does nothing.
	 */
	private class ButtonHandler implements ActionListener
	{
		public ButtonHandler()
		{}

		public void  actionPerformed(ActionEvent  e)
		{
			String comando = e.getActionCommand();
			if (comando.equals("nuevo")){
				cuboPanel.nuevoCubo();
				cuboPanel.repaint();
			}
			else if (comando.equals("mezclar")){
				cuboPanel.mezclarCubo();
				cuboPanel.repaint();
			}
			else if (comando.equals("giroX")){
				// The axis letter is passed with a trailing space, the same command form that
				// ModRubik.mover compares against.
				cuboPanel.giroAnimado("X ");
				cuboPanel.repaint();
			}
			else if (comando.equals("giroY")){
				cuboPanel.giroAnimado("Y ");
				cuboPanel.repaint();
			}
			else if (comando.equals("giroZ")){
				cuboPanel.giroAnimado("Z ");
				cuboPanel.repaint();
			}
			else if (comando.equals("det1")){
				// Old text and picture are removed first so each press shows only one stage.
				// repaint clears the old drawing, and validate lays out the newly added text area
				// and label; without it they may not appear until the next layout pass.
				detallePanel.removeAll();
				detallePanel.repaint();
				detallePanel.add(new JTextArea("ETAPA 1: Debe formar una cruz con sus cuatro\nextremos posicionados correctamente.\nEs bastante facil.\nLos patrones mostrados pueden ayudarle."));
				// Stage 1 reads index 0; each detN branch reads index N-1.
				detallePanel.add(new JLabel(detIconList.get(0)));
				detallePanel.validate();
			}
			else if (comando.equals("det2")){
				detallePanel.removeAll();
				detallePanel.repaint();
				detallePanel.add(new JTextArea("ETAPA 2: Ahora hay que poner los 4\nvertices en su lugar. Elija uno,\nencuentrelo y trate de ponerlo justo\nen la esquina de abajo de donde\ndeberia ir. Ahora solo tiene que seguir\nla secuencia de movimientos que\ncorresponda al caso resultante.\n"));
				detallePanel.add(new JLabel(detIconList.get(1)));
				detallePanel.validate();
			}
			else if (comando.equals("det3")){
				detallePanel.removeAll();
				detallePanel.repaint();
				detallePanel.add(new JTextArea("ETAPA 3: Gire la capa A hasta encontrar\nel caso A o el caso B, si esto no sirvio,\nla pieza que necesita ya esta en la capa\ndel medio, puede sacarla de ahi usando el\ncaso C."));
				detallePanel.add(new JLabel(detIconList.get(2)));
				detallePanel.validate();
			}
			else if (comando.equals("det4")){
				detallePanel.removeAll();
				detallePanel.repaint();
				detallePanel.add(new JTextArea("ETAPA 4: Ahora forme una cruz en la cara\nsuperior, no importa que los colores\nde los lados no esten en orden."));
				detallePanel.add(new JLabel(detIconList.get(3)));
				detallePanel.validate();
			}
			else if (comando.equals("det5")){
				detallePanel.removeAll();
				detallePanel.repaint();
				detallePanel.add(new JTextArea("ETAPA 5: Aqui los casos A y B sirven para\nintercambiar las piezas a las posiciones\nmostradas por las flechas. La idea es poner\nlos colores de los lados en su lugar."));
				detallePanel.add(new JLabel(detIconList.get(4)));
				detallePanel.validate();
			}
			else if (comando.equals("det6")){
				detallePanel.removeAll();
				detallePanel.repaint();
				detallePanel.add(new JTextArea("ETAPA 6: Ahora debe poner los vertices en\nsu lugar correcto, si hay uno ya en su lugar,\nlos casos A o B le serviran. Si necesitara\nintercambias diagonalmente dos pares de\nvertices, use primero el caso A y luego el\ncaso C le servira."));
				detallePanel.add(new JLabel(detIconList.get(5)));
				detallePanel.validate();
			}
			else if (comando.equals("det7")){
				detallePanel.removeAll();
				detallePanel.repaint();
				detallePanel.add(new JTextArea("ETAPA 7: Solo faltaria girar los vertices\nque lo necesiten. ATENCION: En esta parte\nel cubo se vera que se desordena, pero al\nfinal, volvera a ordenarse 'magicamente'.\nCuando haya girado un vertice y vaya por el\nproximo, NO GIRE el cubo completo, SOLO GIRE\nLA CAPA SUPERIOR hasta que el vertice elegido\nquede en la posicion AFD."));
				detallePanel.add(new JLabel(detIconList.get(6)));
				detallePanel.validate();
			}
		}
	}

	public static void main(String args[])
	{
		// The frame is built and shown on the calling thread; EXIT_ON_CLOSE ends the process when
		// the window closes.
		Frame frame = new Frame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
	}

	/**
	 * Resolves path with Class.getResource; since Frame is in the unnamed package, relative paths
	 * such as images/nuevo.gif resolve from the classpath root. When the resource is missing,
	 * getResource returns null and the ImageIcon constructor throws a NullPointerException, which
	 * aborts the Frame constructor.
	 */
	protected static ImageIcon createImageIcon(String path)
	{
		URL imgURL = Frame.class.getResource(path);
		return new ImageIcon(imgURL);
	}
}
