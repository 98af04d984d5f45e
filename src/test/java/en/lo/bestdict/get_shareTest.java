/*
 * Robolectric tests that send get_share a plain-text ACTION_SEND intent and check that it starts
 * SplashScreen with reorder-to-front and finishes. They also read the word left under
 * "Lookup_word" in the "MainActivity" preferences, showing that empty text or a recreated activity
 * keeps the earlier word.
 */
package en.lo.bestdict;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import bestdict.common.code.SplashScreen;

@RunWith(RobolectricTestRunner.class)
public class get_shareTest {

	private String share(String text, Bundle saved) {
		Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
		Activity activity = Robolectric.buildActivity(get_share.class, intent).create(saved).get();
		// Runs work queued on the main looper for up to 100 ms before the started intent is read.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(SplashScreen.class.getName(), next.getComponent().getClassName());
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
		assertTrue(activity.isFinishing());
		return activity.getSharedPreferences("MainActivity", Activity.MODE_PRIVATE).getString("Lookup_word", null);
	}

	@Test
	public void storesSharedWordAndOpensSplashScreen() {
		assertEquals("apple", share("apple", null));
	}

	@Test
	public void emptyTextOrRecreatedActivityKeepsStoredWord() {
		share("apple", null);
		assertEquals("apple", share("", null));
		// A non-null Bundle makes create treat the activity as recreated, so "pear" is not stored.
		assertEquals("apple", share("pear", new Bundle()));
	}
}
