/*
 * Robolectric tests for DisplayDlg. Each test plays the shared Led and advances the main looper by
 * 100 ms per tick. They check that patterns 0 and 1 move the text and wrap it at the screen edges,
 * and that blinking hides the text on odd ticks while pattern 2 keeps it still.
 */
package jalvitra.led2.choks.activity.led;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;

import java.time.Duration;

import jalvitra.led2.choks.activity.BasicActivity;
import jalvitra.led2.choks.activity.Led_List;
import jalvitra.led2.choks.object.Led;
import jalvitra.led2.choks.resource.IntResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayDlgTest {

	private DisplayDlg play(int pattern, boolean blink) {
		Led led = Led.getInstance();
		// A speed of 40 makes each tick move the text by 40 x width_P.
		led.init(Color.RED, Color.BLACK, Color.RED, Color.YELLOW, 0, blink, false, 60, 40, "LED", "LED", pattern, true);
		// Hosting the dialog in Led_List fills IntResource with a window size, which the start x
		// and the wrap points depend on.
		DisplayDlg dlg = new DisplayDlg(Robolectric.setupActivity(Led_List.class), led);
		dlg.show();
		return dlg;
	}

	private void tick() {
		// The runnable fires at 100 ms after it was posted, so each call runs exactly one tick.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	@Test
	public void messageMovesAndWrapsInThePatternsDirection() {
		float step = 40 * BasicActivity.width_P;
		DisplayDlg left = play(0, false);
		float x = left.x;
		tick();
		assertEquals(x - step, left.x, 0.01);
		// Loops until x stops falling, which happens only on the tick where the text wraps to
		// window_width.
		while (left.x < x) {
			x = left.x;
			tick();
		}
		assertEquals(IntResource.window_width, left.x, 0.01);
		left.dismiss();

		DisplayDlg right = play(1, false);
		x = right.x;
		tick();
		assertEquals(x + step, right.x, 0.01);
		while (right.x > x) {
			x = right.x;
			tick();
		}
		// Moving right, the text wraps to -width, which is below 0.
		assertTrue(right.x < 0);
	}

	@Test
	public void blinkHidesTheMessageOnAlternateTicksAndStillStays() {
		DisplayDlg dlg = play(2, true);
		float x = dlg.x;
		// Tick 0 is even, so the text shows; tick 1 hides it, and tick 2 shows it again.
		assertTrue(dlg.isTextShown());
		tick();
		assertTrue(!dlg.isTextShown());
		tick();
		assertTrue(dlg.isTextShown());
		assertEquals(x, dlg.x, 0);
	}
}
