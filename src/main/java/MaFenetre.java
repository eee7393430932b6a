/*
 * Builds a flashcard window whose buttons save question/answer cards to disk and replay them, with
 * every action first resolving the current subject from two text files. mat_defaut.txt holds a
 * 1-based index into the space-separated subject names on the first line of matiere.txt, and the
 * chosen name selects the folder fiches/<subject>. Save serializes an InfoConnexion card to
 * objSerializ.dat and to <number>fiche.dat, appends a short entry to liste.txt and records the
 * number in compteur.txt. Quizz picks a card and writes its number to compteur.txt, which Answer
 * then reads, so Answer works on the card last chosen by Quizz or Save. Quizz and Answer also
 * overwrite images.txt and audio.txt in the working directory with the card's media paths.
 */
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The frame registers itself as the listener of every button and dispatches on the event source;
 * between clicks it keeps no state of its own beyond what the components and the files hold.
 */
public class MaFenetre extends JFrame implements ActionListener {

    Container contenu = getContentPane();
    /**
     * Question text; on Save at most its first 34 characters also go into liste.txt.
     */
    TextArea zoneText1 = new TextArea(10, 35);
    TextArea zoneText2 = new TextArea(10, 35);
    /**
     * Card number as typed; Save uses this raw text as the card's counter and as its file-name
     * prefix, so "7" yields 7fiche.dat.
     */
    JTextField zoneText3 = new JTextField(12);
    /**
     * Path of the picture shown with the question.
     */
    JTextField zoneText4 = new JTextField(12);
    /**
     * Path of the picture shown with the answer.
     */
    JTextField zoneText5 = new JTextField(12);
    /**
     * Card for Quizz: 0 draws a random card and any other number is used as typed. It starts
     * empty, and an empty field fails the number parse, so Quizz reports a bad card number until a
     * value is entered or CLEAR sets 0.
     */
    JTextField zoneText6 = new JTextField(5);
    /**
     * Path of the audio for the question.
     */
    JTextField zoneText7 = new JTextField(12);
    /**
     * Path of the audio for the answer.
     */
    JTextField zoneText8 = new JTextField(12);
    JLabel zoneLabel1 = new JLabel("\nQuestion :");
    JLabel zoneLabel2 = new JLabel("Answer :");
    /**
     * Shows the current subject name, or IOException when reading the subject or saving a card
     * fails.
     */
    JLabel zoneLabel3 = new JLabel();
    JLabel zoneLabel4 = new JLabel("Save the card number :");
    JLabel zoneLabel5 = new JLabel("");
    /**
     * Shows the number of cards, taken from a saved card's counter rather than from counting
     * files.
     */
    JLabel zoneLabel7 = new JLabel();
    JLabel zoneLabel6 = new JLabel("");
    JLabel zoneLabel8 = new JLabel("Add a picture (question) : ");
    JLabel zoneLabel9 = new JLabel("Add a picture (answer) : ");
    JLabel zoneLabel10 = new JLabel("Card : ");
    JLabel zoneLabel11 = new JLabel("Add an audio (question) : ");
    JLabel zoneLabel12 = new JLabel("Add an audio (answer) : ");
    /**
     * Output area for the list, the question, the answer and error messages.
     */
    JTextArea monText = new JTextArea();

    JButton bt1 = new JButton("Save");
    JButton bt2 = new JButton("Quizz");
    JButton bt3 = new JButton("Answer");
    JButton bt5 = new JButton("Subject");
    JButton bt4 = new JButton("Initialize");
    JButton bt6 = new JButton("Picture");
    JButton bt7 = new JButton("List");
    JButton bt8 = new JButton("CLEAR");
    JButton bt9 = new JButton("Audio");

    /**
     * Lays out all components in one FlowLayout, so on-screen order is the order of the add calls.
     * It then fills the count and subject labels from the files.
     */
    public MaFenetre() throws HeadlessException {

        setTitle("Simulangue / Java - Copyright \u00a9 Alex Martin / Freeware");
        setBounds(100, 100, 1000, 800);
        contenu.setLayout(new FlowLayout());
        // Added first so the card count is the first thing in the flow.
        contenu.add(zoneLabel7);
        try {

            /*
             * LECTURE DE MAT_DEFAUT : numéro (base 1) de la matière par défaut
             */
            BufferedReader lectureA = new BufferedReader(new FileReader("mat_defaut.txt"));
            String numMat = lectureA.readLine();
            lectureA.close();

            // The file holds a 1-based number, so it is lowered by one to index the array: "2"
            // with matiere.txt "english spanish" gives decoup[1], spanish.
            int converMat = Integer.parseInt(numMat);
            converMat--;

            BufferedReader lectureB = new BufferedReader(new FileReader("matiere.txt"));
            String str = lectureB.readLine();
            lectureB.close();

            String[] decoup = str.split(" ");
            String nomMatiere = decoup[converMat];

            // objSerializ.dat holds the card saved most recently in this subject, so the count
            // shown is the number typed at that save.
            FileInputStream file = new FileInputStream("fiches/" + nomMatiere + "/objSerializ.dat");
            ObjectInputStream input = new ObjectInputStream(file);

            InfoConnexion obj1 = (InfoConnexion) input.readObject();
            input.close();

            zoneLabel7.setText("Number of cards : " + obj1.obtientCompteur());
        } catch (IOException ioe) {

            // A subject folder that does not exist yet, or a subject with no saved card, ends here
            // and is shown as zero cards.
            zoneLabel7.setText("Number of cards : 0");

        } catch (ClassNotFoundException cnfe) {

            zoneLabel7.setText("ClassNotFoundException");

        }

        /*
         * FIN DE LA LECTURE DE MAT_DEFAUT -----------------------------------
         */
        contenu.add(bt1);
        contenu.add(bt2);
        contenu.add(bt3);
        contenu.add(bt5);
        contenu.add(bt4);

        contenu.add(bt6);
        contenu.add(bt9);
        contenu.add(bt7);

        contenu.add(zoneLabel1);
        contenu.add(zoneText1);
        // A preferred size set this way replaces the size that the row and column counts would
        // give, so FlowLayout draws the area at 150 by 20.
        zoneText1.setPreferredSize(new Dimension(150, 20));
        contenu.add(zoneLabel2);
        contenu.add(zoneText2);
        zoneText2.setPreferredSize(new Dimension(150, 20));
        contenu.add(zoneLabel4);
        contenu.add(zoneText3);
        zoneText3.setPreferredSize(new Dimension(150, 20));
        bt1.setPreferredSize(new Dimension(100, 25));
        bt1.revalidate();
        bt2.setPreferredSize(new Dimension(100, 25));
        bt2.revalidate();
        bt3.setPreferredSize(new Dimension(100, 25));
        bt3.revalidate();

        bt5.setPreferredSize(new Dimension(100, 25));
        bt5.revalidate();
        bt4.setPreferredSize(new Dimension(100, 25));
        bt4.revalidate();

        bt6.setPreferredSize(new Dimension(100, 25));
        bt6.revalidate();
        bt9.setPreferredSize(new Dimension(100, 25)); //Audio
        bt9.revalidate(); //Audio
        bt7.setPreferredSize(new Dimension(100, 25));
        bt7.revalidate();

        contenu.add(zoneLabel8);
        zoneLabel8.setPreferredSize(new Dimension(175, 25));
        zoneLabel8.revalidate();
        contenu.add(zoneText4);
        zoneText4.setPreferredSize(new Dimension(100, 20));
        contenu.add(zoneLabel9);
        zoneLabel9.setPreferredSize(new Dimension(175, 25));
        zoneLabel9.revalidate();
        contenu.add(zoneText5);
        zoneText5.setPreferredSize(new Dimension(100, 20));
        contenu.add(zoneLabel10);
        zoneLabel10.setPreferredSize(new Dimension(40, 25));
        zoneLabel10.revalidate();
        contenu.add(zoneText6);
        zoneText6.setPreferredSize(new Dimension(30, 20));
        contenu.add(bt8);
        bt8.setPreferredSize(new Dimension(95, 25));
        bt8.revalidate();
        // This listener is registered apart from the others; the order of registration does not
        // matter, because actionPerformed checks the source of each event.
        bt8.addActionListener(this);

        contenu.add(zoneLabel11);//AUDIO
        zoneLabel11.setPreferredSize(new Dimension(175, 25));//AUDIO
        zoneLabel11.revalidate();//AUDIO
        contenu.add(zoneText7);//AUDIO
        zoneText7.setPreferredSize(new Dimension(30, 20));//AUDIO

        contenu.add(zoneLabel12);//AUDIO
        zoneLabel12.setPreferredSize(new Dimension(175, 25));//AUDIO
        zoneLabel12.revalidate();//AUDIO
        contenu.add(zoneText8);//AUDIO
        zoneText8.setPreferredSize(new Dimension(30, 20));//AUDIO

        contenu.add(zoneLabel3);
        zoneLabel3.setPreferredSize(new Dimension(850, 25));
        zoneLabel3.revalidate();
        contenu.add(zoneLabel6);
        zoneLabel6.setPreferredSize(new Dimension(850, 25));
        zoneLabel6.revalidate();
        contenu.add(monText);

        // Fixed at 850 by 450 with word wrap, so long questions and lists break at word boundaries
        // inside that width.
        monText.setPreferredSize(new Dimension(850, 450));
        monText.revalidate();
        monText.setLineWrap(true);
        monText.setWrapStyleWord(true);

        bt1.addActionListener(this);
        bt2.addActionListener(this);
        bt3.addActionListener(this);
        bt5.addActionListener(this);
        bt4.addActionListener(this);

        bt6.addActionListener(this);
        bt9.addActionListener(this);//AUDIO
        bt7.addActionListener(this);
        /*
         * Début de la lecture (verification) de MATIERE
         * -------------------------------------------------
         */
        try {

            // The subject is resolved again in its own try, so a failure here changes only the
            // subject label and leaves the count label as set above.
            BufferedReader lectureA = new BufferedReader(new FileReader("mat_defaut.txt"));
            String numMat = lectureA.readLine();
            lectureA.close();

            int converMat = Integer.parseInt(numMat);
            converMat--;

            BufferedReader lectureB = new BufferedReader(new FileReader("matiere.txt"));
            String str = lectureB.readLine();
            lectureB.close();

            String[] decoup = str.split(" ");
            String nomMatiere = decoup[converMat];

            zoneLabel3.setText("By default subject : " + nomMatiere);

        } catch (IOException ioe) {

            zoneLabel3.setText("IOException");

        }
        /*
         * FIN de la lecture de MATIERE --------------------------------------
         */
    }

    @Override
    public void actionPerformed(ActionEvent ev) {

        if (ev.getSource() == bt8) {

            // Zero makes the next Quizz draw a random card.
            zoneText6.setText("0");
        }
//------------------------------BOUTON B6-----------------------------------
        if (ev.getSource() == bt6) {

            // Creates and shows a new non-resizable FenetreImage on every click; no reference to
            // it is kept.
            FenetreImage fenetre = new FenetreImage(); //APPEL classe FenetreImage
            fenetre.setResizable(false);
            fenetre.setVisible(true);
        }

//AUDIO DEBUT AUDIO DEBUT AUDIO DEBUT AUDIO DEBUT AUDIO DEBUT
        if (ev.getSource() == bt9) {

            // A new MiniMP3Player is constructed on every click and not kept.
            new MiniMP3Player();
        }
//AUDIO FIN AUDIO FIN AUDIO FIN AUDIO FIN AUDIO FIN AUDIO FIN
//------------------------------BOUTON B7-----------------------------------
        if (ev.getSource() == bt7) {

            try {
                /*
                 * LECTURE DE MAT_DEFAUT -------------------------------------------
                 */
                BufferedReader lectureA = new BufferedReader(new FileReader("mat_defaut.txt"));
                String numMat = lectureA.readLine();
                lectureA.close();

                int converMat = Integer.parseInt(numMat);
                converMat--;

                BufferedReader lectureB = new BufferedReader(new FileReader("matiere.txt"));
                String str = lectureB.readLine();
                lectureB.close();

                String[] decoup = str.split(" ");
                String nomMatiere = decoup[converMat];

                BufferedReader lectureC = new BufferedReader(
                        new FileReader("fiches/" + nomMatiere + "/liste.txt"));
                // Save appends entries with no line break, so the whole list sits on this first
                // line, e.g. "1. Bonjour / 2. Merci / ". If no card has been saved, liste.txt is
                // missing and the IOException message is shown.
                String listeFiche = lectureC.readLine();
                lectureC.close();

                monText.setText("The list is : " + listeFiche);
            } catch (IOException ioe) {

                monText.setText("IOException");

            }
        }
//------------------------------BOUTON B4-----------------------------------
        if (ev.getSource() == bt4) {

            try {
                /*
                 * LECTURE DE MAT_DEFAUT -------------------------------------------
                 */
                BufferedReader lectureA = new BufferedReader(new FileReader("mat_defaut.txt"));
                String numMat = lectureA.readLine();
                lectureA.close();

                int converMat = Integer.parseInt(numMat);
                converMat--;

                BufferedReader lectureB = new BufferedReader(new FileReader("matiere.txt"));
                String str = lectureB.readLine();
                lectureB.close();

                String[] decoup = str.split(" ");
                String nomMatiere = decoup[converMat];

                /*
                 * DEBUT DE LA LECTURE DE COMPTEUR -------------------------------
                 */

                File f = new File("fiches/" + nomMatiere); // ------------------------------ VERIFICATION si RÉPERTOIRE EXISTE

                // A missing subject folder means nothing has been saved, so zero is shown and
                // compteur.txt is not read.
                if (f.isDirectory()) {

                    BufferedReader lectureC = new BufferedReader(
                            new FileReader("fiches/" + nomMatiere + "/compteur.txt"));
                    // compteur.txt is written by Save with the saved card's number and by Quizz
                    // with the drawn card's number, so the count shown is whichever of these was
                    // written last.
                    String compteur = lectureC.readLine();
                    lectureC.close();

                    zoneLabel3.setText("By default subject : " + nomMatiere);
                    zoneLabel7.setText("Number of cards : " + compteur);

                } else {

                    zoneLabel3.setText("By default subject : " + nomMatiere);
                    zoneLabel7.setText("Number of cards : 0");
                }
            } catch (IOException ioe) {

                zoneLabel7.setText("IOException");

            }
        }
//------------------------------BOUTON B5-----------------------------------
        if (ev.getSource() == bt5) {

            // Creates and shows a new non-resizable FenetreMatiere on every click.
            FenetreMatiere fenetre = new FenetreMatiere(); //APPEL classe FenetreMatiere
            fenetre.setResizable(false);
            fenetre.setVisible(true);
        }
//------------------------------BOUTON B1-----------------------------------
        if (ev.getSource() == bt1) {

            try {
                /*
                 * LECTURE DE MAT_DEFAUT -------------------------------------------
                 */
                BufferedReader lectureA = new BufferedReader(new FileReader("mat_defaut.txt"));
                String numMat = lectureA.readLine();
                lectureA.close();

                int converMat = Integer.parseInt(numMat);
                converMat--;

                BufferedReader lectureB = new BufferedReader(new FileReader("matiere.txt"));
                String str = lectureB.readLine();
                lectureB.close();

                String[] decoup = str.split(" ");
                String nomMatiere = decoup[converMat];

                /*
                 * Début de LIRE A PARTIR DE CHAMPS ( Description )
                 */
                InfoConnexion obj1 = new InfoConnexion();
                // The card is built from the fields exactly as typed. The counter is the raw text
                // of the card-number field and is not checked here, so an empty field gives the
                // file name fiche.dat.
                obj1.definitQuestion(zoneText1.getText());

                obj1.definitReponse(zoneText2.getText());

                obj1.definitCompteur(zoneText3.getText());

                obj1.definitImage(zoneText4.getText());

                // l'image de la réponse est rangée dans le champ matière
                obj1.definitMatiere(zoneText5.getText());

                obj1.definitAudioquest(zoneText7.getText());//AUDIO

                obj1.definitAudiorep(zoneText8.getText());//AUDIO

                /*
                 * Fin de LIRE A PARTIR DE CHAMPS ( Description )
                 */
                try {

                    // mkdir makes only the last folder level and its result is ignored. An
                    // existing folder is fine; if fiches itself is missing, the stream below fails
                    // and the inner catch reports it.
                    File f = new File("fiches/" + nomMatiere);

                    f.mkdir(); // crée le dossier de la matière

                    FileOutputStream file = new FileOutputStream(
                            "fiches/" + nomMatiere + "/objSerializ.dat");
                    ObjectOutputStream out = new ObjectOutputStream(file);

                    // objSerializ.dat is overwritten on every save and becomes the reference that
                    // the constructor and Quizz use for the highest card number.
                    out.writeObject(obj1);

                    out.flush();
                    out.close();

                    /*
                     * Début de LIRE A PARTIR D'UN FICHIER . Compteur . ( Description )
                     */
                    FileInputStream file2 = new FileInputStream(
                            "fiches/" + nomMatiere + "/objSerializ.dat");
                    // The card is read back from objSerializ.dat, and it is this copy that is
                    // stored under its number: counter "3" gives fiches/<subject>/3fiche.dat.
                    // Saving again with the same number replaces that card file.
                    ObjectInputStream input = new ObjectInputStream(file2);

                    InfoConnexion obj2 = (InfoConnexion) input.readObject();
                    input.close();

                    FileOutputStream file3 = new FileOutputStream(
                            "fiches/" + nomMatiere + "/" + obj2.obtientCompteur() + "fiche.dat");
                    ObjectOutputStream out2 = new ObjectOutputStream(file3);

                    out2.writeObject(obj2);

                    out2.flush();
                    out2.close();

                    int tailleQuestion = zoneText1.getText().length();
                    // Questions longer than 34 characters are cut to their first 34. Each entry is
                    // number, dot, space, text and " / ": counter 3 with question Bonjour appends
                    // "3. Bonjour / ". Saving a number twice appends a second entry.
                    if (tailleQuestion > 34) {

                        String liste = zoneText1.getText().substring(0, 34);
                        liste = obj2.obtientCompteur() + "." + " " + liste + " / ";
                        BufferedWriter ecriture9 = new BufferedWriter(
                                new FileWriter("fiches/" + nomMatiere + "/liste.txt", true));
                        ecriture9.write(liste);
                        ecriture9.close();

                    } else {

                        String liste = zoneText1.getText();
                        liste = obj2.obtientCompteur() + "." + " " + liste + " / ";
                        BufferedWriter ecriture9 = new BufferedWriter(
                                new FileWriter("fiches/" + nomMatiere + "/liste.txt", true));
                        ecriture9.write(liste);
                        ecriture9.close();
                    }

                    // Shows the number just saved as the card count.
                    zoneLabel7.setText("Number of cards : " + obj2.obtientCompteur());
                } catch (IOException ioe) {

                    // A write failure is reported in the subject label, and compteur.txt is left
                    // as it was.
                    zoneLabel3.setText("IOException");
                    return;

                }

                /*
                 * Ecriture dans fichier compteur.txt
                 */
                FileInputStream file = new FileInputStream(
                        "fiches/" + nomMatiere + "/objSerializ.dat");
                // compteur.txt is updated only after the card files and the list were written; the
                // inner catch returns before this point on any write failure.
                ObjectInputStream input = new ObjectInputStream(file);

                InfoConnexion obj2 = (InfoConnexion) input.readObject();
                input.close();

                String compteur = obj2.obtientCompteur();
                BufferedWriter ecriture = new BufferedWriter(
                        new FileWriter("fiches/" + nomMatiere + "/compteur.txt"));
                // FileWriter without the append flag replaces the file, so compteur.txt holds a
                // single number.
                ecriture.write(compteur);
                ecriture.close();
            } catch (IOException ioe) {

                // Catches failures in resolving the subject and in writing compteur.txt.
                zoneLabel7.setText("IOException");

            } catch (ClassNotFoundException cnfe) {

                zoneLabel7.setText("ClassNotFoundException");

            }
        }
//------------------------------BOUTON B2-----------------------------------
        if (ev.getSource() == bt2) {

            try {
                /*
                 * LECTURE DE MAT_DEFAUT -------------------------------------------
                 */
                BufferedReader lectureA = new BufferedReader(new FileReader("mat_defaut.txt"));
                String numMat = lectureA.readLine();
                lectureA.close();

                int converMat = Integer.parseInt(numMat);
                converMat--;

                BufferedReader lectureB = new BufferedReader(new FileReader("matiere.txt"));
                String str = lectureB.readLine();
                lectureB.close();

                String[] decoup = str.split(" ");
                String nomMatiere = decoup[converMat];

                /*
                 * Choix de la carte : aléatoire entre 1 et le compteur de la dernière
                 * carte enregistrée si le champ "Card" vaut 0, sinon la carte saisie
                 */
                FileInputStream file = new FileInputStream(
                        "fiches/" + nomMatiere + "/objSerializ.dat");
                ObjectInputStream input = new ObjectInputStream(file);

                InfoConnexion obj1 = (InfoConnexion) input.readObject();
                input.close();

                // maxi is the counter of the last saved card and serves as the upper bound of the
                // draw. The draw can only find cards whose numbers were saved between 1 and maxi.
                String maxi = obj1.obtientCompteur();
                // An empty or non-numeric card field throws NumberFormatException, shown below as
                // a bad number of card.
                int converStr = Integer.parseInt(zoneText6.getText());
                if (converStr == 0) {
                    int converMaxi = Integer.parseInt(maxi);
                    // Math.random() lies in [0,1), so the result runs from 1 to maxi: with maxi 5,
                    // 0.0 gives 1 and 0.99 gives (int) 5.95 = 5. A maxi of 0 always gives 1.
                    int aleatoire = (int) (Math.random() * (converMaxi) + 1);
                    String converAleat = String.valueOf(aleatoire);

                    FileInputStream file3 = new FileInputStream(
                            "fiches/" + nomMatiere + "/" + converAleat + "fiche.dat");
                    ObjectInputStream input2 = new ObjectInputStream(file3);

                    // The card is read only to prove that the number names a readable card file. A
                    // missing file throws here, before compteur.txt is changed, and is reported as
                    // a bad card number.
                    InfoConnexion obj2 = (InfoConnexion) input2.readObject();
                    input2.close();

                    BufferedWriter ecriture = new BufferedWriter(
                            new FileWriter("fiches/" + nomMatiere + "/compteur.txt"));
                    // The drawn number becomes the current card for the block below and for
                    // Answer.
                    ecriture.write(converAleat);
                    ecriture.close();
                } else {
                    // The typed text is used unchanged, so "03" passes the non-zero test but looks
                    // for 03fiche.dat.
                    String converAleat = zoneText6.getText();

                    FileInputStream file3 = new FileInputStream(
                            "fiches/" + nomMatiere + "/" + converAleat + "fiche.dat");
                    ObjectInputStream input2 = new ObjectInputStream(file3);

                    InfoConnexion obj2 = (InfoConnexion) input2.readObject();
                    input2.close();

                    BufferedWriter ecriture = new BufferedWriter(
                            new FileWriter("fiches/" + nomMatiere + "/compteur.txt"));
                    ecriture.write(converAleat);
                    ecriture.close();
                }

            } catch (IOException | NumberFormatException ioe) {

                // After a failure, the block below is skipped, so the message stays.
                monText.setText("Bad number of card");
                return;
            } catch (ClassNotFoundException cnfe) {

                monText.setText("ClassNotFoundException");
            }

            // Second step: the current card is loaded again through the compteur.txt just written,
            // and its question is shown.
            try {
                /*
                 * LECTURE DE MAT_DEFAUT -------------------------------------------
                 */
                BufferedReader lectureA = new BufferedReader(new FileReader("mat_defaut.txt"));
                String numMat = lectureA.readLine();
                lectureA.close();

                int converMat = Integer.parseInt(numMat);
                converMat--;

                BufferedReader lectureB = new BufferedReader(new FileReader("matiere.txt"));
                String str = lectureB.readLine();
                lectureB.close();

                String[] decoup = str.split(" ");
                String nomMatiere = decoup[converMat];

                BufferedReader lecture = new BufferedReader(
                        new FileReader("fiches/" + nomMatiere + "/compteur.txt"));
                String str2 = lecture.readLine();
                lecture.close();

                FileInputStream file = new FileInputStream(
                        "fiches/" + nomMatiere + "/" + str2 + "fiche.dat");
                ObjectInputStream input = new ObjectInputStream(file);

                InfoConnexion obj1 = (InfoConnexion) input.readObject();
                input.close();

                String LienImage = obj1.obtientImage();

                BufferedWriter ecriture5 = new BufferedWriter(new FileWriter("images.txt"));
                // images.txt is overwritten with the question's picture path; an empty picture
                // field leaves the file empty.
                ecriture5.write(LienImage);
                ecriture5.close();


                //AUDIO WRITE AUDIO WRITE

                String LienAudioquest = obj1.obtientAudioquest();

                BufferedWriter ecriture6 = new BufferedWriter(new FileWriter("audio.txt"));
                // audio.txt is overwritten with the question's audio path in the same way.
                ecriture6.write(LienAudioquest);
                ecriture6.close(); //AUDIO


                //AUDIO WRITE AUDIO WRITE
                monText.setText(
                        "The question is : " + obj1.obtientQuestion()
                        +
                        "\n");
            } catch (IOException ioe) {

                monText.setText("IOException");

            } catch (ClassNotFoundException cnfe) {

                monText.setText("IOException");
            }
        }
//------------------------------BOUTON B3-----------------------------------
        if (ev.getSource() == bt3) {

            try {
                /*
                 * LECTURE DE MAT_DEFAUT -------------------------------------------
                 */
                BufferedReader lectureA = new BufferedReader(new FileReader("mat_defaut.txt"));
                String numMat = lectureA.readLine();
                lectureA.close();

                int converMat = Integer.parseInt(numMat);
                converMat--;

                BufferedReader lectureB = new BufferedReader(new FileReader("matiere.txt"));
                String str = lectureB.readLine();
                lectureB.close();

                String[] decoup = str.split(" ");
                String nomMatiere = decoup[converMat];

                /*
                 * DEBUT DE LA LECTURE DE COMPTEUR -------------------------------
                 */

                BufferedReader lecture = new BufferedReader(
                        new FileReader("fiches/" + nomMatiere + "/compteur.txt"));
                // compteur.txt names the card chosen by the last Quizz or Save, so Answer shows
                // that card's answer.
                String str2 = lecture.readLine();
                lecture.close();

                FileInputStream file = new FileInputStream(
                        "fiches/" + nomMatiere + "/" + str2 + "fiche.dat");
                ObjectInputStream input = new ObjectInputStream(file);

                InfoConnexion obj1 = (InfoConnexion) input.readObject();
                input.close();

                // l'image de la réponse est rangée dans le champ matière
                String LienImage = obj1.obtientMatiere();

                // Replaces the question picture path that Quizz wrote with the answer picture
                // path.
                BufferedWriter ecriture5 = new BufferedWriter(new FileWriter("images.txt"));
                ecriture5.write(LienImage);
                ecriture5.close();


                //AUDIO WRITE AUDIO WRITE

                String LienAudiorep = obj1.obtientAudiorep();

                // Replaces the question audio path with the answer audio path, so audio.txt always
                // matches the text last shown.
                BufferedWriter ecriture6 = new BufferedWriter(new FileWriter("audio.txt"));
                ecriture6.write(LienAudiorep);
                ecriture6.close(); //AUDIO

                //AUDIO WRITE AUDIO WRITE

                monText.setText(
                        "The answer is : " + obj1.obtientReponse()
                        +
                        "\n");
            } catch (IOException ioe) {

                monText.setText("IOException");

            } catch (ClassNotFoundException cnfe) {

                monText.setText("ClassNotFoundException");
            }
        }
    }
}
