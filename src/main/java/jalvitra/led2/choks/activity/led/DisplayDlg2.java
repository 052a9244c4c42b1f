/*
 * Shows the light stick by filling the dialog with a single plain View. The blink runnable
 * switches that view between the chosen colour and black and then posts itself again. onStart
 * starts that loop only for a blinking pattern, and onStop removes it.
 */
package jalvitra.led2.choks.activity.led;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import jalvitra.blueapp_led.choks.R;
import jalvitra.led2.choks.activity.Creat_Light_Stick;

/**
 * The light stick: the whole screen in the colour of row Creat_Light_Stick.i. Pattern
 * Creat_Light_Stick.j 0 is steady; 1 to 5 blink every (6 - j) x 100 ms. A tap closes it.
 */
public class DisplayDlg2 extends Dialog {
	
	/**
	 * Indexed by Creat_Light_Stick.i, so i must lie in 0..5 or the constructor throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private int[] color_id = {R.color.red, R.color.orange, R.color.yellow, R.color.green, R.color.blue, R.color.purple};
	private Handler handler = new Handler();
	private View light;
	private int color;
	private boolean is_on = true;
	
	private Runnable blink = new Runnable() {
		public void run() {
			is_on = !is_on;
			light.setBackgroundColor(is_on ? color : Color.BLACK);
			// The delay is read again on every run, so a change to j affects the next blink. For
			// example, j = 5 gives (6 - 5) x 100 = 100 ms.
			handler.postDelayed(this, (6 - Creat_Light_Stick.j) * 100);
		}
	};
	
	public DisplayDlg2(Context context) {
		super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		color = context.getResources().getColor(color_id[Creat_Light_Stick.i]);
		light = new View(context);
		light.setBackgroundColor(color);
		light.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
			}
		});
		setContentView(light);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// For j = 0 nothing is posted, so the colour set in the constructor stays.
		if(Creat_Light_Stick.j > 0){
			handler.postDelayed(blink, (6 - Creat_Light_Stick.j) * 100);
		}
	}
	
	@Override
	protected void onStop() {
		// Without this line the loop would go on posting itself after the dialog closes.
		handler.removeCallbacks(blink);
		super.onStop();
	}
}
