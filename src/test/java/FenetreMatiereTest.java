/*
 * Checks the subject window against matiere.txt, mat_defaut.txt and fiches/. Each helper clicks
 * bt5 to open a fresh subject window, takes the last one, then sets one field and clicks one
 * button on the event thread. The starting data hold the single subject General, as the first
 * expected value "General Art " shows.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

/**
 * The subject window, opened by the Subject button of the main window.
 */
public class FenetreMatiereTest
{
	MaFenetre f;

	@Before
	public void ouvre() throws Exception
	{
		Depart.remet();
		f = Depart.ouvre();
	}

	/**
	 * The window is reopened on every call, so its list reflects the files as they are now.
	 */
	FenetreMatiere matieres() throws Exception
	{
		Depart.surFile(() -> f.bt5.doClick());
		return Depart.derniere(FenetreMatiere.class);
	}

	void ajoute(String nom) throws Exception
	{
		FenetreMatiere m = matieres();
		Depart.surFile(() -> {
			m.zoneText1.setText(nom);
			m.bt1.doClick();
		});
	}

	void parDefaut(String numero) throws Exception
	{
		FenetreMatiere m = matieres();
		Depart.surFile(() -> {
			m.zoneText1B.setText(numero);
			m.bt2.doClick();
		});
	}

	void retire(String nom) throws Exception
	{
		FenetreMatiere m = matieres();
		Depart.surFile(() -> {
			m.zoneText1C.setText(nom);
			m.bt3.doClick();
		});
	}

	@Test
	public void ajouteUneMatiere() throws Exception
	{
		ajoute("Art");

		assertEquals("General Art ", Depart.lit("matiere.txt"));
		// The list is numbered from 1, the same numbers that parDefaut takes.
		assertEquals("1.General 2.Art ", matieres().monText2.getText());

		// Before any subject, matiere.txt is empty.
		Depart.ecrit("matiere.txt", "");
		ajoute("Art");
		assertEquals("Art ", Depart.lit("matiere.txt"));
	}

	@Test
	public void choisitLaMatiereParDefaut() throws Exception
	{
		ajoute("Art");
		parDefaut("2");
		// bt4 on the main window rereads the default subject into its label.
		Depart.surFile(() -> f.bt4.doClick());
		assertEquals("By default subject : Art", f.zoneLabel3.getText());

		// A number above the count is not saved.
		parDefaut("3");
		// With two subjects, 3 is refused and the file keeps the earlier choice.
		assertEquals("2", Depart.lit("mat_defaut.txt"));
	}

	@Test
	public void retireUneMatiereEtSesFiches() throws Exception
	{
		ajoute("Art");
		parDefaut("2");
		Depart.sauve(f, "1", "Rouge ?", "Red");
		Depart.sauve(f, "2", "Bleu ?", "Blue");
		// The name XArt contains Art, so the expected "General XArt " checks that removal matches
		// the whole name.
		ajoute("XArt");
		retire("Art");

		assertEquals("General XArt ", Depart.lit("matiere.txt"));
		// The default pointed at Art, number 2, so removing it is expected to reset the default to
		// 1.
		assertEquals("1", Depart.lit("mat_defaut.txt"));
		assertFalse(new File("fiches/Art").exists());
	}

	@Test
	public void laDerniereMatiereResteGardee() throws Exception
	{
		Depart.sauve(f, "1", "Chat ?", "Cat");
		// Removing the only subject is refused, and its cards stay on disk.
		retire("General");

		assertEquals("General ", Depart.lit("matiere.txt"));
		assertTrue(new File("fiches/General/1fiche.dat").isFile());
	}
}
