/*
 * Turns each led_list cursor row into one TextView: newView builds the scaled, padded view, and
 * bindView fills in its text and colours from the row.
 */
package jalvitra.led2.choks.database;

import android.content.Context;
import android.database.Cursor;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import jalvitra.led2.choks.activity.BasicActivity;

/**
 * A row of the saved boards: the message (arg10) in its font colour (arg1) on its back colour (arg2).
 */
public class DB_Adapter extends CursorAdapter {

	public DB_Adapter(Context context, Cursor c) {
		// With autoRequery false, the list changes only when a new cursor is passed to
		// cursorUpate.
		super(context, c, false);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		TextView row = new TextView(context);
		// Text size is in pixels: 40 design pixels scaled by height_P.
		row.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40 * BasicActivity.height_P);
		row.setPadding(20, 20, 20, 20);
		return row;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		TextView row = (TextView) view;
		// getColumnIndex returns -1 when a column is missing, so the cursor's query must select
		// arg10, arg1 and arg2.
		row.setText(cursor.getString(cursor.getColumnIndex("arg10")));
		// The stored ints are ARGB colours, as Creat_a_Board saved them.
		row.setTextColor(cursor.getInt(cursor.getColumnIndex("arg1")));
		row.setBackgroundColor(cursor.getInt(cursor.getColumnIndex("arg2")));
	}

	public void cursorUpate(Cursor cursor) {
		// swapCursor returns the old cursor without closing it.
		swapCursor(cursor);
	}
}
