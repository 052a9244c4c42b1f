package jalvitra.led2.choks.activity.led;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;

import jalvitra.led2.choks.activity.BasicActivity;
import jalvitra.led2.choks.object.Led;
import jalvitra.led2.choks.resource.IntResource;

/**
 * Plays a board full screen, one tick every 100 ms while it shows; a tap closes it.
 */
public class DisplayDlg extends Dialog {
	
	private Led led;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Handler handler = new Handler();
	private View board;
	private float width;
	int tick = 0;
	float x;
	
	/**
	 * Moves first, then redraws, so each frame shows the new position; it reposts itself until
	 * onStop removes it.
	 */
	private Runnable runnable = new Runnable() {
		public void run() {
			tick();
			board.invalidate();
			handler.postDelayed(this, 100);
		}
	};
	
	public DisplayDlg(Context context, Led led) {
		super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.led = led;
		// The width is measured once, for message only, so it is never updated while the board
		// plays.
		paint.setTextSize(led.font_Size * BasicActivity.height_P);
		width = paint.measureText(led.message);
		// Every pattern starts with the message in the middle.
		x = (IntResource.window_width - width) / 2;
		board = new View(context) {
			@Override
			protected void onDraw(Canvas canvas) {
				drawBoard(canvas);
			}
		};
		board.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
			}
		});
		setContentView(board);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		handler.postDelayed(runnable, 100);
	}
	
	@Override
	protected void onStop() {
		// Removed before the dialog stops, so no tick runs after a dismiss.
		handler.removeCallbacks(runnable);
		super.onStop();
	}
	
	/**
	 * Pattern 0 moves right to left and 1 left to right, coming back in from the other edge once
	 * the message has left; 2 stays still.
	 */
	private void tick(){
		tick++;
		// For example, speed 40 with width_P 1.5 moves 60 px per tick.
		float step = led.speed * BasicActivity.width_P;
		if(led.effect_pattern==0){
			x -= step;
			if(x + width < 0){x = IntResource.window_width;}
		}else if(led.effect_pattern==1){
			x += step;
			if(x > IntResource.window_width){x = -width;}
		}
	}
	
	boolean isTextShown(){
		// With flash on, odd ticks hide the text, so tick 0 always shows it.
		return led.is_text && !(led.flash && tick % 2 == 1);
	}
	
	private void drawBoard(Canvas canvas){
		boolean odd = tick % 2 == 1;
		float inset = 10 * BasicActivity.width_P;
		// Outer frame, inner frame and back; the two frames swap colours each tick so the border runs.
		int[] colors = {odd ? led.outside_Border_02 : led.outside_Border_01,
				odd ? led.outside_Border_01 : led.outside_Border_02, led.back_Color};
		canvas.drawColor(Color.BLACK);
		for(int k=0; k<3; k++){
			paint.setColor(colors[k]);
			// Layer k is inset by k times inset on every side, so the back sits two insets in.
			RectF rect = new RectF(k * inset, k * inset, board.getWidth() - k * inset, board.getHeight() - k * inset);
			if(led.back_Shape==1){
				// Only back_Shape 1 is rounded; any other value draws square corners.
				canvas.drawRoundRect(rect, 6 * inset, 6 * inset, paint);
			}else{
				canvas.drawRect(rect, paint);
			}
		}
		if(isTextShown()){
			// The hue moves 20 degrees per tick, a full cycle every 18 ticks (1.8 s).
			paint.setColor(led.change_Color ? Color.HSVToColor(new float[]{tick * 20 % 360, 1, 1}) : led.font_Color);
			// Ascent is negative, so this baseline centres the text: height 800, ascent -60,
			// descent 15 gives 422.5.
			canvas.drawText(led.message, x, (board.getHeight() - paint.ascent() - paint.descent()) / 2, paint);
		}
	}
}
