import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import org.junit.Test;

/**
 * The rule the window rests on: the drawn cube, turned as Panel's timer turns it, and the model,
 * moved and painted afterwards, show the same stickers.
 */
public class CuboRubikTest
{
	@Test
	public void figuraYModeloCoincidenEnCadaMovimiento()
	{
		String[] comandos = {"A ", "A' ", "I ", "I' ", "F ", "F' ", "D ", "D' ", "T ", "T' ",
			"B ", "B' ", "X ", "X' ", "Y ", "Y' ", "Z ", "Z' "};
		for (String com : comandos)
		{
			CuboRubik rubik = new CuboRubik();
			rubik.mezclar();
			for (int frame = 1; frame <= 50; frame++)
			{
				rubik.moverFig(com, (90.0f / 50) * frame);
			}
			rubik.ajustar();
			ArrayList<Triangulo> girada = rubik.getTrianList();
			rubik.moverMod(com);
			rubik.pintar();
			ArrayList<Triangulo> pintada = rubik.getTrianList();
			assertEquals(com, girada.size(), pintada.size());
			for (int i = 0; i < girada.size(); i++)
			{
				assertArrayEquals(com, girada.get(i).getArrayX(), pintada.get(i).getArrayX(), 0f);
				assertArrayEquals(com, girada.get(i).getArrayY(), pintada.get(i).getArrayY(), 0f);
				assertEquals(com, girada.get(i).getColor(), pintada.get(i).getColor());
			}
		}
	}
}
