package app.animal.scenes;

/**
 * The cookie scene a tap action works on: the holder through which CookieTapAction and
 * ShakeBodyAction reach the fragment whose cookie was tapped.
 */
public final class CookieGameScreen {
    public final PhonicCookieFragment fragment;

    public CookieGameScreen(PhonicCookieFragment fragment) {
        this.fragment = fragment;
    }
}
