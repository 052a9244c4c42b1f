/*
 * Robolectric tests for Creat_Light_Stick. They check that the pattern buttons wrap around and
 * that picking a colour keeps the current pattern. They also check that the LED button opens a
 * DisplayDlg2 in the chosen colour and that the back key finishes the screen with a fade.
 */
package jalvitra.led2.choks.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import jalvitra.blueapp_led.choks.R;
import jalvitra.led2.choks.activity.led.DisplayDlg2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Creat_Light_StickTest {

	private Creat_Light_Stick stick = Robolectric.setupActivity(Creat_Light_Stick.class);

	/**
	 * The preview's background resource id identifies the current pattern and colour, so each
	 * click is checked through it.
	 */
	private void click(int id, int bar) {
		stick.findViewById(id).performClick();
		assertEquals(bar, shadowOf(stick.findViewById(R.id.sub2_show_view).getBackground()).getCreatedFromResId());
	}

	@Test
	public void patternsWrapAndColoursKeepTheColumn() {
		// Going back from the start wraps to bar06, and going forward from there wraps to bar01
		// and then bar02.
		click(R.id.sub2_back_btn, R.drawable.sub02_bar06);
		click(R.id.sub2_next_btn, R.drawable.sub02_bar01);
		click(R.id.sub2_next_btn, R.drawable.sub02_bar02);
		// The third colour view sets i to 2 and keeps pattern j at 1.
		click(R.id.sub2_view_03, R.drawable.sub02_bar14);
		assertEquals(2, Creat_Light_Stick.i);
		assertEquals(1, Creat_Light_Stick.j);
	}

	@Test
	public void ledLightsTheScreenInTheChosenColourAndBackFades() {
		// The fifth colour view gives i = 4, which DisplayDlg2's colour array maps to
		// R.color.blue.
		stick.findViewById(R.id.sub2_view_05).performClick();
		stick.findViewById(R.id.btn01).performClick();
		Dialog light = ShadowDialog.getLatestDialog();
		assertTrue(light instanceof DisplayDlg2 && light.isShowing());
		ViewGroup content = light.findViewById(android.R.id.content);
		// The content's only child is DisplayDlg2's view, whose setBackgroundColor leaves a
		// ColorDrawable.
		assertEquals(stick.getColor(R.color.blue), ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());

		stick.onBackPressed();
		assertTrue(stick.isFinishing());
		// Back finishes the screen and sets fade_in as the enter animation.
		assertEquals(android.R.anim.fade_in, shadowOf(stick).getPendingTransitionEnterAnimationResourceId());
	}
}
