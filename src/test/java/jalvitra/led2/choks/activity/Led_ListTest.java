/*
 * Robolectric tests for Led_List on rows written straight into the "LED3" database. They check
 * that the list keeps insert order and that tapping a row loads it into Led and plays it. They
 * also check that a long press deletes only after confirmation and that restarting the screen
 * picks up rows saved while it was away.
 */
package jalvitra.led2.choks.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import jalvitra.blueapp_led.choks.R;
import jalvitra.led2.choks.activity.led.DisplayDlg;
import jalvitra.led2.choks.database.LedDBHelper;
import jalvitra.led2.choks.object.Led;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Led_ListTest {

	/**
	 * The font colour and the message vary, and the other columns are fixed. arg5 1, arg6 1, arg7
	 * 0, arg12 2 and arg13 1 are the values listsInOrderAndATapPlaysTheBoard checks after reading
	 * them back.
	 */
	static void save(String message, int font_Color) {
		LedDBHelper helper = new LedDBHelper(RuntimeEnvironment.getApplication(), "LED3", null, 1);
		SQLiteDatabase db = helper.getWritableDatabase();
		db.execSQL("INSERT INTO led_list (arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13)"
				+ " VALUES (?, -16777216, -65536, -256, 1, 1, 0, 100, 10, ?, ?, 2, 1)", new Object[]{font_Color, message, message});
		// Closing the helper also closes the database it opened.
		helper.close();
	}

	private ActivityController<Led_List> controller;
	private ListView list;

	private void open() {
		// setup runs the activity from create through resume, so the list is filled before it is
		// read.
		controller = Robolectric.buildActivity(Led_List.class).setup();
		list = controller.get().findViewById(R.id.light_listview);
	}

	private String row(int position) {
		// Passing a null convertView makes the adapter build a new row view.
		return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
	}

	@Test
	public void listsInOrderAndATapPlaysTheBoard() {
		save("first", Color.RED);
		save("second", Color.GREEN);
		open();
		// Rows come back in insert order, so "first" is at position 0.
		assertEquals(2, list.getCount());
		assertEquals("first", row(0));
		// Position 1 is the "second" row, whose green font colour is checked below.
		list.performItemClick(null, 1, 0);
		assertTrue(ShadowDialog.getLatestDialog() instanceof DisplayDlg);
		Led led = Led.getInstance();
		assertEquals("second", led.message);
		assertEquals(Color.GREEN, led.font_Color);
		assertEquals(1, led.back_Shape);
		// The stored 1 and 0 values read back as true and false.
		assertTrue(led.flash && !led.change_Color && led.is_text);
		assertEquals(2, led.effect_pattern);
	}

	private void answer(int button) {
		// Calls the long-click listener directly on position 0, which opens the confirmation
		// dialog.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		// Idling runs the work the dialog button posted before the count is read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void longPressDeletesOnlyWhenConfirmed() {
		save("first", Color.RED);
		save("second", Color.GREEN);
		open();
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(2, list.getCount());
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, list.getCount());
		// Deleting position 0 removed "first", so "second" moves up to position 0.
		assertEquals("second", row(0));
	}

	@Test
	public void comingBackShowsBoardsSavedMeanwhile() {
		open();
		// The row is saved after the list was built, so only a reload can show it.
		save("new", Color.RED);
		// Going through stop and restart must make Led_List query the table again.
		controller.pause().stop().restart();
		assertEquals(1, list.getCount());

		controller.get().onBackPressed();
		assertTrue(controller.get().isFinishing());
	}
}
