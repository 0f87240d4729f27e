/*
 * A caller constructs it with a feed URL, calls fetchXML once with a callback, and reads getDesc
 * from inside that callback. The worker thread opens the connection, hands the stream to parseXML,
 * and closes the stream whatever parsing does. desc holds the result and parsingComplete tracks
 * whether the worker is still running. ReadingsTest polls parsingComplete to learn when a screen's
 * fetch is over.
 */
package com.galvator.lifestyle.data;

import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches an RSS feed off the UI thread and keeps the description of its item. However the work
 * ends, the caller's done is posted to the main thread and then parsingComplete turns false; on a
 * failed fetch or parse the description stays empty.
 */
public class XMLDataHandler {

	private final String urlString;
	private String desc = "";
	/**
	 * Starts true and is only ever set to false, just after done is posted. Because it is
	 * volatile, a polling thread sees that write, and by then done is already queued.
	 */
	public volatile boolean parsingComplete = true;

	public XMLDataHandler(String url) {
		this.urlString = url;
	}

	public String getDesc() {
		return desc;
	}

	public void fetchXML(final Runnable done) {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(urlString).openConnection();
					// Connect timeout 15 s, read timeout 10 s. When either runs out, the call
					// throws and the catch below handles it like any other failure.
					conn.setConnectTimeout(15000);
					conn.setReadTimeout(10000);
					InputStream stream = conn.getInputStream();
					try {
						XmlPullParser parser = Xml.newPullParser();
						parser.setInput(stream, null);
						parseXML(parser);
					} finally {
						stream.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					new Handler(Looper.getMainLooper()).post(done);
					parsingComplete = false;
				}
			}
		});
		thread.start();
	}

	/** Takes the description inside the first item, not the channel's own one. */
	private void parseXML(XmlPullParser parser) throws Exception {
		boolean inItem = false;
		// Ends at END_DOCUMENT, so a feed with no description inside an item leaves desc as it
		// was.
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event != XmlPullParser.START_TAG) {
				continue;
			}
			if ("item".equals(parser.getName())) {
				inItem = true;
			} else if (inItem && "description".equals(parser.getName())) {
				// nextText returns the element's text and leaves the parser on its end tag. The
				// return makes later items ignored.
				desc = parser.nextText();
				return;
			}
		}
	}
}
