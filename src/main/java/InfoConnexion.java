/*
 * Holds seven text fields of one record, each starting as an empty string. Each field is read or
 * replaced through a paired get and set method that does no checking. Because the class is
 * Serializable, a whole record can be written to and read back from a byte stream.
 */
import java.io.Serializable;

public class InfoConnexion implements Serializable 
{
	private String question = "";
	private String reponse = "";
	private String compteur = "";
	private String matiere = "";
	private String image = "";
	private String audioquest = "";
	private String audiorep = "";
	 
	public InfoConnexion()
	{
		
	}
	
	public String obtientQuestion()
	{
	    return question;
	}
					
	public void definitQuestion(String valeur)
	{
	    question = valeur ;
	}
	
	public String obtientMatiere()
	{
	    return matiere;
	}
					
	public void definitMatiere(String valeur)
	{
		matiere = valeur ;
	}
	
	public String obtientReponse()
	{
	    return reponse;
	}
					
	public void definitReponse(String valeur)
	{
		reponse = valeur ;
	}
	
	public String obtientImage()
	{
	    return image;
	}
					
	public void definitImage(String valeur)
	{
		image = valeur ;
	}
	
	public String obtientAudioquest()
	{
		return audioquest;
	}
				
	public void definitAudioquest(String valeur)
	{
		audioquest = valeur ;
	}
	
	public String obtientAudiorep()
	{
	    return audiorep;
	}
				
	public void definitAudiorep(String valeur)
	{
		audiorep = valeur ;
	}
	
	public String obtientCompteur()
	{
	    return compteur;
	}
					
	/**
	 * The counter is kept as text, so a caller that needs a number must parse it.
	 */
	public void definitCompteur(String valeur)
	{
		compteur = valeur ;
	}
}
