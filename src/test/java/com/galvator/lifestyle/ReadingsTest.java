/*
 * Each test writes reading files into a fresh temporary folder and starts FeedServer on a free
 * loopback port. It points the JVM's HTTP proxy properties at that server, so the reading screens'
 * feed URLs reach it unchanged; teardown stops the server and clears both properties. open drives
 * the real home screen to start a reading activity. reading finds that screen's XMLDataHandler by
 * reflection, waits for its worker, then drains the main looper so the posted callback fills the
 * desc view. The tests cover monthly and yearly content, a 404, a refused connection, a slow
 * answer, going back home, and the link to the luck screen.
 */
package com.galvator.lifestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.galvator.lifestyle.data.XMLDataHandler;
import com.galvator.lifestyle.luck.LuckyDestiny;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import feed.FeedServer;
import valvidex.kimis.creative.R;

/** The readings as the home screen opens them, with the feed stand-in reached through the proxy settings. */
@RunWith(RobolectricTestRunner.class)
public class ReadingsTest {

	/**
	 * Spinner positions on the home screen, in the same order as HoroscopeActivity's class tables.
	 */
	private static final int ARIES = 0, GEMINI = 2, LEO = 4;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private HttpServer feed;

	@Before
	public void startFeed() throws Exception {
		Path readings = folder.getRoot().toPath();
		Files.writeString(readings.resolve("monthly-Aries.txt"), "Aries: new starts & old friends.\n");
		Files.writeString(readings.resolve("yearly-Gemini.txt"), "Gemini: a year of travel.\n");
		// Port 0 takes a free port; the port actually bound is read back below for the proxy
		// setting.
		feed = FeedServer.start(readings, 0);
		// HttpURLConnection reads these system properties. Requests to the screens' absolute feed
		// URLs then go to FeedServer, which answers requests in absolute form.
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(feed.getAddress().getPort()));
	}

	@After
	public void stopFeed() {
		feed.stop(0);
		// Cleared so that later tests in the same JVM do not route HTTP through a stopped server.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/** Picks the sign on the home screen, presses Monthly or Yearly and opens the screen that starts. */
	private static Activity open(int sign, int button) throws Exception {
		HoroscopeActivity home = Robolectric.buildActivity(HoroscopeActivity.class).setup().get();
		((Spinner) home.findViewById(R.id.signs)).setSelection(sign);
		home.findViewById(button).performClick();
		// Robolectric only records the start and does not perform it, so the reading screen is
		// built from that intent by hand below.
		Intent started = shadowOf(home).getNextStartedActivity();
		Class<? extends Activity> screen = Class.forName(started.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Waits until the screen's fetch has ended, runs what it posted to the main thread, and gives the reading. */
	private static String reading(Activity screen) throws Exception {
		// Only fields declared on the screen's own class are searched; a handler held anywhere
		// else is not waited for.
		for (Field field : screen.getClass().getDeclaredFields()) {
			if (field.getType() == XMLDataHandler.class) {
				field.setAccessible(true);
				XMLDataHandler handler = (XMLDataHandler) field.get(screen);
				// Polls every 50 ms up to 400 times, about 20 seconds, and goes on regardless once
				// that runs out.
				for (int i = 0; i < 400 && handler.parsingComplete; i++) {
					Thread.sleep(50);
				}
			}
		}
		// The worker posted done to the main looper, which the test thread must drive itself.
		// Since parsingComplete turns false only after that post, the callback is already queued
		// when idle runs it.
		shadowOf(Looper.getMainLooper()).idle();
		return text(screen, R.id.desc);
	}

	@Test
	public void monthlyReadingShowsMonthSignAndTheItemsDescription() throws Exception {
		Activity screen = open(ARIES, R.id.monthly);
		Calendar now = Calendar.getInstance();
		String month = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(now.getTime());
		assertEquals(month + " " + now.get(Calendar.YEAR), text(screen, R.id.date));
		assertEquals("Aries", text(screen, R.id.horoscopeName));
		// The channel's own description comes first in the feed; the item's is the reading.
		assertEquals("Aries: new starts & old friends.", reading(screen));
	}

	@Test
	public void yearlyReadingShowsYearSignImageAndReading() throws Exception {
		Activity screen = open(GEMINI, R.id.yearly);
		assertEquals("Your Horoscope for " + Calendar.getInstance().get(Calendar.YEAR), text(screen, R.id.date));
		assertEquals("Gemini", text(screen, R.id.horoscopeName));
		ImageView image = (ImageView) screen.findViewById(R.id.img_sign);
		// getCreatedFromResId names the drawable resource the image was loaded from.
		assertEquals(R.drawable.mini_gemini, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertEquals("Gemini: a year of travel.", reading(screen));
	}

	@Test
	public void feedThatCannotBeFetchedLeavesTheReadingEmpty() throws Exception {
		// No reading held for Leo: the stand-in answers 404.
		Activity screen = open(LEO, R.id.monthly);
		assertEquals("", reading(screen));
		// A failed fetch neither fills the reading nor closes the screen.
		assertFalse(screen.isFinishing());

		// Nothing listening on the proxy's port.
		feed.stop(0);
		// The proxy properties still point at the stopped port, so this connection is refused, and
		// the handler catches that.
		screen = open(ARIES, R.id.monthly);
		assertEquals("", reading(screen));
		assertFalse(screen.isFinishing());
	}

	@Test
	public void readingOpensBeforeTheFeedAnswersAndShowsItWhenItComes() throws Exception {
		CountDownLatch answer = new CountDownLatch(1);
		// A second server on its own free port holds each request until the latch opens, so the
		// screen can be checked before any answer exists.
		HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		slow.createContext("/", exchange -> {
			try {
				answer.await(30, TimeUnit.SECONDS);
				byte[] rss = "<rss><channel><item><description>Late</description></item></channel></rss>"
						.getBytes(StandardCharsets.UTF_8);
				// The body length is known in advance, so it is sent with a fixed Content-Length.
				exchange.sendResponseHeaders(200, rss.length);
				exchange.getResponseBody().write(rss);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			} finally {
				exchange.close();
			}
		});
		slow.start();
		// Only the port is swapped: http.proxyHost stays localhost from startFeed, and stopFeed
		// clears both afterwards.
		System.setProperty("http.proxyPort", String.valueOf(slow.getAddress().getPort()));
		try {
			Activity screen = open(ARIES, R.id.monthly);
			// Checked before countDown, so an empty text here shows that the screen opened without
			// waiting for the feed.
			assertEquals("", text(screen, R.id.desc));
			answer.countDown();
			assertEquals("Late", reading(screen));
		} finally {
			slow.stop(0);
		}
	}

	@Test
	public void backLinkAndBackKeyGoHomeAndFinishTheReading() throws Exception {
		Activity screen = open(GEMINI, R.id.yearly);
		screen.findViewById(R.id.backHome).performClick();
		assertEquals(HoroscopeActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		// isFinishing is true once finish has been called on the screen.
		assertTrue(screen.isFinishing());

		screen = open(ARIES, R.id.monthly);
		// The back key is simulated by calling the handler directly, without key events.
		screen.onBackPressed();
		assertEquals(HoroscopeActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void luckyDestinyButtonOpensTheLuckScreen() throws Exception {
		Activity screen = open(ARIES, R.id.monthly);
		screen.findViewById(R.id.golSign).performClick();
		assertEquals(LuckyDestiny.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}
}
