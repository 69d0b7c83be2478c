package ads2;

import android.content.Context;

import action.ActionInfo;
import action.Showable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.scar.adapter.common.b_2;
import com.unity3d.scar.adapter.common.d_2;

public final class InterstitialAdAdapter extends AdAdapter implements Showable {
    public InterstitialAdAdapter(Context context, ActionInfo info, Object requestFactory, d_2 eventListener, int adNetworkId) {
        super(context, info, requestFactory, eventListener, adNetworkId);
    }

    @Override
    public final void loadAd(AdRequest adRequest) {
        // Precondition: callbacks holds an InterstitialCallbacks, or the cast throws. The ad unit
        // id comes from the info, and results reach the load callback.
        InterstitialAd.load(context, ((ActionInfo) info).adUnitId, adRequest, ((InterstitialCallbacks) callbacks).loadCallback);
    }

    @Override
    public final void show() {
        ((d_2) eventListener).handleError(b_2.a((ActionInfo) info));
    }
}
