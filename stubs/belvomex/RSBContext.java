// Stand-in for the host's API: the inputs of one call and the result items it pushes. Not the host's own code.
package belvomex;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RSBContext{
	public static class Item{
		public final String title;
		public final Map<String,String> outputs;

		Item(String title, Map<String,String> outputs){
			this.title = title;
			this.outputs = outputs;
		}
	}

	private final Map<String,String> inputs;
	private Map<String,String> outputs = new LinkedHashMap<String,String>();
	private final List<Item> items = new ArrayList<Item>();

	public RSBContext(Map<String,String> inputs){
		this.inputs = inputs;
	}

	public String getInput(String name){
		return inputs.get(name);
	}

	public void setOutput(String name, String value){
		if (value != null) outputs.put(name, value);
	}

	public void pushItem(){
		pushItem(null, null);
	}

	// The second argument, which the operations leave null, is not kept by this stand-in.
	public void pushItem(String title, String description){
		items.add(new Item(title, outputs));
		outputs = new LinkedHashMap<String,String>();
	}

	public List<Item> getItems(){
		return items;
	}
}
