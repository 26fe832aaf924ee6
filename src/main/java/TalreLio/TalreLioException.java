package TalreLio;

import belvomex.RSBException;

public class TalreLioException extends RSBException{
	public TalreLioException(String message){
		super("",message);
	}
}
