import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;

import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.player.Player;

/**
 * Plays the MP3 named on the first line of audio.txt, from the folder audio/, in a thread of its
 * own so the window keeps answering.
 */
public class MiniMP3Player extends Thread 
{

	public MiniMP3Player() 
	{
		start();
	}

	@Override
	public void run() 
	{
		try
		{
			BufferedReader lectureB = new BufferedReader(new FileReader("audio.txt"));
			String premiereLigne = lectureB.readLine(); 
			lectureB.close();
			
			// play() closes the player and its file once the sound is over.
			Player lecteur = new Player(new FileInputStream("audio/"+premiereLigne));
			lecteur.play();
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
		}
		catch (JavaLayerException jle)
		{
			jle.printStackTrace();
		}
	}
}
