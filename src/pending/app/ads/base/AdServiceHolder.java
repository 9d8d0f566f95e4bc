package app.ads.base;

import c1.d.d.y.g;

/**
 * Holds one static g shared by every caller; it stays null until some code assigns it.
 */
public final class AdServiceHolder {
    public static g service;
}
