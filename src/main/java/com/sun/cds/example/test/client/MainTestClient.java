/*
 * Starts a given number of threads, each fetching one URL through CommonHttpClientUtil at about
 * the same time and printing the reply tagged with its thread id.
 */
package com.sun.cds.example.test.client;

import com.sun.cds.example.common.utils.CommonHttpClientUtil;

public class MainTestClient {

	public MainTestClient() {
	}

	public static int numOfThread = 10;
	public static String url = "http://localhost:8080/GlassFishHangingScenarioAppA/ApplicationAServlet";

	public static void main(String[] argv) {
		if (argv.length == 0) {
			// ignore....
		} else {
			if (argv[0] != null) {
				// A non-numeric first argument makes parseInt throw, so no thread starts.
				numOfThread = Integer.parseInt(argv[0]);
			}

			if (argv.length > 1 && argv[1] != null) {
				url = argv[1];
			}

		}
		System.out.println("Creating " + numOfThread + " connections... to ... \n " + url);
		// call the test
		testInParrallel(numOfThread);

	}

	private static void testInParrallel(int numOfThread) {
		// main returns after starting the threads; the JVM stays up until every thread finishes
		// its request.
		for (int i = 0; i < numOfThread; i++) {
			new Thread() {
				public void run() {
					// Lines from concurrent threads may interleave, which is why each line carries
					// the thread id.
					System.out.println("===================== " + this.getId());
					System.out.println("OutPut.... from " + this.getId());
					System.out.println(CommonHttpClientUtil.getConnectToURL(url));
					System.out.println("===================== " + this.getId());
					System.out.println("End .... OutPut.... from " + this.getId());
				}
			}.start();
		}
	}
}
