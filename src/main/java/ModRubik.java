/*
 * Models a 3x3 cube as six Cara faces held in caraList at fixed positions (up, left, front, right,
 * back, down). Face turns keep each Cara in its slot: they call rotar on the turned face and then
 * cycle one row or column of the four neighbouring faces. Whole-cube turns instead move the Cara
 * objects between slots, rotating some on the way. Text commands ending in a space reach these
 * through mover, one at a time, as a space-separated sequence via seqMov, or as a random scramble
 * via desordenar; main runs a console loop over the same commands.
 */
import java.util.ArrayList;
import java.util.Scanner;

public class ModRubik
{
	/**
	 * Slot indices into caraList; because girar_X/Y/Z reassign which Cara sits in each slot, these
	 * name positions on the cube, not particular Cara objects.
	 */
	private final int ARRIBA = 0;
	private final int IZQUIERDA = 1;
	private final int FRONTAL = 2;
	private final int DERECHA = 3;
	private final int TRASERA = 4;
	private final int ABAJO = 5;

	/**
	 * Faces are indexed as the constants above: 0 up, 1 left, 2 front, 3 right, 4 back, 5 down.
	 */
	private ArrayList<Cara> caraList;

	public ModRubik()
	{
		caraList = new ArrayList<Cara>();
		for (int i=0 ; i<6 ; i++){
			// Faces are built with values 1 to 6 for slots 0 to 5.
			caraList.add(new Cara(i+1));
		}
	}

	public ModRubik(ArrayList<Cara> array)
	{
		// The given list is stored as is, not copied, so later moves change the caller's list;
		// clone relies on this to hand over its fresh list.
		caraList = array;
	}

	public Cara getCara(int pos)
	{
		// No range check; an index outside 0 to 5 makes ArrayList.get throw
		// IndexOutOfBoundsException.
		return caraList.get(pos);
	}

	private void mover_A(int giros)
	{
		int tmp[] = {0,0,0};
		// The face itself gets all giros in one rotar call, while the surrounding strips are
		// cycled one quarter turn per loop pass; giros 3, from "A' ", equals one turn the other
		// way.
		caraList.get(ARRIBA).rotar(giros);
		for (int i=0 ; i<giros ; i++){
			// tmp keeps front's row 0 before it is overwritten, closing the cycle
			// front<-right<-back<-left<-front. With giros 1, left's old row ends up on back,
			// back's on right, right's on front and front's on left.
			tmp = caraList.get(FRONTAL).getFila(0);
			caraList.get(FRONTAL).setFila(0,caraList.get(DERECHA).getFila(0));
			caraList.get(DERECHA).setFila(0,caraList.get(TRASERA).getFila(0));
			caraList.get(TRASERA).setFila(0,caraList.get(IZQUIERDA).getFila(0));
			caraList.get(IZQUIERDA).setFila(0,tmp);
		}
	}

	private void mover_I(int giros)
	{
		int tmp[] = {0,0,0};
		caraList.get(IZQUIERDA).rotar(giros);
		for (int i=0 ; i<giros ; i++){
			tmp = caraList.get(FRONTAL).getColumna(0);
			caraList.get(FRONTAL).setColumna(0,caraList.get(ARRIBA).getColumna(0));
			// Transfers between back's column 2 and the up and down faces go through the Inv
			// getters, while the front/up/down transfers use plain getColumna.
			caraList.get(ARRIBA).setColumna(0,caraList.get(TRASERA).getColumnaInv(2));
			caraList.get(TRASERA).setColumna(2,caraList.get(ABAJO).getColumnaInv(0));
			caraList.get(ABAJO).setColumna(0,tmp);
		}
	}

	private void mover_F(int giros)
	{
		int tmp[] = {0,0,0};
		caraList.get(FRONTAL).rotar(giros);
		for (int i=0 ; i<giros ; i++){
			tmp = caraList.get(ARRIBA).getFila(2);
			// Front turns move rows of up and down into columns of left and right, so rows and
			// columns mix here, with Inv getters on two of the four transfers.
			caraList.get(ARRIBA).setFila(2,caraList.get(IZQUIERDA).getColumnaInv(2));
			caraList.get(IZQUIERDA).setColumna(2,caraList.get(ABAJO).getFila(0));
			caraList.get(ABAJO).setFila(0,caraList.get(DERECHA).getColumnaInv(0));
			caraList.get(DERECHA).setColumna(0,tmp);
		}
	}

	private void mover_D(int giros)
	{
		int tmp[] = {0,0,0};
		caraList.get(DERECHA).rotar(giros);
		for (int i=0 ; i<giros ; i++){
			tmp = caraList.get(FRONTAL).getColumna(2);
			caraList.get(FRONTAL).setColumna(2,caraList.get(ABAJO).getColumna(2));
			caraList.get(ABAJO).setColumna(2,caraList.get(TRASERA).getColumnaInv(0));
			caraList.get(TRASERA).setColumna(0,caraList.get(ARRIBA).getColumnaInv(2));
			caraList.get(ARRIBA).setColumna(2,tmp);
		}
	}

	private void mover_T(int giros)
	{
		int tmp[] = {0,0,0};
		caraList.get(TRASERA).rotar(giros);
		for (int i=0 ; i<giros ; i++){
			// The cycle starts from up's row 0 read through getFilaInv, and that saved strip
			// finally lands in left's column 0.
			tmp = caraList.get(ARRIBA).getFilaInv(0);
			caraList.get(ARRIBA).setFila(0,caraList.get(DERECHA).getColumna(2));
			caraList.get(DERECHA).setColumna(2,caraList.get(ABAJO).getFilaInv(2));
			caraList.get(ABAJO).setFila(2,caraList.get(IZQUIERDA).getColumna(0));
			caraList.get(IZQUIERDA).setColumna(0,tmp);
		}
	}

	private void mover_B(int giros)
	{
		int tmp[] = {0,0,0};
		caraList.get(ABAJO).rotar(giros);
		for (int i=0 ; i<giros ; i++){
			// Same strips as mover_A but on row 2 and cycled the other way:
			// front<-left<-back<-right<-front.
			tmp = caraList.get(FRONTAL).getFila(2);
			caraList.get(FRONTAL).setFila(2,caraList.get(IZQUIERDA).getFila(2));
			caraList.get(IZQUIERDA).setFila(2,caraList.get(TRASERA).getFila(2));
			caraList.get(TRASERA).setFila(2,caraList.get(DERECHA).getFila(2));
			caraList.get(DERECHA).setFila(2,tmp);
		}
	}

	private void girar_X(int giros)
	{
		for (int i=0 ; i<giros ; i++){
			// Front and back are rotated in place with opposite counts (1 and 3); the other four
			// faces move around them as up<-left<-down<-right<-up, each rotated once as it moves.
			caraList.get(FRONTAL).rotar(1);
			caraList.get(TRASERA).rotar(3);
			// tmp holds the up face object so it can be placed in the right slot after the up slot
			// is overwritten; rotar's return value is what gets stored, so it must return the
			// face.
			Cara tmp = caraList.get(ARRIBA);

			caraList.set(ARRIBA,caraList.get(IZQUIERDA).rotar(1));
			caraList.set(IZQUIERDA,caraList.get(ABAJO).rotar(1));
			caraList.set(ABAJO,caraList.get(DERECHA).rotar(1));
			caraList.set(DERECHA,tmp.rotar(1));
		}
	}

	private void girar_Y(int giros)
	{
		for (int i=0 ; i<giros ; i++){
			caraList.get(DERECHA).rotar(1);
			caraList.get(IZQUIERDA).rotar(3);
			Cara tmp = caraList.get(FRONTAL);

			caraList.set(FRONTAL,caraList.get(ABAJO));
			// Only faces moving into or out of the back slot get rotar(2); front<-down and
			// up<-front move without rotation.
			caraList.set(ABAJO,caraList.get(TRASERA).rotar(2));
			caraList.set(TRASERA,caraList.get(ARRIBA).rotar(2));
			caraList.set(ARRIBA,tmp);
		}
	}

	private void girar_Z(int giros)
	{
		for (int i=0 ; i<giros ; i++){
			caraList.get(ARRIBA).rotar(1);
			caraList.get(ABAJO).rotar(3);
			Cara tmp = caraList.get(FRONTAL);

			// Side faces move in the same order as the strips in mover_A
			// (front<-right<-back<-left<-front), and up gets rotar(1) as in mover_A(1), so Z moves
			// the whole cube in the same direction as A moves the top layer.
			caraList.set(FRONTAL,caraList.get(DERECHA));
			caraList.set(DERECHA,caraList.get(TRASERA));
			caraList.set(TRASERA,caraList.get(IZQUIERDA));
			caraList.set(IZQUIERDA,tmp);
		}
	}

	public void mover(String comando)
	{
		// Matches exact strings including the trailing space; a primed command runs the same move
		// with 3 quarter turns. Anything else, such as "A" without the space or a lowercase
		// letter, is ignored without error.
		if (comando.equals("A "))
			mover_A(1);
		else if (comando.equals("A' "))
			mover_A(3);
		else if (comando.equals("I "))
			mover_I(1);
		else if (comando.equals("I' "))
			mover_I(3);
		else if (comando.equals("F "))
			mover_F(1);
		else if (comando.equals("F' "))
			mover_F(3);
		else if (comando.equals("D "))
			mover_D(1);
		else if (comando.equals("D' "))
			mover_D(3);
		else if (comando.equals("T "))
			mover_T(1);
		else if (comando.equals("T' "))
			mover_T(3);
		else if (comando.equals("B "))
			mover_B(1);
		else if (comando.equals("B' "))
			mover_B(3);
		else if (comando.equals("X "))
			girar_X(1);
		else if (comando.equals("X' "))
			girar_X(3);
		else if (comando.equals("Y "))
			girar_Y(1);
		else if (comando.equals("Y' "))
			girar_Y(3);
		else if (comando.equals("Z "))
			girar_Z(1);
		else if (comando.equals("Z' "))
			girar_Z(3);
	}

	public void seqMov(String seq)
	{
		// The inner while advances pos over one token, stopping at a space or NUL; the for's pos++
		// then skips that separator. Example: "A F' " yields mover("A ") then mover("F' "). Two
		// spaces in a row give an empty token, so mover(" ") is called and matches nothing.
		for (int pos=0 ; pos<seq.length() ; pos++){
			StringBuffer buf = new StringBuffer();
			while (pos < seq.length() && seq.charAt(pos) != ' ' && seq.charAt(pos) != '\0'){
				buf.append(seq.charAt(pos));
				pos++;
			}
			mover(buf.toString() + " ");
		}
	}

	public void desordenar()
	{
		String mov;
		// 24 rounds; each picks one of the six face letters and a count of 1 to 3
		// (Math.random()*3+1 lies in [1,4)), so a count of 3 acts as the primed move. Only face
		// turns are used, never whole-cube rotations.
		for (int i=0 ; i<6*4 ; i++){
			int _mov = (int)(Math.random()*6);
			int veces = (int)(Math.random()*3+1);
			switch (_mov){
				case 0:
					mov = "A ";
					break;
				case 1:
					mov = "I ";
					break;
				case 2:
					mov = "F ";
					break;
				case 3:
					mov = "D ";
					break;
				case 4:
					mov = "T ";
					break;
				case 5:
					mov = "B ";
					break;
				default:
					mov = "A ";
			}
			for (int j=0 ; j<veces ; j++){
				mover(mov);
			}
		}
	}

	@Override
	public ModRubik clone()
	{
		// Each face is cloned with Cara.clone instead of shared, and the new list goes to the
		// list-storing constructor, giving the copy its own list.
		ArrayList<Cara> array = new ArrayList<Cara>();
		for (int c=0 ; c<6 ; c++){
			array.add(caraList.get(c).clone());
		}
		return new ModRubik(array);
	}

	@Override
	public String toString()
	{
		int t[] = {0,0,0};
		StringBuffer string = new StringBuffer();


		// Prints an unfolded cross: up above, then the rows of left, front, right and back side by
		// side, then down below; each face's rows come from getFila 0 to 2 in order.
		string.append("        *-------*\n");
		t = caraList.get(ARRIBA).getFila(0);
		string.append("        | " + t[0] + " " + t[1] + " " + t[2] + " |\n");
		t = caraList.get(ARRIBA).getFila(1);
		string.append("        | " + t[0] + " " + t[1] + " " + t[2] + " |\n");
		t = caraList.get(ARRIBA).getFila(2);
		string.append("        | " + t[0] + " " + t[1] + " " + t[2] + " |\n");
		string.append("*-------*-------*-------*-------*\n");

		t = caraList.get(IZQUIERDA).getFila(0);
		string.append("| " + t[0] + " " + t[1] + " " + t[2] + " ");
		t = caraList.get(FRONTAL).getFila(0);
		string.append("| " + t[0] + " " + t[1] + " " + t[2] + " ");
		t = caraList.get(DERECHA).getFila(0);
		string.append("| " + t[0] + " " + t[1] + " " + t[2] + " ");
		t = caraList.get(TRASERA).getFila(0);
		string.append("| " + t[0] + " " + t[1] + " " + t[2] + " |\n");
		t = caraList.get(IZQUIERDA).getFila(1);
		string.append("| " + t[0] + " " + t[1] + " " + t[2] + " ");
		t = caraList.get(FRONTAL).getFila(1);
		string.append("| " + t[0] + " " + t[1] + " " + t[2] + " ");
		t = caraList.get(DERECHA).getFila(1);
		string.append("| " + t[0] + " " + t[1] + " " + t[2] + " ");
		t = caraList.get(TRASERA).getFila(1);
		string.append("| " + t[0] + " " + t[1] + " " + t[2] + " |\n");
		t = caraList.get(IZQUIERDA).getFila(2);
		string.append("| " + t[0] + " " + t[1] + " " + t[2] + " ");
		t = caraList.get(FRONTAL).getFila(2);
		string.append("| " + t[0] + " " + t[1] + " " + t[2] + " ");
		t = caraList.get(DERECHA).getFila(2);
		string.append("| " + t[0] + " " + t[1] + " " + t[2] + " ");
		t = caraList.get(TRASERA).getFila(2);
		string.append("| " + t[0] + " " + t[1] + " " + t[2] + " |\n");
		string.append("*-------*-------*-------*-------*\n");

		t = caraList.get(ABAJO).getFila(0);
		string.append("        | " + t[0] + " " + t[1] + " " + t[2] + " |\n");
		t = caraList.get(ABAJO).getFila(1);
		string.append("        | " + t[0] + " " + t[1] + " " + t[2] + " |\n");
		t = caraList.get(ABAJO).getFila(2);
		string.append("        | " + t[0] + " " + t[1] + " " + t[2] + " |\n");
		string.append("        *-------*\n");

		return string.toString();
	}

	public static void main(String args[])
	{
		ModRubik cubo = new ModRubik();
		Scanner teclado = new Scanner(System.in);
		while (true){
			System.out.println(cubo.toString());
			System.out.print("Ingrese accion: ");
			// Scanner.next reads one whitespace-separated token, so each input word is one
			// command; the space appended below gives mover the form it matches, and unknown words
			// just reprint the unchanged cube.
			String input = teclado.next();
			if (input.equals("salir")){
				break;
			}
			else if (input.equals("mix")){
				cubo.desordenar();
			}
			else{
				cubo.mover(input + " ");
			}
		}

	}
}
