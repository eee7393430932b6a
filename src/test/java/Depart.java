/*
 * Rebuilds the working directory before each test and drives the main window on the event thread.
 * remet closes every frame, deletes the card, media and subject files, then copies the donnees/
 * tree back. ouvre runs TestB.main on the event thread and returns the matching MaFenetre. sauve
 * and quizz set fields and click inside one invokeAndWait, so a test reads files only after the
 * click's handler has returned.
 */
import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;

import java.awt.Frame;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Test helpers: fresh starting files from donnees/ in the working directory (target/essai), the
 * main window opened by TestB, and work done on the event thread.
 */
class Depart
{
	/**
	 * Relative to the working directory, so from target/essai it reaches the project's donnees
	 * folder.
	 */
	static final Path DONNEES = Paths.get("../../donnees");

	static void remet() throws Exception
	{
		for (Frame f : Frame.getFrames())
			f.dispose();
		for (String nom : new String[] {"fiches", "images", "audio", "images.txt", "audio.txt", "mat_defaut.txt", "matiere.txt"})
			if (Files.exists(Paths.get(nom)))
				try (Stream<Path> chemins = Files.walk(Paths.get(nom)))
				{
					// Reverse order puts children before their folder, so each directory is
					// already empty when it is deleted: fiches/General/1fiche.dat, then
					// fiches/General, then fiches.
					chemins.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
				}
		try (Stream<Path> chemins = Files.walk(DONNEES))
		{
			// skip(1) drops DONNEES itself. The walk lists a folder before its contents, so
			// copying a folder first creates it empty and its files can then land inside it.
			for (Path p : (Iterable<Path>) chemins.skip(1)::iterator)
				Files.copy(p, Paths.get(DONNEES.relativize(p).toString()), REPLACE_EXISTING);
		}
	}

	static MaFenetre ouvre() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> TestB.main(null));
		return derniere(MaFenetre.class);
	}

	/** The newest open window of that class. */
	static <T extends Frame> T derniere(Class<T> classe)
	{
		T trouvee = null;
		// Keeps the last match in getFrames order and skips disposed frames. The result is null
		// when no frame matches.
		for (Frame f : Frame.getFrames())
			if (classe.isInstance(f) && f.isDisplayable())
				trouvee = classe.cast(f);
		return trouvee;
	}

	static void surFile(Runnable action) throws Exception
	{
		SwingUtilities.invokeAndWait(action);
	}

	/** Fills the card fields, then clicks Save. medias: pictures, then audio, of question and answer. */
	static void sauve(MaFenetre f, String numero, String question, String reponse, String... medias) throws Exception
	{
		surFile(() -> {
			f.zoneText3.setText(numero);
			f.zoneText1.setText(question);
			f.zoneText2.setText(reponse);
			JTextField[] champs = {f.zoneText4, f.zoneText5, f.zoneText7, f.zoneText8};
			// Missing media become empty fields. For example, sauve(f, "1", "q", "r", "chat.png")
			// fills only zoneText4.
			for (int i = 0; i < champs.length; i++)
				champs[i].setText(i < medias.length ? medias[i] : "");
			f.bt1.doClick();
		});
	}

	static void quizz(MaFenetre f, String numero) throws Exception
	{
		surFile(() -> {
			f.zoneText6.setText(numero);
			f.bt2.doClick();
		});
	}

	static String lit(String nom) throws IOException
	{
		// Both lit and ecrit use the platform's default charset.
		return new String(Files.readAllBytes(Paths.get(nom)));
	}

	static void ecrit(String nom, String texte) throws IOException
	{
		Files.write(Paths.get(nom), texte.getBytes());
	}
}
