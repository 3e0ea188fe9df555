/*
 * Base for the Robolectric tests. Before each test it sends System.out into the game buffer and
 * starts MainActivity; after each test it puts the console back. Subclasses can then read every
 * native game call that was printed.
 */
package org.ZenvoNor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts MainActivity as the app starts and keeps what the game's stand-in prints.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppStart {
	protected MainActivity activity;
	protected final ByteArrayOutputStream game = new ByteArrayOutputStream();
	private final PrintStream m_pOut = System.out;

	@Before
	public void start() {
		System.setOut(new PrintStream(game, true));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@After
	public void restoreOut() {
		System.setOut(m_pOut);
	}

	protected void idle() {
		// Runs work posted to the main looper, such as runOnUiThread tasks, so that their effects
		// exist before a test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
