/*
 * Callback with the two outcomes an ad load reports: dismissed or failed.
 */
package com.ralnofen.facezone.model.ads;

public interface AdDismissCallback {
    void onAdDismissed();
    void onAdFailed();
}
