import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Adds, picks by default and removes subjects. Subjects sit on one line of matiere.txt, each
 * followed by one space, and mat_defaut.txt holds the number of the default subject.
 */
public class FenetreMatiere extends JFrame implements ActionListener
{
	Container contenu = getContentPane();
	JTextField zoneText1 = new JTextField(12);
	JTextField zoneText1B = new JTextField(12);
	JTextField zoneText1C = new JTextField(12);
	JLabel zoneLabel1 = new JLabel("Subject name : ");
	JLabel zoneLabel2 = new JLabel("By default subject : ");
	JLabel zoneLabel3 = new JLabel("Remove subject : ");
	
	JTextArea monText2 = new JTextArea();
	JButton bt1 = new JButton("Save");
	JButton bt2 = new JButton("Save");
	JButton bt3 = new JButton("Save");

	public FenetreMatiere() throws HeadlessException
	{
		
		setTitle("Simulangue / Java");
		setBounds(100,100,500,500);
		
		contenu.setLayout(new FlowLayout());
		contenu.add(zoneLabel1);
		zoneLabel1.setPreferredSize(new Dimension(132,25));
		zoneLabel1.revalidate();
		contenu.add(zoneText1);
		zoneText1.setPreferredSize(new Dimension(230,20));
			
		contenu.add(bt1);
		bt1.setPreferredSize(new Dimension(130,25));
		bt1.revalidate();

		contenu.add(zoneLabel2);
		zoneLabel2.setPreferredSize(new Dimension(132,25));
		zoneLabel2.revalidate();
		contenu.add(zoneText1B);
		zoneText1B.setPreferredSize(new Dimension(230,20));
			
		contenu.add(bt2);
		bt2.setPreferredSize(new Dimension(130,25));
		bt2.revalidate();
		
		contenu.add(zoneLabel3);
		zoneLabel3.setPreferredSize(new Dimension(132,25));
		zoneLabel3.revalidate();
		contenu.add(zoneText1C);
		zoneText1C.setPreferredSize(new Dimension(230,20));
			
		contenu.add(bt3);
		bt3.setPreferredSize(new Dimension(130,25));
		bt3.revalidate();
		
		contenu.add(monText2);
		monText2.setPreferredSize(new Dimension(350,350));
		monText2.revalidate();
		monText2.setLineWrap(true);
		monText2.setWrapStyleWord(true);
		
		bt1.addActionListener(this);
		bt2.addActionListener(this);
		bt3.addActionListener(this);
		
		
		
		
		try
		{
			BufferedReader lecture = new BufferedReader(new FileReader("matiere.txt"));
			String ligne = lecture.readLine();
			lecture.close();
			// Split drops the trailing empty piece, so "Math Art " gives 2 subjects. An empty file
			// gives no line, and so no subject.
			String[] decoup = ligne == null ? new String[0] : ligne.split(" ");
			int nb = decoup.length;
			String TxMatiere = "";
			for (int i=0;i<nb;i++)
			{
			int k = i + 1;
			// Numbers subjects from 1, e.g. "1.Math 2.Art ".
			TxMatiere = (TxMatiere + k + "."+decoup[i]+" ");
			} 
			monText2.setText(TxMatiere);
		}
		catch (IOException ex)
		{
			ex.printStackTrace();
		}
			
	}
		 
	
	@Override
	public void actionPerformed(ActionEvent ev)
	{
		// Each button has its own branch, and only the one matching the event source runs.
		if(ev.getSource()==bt3)
		{

			try 
			{
				BufferedReader lecture = new BufferedReader(new FileReader("matiere.txt"));
				String ligne = lecture.readLine();
				lecture.close();
				// With a space on each side, only a whole entry matches, as the Save button of the
				// first row wrote it: removing "Art" leaves "XArt".
				String nomMat = zoneText1C.getText() + " ";//Supprimer le nom de la matière
				
				
				//Compter le nombre de sujets.
				BufferedReader lectureB = new BufferedReader(new FileReader("matiere.txt"));
				String premiereLigne = lectureB.readLine(); 
				lectureB.close();
				String[] decoup = premiereLigne.split(" "); 
				int nbMatiere = decoup.length;
							
				// The last remaining subject is never removed from the file, and its folder is
				// never deleted. The default goes back to 1 because the old default number may now
				// be past the end of the list.
				if (nbMatiere != 1)
				{
					String NewMat = (" " + ligne).replace(" " + nomMat, " ").substring(1); //remplacer 
					BufferedWriter ecriture = new BufferedWriter(new FileWriter("matiere.txt")); 
					ecriture.write(NewMat);				
					ecriture.close();
					
					BufferedWriter ecriture2 = new BufferedWriter(new FileWriter("mat_defaut.txt")); //mettre par défaut matière numéro 1
					ecriture2.write("1");		
					ecriture2.close();
						
				}
				
				//Supprimer la matière sur le disque
				
				String RepEff = zoneText1C.getText();
				// compteur.txt is read even when only one subject remains. Its value is the number
				// of card files to delete.
				BufferedReader lecture2 = new BufferedReader(new FileReader("fiches/"+RepEff+"/compteur.txt")); //quel est le nombre de fiche par matière ?
				String ligneCompteur = lecture2.readLine();
				lecture2.close();
				int converMat = Integer.parseInt(ligneCompteur);
			
				if (nbMatiere != 1)
				{
					// Supprimer les fichiers : compteur, fiche, objet, liste, puis le répertoire (interdit si je garde un fichier)
					
					File fichierCompteur = new File("fiches/"+RepEff+"/compteur.txt");
					fichierCompteur.delete();
					
					File fichierObjet = new File("fiches/"+RepEff+"/objSerializ.dat");
					fichierObjet.delete();
					
					File fichierListe = new File("fiches/"+RepEff+"/liste.txt");
					fichierListe.delete();
					
					for (int i=0;i<converMat;i++)
					{
						int k = i + 1;
						// Card files are named 1fiche.dat up to Nfiche.dat, with N taken from
						// compteur.txt.
						File fichierFiche = new File("fiches/"+RepEff+"/"+k+"fiche.dat");
						fichierFiche.delete();
					}
					
					File dossier = new File("fiches/"+RepEff);
					dossier.delete();
					
				}
				
			} 
			catch (IOException ex) 
			{
				ex.printStackTrace();
			}
		}
		
		if(ev.getSource()==bt1)
		{
					
			try
			{
				String SaisieTx = zoneText1.getText() + " "; 
				// Append mode keeps the existing subjects, and the space separates the new one
				// from the next.
				BufferedWriter ecriture = new BufferedWriter(new FileWriter("matiere.txt",true));
				ecriture.write(SaisieTx);				
				ecriture.close();
			} 
			catch (IOException ex) 
			{
				ex.printStackTrace();
			}		
		}
		if(ev.getSource()==bt2)
		{
			try 
			{
				BufferedReader lectureB = new BufferedReader(new FileReader("matiere.txt")); //Est ce que le nombre de matière est supérieur
				String premiereLigne = lectureB.readLine(); 
				lectureB.close();
				String[] decoup = premiereLigne == null ? new String[0] : premiereLigne.split(" "); 
				int nbMatiere = decoup.length;
				
				String SaisieTx2 = zoneText1B.getText();
				int converMat = Integer.parseInt(SaisieTx2);
				
				// A number outside 1 to the subject count is not saved, so with 3 subjects, 0 and 4
				// are ignored.
				if (converMat >= 1 && converMat <= nbMatiere)
				{
					BufferedWriter ecriture = new BufferedWriter(new FileWriter("mat_defaut.txt"));
					ecriture.write(SaisieTx2);				
					ecriture.close();
				}
				
				
			}
			catch (IOException ex)
			{
				ex.printStackTrace();
			}
					
		}
		
	}
}
