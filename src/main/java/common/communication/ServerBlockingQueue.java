/*
 * Accepts TCP connections on one port and hands each socket to a bounded queue for consumer
 * threads to take. A full queue blocks the accept loop until a consumer takes a socket.
 */
package common.communication;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class ServerBlockingQueue implements Runnable {

	private ServerSocket serverSocket;
	private BlockingQueue<Socket> requestQueue;

	public ServerBlockingQueue(int port, int capacity) {
		try {
			serverSocket = new ServerSocket(port);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		requestQueue = new ArrayBlockingQueue<>(capacity);
	}

	@Override
	public void run() {
		try {
			while (true) {
				requestQueue.put(serverSocket.accept());
			}
		} catch (IOException | InterruptedException e) {
		}
	}

	public BlockingQueue<Socket> getRequestQueue() {
		return requestQueue;
	}

	/**
	 * Closing makes a pending accept throw IOException, which quietly ends the run loop.
	 */
	public void deconstructServer() {
		try {
			serverSocket.close();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
