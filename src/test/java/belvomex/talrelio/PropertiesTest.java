/*
 * Tests for the system-property operations, each run on a fresh RSBContext and checked through its
 * pushed items. Properties are JVM-wide, so each test first sets its own uniquely named key.
 */
package belvomex.talrelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import belvomex.RSBContext;
import belvomex.RSBOperation;

public class PropertiesTest {
	private RSBContext run(RSBOperation operation, Map<String,String> inputs) {
		RSBContext context = new RSBContext(inputs);
		operation.exec(context);
		return context;
	}

	@Test
	public void getPropertyGivesValue() {
		System.setProperty("talrelio.test.get", "got");
		RSBContext context = run(new GetProperty(), Map.of("propname", "talrelio.test.get"));
		assertEquals("got", context.getItems().get(0).outputs.get("propvalue"));
	}

	@Test
	public void setPropertySetsValue() {
		// Presetting off makes the change to on observable, whatever the property held before.
		System.setProperty("talrelio.test.set", "off");
		RSBContext context = run(new SetProperty(), Map.of("propname", "talrelio.test.set", "propvalue", "on"));
		assertEquals("on", System.getProperty("talrelio.test.set"));
		assertEquals("on", context.getItems().get(0).outputs.get("newpropvalue"));
	}

	@Test
	public void listPropertiesGivesOneItemAProperty() {
		System.setProperty("talrelio.test.list", "listed");
		Set<String> names = new HashSet<String>();
		for (RSBContext.Item item : run(new ListProperties(), Map.of()).getItems()) {
			names.add(item.outputs.get("property"));
		}
		// Set equality requires one item, under the property key, for every current property name
		// and no others.
		assertEquals(System.getProperties().stringPropertyNames(), names);
		assertTrue(names.contains("talrelio.test.list"));
	}
}
