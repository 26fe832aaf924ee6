package TalreLio;

public class b{
	public static boolean a(String value){
		return value == null || value.isEmpty();
	}
}
