/*
 * Robolectric tests for Creat_a_Board. They check that Save stores a row Led_List can list and
 * play, that Show previews the form in a DisplayDlg, and that a blank message is refused.
 */
package jalvitra.led2.choks.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import jalvitra.blueapp_led.choks.R;
import jalvitra.led2.choks.activity.led.DisplayDlg;
import jalvitra.led2.choks.object.Led;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Creat_a_BoardTest {

	/**
	 * blankMessageSavesNothing expects zero rows, so each test relies on starting with an empty
	 * database.
	 */
	private Creat_a_Board board = Robolectric.setupActivity(Creat_a_Board.class);

	private ListView save(String message) {
		((EditText) board.findViewById(R.id.message)).setText(message);
		board.findViewById(R.id.save_btn).performClick();
		// A new Led_List opened after the click reads the table as it is now.
		return Robolectric.setupActivity(Led_List.class).findViewById(R.id.light_listview);
	}

	@Test
	public void savedBoardIsListedWithItsValuesAndShowPreviewsIt() {
		((Spinner) board.findViewById(R.id.font_color)).setSelection(2);
		((Spinner) board.findViewById(R.id.pattern)).setSelection(1);
		ListView list = save("HELLO");
		assertEquals(board.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
		assertEquals(1, list.getCount());
		TextView row = (TextView) list.getAdapter().getView(0, null, list);
		assertEquals("HELLO", row.getText().toString());
		// Font colour position 2 reads back as "green", and the back colour keeps the black set by
		// init.
		assertEquals(Color.parseColor("green"), row.getCurrentTextColor());
		assertEquals(Color.BLACK, ((ColorDrawable) row.getBackground()).getColor());

		((Spinner) board.findViewById(R.id.pattern)).setSelection(2);
		board.findViewById(R.id.show_btn).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof DisplayDlg);
		assertEquals(2, Led.getInstance().effect_pattern);
		// Tapping the saved row refills the shared Led from the row, so the pattern returns to the
		// stored 1.
		list.performItemClick(null, 0, 0);
		assertEquals(1, Led.getInstance().effect_pattern);
	}

	@Test
	public void blankMessageSavesNothing() {
		// Two spaces trim to an empty message, so no row is written and the no_message toast
		// shows.
		assertEquals(0, save("  ").getCount());
		assertEquals(board.getString(R.string.no_message), ShadowToast.getTextOfLatestToast());
	}
}
