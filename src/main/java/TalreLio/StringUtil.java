/*
 * Null-safe emptiness check: true for a null or zero-length string.
 */
package TalreLio;

public class StringUtil{
	public static boolean isNullOrEmpty(String value){
		return value == null || value.isEmpty();
	}
}
