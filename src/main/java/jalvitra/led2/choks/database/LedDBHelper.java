/*
 * Opens the boards database that the caller names, and creates the led_list table the first time
 * the file is opened.
 */
package jalvitra.led2.choks.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Table led_list keeps the saved boards, arg1..arg13 in Led_List's order:
 * font_Color|back_Color|border01_color|border02_color|back_shape|blink|color_change|font_size|speed
 * |message.msg|edit_Message.msg|pattern_n|is_text
 */
public class LedDBHelper extends SQLiteOpenHelper {

	public LedDBHelper(Context context, String name, CursorFactory factory, int version) {
		// The caller chooses the name and version; Creat_a_Board passes "LED3" and 1.
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// CursorAdapter needs a column named _id, which this table provides. The boolean settings
		// are stored as INTEGER 0 or 1.
		db.execSQL("CREATE TABLE led_list (_id INTEGER PRIMARY KEY AUTOINCREMENT, arg1 INTEGER, arg2 INTEGER, "
				+ "arg3 INTEGER, arg4 INTEGER, arg5 INTEGER, arg6 INTEGER, arg7 INTEGER, arg8 INTEGER, arg9 INTEGER, "
				+ "arg10 TEXT, arg11 TEXT, arg12 INTEGER, arg13 INTEGER);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
