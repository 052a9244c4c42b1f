/*
 * Shows the saved LED signs from the led_list table of the "LED3" SQLite database through
 * DB_Adapter. Tapping a row copies its thirteen arg columns into the shared Led instance and opens
 * DisplayDlg with it. A long press asks for confirmation and deletes that row by _id. After a
 * delete and in onRestart, the cursor, database and helper are closed and reopened, and the fresh
 * cursor goes to the adapter through cursorUpate. mHelper and db are public and static, and
 * onDestroy closes them.
 */
package jalvitra.led2.choks.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import jalvitra.blueapp_led.choks.R;
import jalvitra.led2.choks.activity.led.DisplayDlg;
import jalvitra.led2.choks.database.DB_Adapter;
import jalvitra.led2.choks.database.LedDBHelper;
import jalvitra.led2.choks.object.Led;
import jalvitra.led2.choks.resource.IntResource;

public class Led_List extends BasicActivity{
	
	 private final String TAG = "dibuging";
	 
     public static LedDBHelper mHelper;
     public static SQLiteDatabase db;
     private Cursor cursor;
     private ListView list=null;  // 리스트뷰
     private DB_Adapter db_Adapter;
     /**
      * _id of the last row tapped, written by the item click listener.
      */
     public static int value_id;
     
		@Override
		public void onCreate(Bundle savedInstanceState) {
			
			setContentView(R.layout.led_list);
			super.onCreate(savedInstanceState);
			// Copies the size measured by BasicActivity into IntResource for code that reads it
			// there.
			IntResource.window_width= window_width;
			IntResource.window_height = window_height;
			
			init();
			Database_setting();
		}
		
		private void init(){
			// The ListView cast selects the overload that scales only margins and expects a
			// RelativeLayout parent.
			reSize((ListView)findViewById(R.id.light_listview),"RelativeLayout");
		}
		@Override
		protected void onDestroy() {
			// Closes the cursor first, then the database, then the helper that opened it.
			cursor.close();
			db.close();
			mHelper.close();
			super.onDestroy();
		}
		 
		
		private void Database_setting(){
			 // 데이터베이스 셋팅
		     mHelper = new LedDBHelper(getBaseContext(), "LED3", null, 1);
		     db = mHelper.getWritableDatabase();
		     cursor=db.rawQuery("SELECT * FROM led_list ORDER BY _id ASC", null);
		     list=findViewById(R.id.light_listview);
		     // The adapter is built on this cursor, so a list position is also a row index into
		     // it, which both click listeners use with moveToPosition.
		     db_Adapter=new DB_Adapter(this,cursor);
		     list.setAdapter(db_Adapter);
		     list.setDivider(null);
		     list.setOnItemClickListener(mItemClickListener);    
		     list.setOnItemLongClickListener(mItemLongClickListener);

		}
		
		@Override
		protected void onRestart() {
			Log.v(TAG, "onRestart");
			// Reopens the helper and re-runs the query so the list shows the table as it is now
			// when the screen returns; the old cursor is closed before the adapter receives the
			// new one.
			cursor.close();
			db.close();
			mHelper.close();
			mHelper = new LedDBHelper(getBaseContext(), "LED3", null, 1);
			db = mHelper.getWritableDatabase();
			cursor=db.rawQuery("SELECT * FROM led_list ORDER BY _id ASC", null);
			db_Adapter.cursorUpate(cursor);
			
			super.onRestart();
		}
		 // * Item 클릭 리스너
			AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
			// 현재 Position으로 쿼리 수행 후 Database에 해당 되는 Id값 반환
				Cursor mcursor  =db_Adapter.getCursor();
			// List positions are row indexes of the adapter's cursor, so this moves to the tapped
			// row.
			mcursor.moveToPosition(position);
			int ColumnIndex_arg1=mcursor.getColumnIndex("arg1");
			int ColumnIndex_arg2=mcursor.getColumnIndex("arg2");
			int ColumnIndex_arg3=mcursor.getColumnIndex("arg3");
			int ColumnIndex_arg4=mcursor.getColumnIndex("arg4");
			int ColumnIndex_arg5=mcursor.getColumnIndex("arg5");
			int ColumnIndex_arg6=mcursor.getColumnIndex("arg6");
			int ColumnIndex_arg7=mcursor.getColumnIndex("arg7");
			int ColumnIndex_arg8=mcursor.getColumnIndex("arg8");
			int ColumnIndex_arg9=mcursor.getColumnIndex("arg9");
			int ColumnIndex_arg10=mcursor.getColumnIndex("arg10");
			int ColumnIndex_arg11=mcursor.getColumnIndex("arg11");
			int ColumnIndex_arg12=mcursor.getColumnIndex("arg12");
			int ColumnIndex_arg13=mcursor.getColumnIndex("arg13");
			
			int ColumnIndex_id=mcursor.getColumnIndex(BaseColumns._ID);
			
			//font_Color|back_Color|border01_color|border02_color|back_shape|blink|color_change|font_size|speed
			//|message.msg|edit_Message.msg|pattern_n|is_text|id
			
			final int font_Color= mcursor.getInt(ColumnIndex_arg1);
			final int back_Color =mcursor.getInt(ColumnIndex_arg2);
			final int outside_Border_01 = mcursor.getInt(ColumnIndex_arg3);
			final int outside_Border_02 = mcursor.getInt(ColumnIndex_arg4);
			final int back_Shape =mcursor.getInt(ColumnIndex_arg5);
			// Flags are stored as integers; only 1 means true, and any other value means false.
			final boolean flash = mcursor.getInt(ColumnIndex_arg6)==1;
			final boolean change_Color = mcursor.getInt(ColumnIndex_arg7)==1;
			final int font_Size = mcursor.getInt(ColumnIndex_arg8);
			final int speed = mcursor.getInt(ColumnIndex_arg9);
			final String message = mcursor.getString(ColumnIndex_arg10);
			final String message2 = mcursor.getString(ColumnIndex_arg11);
			final int effect_pattern = mcursor.getInt(ColumnIndex_arg12);
			final boolean is_text = mcursor.getInt(ColumnIndex_arg13)==1;
			
			// Stored in the static field, so the tapped row's _id stays readable after the dialog
			// opens.
			value_id = mcursor.getInt(ColumnIndex_id);
			
			// Led is one shared instance; init overwrites its previous values with this row's, and
			// that same instance is passed to DisplayDlg.
			Led led = Led.getInstance();
			led.init(font_Color, back_Color, outside_Border_01, 
					outside_Border_02, back_Shape, flash, change_Color, font_Size, speed, message, message2,effect_pattern,is_text);
			
			new DisplayDlg(Led_List.this,led).show();
			

			}
        };

		// * Item 오랫동안 클릭
        AdapterView.OnItemLongClickListener mItemLongClickListener = new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> parent,
					View view, int position, long id) {


			// 현재 Position으로 쿼리 수행 후 Database에 해당 되는 Id값 반환
			Cursor mcursor  =db_Adapter.getCursor();
			mcursor.moveToPosition(position);
			// The column index comes from the field cursor, which runs the same SELECT * as the
			// adapter's cursor, so the _id index matches.
			int ColumnIndex_id=cursor.getColumnIndex(BaseColumns._ID);
			// This local shadows the static value_id, so a delete leaves the last tapped id
			// unchanged.
			final int value_id = mcursor.getInt(ColumnIndex_id);
			
			AlertDialog.Builder alert = new AlertDialog.Builder(Led_List.this);
			alert.setMessage(getResources().getString(R.string.text5))
				.setPositiveButton(getResources().getString(R.string.text6), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						
						
						// Deletes by _id, then closes the cursor, database and helper in that
						// order and reopens them to re-query the table.
						db.execSQL("DELETE FROM led_list where _id = '"+value_id+"';");
						cursor.close();
						db.close();
						mHelper.close();
						
						 mHelper = new LedDBHelper(getBaseContext(), "LED3", null, 1);
						 db = mHelper.getWritableDatabase();
						 cursor=db.rawQuery("SELECT * FROM led_list ORDER BY _id ASC", null);	
						 
						 // The adapter switches to the new cursor, so the deleted row leaves the
						 // list.
						 db_Adapter.cursorUpate(cursor);
					}
				})
				.setNegativeButton(getResources().getString(R.string.text7), null)
				.show();
			// Returning true consumes the long press, so the normal item click does not also fire.
			return true;
			}
        };
        
        
		@Override
		public void onBackPressed() {
			// Only Exit runs here: it finishes the activity with a fade in place of the default
			// back behaviour.
			Exit(true);
		} 
}
