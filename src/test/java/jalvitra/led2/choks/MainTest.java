/*
 * Robolectric tests for Main. They check that each menu button starts the right screen, that the
 * premium button opens the store link, and that the self-ad panel can be sized, tapped and closed.
 * They also check which ad banner shows for the default and Korean locales, and that reSize scales
 * only positive layout values.
 */
package jalvitra.led2.choks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import jalvitra.blueapp_led.choks.R;
import jalvitra.led2.choks.activity.BasicActivity;
import jalvitra.led2.choks.activity.Creat_Light_Stick;
import jalvitra.led2.choks.activity.Creat_a_Board;
import jalvitra.led2.choks.activity.Led_List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * JUnit builds a new test instance for each method, so every test gets a freshly created Main.
	 */
	private Main main = Robolectric.setupActivity(Main.class);

	@Test
	public void buttonsOpenTheirScreensAndPremiumTheStore() {
		int[] buttons = {R.id.main_btn_01, R.id.main_btn_02, R.id.main_btn_03};
		Class<?>[] screens = {Creat_a_Board.class, Led_List.class, Creat_Light_Stick.class};
		// getNextStartedActivity removes intents from the queue in order, so each click is checked
		// against its own intent.
		for (int k = 0; k < 3; k++) {
			main.findViewById(buttons[k]).performClick();
			assertEquals(screens[k].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
		main.findViewById(R.id.premium_btn).performClick();
		assertEquals(Main.Premium_url, shadowOf(main).getNextStartedActivity().getDataString());
	}

	@Test
	public void selfAdPanelShowsSizedExitHidesTapOpensLink() throws Exception {
		Launch.waitForAd(main);
		View ad_bg = main.findViewById(R.id.ad_bg);
		assertEquals(View.VISIBLE, ad_bg.getVisibility());
		// The panel's layout size must equal its bitmap's size, which shows the bitmap is not
		// scaled a second time.
		assertEquals(((BitmapDrawable) ad_bg.getBackground()).getBitmap().getWidth(), ad_bg.getLayoutParams().width);
		View ad_exit = main.findViewById(R.id.ad_exit);
		assertEquals(((BitmapDrawable) ad_exit.getBackground()).getBitmap().getHeight(), ad_exit.getLayoutParams().height);

		ad_bg.performClick();
		Intent link = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		// Only the link's action and host are checked.
		assertEquals("localhost", link.getData().getHost());
		ad_exit.performClick();
		assertEquals(View.GONE, ad_bg.getVisibility());
	}

	@Test
	public void otherLanguagesShowAdMob() {
		// Under the default locale the AdMob banner shows and u_ad is gone.
		assertEquals(View.VISIBLE, main.findViewById(R.id.admob).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.u_ad).getVisibility());
	}

	@Test
	@Config(qualifiers = "ko")
	public void koreanFallsBackToAdMobWhenUplusFails() {
		// The "ko" qualifier sets the locale. With u_ad's request failing in this setup, the
		// expected views are the same as for other languages.
		assertEquals("ko", Main.systemLanguage);
		otherLanguagesShowAdMob();
	}

	@Test
	public void reSizeScalesPositiveValuesOnly() {
		View view = new View(main);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(100, ViewGroup.LayoutParams.MATCH_PARENT);
		lp.leftMargin = 30;
		new LinearLayout(main).addView(view, lp);
		main.reSize((Object) view, "LinearLayout");
		// Positive sizes and margins are multiplied by width_P and truncated by the int cast; for
		// example, a width_P of 1.5 turns 100 into 150.
		assertEquals((int) (100 * BasicActivity.width_P), lp.width);
		assertEquals((int) (30 * BasicActivity.width_P), lp.leftMargin);
		// MATCH_PARENT is -1, so it is not scaled.
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp.height);

		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		main.reSize((Object) view, "FrameLayout");
		// Passing "FrameLayout" leaves the margin of this LinearLayout child at its value from the
		// first call.
		assertEquals((int) (30 * BasicActivity.width_P), lp.leftMargin);
		main.reSize((Object) view, "LinearLayout");
		// WRAP_CONTENT is -2 and is left unchanged, just as MATCH_PARENT was.
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, lp.height);
	}
}
