/*
 * Treats the request as a millisecond count, sleeps that long, then reports the count.
 */
package common.work.serverwork;

import common.work.ServerWork;

public class SimulateWork implements ServerWork {

	@Override
	public String execute(String request) throws Exception {
		int millis = Integer.parseInt(request);
		Thread.sleep(millis);
		return "done " + millis;
	}

}
