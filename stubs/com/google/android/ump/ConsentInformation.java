// Stand-in for the consent SDK's consent state, which no registry reached here serves and which is
// not rebuilt: an update succeeds at once, with no network, and ads may be requested after it.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    public interface UpdateSuccess {
        void onUpdated();
    }

    public interface UpdateFailure {
        void onFailed(FormError error);
    }

    private boolean updated;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         UpdateSuccess success, UpdateFailure failure) {
        updated = true;
        success.onUpdated();
    }

    public boolean canRequestAds() {
        return updated;
    }
}
