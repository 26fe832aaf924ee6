// Stand-in for the host's API: the error an operation throws back to the host. Not the host's own code.
package belvomex;

public class RSBException extends RuntimeException{
	public RSBException(String code, String message){
		super(message);
	}
}
