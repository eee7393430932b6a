/*
 * Builds a window that shows the picture named on the first line of images.txt, loaded from the
 * images folder and sized to that picture plus 10 pixels. If the file is empty, the window shows
 * "NO PICTURE SAVED" instead. If reading the file fails, it shows "IOException". Both messages use
 * a 200 by 70 window.
 */
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.Image;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class FenetreImage extends JFrame 
{
	 Container contenu = getContentPane();
	 JLabel zoneLabel1 = new JLabel("");

	public FenetreImage() throws HeadlessException 
	{
		setTitle("Simulangue / Java");
		
		
		try
		{
			
			BufferedReader lectureB = new BufferedReader(new FileReader("images.txt"));
			String premiereLigne = lectureB.readLine(); 
			lectureB.close();
			contenu.setLayout(new FlowLayout());
			
			if (premiereLigne == null)
			{
				setBounds(10,10,200,70);
				contenu.add(zoneLabel1);
				zoneLabel1.setText("NO PICTURE SAVED");
				
			}
			else
			{
				
				JLabel zoneImage1 = new JLabel(new ImageIcon("images/"+premiereLigne));
	
				
				ImageIcon icone = new ImageIcon("images/"+premiereLigne);
				Image im = icone.getImage();
				int hauteur = im.getHeight(this);
				int largeur = im.getWidth(this);
				
				
				// The 10 pixels are added to each side of the picture, so a 300 by 200 picture
				// gives a 310 by 210 window.
				setBounds(10,10,largeur+10,hauteur+10);
				contenu.add(zoneImage1);
			
			}
			
		}
		catch (IOException ioe)
		{
			setBounds(10,10,200,70);
			contenu.add(zoneLabel1);
			zoneLabel1.setText("IOException");
		}
			
				
	}
}
