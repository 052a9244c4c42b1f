package kr.co.uplusad.dmpcontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the U+ ad SDK's banner view: there is no ad server here, so every request fails. */
public class LGUDMPAdView extends View {

	public LGUDMPAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCloseButton(boolean show) {
	}

	public void setOnAdListener(OnAdListener listener) {
		listener.onFailedToReceiveAd(this);
	}
}
