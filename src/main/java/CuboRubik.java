import java.util.ArrayList;

public class CuboRubik{

    /**
     * modelo must be initialised before figura, whose initialiser takes it.
     */
    private ModRubik modelo = new ModRubik();
    private FigRubik figura = new FigRubik( modelo );
 
    public FigRubik getFigura(){
        return figura;
    }//end getFigura

    public ArrayList<Triangulo> getTrianList(){
        return figura.getTrianList();
    }//end getTrianList

    public void moverFig( String com, float grados ){
        figura.mover( com, grados );
    }//end moverFig

    /**
     * Changes only the model; the figure's colours follow only after pintar.
     */
    public void moverMod( String com ){
        modelo.mover( com );
    }//end moverMod

    public void ajustar(){
        figura.ajustar();
    }//end ajustar

    public void pintar(){
        figura.pintar();
    }//end pintar

    public void mezclar(){
        modelo.desordenar();
        figura.pintar();
    } //end mezclar
    
    /**
     * The figure keeps its pieces and their rotation; only the model it reads colours from is
     * replaced.
     */
    public void nuevo(){
        modelo = new ModRubik();
        figura.setModelo(modelo);
        figura.pintar();
    } //end nuevo

}//end CuboRubik
