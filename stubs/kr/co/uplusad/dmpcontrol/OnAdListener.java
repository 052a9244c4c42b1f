package kr.co.uplusad.dmpcontrol;

/** Stand-in for the U+ ad SDK's listener: the ad service is not rebuilt here. */
public interface OnAdListener {
	void onAdStatus(int status);
	void onChargeInfo(LGUDMPAdView view, boolean charged);
	void onCloseAd(LGUDMPAdView view);
	void onFailedToReceiveAd(LGUDMPAdView view);
	void onNewAd(LGUDMPAdView view, boolean isNew);
	void onReceiveAd(LGUDMPAdView view);
}
