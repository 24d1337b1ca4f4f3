/*
 * Starts a local HTTP server on a free port that serves five bytes at /a. It runs MainTestClient
 * with a count of 3 and that URL, waits up to ten seconds for three served requests, then checks
 * the fetch helper directly.
 */
package com.sun.cds.example.test.client;

import static org.junit.Assert.*;

import com.sun.cds.example.common.utils.CommonHttpClientUtil;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class MainTestClientTest {

	@Test
	public void eachThreadGetsTheBody() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		CountDownLatch requests = new CountDownLatch(3);
		server.createContext("/a", exchange -> {
			exchange.sendResponseHeaders(200, 5);
			exchange.getResponseBody().write("hello".getBytes());
			exchange.close();
			requests.countDown();
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		MainTestClient.main(new String[] { "3", url + "a" });
		assertTrue(requests.await(10, TimeUnit.SECONDS));
		assertEquals("hello", CommonHttpClientUtil.getConnectToURL(url + "a"));
		// No context matches the root path, so the server answers 404, which the URL stream raises
		// as FileNotFoundException and the helper returns as text.
		assertTrue(CommonHttpClientUtil.getConnectToURL(url).contains("FileNotFound"));
		server.stop(0);
	}
}
