/*
 * Fetches a URL's whole response body as one UTF-8 string, copying the stream in 4096-byte chunks
 * until read returns -1.
 */
package com.sun.cds.example.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

public class CommonHttpClientUtil {

	public static String getConnectToURL(String url) {
		try (InputStream in = new URL(url).openStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		} catch (Exception e) {
			// Failures come back as the exception's text rather than being thrown, so callers must
			// inspect the returned string.
			return e.toString();
		}
	}
}
