/*
 * Enumerates two ad sources, ADMOB and META, as constants.
 */
package com.ralnofen.facezone.model.ads;

public enum AdType {
    ADMOB,
    META,
}
