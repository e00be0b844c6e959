/*
 * Runs the console program with scripted input and captured output, then checks that seqMov gives
 * the same result as single moves. System.in and System.out are swapped only for the call and
 * restored in finally.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The console program through its own main, and the model's public sequence call.
 */
public class ModRubikTest
{
	@Test
	public void consolaMueveMezclaYSale()
	{
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream("F\nF'\nzzz\nmix\nsalir\n".getBytes()));
		System.setOut(new PrintStream(salida, true));
		try
		{
			// Without salir, main would run out of input and throw.
			ModRubik.main(new String[0]);
		}
		finally
		{
			System.setIn(in);
			System.setOut(out);
		}
		// The five pieces hold the cube printed at start and after F, F', zzz and mix. So F' must
		// undo F, and the unknown zzz must leave the cube as it was.
		String[] red = salida.toString().split("Ingrese accion: ");
		assertEquals(5, red.length);
		assertNotEquals(red[0], red[1]);
		assertEquals(red[0], red[2]);
		assertEquals(red[2], red[3]);
		assertNotEquals(red[3], red[4]);
		// After mix, each colour digit 1 to 6 must appear nine times.
		for (char color = '1'; color <= '6'; color++)
		{
			assertEquals(9, red[4].length() - red[4].replace("" + color, "").length());
		}
	}

	@Test
	public void seqMovHaceLosMovimientosEnOrden()
	{
		ModRubik secuencia = new ModRubik();
		// seqMov takes the moves separated by spaces, while mover is given each move with a
		// trailing space.
		secuencia.seqMov("A F' X T B' D I' Z'");
		ModRubik unoAUno = new ModRubik();
		String[] movimientos = {"A ", "F' ", "X ", "T ", "B' ", "D ", "I' ", "Z' "};
		for (String mov : movimientos)
		{
			unoAUno.mover(mov);
		}
		assertEquals(unoAUno.toString(), secuencia.toString());
	}
}
