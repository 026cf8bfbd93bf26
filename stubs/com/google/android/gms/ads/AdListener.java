// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the callback the
// callers override. No ad loads, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
