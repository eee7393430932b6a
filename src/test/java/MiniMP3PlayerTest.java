/*
 * Replaces the JavaSound device factory with one that returns a counting device, then plays a
 * card's question sound through the Audio button. The test waits on the device's close and then
 * checks how many samples were written.
 */
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javazoom.jl.player.AudioDevice;
import javazoom.jl.player.AudioDeviceBase;
import javazoom.jl.player.AudioDeviceFactory;
import javazoom.jl.player.FactoryRegistry;
import javazoom.jl.player.JavaSoundAudioDeviceFactory;

import org.junit.Test;

/**
 * The Audio button plays the current card's MP3. This machine has no sound card, so a device that
 * counts the samples it is given stands in for it.
 */
public class MiniMP3PlayerTest
{
	/**
	 * Counts the samples written and opens a latch on close, without playing anything.
	 */
	static class Compteur extends AudioDeviceBase
	{
		int echantillons;
		CountDownLatch ferme = new CountDownLatch(1);

		@Override
		protected void writeImpl(short[] tampon, int debut, int longueur)
		{
			echantillons += longueur;
		}

		@Override
		protected void closeImpl()
		{
			// Called when the device is closed once play() has finished, which releases the
			// waiting test.
			ferme.countDown();
		}

		@Override
		public int getPosition()
		{
			return 0;
		}
	}

	@Test
	public void audioJoueLeSonDeLaQuestion() throws Exception
	{
		Compteur son = new Compteur();
		// The registry is shared by the whole JVM, so the counting factory stays in place for any
		// later test in it.
		FactoryRegistry.systemRegistry().removeFactoryType(JavaSoundAudioDeviceFactory.class);
		FactoryRegistry.systemRegistry().addFactory(new AudioDeviceFactory()
		{
			@Override
			public AudioDevice createAudioDevice()
			{
				return son;
			}
		});
		Depart.remet();
		// Copied after remet, which rebuilds audio/.
		Files.copy(getClass().getResourceAsStream("/bip.mp3"), Paths.get("audio/bip.mp3"));
		MaFenetre f = Depart.ouvre();
		// No pictures. Only the question's sound is played, so absent.mp3 is never opened.
		Depart.sauve(f, "1", "Chat ?", "Cat", "", "", "bip.mp3", "absent.mp3");
		Depart.quizz(f, "1");
		Depart.surFile(() -> f.bt9.doClick());

		// 0.3 s at 8000 Hz.
		assertTrue(son.ferme.await(10, TimeUnit.SECONDS));
		// Read after the await, so the player thread has finished writing. 2400 is only the lower
		// bound.
		assertTrue(son.echantillons >= 2400);
	}
}
