package app.animal.scenes;

/**
 * Runs after the delay that SpiderAnimationListener sets up.
 */
public final class SpiderDelayedAction extends e1.l.b.f implements e1.l.a.a<e1.h> {
    public SpiderDelayedAction(PhonicLeafFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        // onDone may be null, and then this step does nothing.
        e1.l.a.b_2 onDone = fragment.onDone;
        if (onDone != null) {
            onDone.e(e1.h.a);
        }
        return e1.h.a;
    }

    public final PhonicLeafFragment fragment;
}
