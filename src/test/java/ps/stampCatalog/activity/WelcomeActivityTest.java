/*
 * Checks the welcome screen's timing on Robolectric's paused main looper. Its image is shown,
 * nothing starts at 1.9 seconds, and at 2 seconds the catalog opens and the welcome screen
 * finishes. Leaving with back before then must start nothing, even once the two seconds have
 * passed.
 */
package ps.stampCatalog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	@Test
	public void showsWelcomeThenOpensCatalogAfterTwoSeconds() {
		WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
		assertNotNull(((ImageView) activity.findViewById(R.id.welcome)).getBackground());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(activity).getNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(CatalogActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void leavingWithBackBeforeTwoSecondsOpensNothing() {
		ActivityController<WelcomeActivity> controller = Robolectric
				.buildActivity(WelcomeActivity.class).setup();
		controller.get().onBackPressed();
		// Runs the rest of the lifecycle before the clock reaches 2000 ms, so any pending start
		// would fire only after destroy.
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
