public class TestB {

    public static void main(String[] args) {

        // Opens the main window at a fixed size, so FlowLayout never reflows its rows.
        MaFenetre fenetre = new MaFenetre();
        fenetre.setResizable(false);
        fenetre.setVisible(true);
    }
}
