package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the AdMob SDK's banner view: the ad service is not rebuilt, so loadAd shows a plain placeholder banner. */
public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows fixed text; AdMob loads a network ad.
	 */
	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
		setGravity(Gravity.CENTER);
		setText("AdMob");
	}
}
