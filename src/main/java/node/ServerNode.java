/*
 * Runs a processing node that accepts requests through a ServerBlockingQueue and passes them, via
 * that object's request queue, to a ProcessorWorker that applies a ServerWork. start runs the
 * server and the worker on two separate threads, and stop calls deconstructServer on the server.
 */
package node;

import common.communication.Address;
import common.communication.ClientSocket;
import common.communication.ServerBlockingQueue;
import common.work.ServerWork;
import common.work.serverwork.SimulateWork;

public class ServerNode implements Node {
	
	private ServerBlockingQueue server;
	private ClientSocket clientSocket;
	private Address nodeAddress;
	private Address distributorAddress;
	private ProcessorWorker worker;
	private String nodeName;
	
	/**
	 * Listens on fixed port 5003 whatever port nodeAddress carries, unlike the two-argument
	 * constructor.
	 */
	public ServerNode(ServerWork work, Address nodeAddress, String nodeName) {
		distributorAddress = new Address("10.0.0.9", 5001);
		this.nodeAddress = nodeAddress;
		this.nodeName = nodeName;
		server = new ServerBlockingQueue(5003, 36);
		clientSocket = new ClientSocket("10.0.0.9", 5001);
		worker = new ProcessorWorker(server.getRequestQueue(), work, nodeName);
	}

	/**
	 * Listens on the port held by nodeAddress and processes requests with SimulateWork.
	 */
	public ServerNode(Address nodeAddress, String nodeName) {
		distributorAddress = new Address("10.0.0.9", 5001);
		this.nodeAddress = nodeAddress;
		this.nodeName = nodeName;
		server = new ServerBlockingQueue(nodeAddress.port, 36);
		clientSocket = new ClientSocket("10.0.0.9", 5001);
		worker = new ProcessorWorker(server.getRequestQueue(), new SimulateWork(), nodeName);
	}
	
	public ServerNode(String nodeName) {
		distributorAddress = new Address("10.0.0.9", 5001);
		// The node address has a null host and port 5003, the same port the server listens on.
		nodeAddress = new Address(null, 5003);
		this.nodeName = nodeName;
		server = new ServerBlockingQueue(5003, 36);
		clientSocket = new ClientSocket("10.0.0.9", 5001);
		worker = new ProcessorWorker(server.getRequestQueue(), 
				new SimulateWork(), nodeName);
	
	}

	@Override
	public void start() {
		// The server thread fills the request queue that the worker thread reads, so both must run
		// for requests to be processed.
		new Thread(server).start();
		new Thread(worker).start();
	}

	@Override
	public void stop() {
		// Only the server is told to shut down; the worker thread is not signalled here.
		server.deconstructServer();
		
	}
	
	public String getNodeName() {
		return nodeName;
	}

	public static void main(String[] args) {
		// Takes the node name from the first argument; with no arguments, args[0] throws
		// ArrayIndexOutOfBoundsException.
		new ServerNode(args[0]).start();
	}

}
