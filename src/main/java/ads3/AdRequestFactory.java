/*
 * Builds Google Mobile Ads requests from one shared base builder that carries the configured
 * request agent and an AdMob network extras bundle. buildWithAdString differs from build only by
 * adding an ad string.
 */
package ads3;

import app.visibility.ViewHelpers;

import config.RequestConfig;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {
    public RequestConfig settings;

    public final AdRequest build() {
        return createBuilder().build();
    }

    /**
     * The same base request as build, plus the given ad string.
     */
    public final AdRequest buildWithAdString(String adString) {
        return createBuilder().setAdString(adString).build();
    }

    /**
     * Reads settings.agent, so settings must be assigned before any build call. Each call returns
     * a fresh builder.
     */
    public final AdRequest.Builder createBuilder() {
        return new AdRequest.Builder().setRequestAgent(this.settings.agent).addNetworkExtrasBundle(AdMobAdapter.class, ViewHelpers.createBundle("query_info_type", "requester_type_5"));
    }
}
