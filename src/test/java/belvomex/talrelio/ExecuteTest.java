/*
 * Tests for the Execute operation, each run on a fresh RSBContext and checked through its first
 * pushed item. They expect a title naming the command and its arguments, standard output under the
 * output key, standard error under the error key (both with CRLF line endings), and an
 * RSBException with a fixed message for a blank name or a missing directory.
 */
package belvomex.talrelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import belvomex.RSBContext;
import belvomex.RSBException;

public class ExecuteTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private RSBContext run(Map<String,String> inputs) {
		RSBContext context = new RSBContext(inputs);
		new Execute().exec(context);
		return context;
	}

	@Test
	public void runsCommandWithArgumentsInDirectory() throws Exception {
		folder.newFile("first.txt");
		folder.newFile("second.txt");
		RSBContext.Item item = run(Map.of("name", "ls", "arguments", "first.txt second.txt",
				"directory", folder.getRoot().getPath())).getItems().get(0);
		assertEquals("Output for ls first.txt second.txt", item.title);
		assertEquals("first.txt\r\nsecond.txt\r\n", item.outputs.get("output"));
		assertFalse(item.outputs.containsKey("error"));
	}

	@Test
	public void standardErrorGivesErrorOutput() {
		RSBContext.Item item = run(Map.of("name", "ls", "arguments", "no-such-file",
				"directory", folder.getRoot().getPath())).getItems().get(0);
		assertTrue(item.outputs.get("error").contains("no-such-file"));
		// ls prints nothing to standard output here, so no output key is expected at all.
		assertFalse(item.outputs.containsKey("output"));
	}

	/**
	 * The script writes 20000 lines to standard error before its single line of standard output.
	 * If the error stream were drained only after output, the child would block on a full pipe and
	 * the 20000 ms timeout would fail the test.
	 */
	@Test(timeout = 20000)
	public void readsLargeErrorOutputWhileOutputIsRead() throws Exception {
		Files.writeString(folder.newFile("noisy.sh").toPath(),
				"i=0\nwhile [ $i -lt 20000 ]; do echo \"error $i\" >&2; i=$((i+1)); done\necho done\n");
		RSBContext.Item item = run(Map.of("name", "sh", "arguments", "noisy.sh",
				"directory", folder.getRoot().getPath())).getItems().get(0);
		assertEquals("done\r\n", item.outputs.get("output"));
		assertTrue(item.outputs.get("error").endsWith("error 19999\r\n"));
	}

	@Test
	public void rejectsMissingNameAndInvalidDirectory() {
		assertFails("The name must be specified.", Map.of("name", ""));
		assertFails("The directory name is invalid.", Map.of("name", "ls",
				"directory", folder.getRoot().getPath() + "/missing"));
	}

	/**
	 * fail throws AssertionError, not RSBException, so a run that wrongly succeeds is not
	 * swallowed by the catch.
	 */
	private void assertFails(String message, Map<String,String> inputs) {
		try {
			run(inputs);
			fail("expected: " + message);
		} catch (RSBException ex) {
			assertEquals(message, ex.getMessage());
		}
	}
}
