package common.communication;

/**
 * Opens no connection: nothing sends through it yet.
 */
public class ClientSocket {

	private String host;
	private int port;

	/**
	 * Accepts any host and port without checking either.
	 */
	public ClientSocket(String host, int port) {
		this.host = host;
		this.port = port;
	}

}
