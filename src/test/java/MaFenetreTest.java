/*
 * Drives the main window's buttons through the helpers and checks the labels, the text area and
 * the files each click leaves. sauve writes cards under fiches/General, and quizz selects one by
 * number. compteur.txt, images.txt and audio.txt hold the current card and its media names, which
 * other tests and viewers read.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JFrame;

import org.junit.Before;
import org.junit.Test;

/**
 * The jobs of the main window, through the window that TestB opens.
 */
public class MaFenetreTest
{
	MaFenetre f;

	@Before
	public void ouvre() throws Exception
	{
		Depart.remet();
		f = Depart.ouvre();
	}

	@Test
	public void ouvertureMontreLaMatiereEtLeNombreDeFiches()
	{
		assertTrue(f.isVisible());
		assertEquals("By default subject : General", f.zoneLabel3.getText());
		assertEquals("Number of cards : 0", f.zoneLabel7.getText());
		assertEquals(JFrame.EXIT_ON_CLOSE, f.getDefaultCloseOperation());
	}

	@Test
	public void saveEnregistreLaFiche() throws Exception
	{
		Depart.sauve(f, "1", "Chat ?", "Cat");

		assertEquals("Number of cards : 1", f.zoneLabel7.getText());
		assertTrue(new File("fiches/General/1fiche.dat").isFile());
		// compteur.txt holds the number of the current card.
		assertEquals("1", Depart.lit("fiches/General/compteur.txt"));
		// A window opened later counts the saved card.
		assertEquals("Number of cards : 1", Depart.ouvre().zoneLabel7.getText());
	}

	@Test
	public void quizzMontreLaQuestionDuNumero() throws Exception
	{
		Depart.sauve(f, "1", "Chat ?", "Cat", "chat.png", "cat.png", "chat.mp3", "cat.mp3");
		Depart.sauve(f, "2", "Chien ?", "Dog");
		Depart.quizz(f, "1");

		assertEquals("The question is : Chat ?\n", f.monText.getText());
		// The quizz writes the question's picture and sound names, and the answer later overwrites
		// them with its own.
		assertEquals("chat.png", Depart.lit("images.txt"));
		assertEquals("chat.mp3", Depart.lit("audio.txt"));
	}

	@Test
	public void clearPuisQuizzTireUneFicheAuHasard() throws Exception
	{
		Depart.sauve(f, "1", "Chat ?", "Cat");
		Depart.sauve(f, "2", "Chien ?", "Dog");
		// Clear sets the card field to 0. Quizz then draws a card at random, and compteur.txt
		// shows which one, so the expected question is derived from it.
		Depart.surFile(() -> f.bt8.doClick());
		assertEquals("0", f.zoneText6.getText());

		Depart.surFile(() -> f.bt2.doClick());
		String numero = Depart.lit("fiches/General/compteur.txt");
		assertEquals("The question is : " + (numero.equals("1") ? "Chat ?" : "Chien ?") + "\n", f.monText.getText());
	}

	@Test
	public void quizzDUnNumeroSansFicheGardeLaFicheCourante() throws Exception
	{
		Depart.sauve(f, "1", "Chat ?", "Cat");
		// The card field is still empty.
		Depart.quizz(f, "");
		assertEquals("Bad number of card", f.monText.getText());

		// No card 9 exists, so compteur.txt still names card 1.
		Depart.quizz(f, "9");
		assertEquals("1", Depart.lit("fiches/General/compteur.txt"));
		assertEquals("Bad number of card", f.monText.getText());
	}

	@Test
	public void answerMontreLaReponseDeLaFicheCourante() throws Exception
	{
		Depart.sauve(f, "1", "Chat ?", "Cat", "chat.png", "cat.png", "chat.mp3", "cat.mp3");
		Depart.sauve(f, "2", "Chien ?", "Dog");
		Depart.quizz(f, "1");
		Depart.surFile(() -> f.bt3.doClick());

		assertEquals("The answer is : Cat\n", f.monText.getText());
		assertEquals("cat.png", Depart.lit("images.txt"));
		assertEquals("cat.mp3", Depart.lit("audio.txt"));
	}

	@Test
	public void listCoupeLesQuestionsDePlusDe34Caracteres() throws Exception
	{
		// 35 characters. The list keeps the first 34, so both entries print the same text, each as
		// "n. text / ".
		String q35 = "12345678901234567890123456789012345";
		Depart.sauve(f, "1", q35, "r");
		Depart.sauve(f, "2", q35.substring(0, 34), "r");
		Depart.surFile(() -> f.bt7.doClick());

		assertEquals("The list is : 1. " + q35.substring(0, 34) + " / 2. " + q35.substring(0, 34) + " / ", f.monText.getText());
	}

	@Test
	public void initializeRelitLaMatiereEtLeNombreDeFiches() throws Exception
	{
		// Only card 2 is saved, under General.
		Depart.sauve(f, "2", "Chien ?", "Dog");
		Depart.ecrit("matiere.txt", "General Art ");
		Depart.ecrit("mat_defaut.txt", "2");
		Depart.surFile(() -> f.bt4.doClick());
		assertEquals("By default subject : Art", f.zoneLabel3.getText());
		// Art has no cards, so its count is 0.
		assertEquals("Number of cards : 0", f.zoneLabel7.getText());

		Depart.ecrit("mat_defaut.txt", "1");
		Depart.surFile(() -> f.bt4.doClick());
		assertEquals("By default subject : General", f.zoneLabel3.getText());
		// With only card 2 saved, the count expected is 2, the card number saved.
		assertEquals("Number of cards : 2", f.zoneLabel7.getText());
	}

	@Test
	public void pictureMontreLImageALaTailleDeLImage() throws Exception
	{
		// A 30 by 20 image. The window is expected at 40 by 30, 10 pixels larger each way.
		ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", new File("images/chat.png"));
		Depart.sauve(f, "1", "Chat ?", "Cat", "chat.png");
		Depart.sauve(f, "2", "Chien ?", "Dog");
		Depart.quizz(f, "1");
		Depart.surFile(() -> f.bt6.doClick());
		FenetreImage image = Depart.derniere(FenetreImage.class);
		assertEquals(40, image.getWidth());
		assertEquals(30, image.getHeight());

		// Disposing makes derniere skip this window and return the one opened next.
		image.dispose();
		Depart.quizz(f, "2");
		Depart.surFile(() -> f.bt6.doClick());
		assertEquals("NO PICTURE SAVED", Depart.derniere(FenetreImage.class).zoneLabel1.getText());
	}
}
