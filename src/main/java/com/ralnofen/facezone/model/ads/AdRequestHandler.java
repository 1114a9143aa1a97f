package com.ralnofen.facezone.model.ads;

/**
 * The party that asked for an ad, handed to an AdsCompact with each native or full-screen load.
 */
public interface AdRequestHandler {
}
