/*
 * Walks the app's start: Splash finishes on its own and starts MenuClass, and the menu's new
 * button then starts SelectionImage.
 */
package com.welnero.booth.face.changer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void splashOpensTheMenuWhoseNewButtonOpensSelection() throws Exception {
		Splash splash = Robolectric.setupActivity(Splash.class);
		// Polls up to 50 times, 100 ms apart, giving Splash about five seconds to finish.
		for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
			Thread.sleep(100);
		}
		assertTrue(splash.isFinishing());
		Intent menuIntent = shadowOf(splash).getNextStartedActivity();
		assertEquals(MenuClass.class.getName(), menuIntent.getComponent().getClassName());

		// The menu is built from the very intent Splash started, so any extras it carries reach
		// the menu.
		MenuClass menu = Robolectric.buildActivity(MenuClass.class, menuIntent).setup().get();
		menu.findViewById(R.id.newTatooBtn).performClick();
		assertEquals(SelectionImage.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}
}
