/*
 * Builds an interstitial, banner or rewarded ad adapter for a SCAR request and posts it to the
 * main thread through CommonUtils.postToMainThread, paired with an int code. The variant fixed at
 * construction chooses the adapter family. A variant of 0 picks the ads2 adapters built on an
 * Ads2RequestFactory, and any other value picks the adsalt adapters built on an AdRequestFactory.
 * requestFactory is not set by the constructor and is read on every call, so it should hold the
 * factory type matching variant before a, b or c runs.
 */
package app.ads.scar;

import android.content.Context;

import androidx.lifecycle.b0_2;

import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.g_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import action.ActionInfo;

import app.util.CommonUtils;

import ads2.BannerAdAdapter;
import ads2.InterstitialAdAdapter;
import ads2.InterstitialCallbacks;
import ads2.RewardedAdAdapter;
import ads2.RewardedCallbacks;

import ads2requests.Ads2RequestFactory;

import adsalt.AltBannerAdAdapter;
import adsalt.AltInterstitialAdAdapter;
import adsalt.AltInterstitialCallbacks;
import adsalt.AltRewardedAdAdapter;
import adsalt.AltRewardedCallbacks;

import ads3.AdRequestFactory;

public final class ScarAdLoader extends g_2 {
    // Selects which adapter implementation set is used: 0 or any other value.
    public final int variant;
    /**
     * Cast to Ads2RequestFactory when variant is 0 and to AdRequestFactory otherwise; a non-null
     * value of the other type makes a, b and c throw ClassCastException.
     */
    public Object requestFactory;

    public ScarAdLoader(d_2 scarAdMetadata, int variant) {
        super(scarAdMetadata);
        this.variant = variant;
    }

    @Override // com.unity3d.scar.adapter.common.g_2
    public final void a(Context context, ActionInfo actionInfo, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        // Case 0 builds the ads2 interstitial adapter with 0 as its last argument; every other
        // variant builds the adsalt adapter with 1.
        switch (this.variant) {
            case 0:
                InterstitialAdAdapter interstitialAdAdapter = new InterstitialAdAdapter(context, actionInfo, (Ads2RequestFactory) this.requestFactory, this.d, 0);
                InterstitialCallbacks interstitialCallbacks = new InterstitialCallbacks();
                // The callbacks object is attached before the adapter is posted, so it is already
                // in place when the posted task runs.
                interstitialAdAdapter.callbacks = interstitialCallbacks;
                // The code paired with each adapter differs by ad kind and family: 18, 20 and 19
                // for the ads2 interstitial, banner and rewarded adapters, and 27, 29 and 28 for
                // the adsalt ones.
                CommonUtils.postToMainThread(new b0_2(interstitialAdAdapter, 18));
                return;
            default:
                AltInterstitialAdAdapter altInterstitialAdAdapter = new AltInterstitialAdAdapter(context, actionInfo, (AdRequestFactory) this.requestFactory, this.d, 1);
                AltInterstitialCallbacks altInterstitialCallbacks = new AltInterstitialCallbacks();
                altInterstitialAdAdapter.callbacks = altInterstitialCallbacks;
                CommonUtils.postToMainThread(new b0_2(altInterstitialAdAdapter, 27));
                return;
        }
    }

    /**
     * width and height are passed to the banner adapter unchanged and in this order. Banners get no
     * callbacks object here.
     */
    @Override // com.unity3d.scar.adapter.common.g_2
    public final void b(Context context, BannerView bannerView, ActionInfo actionInfo, int width, int height, ScarBannerAdHandler scarBannerAdHandler) {
        switch (this.variant) {
            case 0:
                // Banner adapters take the BannerView and both sizes but no trailing 0 or 1
                // argument.
                BannerAdAdapter bannerAdAdapter = new BannerAdAdapter(context, bannerView, (Ads2RequestFactory) this.requestFactory, actionInfo, width, height, this.d);
                CommonUtils.postToMainThread(new b0_2(bannerAdAdapter, 20));
                return;
            default:
                AltBannerAdAdapter altBannerAdAdapter = new AltBannerAdAdapter(context, bannerView, (AdRequestFactory) this.requestFactory, actionInfo, width, height, this.d);
                CommonUtils.postToMainThread(new b0_2(altBannerAdAdapter, 29));
                return;
        }
    }

    @Override // com.unity3d.scar.adapter.common.g_2
    public final void c(Context context, ActionInfo actionInfo, ScarRewardedAdHandler scarRewardedAdHandler) {
        switch (this.variant) {
            case 0:
                // Same shape as the interstitial path: case 0 passes 0 and the ads2 factory, the
                // default passes 1 and the adsalt factory, and callbacks are set before posting.
                RewardedAdAdapter rewardedAdAdapter = new RewardedAdAdapter(context, actionInfo, (Ads2RequestFactory) this.requestFactory, this.d, 0);
                RewardedCallbacks rewardedCallbacks = new RewardedCallbacks();
                rewardedAdAdapter.callbacks = rewardedCallbacks;
                CommonUtils.postToMainThread(new b0_2(rewardedAdAdapter, 19));
                return;
            default:
                AltRewardedAdAdapter altRewardedAdAdapter = new AltRewardedAdAdapter(context, actionInfo, (AdRequestFactory) this.requestFactory, this.d, 1);
                AltRewardedCallbacks altRewardedCallbacks = new AltRewardedCallbacks();
                altRewardedAdAdapter.callbacks = altRewardedCallbacks;
                CommonUtils.postToMainThread(new b0_2(altRewardedAdAdapter, 28));
                return;
        }
    }
}
