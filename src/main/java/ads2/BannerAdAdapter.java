/*
 * Creates a banner ad view and, when a load is asked for, puts that view in the container, sizes
 * it, sets its unit id and listener, and sends the request.
 */
package ads2;

import android.content.Context;
import android.widget.RelativeLayout;

import action.ActionInfo;
import ads2requests.Ads2RequestFactory;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.scar.adapter.common.d_2;

/**
 * The ad unit id comes from the info, and the view is built once per adapter.
 */
public final class BannerAdAdapter extends AdAdapter {
    public final int adHeight;
    public final int adWidth;
    public final AdView adView;
    public final RelativeLayout container;

    public BannerAdAdapter(Context context, RelativeLayout container, Ads2RequestFactory requestFactory, ActionInfo info, int adWidth, int adHeight, d_2 eventListener) {
        super(context, info, requestFactory, eventListener, 0);
        this.container = container;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        adView = new AdView(context);
        // Must stay a BannerCallbacks, because loadAd casts callbacks to that type to get the
        // listener it gives the view.
        callbacks = new BannerCallbacks();
    }

    @Override
    public final void loadAd(AdRequest adRequest) {
        RelativeLayout relativeLayout = container;
        // With a null container or a null view, loadAd does nothing: no view is added and no
        // request is sent.
        if (relativeLayout != null) {
            AdView view = adView;
            if (view != null) {
                // The view goes into the container first, and the size, unit id and listener are
                // set on it before loadAd sends the request.
                relativeLayout.addView(view);
                adView.setAdSize(new AdSize(adWidth, adHeight));
                adView.setAdUnitId(((ActionInfo) info).adUnitId);
                adView.setAdListener(((BannerCallbacks) callbacks).listener);
                adView.loadAd(adRequest);
            }
        }
    }
}
