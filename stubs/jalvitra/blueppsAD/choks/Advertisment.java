package jalvitra.blueppsAD.choks;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;

/**
 * Stand-in for the self-ad panel of the ad server: there is no ad server here, so the panel and
 * its exit button are plain placeholder images, sized in px of the 480x800 design.
 */
public class Advertisment {

	private Web web;
	private float width_P;
	private float height_P;
	private Bitmap img_bg;
	private Bitmap img_exit;

	public static Advertisment getInstance(Web web, float width_P, float height_P) {
		Advertisment advertisment = new Advertisment();
		advertisment.web = web;
		advertisment.width_P = width_P;
		advertisment.height_P = height_P;
		return advertisment;
	}

	public void setAdvertisement(Handler handler) {
		img_bg = placeholder(360, 480, Color.rgb(30, 90, 200));
		img_exit = placeholder(60, 60, Color.RED);
		handler.sendEmptyMessage(0);
	}

	private Bitmap placeholder(int width, int height, int color) {
		Bitmap bitmap = Bitmap.createBitmap((int) (width * width_P), (int) (height * height_P), Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return bitmap;
	}

	public Bitmap getImg_bg() {
		return img_bg;
	}

	public Bitmap getImg_exit() {
		return img_exit;
	}

	public String getRink_url() {
		return "http://localhost/ad?requestID=" + web.requestID + "&market=" + web.market;
	}

	public void onShowAd() {
	}

	public void onClickAd() {
	}
}
