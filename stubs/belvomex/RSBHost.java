// Host example, a stand-in for the host program: loads an operation by class name and runs it.
// java -cp target/classes belvomex.RSBHost <operation class> [name=value ...]
package belvomex;

import java.util.HashMap;
import java.util.Map;

public class RSBHost{
	public static void main(String[] args) throws Exception{
		RSBOperation operation = (RSBOperation)Class.forName(args[0]).getDeclaredConstructor().newInstance();
		System.out.println(operation.info());
		Map<String,String> inputs = new HashMap<String,String>();
		for (int i = 1; i < args.length; i++){
			int equals = args[i].indexOf('=');
			inputs.put(args[i].substring(0, equals), args[i].substring(equals + 1));
		}
		RSBContext context = new RSBContext(inputs);
		try{
			operation.exec(context);
		} catch(RSBException ex){
			System.err.println(ex.getMessage());
			System.exit(1);
		}
		for (RSBContext.Item item : context.getItems()){
			if (item.title != null) System.out.println(item.title);
			for (Map.Entry<String,String> output : item.outputs.entrySet()){
				System.out.println(output.getKey() + ": " + output.getValue());
			}
		}
	}
}
