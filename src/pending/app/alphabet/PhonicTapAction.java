package app.alphabet;

public final class PhonicTapAction extends e1.l.b.f implements e1.l.a.b_2<e1.h, e1.h> {
    public final net.sellevex.kids.education.ui.alphabets.AlphaPhonicActivity activity;

    public PhonicTapAction(net.sellevex.kids.education.ui.alphabets.AlphaPhonicActivity alphaPhonicActivity) {
        super(1);
        this.activity = alphaPhonicActivity;
    }

    @Override
    public Object e(Object obj) {
        e1.l.b.e.e((e1.h) obj, "it");
        // The index is advanced before the call, so showCurrentFragment renders the next item
        // rather than the current one.
        this.activity.currentIndex++;
        this.activity.showCurrentFragment();
        return e1.h.a;
    }
}
