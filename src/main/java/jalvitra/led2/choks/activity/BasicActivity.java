/*
 * Shared base for the app's screens: onCreate measures the window, derives horizontal and vertical
 * scale factors against a 480x800 design size (800x480 in landscape), and sets up the banner ad
 * for the device language. Subclasses call setContentView before super.onCreate, because the
 * banner setup looks up its views in the layout. The reSize overloads then multiply a view's
 * margins, sizes or position by those factors, and GoIntent and Exit wrap navigation with an
 * optional fade. width_P and height_P are static, so each activity's onCreate overwrites the
 * values every screen reads.
 */
package jalvitra.led2.choks.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import jalvitra.blueapp_led.choks.R;
import jalvitra.led2.choks.Main;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.Locale;

import kr.co.uplusad.dmpcontrol.LGUDMPAdView;
import kr.co.uplusad.dmpcontrol.OnAdListener;

public class BasicActivity extends Activity implements OnAdListener {
	
	public static float width_P;
	public static float height_P;
	/**
	 * Design size the layouts were drawn for: 480x800 in portrait, 800x480 in landscape.
	 */
	public float img_width_default_size;
	public float img_height_default_size;
	public float window_width;
	public float window_height;
	private LGUDMPAdView uAD;
	private AdView adMob;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		getWindowSize();
		
		// Any exception from the ad setup, including a null ad view in a layout without one, is
		// printed and ignored so the screen still opens.
		try {
			setAD();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	 public void GoIntent(Class<?> cls,boolean is_fade ,boolean is_finish){
		Intent intent = new Intent(BasicActivity.this, cls);
		startActivity(intent);
		// overridePendingTransition only affects the transition it directly follows, so it has to
		// come right after startActivity.
		if(is_fade){Fade();}
		if(is_finish){finish();}
	 };
	 
	 
	 private void Fade(){
			overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
	 }
	
	 public void Exit(boolean is_fade){	
		// finish comes first and Fade second, so the fade applies to the closing transition.
		finish();
		if(is_fade){Fade();}	
	};
	 
	 /**
	  * runOnUiThread called from this helper thread always posts the runnable to the main queue,
	  * so it runs later rather than inline, even if the caller is already on the main thread.
	  */
	 public void RunUiOnThread(final Runnable runnable){
		 
		 new Thread(new Runnable() {  
			public void run() {
				runOnUiThread(runnable);
			}
			 }).start();
		 
	 };
	 
	 
	 
	private void setAD(){
		
		// Locale.KOREAN.toString() is "ko". Korean devices keep the LGUDMPAdView with a close
		// button and register this activity as its listener, so onFailedToReceiveAd can switch to
		// the AdView; other devices show and load the AdView at once and hide the other view.
		if(Main.systemLanguage.equals(Locale.KOREAN.toString())){//한국어
			adMob = findViewById(R.id.admob);
			uAD = findViewById(R.id.u_ad);	
			uAD.setCloseButton(true);
			uAD.setOnAdListener(this);

		}else{//한국어 아님
			uAD = findViewById(R.id.u_ad);
			adMob = findViewById(R.id.admob);
			adMob.setVisibility(View.VISIBLE);
			adMob.loadAd(new AdRequest());
			uAD.setVisibility(View.GONE);
		}
	}

	 private void getWindowSize(){
		 window_width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
		 window_height = getWindow().getWindowManager().getDefaultDisplay().getHeight();
		 
		 // Orientation picks the design size so each screen axis is compared with the matching
		 // design axis.
		 if(window_width<window_height){
			 img_width_default_size = 480;
			 img_height_default_size =800;
			
		 }else{
			 img_width_default_size = 800;
			 img_height_default_size =480;
		 }
			// Example: a 720x1280 portrait screen uses 480x800, giving width_P = 1.5 and height_P
			// = 1.6; in landscape, 1280x720 against 800x480 gives 1.6 and 1.5.
			width_P = window_width / img_width_default_size; 
			height_P = window_height / img_height_default_size; 
	 }

	 /**
	  * Multiplies by the display density and truncates; with density 2.0, 10 dip becomes 20 px.
	  */
	 public int dip_chage_px(int dip){
		return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dip, getResources().getDisplayMetrics());
	 }
	 
	 /**
	  * 이미지로드 크기조절
	  * @param ob 객체명
	  * @param parentLayerName 부모레이어명
	  */	
	 public void reSize(Object ob , String parentLayerName){
		 
		 // The name must match the view's real parent, because the LayoutParams cast fails with
		 // ClassCastException otherwise. Only positive values are scaled, so MATCH_PARENT (-1),
		 // WRAP_CONTENT (-2) and zero stay as they are; a 200 px width with width_P 1.5 becomes
		 // 300.
		 if(parentLayerName.equals("RelativeLayout")){
			RelativeLayout.LayoutParams lp =(RelativeLayout.LayoutParams)((View)ob).getLayoutParams();
			if(lp.leftMargin>0) {lp.leftMargin =(int)( lp.leftMargin*width_P);}
			if(lp.topMargin>0) {lp.topMargin =(int)( lp.topMargin*height_P);}
			if(lp.width>0) {lp.width= (int)( lp.width*width_P);}
			if(lp.height>0) {lp.height= (int)( lp.height*height_P);}
			((View)ob).setLayoutParams(lp);
			
		 }else if(parentLayerName.equals("LinearLayout")){
			LinearLayout.LayoutParams lp =(LinearLayout.LayoutParams)((View)ob).getLayoutParams();
			Log.d("test", "lp.leftMargin: "+lp.leftMargin);
			Log.d("test", "lp.topMargin: "+lp.topMargin);
			Log.d("test", "lp.width: "+lp.width);
			Log.d("test", "lp.height: "+lp.height);
			
			if(lp.leftMargin>0) {lp.leftMargin =(int)( lp.leftMargin*width_P);}
			if(lp.topMargin>0) {lp.topMargin =(int)( lp.topMargin*height_P);}
			if(lp.width>0) {lp.width= (int)( lp.width*width_P);}
			if(lp.height>0) {lp.height= (int)( lp.height*height_P);}
			((View)ob).setLayoutParams(lp);
			
		 }else if(parentLayerName.equals("AbsoluteLayout")){
			// AbsoluteLayout params are scaled as a position (x, y) plus a size.
			AbsoluteLayout.LayoutParams lp =(AbsoluteLayout.LayoutParams)((View)ob).getLayoutParams();
			lp.x = (int)( lp.x*width_P);
			lp.y = (int)( lp.y*height_P);
			lp.width = (int)( lp.width*width_P);
			lp.height = (int)( lp.height*height_P);
			 ((View)ob).setLayoutParams(lp);
		 }else{
			 // Any other parent name only shows a Toast; the view keeps its layout.
			 Toast.makeText(this, "소스에서 레이어아웃을 추가해주세요", Toast.LENGTH_LONG).show();
		 
		 }
		 
	 }
		/**
		 * 이미지로드 크기조절
		 * @param ob 객체명
		 * @param parentLayerName 부모레이어명
		 */	
		 public void reSize(LinearLayout ob , String parentLayerName){
			 
				// For a LinearLayout inside a LinearLayout; the parent name argument is not read,
				// and every value is multiplied.
				LinearLayout.LayoutParams lp =(LinearLayout.LayoutParams)ob.getLayoutParams();
				
				lp.leftMargin =(int)( lp.leftMargin*width_P);
				lp.topMargin =(int)( lp.topMargin*height_P);
				
				// setPadding replaces all four paddings: left, top and bottom become 0, and only
				// the right padding is kept, scaled horizontally.
				ob.setPadding(0, 0, (int)(ob.getPaddingRight()*width_P), 0);
				lp.width= (int)( lp.width*width_P);
				
				lp.height= (int)( lp.height*height_P);
				ob.setLayoutParams(lp);
		 }
		 
		/**
		 * 이미지로드 크기조절
		 * @param ob 객체명
		 * @param parentLayerName 부모레이어명
		 */	
		 public void reSize(ListView ob , String parentLayerName){
			 
			 // These locals shadow the static factors and are recomputed from this activity's own
			 // window fields, so they hold even if another activity has since rewritten the
			 // statics.
			 float width_P;
			 float height_P;
				width_P = window_width / img_width_default_size; 
				height_P = window_height / img_height_default_size; 
				
				// The list must sit in a RelativeLayout; only its margins are scaled, and its size
				// is left as laid out.
				RelativeLayout.LayoutParams lp =(RelativeLayout.LayoutParams)ob.getLayoutParams();
				
				lp.leftMargin =(int)( lp.leftMargin*width_P);
				lp.topMargin =(int)( lp.topMargin*height_P);
				

				ob.setLayoutParams(lp);
		 }
		 

		@Override
		public void onAdStatus(int arg0) {}

		@Override
		public void onChargeInfo(LGUDMPAdView arg0, boolean arg1) {}

		@Override
		public void onCloseAd(LGUDMPAdView arg0) {}

		@Override
		public void onFailedToReceiveAd(LGUDMPAdView arg0) {
			// When the LGUDMPAdView, which setAD keeps on Korean devices, fails to load, its space
			// goes to the AdView banner instead.
			uAD.setVisibility(View.GONE);
			adMob.setVisibility(View.VISIBLE);
			adMob.loadAd(new AdRequest());
		}

		@Override
		public void onNewAd(LGUDMPAdView arg0, boolean arg1) {}

		@Override
		public void onReceiveAd(LGUDMPAdView arg0) {}
		 
}
