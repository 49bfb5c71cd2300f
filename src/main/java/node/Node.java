/*
 * Lifecycle contract for a node that can be started and stopped.
 */
package node;

public interface Node {

	void start();

	void stop();

}
