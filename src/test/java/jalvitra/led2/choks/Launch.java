/*
 * Starts Main under Robolectric with native graphics on a 480x800 dp screen, then waits for the
 * self-ad panel to become visible. Next it draws the whole window into a bitmap, saves it as a PNG
 * file and prints the visible view tree. waitForAd is static because MainTest uses it too.
 */
package jalvitra.led2.choks;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import jalvitra.blueapp_led.choks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: runs Main, waits for the self-ad panel, writes target/main.png and prints what shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class Launch {

	@Test
	public void start() throws Exception {
		Main main = Robolectric.setupActivity(Main.class);
		// Waiting first means the ad panel appears in the picture.
		waitForAd(main);
		View root = main.getWindow().getDecorView();
		// setupActivity has already laid out the window, so the decor view's size is known here.
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		// The target directory must exist under the working directory, or FileOutputStream throws
		// FileNotFoundException.
		try (FileOutputStream out = new FileOutputStream("target/main.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		print(root, "");
	}

	/** The self-ad panel is made off the UI thread, which then posts to the paused main looper. */
	static void waitForAd(Main main) throws InterruptedException {
		// Polls at most 100 times with 20 ms sleeps, which is about 2 s. It returns without
		// failing if the panel stays hidden, so callers must check visibility themselves. Each
		// idle runs what was posted to the main looper.
		for (int k = 0; k < 100 && main.findViewById(R.id.ad_bg).getVisibility() != View.VISIBLE; k++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static void print(View view, String indent) {
		// A hidden view is skipped together with all of its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		// Views without a positive id are printed without a name, because getResourceEntryName
		// throws for ids that are not resources.
		String id = view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "";
		System.out.println(indent + view.getClass().getSimpleName() + id + text + " " + view.getWidth() + "x" + view.getHeight());
		if (view instanceof ViewGroup) {
			for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
				print(((ViewGroup) view).getChildAt(k), indent + "  ");
			}
		}
	}
}
