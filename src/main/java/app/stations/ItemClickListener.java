/*
 * Click listener for a station item that dispatches by clickType. A clickType of 0 calls the
 * holder's onItemClick, 1 calls onPlayClick, and any other value calls onCollectClick, each with
 * the bound station. The callbacks are read from the holder at click time, so later changes to
 * them take effect.
 */
package app.stations;

import android.view.View;

import catalog.CatalogStation;

public final class ItemClickListener implements View.OnClickListener {
    public final int clickType;
    public final StationViewHolder holder;
    public final CatalogStation station;

    public ItemClickListener(StationViewHolder stationViewHolder, CatalogStation stationItem, int clickType) {
        this.clickType = clickType;
        this.holder = stationViewHolder;
        this.station = stationItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                this.holder.onItemClick.invoke(this.station);
                return;
            case 1:
                // The play and collect callbacks may be null, and then the click does nothing;
                // onItemClick is invoked without that check.
                kotlin.jvm.functions.Function1 onPlayClick = this.holder.onPlayClick;
                if (onPlayClick != null) {
                    onPlayClick.invoke(this.station);
                    return;
                }
                return;
            default:
                kotlin.jvm.functions.Function1 onCollectClick = this.holder.onCollectClick;
                if (onCollectClick != null) {
                    onCollectClick.invoke(this.station);
                    return;
                }
                return;
        }
    }
}
