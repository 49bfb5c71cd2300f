/*
 * Defines one request-to-reply step that may fail with any exception.
 */
package common.work;

public interface ServerWork {

	String execute(String request) throws Exception;

}
