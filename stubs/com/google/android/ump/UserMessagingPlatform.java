// Stand-in for the consent SDK's entry point, which no registry reached here serves and which is
// not rebuilt: one consent state for the app, as the SDK keeps it; no consent form is ever
// required, so the listener is called at once with no error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    public interface FormDismissed {
        void onDismissed(FormError error);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, FormDismissed listener) {
        listener.onDismissed(null);
    }
}
