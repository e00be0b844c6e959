/**
 * Holds one side of the puzzle as a 3x3 grid of color codes, with row and column reads (forward or
 * reversed), row and column writes, quarter-turns and a vertical flip. Reads return new
 * three-element arrays, but getArreglo hands out the live grid, so writes through it change this
 * face.
 */
public class Cara{

    private int[][] casilla = {{0,0,0},{0,0,0},{0,0,0}};

    public Cara( int color ){
        for( int i=0; i<3; i++ )
            for( int j=0; j<3; j++ )
                casilla[i][j] = color;
    }//end constructor

    /**
     * Copies the nine values, so later changes to the argument do not reach this face; the
     * argument must be at least 3x3.
     */
    public Cara( int[][] arreglo ){
        for( int f=0; f<3; f++ )
            for( int c=0; c<3; c++ )
                casilla[f][c] = arreglo[f][c];
    }//end constructor    

    public int[][] getArreglo(){
        return casilla;
    }//end getArreglo

    public int[] getFila( int f ){
        int[] tmp = {0,0,0};
        tmp[0] = casilla[f][0];
        tmp[1] = casilla[f][1];
        tmp[2] = casilla[f][2];
        return tmp;
    } //end getFila

    /**
     * Row read right to left, for example row {1,2,3} comes back as {3,2,1}.
     */
    public int[] getFilaInv( int fila ){
        int[] tmp = {0,0,0};
        tmp[0] = casilla[fila][2];
        tmp[1] = casilla[fila][1];
        tmp[2] = casilla[fila][0];
        return tmp;
    } //end getFilaInv
    
    public int[] getColumna( int col ){
        int[] tmp = {0,0,0};
        tmp[0] = casilla[0][col];
        tmp[1] = casilla[1][col];
        tmp[2] = casilla[2][col];
        return tmp;
    } //end getColumna
   
    public int[] getColumnaInv( int col ){
        int[] tmp = {0,0,0};
        tmp[0] = casilla[2][col];
        tmp[1] = casilla[1][col];
        tmp[2] = casilla[0][col];
        return tmp;
    } //end getColumnaInv

    public void setFila( int f, int[] c ){
        casilla[f][0] = c[0];
        casilla[f][1] = c[1];
        casilla[f][2] = c[2];
    } //end setFila

    public void setColumna( int col, int[] c ){
        casilla[0][col] = c[0];
        casilla[1][col] = c[1];
        casilla[2][col] = c[2];
    } //end setColumna
    
    /**
     * Each pass moves the four corners and the four edges one step clockwise, with row 0 on top,
     * and leaves the center alone: top-left goes to top-right, and left-middle goes to top-middle.
     * Four passes restore the grid, three equal one counterclockwise turn, and zero or negative
     * giros change nothing; returning this allows chaining.
     */
    public Cara rotar( int giros ){
        for( int i=0; i< giros; i++ ){
            int tmp = casilla[0][0];
            casilla[0][0] = casilla[2][0];
            casilla[2][0] = casilla[2][2];
            casilla[2][2] = casilla[0][2];
            casilla[0][2] = tmp;
            tmp = casilla[0][1];
            casilla[0][1] = casilla[1][0];
            casilla[1][0] = casilla[2][1];
            casilla[2][1] = casilla[1][2];
            casilla[1][2] = tmp;
        }//end for
        return this;
    }//end rotar

    @Override
    public Cara clone(){
        int[][] arreglo = {{0,0,0},{0,0,0},{0,0,0}};
        for( int f=0; f<3; f++ )
            for( int c=0; c<3; c++ )
                arreglo[f][c] = casilla[f][c];
        return new Cara(arreglo);
    }//end clone

    /**
     * Swaps rows 0 and 2 cell by cell; row 1 stays.
     */
    public void invVert(){
        int tmp = casilla[0][0];
        casilla[0][0] = casilla[2][0];
        casilla[2][0] = tmp;
        tmp = casilla[0][1];
        casilla[0][1] = casilla[2][1];
        casilla[2][1] = tmp;
        tmp = casilla[0][2];
        casilla[0][2] = casilla[2][2];
        casilla[2][2] = tmp;
    }//end invVert

}//end Cara
