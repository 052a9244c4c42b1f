/*
 * Collects a message and display settings from the form's spinners, checkboxes and text field, and
 * loads them into the shared Led instance when either button is pressed. The Show button then
 * plays that Led in a DisplayDlg, and the Save button writes the same values as one led_list row
 * through LedDBHelper. onCreate copies the window size into IntResource before any dialog can
 * open, because DisplayDlg uses that size to centre and wrap the text.
 */
package jalvitra.led2.choks.activity;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import jalvitra.blueapp_led.choks.R;
import jalvitra.led2.choks.activity.led.DisplayDlg;
import jalvitra.led2.choks.database.LedDBHelper;
import jalvitra.led2.choks.object.Led;
import jalvitra.led2.choks.resource.IntResource;

public class Creat_a_Board extends BasicActivity{
	
	/**
	 * The ids that init passes to reSize; a form view that is not in this array keeps the size the
	 * layout gives it.
	 */
	private int[] view_id={R.id.message, R.id.font_color, R.id.back_color, R.id.border01_color, R.id.border02_color,
			R.id.font_size, R.id.speed, R.id.pattern, R.id.back_shape, R.id.blink, R.id.color_change,
			R.id.show_btn, R.id.save_btn};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.creat_a_board);
		super.onCreate(savedInstanceState);
		// DisplayDlg reads the window size from IntResource, as on Led_List.
		IntResource.window_width= window_width;
		IntResource.window_height = window_height;
		// init looks views up by id, so it must run after setContentView.
		init();
	}
	
	private void init(){
		// Every view of the form sits in a LinearLayout.
		for(int id : view_id){
			reSize((Object)findViewById(id),"LinearLayout");
		}
		// Red text on a black back, framed in red and yellow, at first.
		spinner(R.id.back_color).setSelection(7);
		spinner(R.id.border02_color).setSelection(1);
	}
	
	private Spinner spinner(int id){
		return findViewById(id);
	}
	
	/**
	 * Each colour spinner item must be a string that Color.parseColor accepts, such as a colour
	 * name or #RRGGBB; any other string throws IllegalArgumentException here.
	 */
	private int color(int id){
		return Color.parseColor((String)spinner(id).getSelectedItem());
	}
	
	/**
	 * Items of the size and speed spinners must be decimal integer strings, or parseInt throws
	 * NumberFormatException.
	 */
	private int number(int id){
		return Integer.parseInt((String)spinner(id).getSelectedItem());
	}
	
	private boolean checked(int id){
		return ((CheckBox)findViewById(id)).isChecked();
	}
	
	/**
	 * The handler for both buttons fills Led before it checks which button was pressed, so both
	 * use identical values. A refused save still overwrites the shared Led.
	 */
	public void sub01_OnClick(View v){
		String message = ((EditText)findViewById(R.id.message)).getText().toString();
		Led led = Led.getInstance();
		led.init(color(R.id.font_color), color(R.id.back_color), color(R.id.border01_color), color(R.id.border02_color),
				spinner(R.id.back_shape).getSelectedItemPosition(), checked(R.id.blink), checked(R.id.color_change),
				number(R.id.font_size), number(R.id.speed), message, message, spinner(R.id.pattern).getSelectedItemPosition(), true);
		
		switch (v.getId()) {
		case R.id.show_btn:
			new DisplayDlg(this,led).show();
			break;
			
		case R.id.save_btn:
			// Only saving rejects a blank message. For example, "  " trims to length 0, so a toast
			// shows and no row is written; Show still plays a blank board.
			if(message.trim().length()==0){
				Toast.makeText(this, R.string.no_message, Toast.LENGTH_SHORT).show();
				break;
			}
			// Saved in Led_List's column order, so the saved boards list it.
			LedDBHelper mHelper = new LedDBHelper(getBaseContext(), "LED3", null, 1);
			SQLiteDatabase db = mHelper.getWritableDatabase();
			// The booleans go in as 1 or 0 because those columns are INTEGER. Bound arguments keep
			// quotes in the message from changing the statement.
			db.execSQL("INSERT INTO led_list (arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13)"
					+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);",
					new Object[]{led.font_Color, led.back_Color, led.outside_Border_01, led.outside_Border_02, led.back_Shape,
					led.flash ? 1 : 0, led.change_Color ? 1 : 0, led.font_Size, led.speed, led.message, led.message2,
					led.effect_pattern, led.is_text ? 1 : 0});
			// Each save opens its own helper and closes it again after the single insert.
			db.close();
			mHelper.close();
			Toast.makeText(this, R.string.saved, Toast.LENGTH_SHORT).show();
			break;
		}
	}
	
	@Override
	public void onBackPressed() {
		Exit(true);
	}
}
