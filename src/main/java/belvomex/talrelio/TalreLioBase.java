package belvomex.talrelio;

/**
 * BelvoMex namespace declaration for info messages.
 */
public class TalreLioBase {
	public static String HEADER ="<ns prefix=sys name=http://www.belvomex.com/ns?TalreLio/v1/>";
}
