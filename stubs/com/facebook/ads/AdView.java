// Stand-in for the ad network's banner view; a load fails as Loader says.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private final Loader loader = new Loader(this);

    /**
     * placementId is ignored; the library loads ads for it.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setMinimumHeight((int) (size.height * context.getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        loader.listener = listener;
    }

    public void loadAd() {
        loader.load();
    }

    public void destroy() {
        loader.listener = null;
    }
}
