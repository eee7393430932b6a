import javax.swing.JFrame;

public class TestB {

    public static void main(String[] args) {

        // Opens the main window at a fixed size, so FlowLayout never reflows its rows.
        MaFenetre fenetre = new MaFenetre();
        fenetre.setResizable(false);
        // Closing the main window ends the program.
        fenetre.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        fenetre.setVisible(true);
    }
}
