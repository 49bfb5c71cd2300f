/*
 * Tests a server node end to end over a local socket on port 5003, sending one line per connection
 * and reading one line back.
 */
package node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.*;
import java.net.*;
import org.junit.Test;

public class ServerNodeTest {

	static String ask(String line) throws IOException {
		try (Socket socket = new Socket("localhost", 5003)) {
			new PrintWriter(socket.getOutputStream(), true).println(line);
			return new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
		}
	}

	@Test(timeout = 9000)
	public void answersWithCallersWork() throws Exception {
		Node node = new ServerNode(String::trim, null, "a");
		node.start();
		assertEquals("a: hi", ask(" hi "));
		node.stop();
		Thread.sleep(100);
	}

	@Test(timeout = 9000, expected = ConnectException.class)
	public void goesOnAfterFailedWorkAndRefusesAfterStop() throws Exception {
		Node node = new ServerNode("b");
		node.start();
		assertEquals("b: done 50", ask("50"));
		// A non-numeric request makes the simulated work throw, so the connection closes with no
		// reply.
		assertNull(ask("x"));
		assertEquals("b: done 0", ask("0"));
		node.stop();
		Thread.sleep(100);
		// After stop the port must refuse connections, which the expected exception checks.
		ask("0");
	}

}
