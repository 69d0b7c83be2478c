/*
 * Maps ad kinds to GMA ad formats and requests query info for a placement. The request is built
 * with a fresh, empty ad request and a new SignalCallback. Fetching signals without a placement is
 * not supported: it records an error message on the step state, then counts down a shared group
 * and runs the group's completion task when the count is used up.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import format.AdKind;

import shared.StepState;

import signals.SignalsCollectorBase;

import app.tasks.TaskRunnable;

public final class GmaSignalAdapter extends SignalsCollectorBase {

    /**
     * Maps by ordinal position: 0 is interstitial, 1 is rewarded and 2 is banner. Any later
     * ordinal also falls back to banner.
     */
    public final AdFormat toAdFormat(AdKind adKind) {
        switch (adKind.ordinal()) {
            case 0:
                return AdFormat.INTERSTITIAL;
            case 1:
                return AdFormat.REWARDED;
            case 2:
                return AdFormat.BANNER;
            default:
                return AdFormat.BANNER;
        }
    }

    @Override
    public final void fetchQueryInfo(Context context, String placementId, AdKind adKind) {
        AdRequest adRequest = new AdRequest.Builder().build();
        SignalCallback signalCallback = new SignalCallback();
        QueryInfo.generate(context, toAdFormat(adKind), adRequest, signalCallback);
    }

    @Override
    public final void fetchSignalsNoPlacement(Context context, AdKind adKind, com.unity3d.scar.adapter.common.CountedBuffer group, StepState stepState) {
        String errorMessage = "Operation Not supported: GMA v2000 - SCAR signal retrieval without a placementId not relevant.";
        stepState.errorMessage = errorMessage;
        // count this request as finished and run the completion once none are left
        synchronized (group) {
            // Because the test is "<= 0", a count already at zero drops below it and still runs
            // the completion. A group with null data only counts down.
            if (--group.count <= 0) {
                TaskRunnable completion = (TaskRunnable) group.data;
                if (completion != null) {
                    completion.run();
                }
            }
        }
    }
}
