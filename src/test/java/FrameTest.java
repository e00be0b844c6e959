/*
 * Opens the real window through Frame.main and checks it by reading private fields of Frame, Panel
 * and the cube through reflection. Before each test, abrir opens a fresh window and keeps the
 * showing Frame, and after each test cerrar disposes it on the event thread. Buttons are found by
 * their action command and clicked on the event thread. Mouse presses are placed relative to the
 * panel centre. Turns are followed through Panel's frame counters, and the model's toString is
 * compared with a ModRubik moved the same way.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The window as Frame.main opens it, under a real display (Xvfb).
 */
public class FrameTest
{
	private Frame frame;
	private Panel panel;

	@Before
	public void abrir() throws Exception
	{
		Frame.main(new String[0]);
		// Window.getWindows may still list windows from earlier tests, so only a Frame that is
		// showing is kept.
		for (Window ventana : Window.getWindows())
		{
			if (ventana instanceof Frame && ventana.isShowing())
				frame = (Frame) ventana;
		}
		panel = (Panel) campo(frame, "cuboPanel");
	}

	@After
	public void cerrar() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}

	@Test
	public void abreLaVentana() throws Exception
	{
		assertEquals("Rubik", frame.getTitle());
		assertEquals(800, frame.getWidth());
		assertEquals(600, frame.getHeight());
		assertEquals(JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
		// If no button has one of these commands, boton returns null and the isShowing call
		// throws.
		String[] comandos = {"nuevo", "mezclar", "giroX", "giroY", "giroZ", "det1", "det7"};
		for (String comando : comandos)
		{
			assertTrue(comando, boton(frame, comando).isShowing());
		}
	}

	@Test
	public void cadaEtapaLlenaElDetalle() throws Exception
	{
		JPanel detalle = (JPanel) campo(frame, "detallePanel");
		for (int etapa = 1; etapa <= 7; etapa++)
		{
			pulsar("det" + etapa);
			// The count stays at two through all seven presses, so each press must replace the
			// previous stage's text and image rather than add to them.
			assertEquals(2, detalle.getComponentCount());
			assertTrue(((JTextArea) detalle.getComponent(0)).getText().startsWith("ETAPA " + etapa + ":"));
			ImageIcon imagen = (ImageIcon) ((JLabel) detalle.getComponent(1)).getIcon();
			assertTrue(imagen.getDescription().endsWith("images/det" + etapa + ".gif"));
		}
	}

	@Test
	public void mezclarYNuevo() throws Exception
	{
		// Both the drawn triangles' colours and the model's text are checked, so mezclar and nuevo
		// must change the figure and the model together.
		ArrayList<Color> armado = colores();
		String resuelto = new ModRubik().toString();
		pulsar("mezclar");
		assertNotEquals(resuelto, modelo());
		assertNotEquals(armado, colores());
		pulsar("nuevo");
		assertEquals(resuelto, modelo());
		assertEquals(armado, colores());
	}

	/**
	 * esperarGiro loops until the animation ends, so the timeout stops a turn that never finishes
	 * from hanging the run.
	 */
	@Test(timeout = 20000)
	public void giroDelCuboEntero() throws Exception
	{
		ModRubik esperado = new ModRubik();
		String[] ejes = {"X", "Y", "Z"};
		for (String eje : ejes)
		{
			String antes = modelo();
			pulsar("giro" + eje);
			// The model turns only when the animation ends.
			assertTrue(animando());
			assertEquals(antes, modelo());
			esperarGiro();
			esperado.mover(eje + " ");
			assertEquals(esperado.toString(), modelo());
		}
	}

	@Test(timeout = 20000)
	public void clicEnLasCaras() throws Exception
	{
		// Clicks are sent only once Panel's atrapaClick field is set.
		while (campo(panel, "atrapaClick") == null)
			Thread.sleep(20);
		ModRubik esperado = new ModRubik();
		// Left on F gives F'; the right click on A during that animation is dropped.
		clic(0f, 0.1f, MouseEvent.BUTTON1);
		clic(0.1f, -0.15f, MouseEvent.BUTTON3);
		esperarGiro();
		esperado.mover("F' ");
		assertEquals(esperado.toString(), modelo());
		clic(0.25f, 0.05f, MouseEvent.BUTTON3);
		esperarGiro();
		esperado.mover("D ");
		assertEquals(esperado.toString(), modelo());
		clic(0.45f, 0.4f, MouseEvent.BUTTON2);
		esperarGiro();
		esperado.mover("Y ");
		assertEquals(esperado.toString(), modelo());
		// Outside every region, or with a side button, nothing starts.
		clic(0.45f, 0.4f, MouseEvent.BUTTON1);
		assertFalse(animando());
		// Button number 4 is none of the three standard buttons, so it must start nothing even
		// over the point that gave F' above.
		clic(0f, 0.1f, 4);
		assertFalse(animando());
		assertEquals(esperado.toString(), modelo());
	}

	private static Object campo(Object objeto, String nombre) throws Exception
	{
		Field field = objeto.getClass().getDeclaredField(nombre);
		field.setAccessible(true);
		return field.get(objeto);
	}

	private static AbstractButton boton(Container contenedor, String comando)
	{
		for (Component componente : contenedor.getComponents())
		{
			if (componente instanceof AbstractButton && comando.equals(((AbstractButton) componente).getActionCommand()))
				return (AbstractButton) componente;
			if (componente instanceof Container)
			{
				AbstractButton encontrado = boton((Container) componente, comando);
				if (encontrado != null)
					return encontrado;
			}
		}
		return null;
	}

	private void pulsar(String comando) throws Exception
	{
		AbstractButton boton = boton(frame, comando);
		SwingUtilities.invokeAndWait(() -> boton.doClick());
	}

	private void clic(float x, float y, int tecla) throws Exception
	{
		// x and y are fractions of the panel's smaller side, measured from its centre. For
		// example, on a 700 by 500 panel zoom is 500, and (0.25, 0.05) lands at (125 + 350, 25 +
		// 250) = (475, 275).
		int zoom = Math.min(panel.getWidth(), panel.getHeight());
		MouseEvent evento = new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0,
			(int) (x * zoom + panel.getWidth() / 2), (int) (y * zoom + panel.getHeight() / 2), 1, false, tecla);
		SwingUtilities.invokeAndWait(() -> panel.dispatchEvent(evento));
	}

	private boolean animando() throws Exception
	{
		// While a turn is running, curreFrame is below totalFrame, and the two are equal once it
		// ends.
		return (Integer) campo(panel, "curreFrame") < (Integer) campo(panel, "totalFrame");
	}

	private void esperarGiro() throws Exception
	{
		while (animando())
			Thread.sleep(20);
		// The last frame's event moves the model after the counter reaches its end.
		SwingUtilities.invokeAndWait(() -> {});
	}

	private String modelo() throws Exception
	{
		// The model's toString is used as its state, in the same form as the expected ModRubik's
		// toString.
		return campo(campo(panel, "rubik"), "modelo").toString();
	}

	private ArrayList<Color> colores() throws Exception
	{
		ArrayList<Color> colores = new ArrayList<Color>();
		// Comparing these lists position by position assumes getTrianList returns the triangles in
		// the same order each time.
		for (Triangulo triangulo : ((CuboRubik) campo(panel, "rubik")).getTrianList())
			colores.add(triangulo.getColor());
		return colores;
	}
}
