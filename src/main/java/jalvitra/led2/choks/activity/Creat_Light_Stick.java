/*
 * Light-stick picker: a 6x6 table of bar drawables is shown in one preview view. Six selector
 * views choose the row, and the back and next buttons step the column, wrapping at both ends. The
 * current row and column live in the static i and j, which init resets to 0 so each new screen
 * starts at the first image. The LED button opens DisplayDlg2, and Back closes the screen with a
 * fade.
 */
package jalvitra.led2.choks.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import jalvitra.blueapp_led.choks.R;
import jalvitra.led2.choks.activity.led.DisplayDlg2;

public class Creat_Light_Stick extends BasicActivity{
	
	/**
	 * Row (i) and column (j) of bar_drawable_id now shown; public and static, so they outlive the
	 * activity until init resets them.
	 */
	public static int i=0;
	public static int j=0;
	private ImageView view;
	
	/**
	 * Rows are picked by sub2_view_01..06 and columns by the back and next buttons; each row has
	 * six entries, so i and j must stay within 0..5.
	 */
	private int[][] bar_drawable_id={
			{R.drawable.sub02_bar01, R.drawable.sub02_bar02 ,R.drawable.sub02_bar03, R.drawable.sub02_bar04
		,R.drawable.sub02_bar05, R.drawable.sub02_bar06},
			
			{R.drawable.sub02_bar07, R.drawable.sub02_bar08 ,R.drawable.sub02_bar09, R.drawable.sub02_bar10
		,R.drawable.sub02_bar11, R.drawable.sub02_bar12},

			{R.drawable.sub02_bar13, R.drawable.sub02_bar14 ,R.drawable.sub02_bar15, R.drawable.sub02_bar16
		,R.drawable.sub02_bar17, R.drawable.sub02_bar18},

			{R.drawable.sub02_bar19, R.drawable.sub02_bar20 ,R.drawable.sub02_bar21, R.drawable.sub02_bar22
		,R.drawable.sub02_bar23, R.drawable.sub02_bar24},

			{R.drawable.sub02_bar25, R.drawable.sub02_bar26 ,R.drawable.sub02_bar27, R.drawable.sub02_bar28
		,R.drawable.sub02_bar29, R.drawable.sub02_bar30},

			{R.drawable.sub02_bar31, R.drawable.sub02_bar32 ,R.drawable.sub02_bar33, R.drawable.sub02_bar34
		,R.drawable.sub02_bar35, R.drawable.sub02_bar36}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Layout first, because BasicActivity.onCreate looks up the ad views in it.
		setContentView(R.layout.creat_light_stick);
		super.onCreate(savedInstanceState);
		init();
	}
	
	private void init(){
		
		view  =findViewById(R.id.sub2_show_view);
		i=0;
		j=0;
		
		// The Object cast routes each call to reSize(Object, String); the name given must be the
		// view's actual parent layout type.
		reSize((Object)findViewById(R.id.btn01),"LinearLayout");
		reSize((Object)findViewById(R.id.sub2_back_btn),"RelativeLayout");
		reSize((Object)findViewById(R.id.sub2_next_btn),"RelativeLayout");
		reSize((Object)findViewById(R.id.sub2_show_view),"RelativeLayout");
		reSize((Object)findViewById(R.id.linear01),"RelativeLayout");
		reSize((Object)findViewById(R.id.sub2_view_01),"LinearLayout");
		reSize((Object)findViewById(R.id.sub2_view_02),"LinearLayout");
		reSize((Object)findViewById(R.id.sub2_view_03),"LinearLayout");
		reSize((Object)findViewById(R.id.sub2_view_04),"LinearLayout");
		reSize((Object)findViewById(R.id.sub2_view_05),"LinearLayout");
		reSize((Object)findViewById(R.id.sub2_view_06),"LinearLayout");
	}
	
	public void sub02_OnClick (View v){
		switch (v.getId()) {
            // Choosing a row keeps the current column, so switching from row 0, column 3 to row 2
            // shows bar_drawable_id[2][3].
            case R.id.sub2_view_01:
                    view.setBackgroundResource(bar_drawable_id[0][j]);
                    i=0;
                    break;
                    
            case R.id.sub2_view_02:
                    view.setBackgroundResource(bar_drawable_id[1][j]);
                    i=1;
                    break;
                    
            case R.id.sub2_view_03:
                    view.setBackgroundResource(bar_drawable_id[2][j]);
                    i=2;
                    break;
                    
            case R.id.sub2_view_04:
                    view.setBackgroundResource(bar_drawable_id[3][j]);
                    i=3;
                    break;
                    
            case R.id.sub2_view_05:
                    view.setBackgroundResource(bar_drawable_id[4][j]);
                    i=4;
                    break;
                    
            case R.id.sub2_view_06:
                    view.setBackgroundResource(bar_drawable_id[5][j]);
                    i=5;
                    break;
            //왼쪽모둠
            case R.id.sub2_back_btn:
            		// Wraps below zero to the last column: j = 0 steps to -1 and becomes 5.
            		j--;
            	if(j<0){
                    j=5;
            	}
                    view.setBackgroundResource(bar_drawable_id[i][j]);
                    break;
            //오른쪽모둠
            case R.id.sub2_next_btn:
                    // Wraps past the last column: j = 5 steps to 6 and becomes 0.
                    j++;
                    if(j>5){
                    	j=0;
                    }
                    view.setBackgroundResource(bar_drawable_id[i][j]);
                    break;
                    
            default:
                    // Any other view sent here just redraws the current cell.
                    view.setBackgroundResource(bar_drawable_id[i][j]);
                    break;
            }
	}
	


public void sub02_led_onClick (View v){
	
	new DisplayDlg2(this).show();
	
}
	@Override
	public void onBackPressed() {
		// Exit finishes the activity with the fade before the default back handling runs.
		Exit(true);
		super.onBackPressed();
	}
}
