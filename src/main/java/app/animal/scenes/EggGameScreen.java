package app.animal.scenes;

/**
 * The egg scene a tap action works on: the holder through which EggTapAction and CrackEggAction
 * reach the fragment whose egg was tapped.
 */
public final class EggGameScreen {
    public final PhonicEggFragment fragment;

    public EggGameScreen(PhonicEggFragment fragment) {
        this.fragment = fragment;
    }
}
