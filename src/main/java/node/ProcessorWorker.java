/*
 * Takes accepted sockets from a shared queue, reads one line from each, runs the work on it and
 * replies with the node name prefixed to the result.
 */
package node;

import common.work.ServerWork;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;

public class ProcessorWorker implements Runnable {

	private BlockingQueue<Socket> requestQueue;
	private ServerWork work;
	private String nodeName;

	public ProcessorWorker(BlockingQueue<Socket> requestQueue, ServerWork work, String nodeName) {
		this.requestQueue = requestQueue;
		this.work = work;
		this.nodeName = nodeName;
	}

	@Override
	public void run() {
		while (true) {
			try (Socket socket = requestQueue.take()) {
				String request = new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
				new PrintWriter(socket.getOutputStream(), true).println(nodeName + ": " + work.execute(request));
			} catch (Exception e) {
				// Any failure, such as a request the work rejects, is logged and the socket is
				// closed without a reply, so the client reads null.
				System.err.println(nodeName + ": " + e);
			}
		}
	}

}
