// Stand-in for the consent SDK's request parameters, which no registry reached here serves: an
// empty value.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
