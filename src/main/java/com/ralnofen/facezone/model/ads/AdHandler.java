/*
 * Single-method handler that processes an AdsCompact together with an AdRequestHandler.
 */
package com.ralnofen.facezone.model.ads;

public interface AdHandler {
    public void process(AdsCompact adsCompact, AdRequestHandler requestHandler);
}
