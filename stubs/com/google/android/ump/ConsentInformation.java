// Stand-in for the consent SDK's consent state, which no registry reached here serves and which is
// not rebuilt: an update succeeds at once, with no network, and ads may be requested after it
// unless a test's own call to setAdsAllowed(false) withholds consent.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    public interface UpdateSuccess {
        void onUpdated();
    }

    public interface UpdateFailure {
        void onFailed(FormError error);
    }

    private static boolean adsAllowed = true;
    private boolean updated;

    public static void setAdsAllowed(boolean allowed) {
        adsAllowed = allowed;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         UpdateSuccess success, UpdateFailure failure) {
        updated = true;
        success.onUpdated();
    }

    public boolean canRequestAds() {
        return updated && adsAllowed;
    }
}
