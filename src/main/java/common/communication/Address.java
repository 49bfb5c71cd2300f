/*
 * Holds a host name and port pair as two public fields.
 */
package common.communication;

public class Address {

	public String host;
	public int port;

	public Address(String host, int port) {
		this.host = host;
		this.port = port;
	}

}
