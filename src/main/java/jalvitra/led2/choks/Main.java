/*
 * Main menu screen: after BasicActivity has measured the window and set up the banner, it stores
 * the system language and screen size in static fields. It fetches a self-promotion ad on a worker
 * thread and shows it through a main-thread Handler, then scales its buttons for the screen. Its
 * three menu buttons open the board, list and light-stick screens with a fade, while the premium
 * button and the ad image open URLs with ACTION_VIEW. The language must be stored before
 * super.onCreate, because BasicActivity reads Main.systemLanguage when it chooses the banner.
 */
package jalvitra.led2.choks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import jalvitra.blueapp_led.choks.R;
import jalvitra.blueppsAD.choks.Advertisment;
import jalvitra.blueppsAD.choks.Web;
import jalvitra.led2.choks.activity.BasicActivity;
import jalvitra.led2.choks.activity.Creat_Light_Stick;
import jalvitra.led2.choks.activity.Creat_a_Board;
import jalvitra.led2.choks.activity.Led_List;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class Main extends BasicActivity {

	public static  String Premium_url = "https://play.google.com/store/apps/details?id=jalvitra.blueapp_led2_premium_android.choks";
	
	private  int requestID = 1005;
	private  int MARKET  = 2;
	private Advertisment advertisment;
	private Web web;
	
	/**
	 * Read by BasicActivity.setAD to choose a banner; it holds the locale's language code, such as
	 * "ko".
	 */
	public static String systemLanguage =null;
	/**
	 * Static copies of the display size for other classes; they are separate from BasicActivity's
	 * instance fields of the same names.
	 */
	public static int window_width;
	public static int window_height;
	/**
	 * Set to this activity in onCreate so other classes can reach a Context through it.
	 */
	public static Context BaseContext;
	
	private RelativeLayout ad_bg;
	private ImageView ad_exit;	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// Must run before super.onCreate, since BasicActivity.setAD calls equals on this value
		// during that call.
		systemLanguage =  this.getResources().getConfiguration().locale.getLanguage();
		// The layout is set before super.onCreate because setAD finds the ad views with
		// findViewById, which returns null until a content view exists.
		setContentView(R.layout.main);
		super.onCreate(savedInstanceState);
		window_width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
		window_height = getWindow().getWindowManager().getDefaultDisplay().getHeight();
		
		BaseContext=this;
		// Parse or I/O errors from the ad setup are only printed, so the menu still initialises.
		try {
			jalvitraSelfAdInit();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		init();
	}
	

	/**
	 * Runs after super.onCreate, so the static scale factors width_P and height_P are already
	 * computed when they are passed to Advertisment. setAdvertisement runs on a new thread and
	 * receives the handler, which applies the result on the main thread.
	 */
	private void jalvitraSelfAdInit() throws XmlPullParserException, IOException{
		web  = Web.getInstance();
		web.getServerInfo(requestID,MARKET);
		
		ad_bg=findViewById(R.id.ad_bg);
		ad_exit=findViewById(R.id.ad_exit);
		 
		 advertisment=Advertisment.getInstance(web,width_P,height_P);
		  new Thread(new Runnable() {  
				public void run() {
					advertisment.setAdvertisement(handler);
				}
			}).start();
	}
	
	 /**
	  * Created as a field while the activity is constructed on the main thread, so it is bound to
	  * the main looper and handleMessage may change views. It sizes the ad and close views to
	  * their bitmaps' pixel sizes, sets the bitmaps as backgrounds, shows the ad layer and reports
	  * the impression.
	  */
	 private Handler handler = new Handler() { 

		    public void handleMessage(Message msg) {
 
		    	Bitmap bg_bit = advertisment.getImg_bg();
		    	Bitmap exit_bit = advertisment.getImg_exit();

		    	RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) ad_bg.getLayoutParams();
		        lp1.width = bg_bit.getWidth();
		        lp1.height = bg_bit.getHeight();
		       
		        ad_bg.setLayoutParams(lp1);

		    	RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) ad_exit.getLayoutParams();
		        lp2.width = exit_bit.getWidth();
		        lp2.height = exit_bit.getHeight();
		       
		        ad_exit.setLayoutParams(lp2);
		        

		    	ad_bg.setBackgroundDrawable(new BitmapDrawable(advertisment.getImg_bg()));
		    	ad_bg.setVisibility(View.VISIBLE);
		    	ad_exit.setBackgroundDrawable(new BitmapDrawable(advertisment.getImg_exit()));
		    	advertisment.onShowAd();
		    	Log.d("test","광고 완료");
		        super.handleMessage(msg);
		    }
	 };

	private void init(){
		// The Object cast selects the reSize(Object, String) overload, which scales only positive
		// margins and sizes of views whose parent is a LinearLayout.
		reSize((Object)findViewById(R.id.main_btn_01), "LinearLayout");
		reSize((Object)findViewById(R.id.main_btn_02), "LinearLayout");
		reSize((Object)findViewById(R.id.main_btn_03), "LinearLayout");
		
		//하단 프리미엄 광고
		reSize((Object)findViewById(R.id.premium_btn), "RelativeLayout");
		
	}
	
	/**
	 * Hides the ad layer only; nothing is reloaded or released.
	 */
	public void ad_exit_onClick(View v){
		ad_bg.setVisibility(View.GONE);

	}
	
	public void ad_bg_onClick(View v){
		
		// The ad's link opens in whichever app handles ACTION_VIEW for it, and the click is
		// reported afterwards.
		startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(advertisment.getRink_url())));
		advertisment.onClickAd();

	}
	
	public void main_onClick(View view){
		
		switch (view.getId()) {
		
		case R.id.main_btn_01:
			// true fades the transition and false keeps this menu on the back stack, so Back from
			// the new screen returns here.
			GoIntent(Creat_a_Board.class,true , false);
			break;
			
		case R.id.main_btn_02:
			GoIntent(Led_List.class,true , false);
			break;
			
		case R.id.main_btn_03:
			GoIntent(Creat_Light_Stick.class,true , false);
			break;
		}
	}
	
	public void premium_onClick(View v){

		startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(Premium_url)));
	}

}
