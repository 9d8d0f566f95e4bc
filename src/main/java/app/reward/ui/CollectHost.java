package app.reward.ui;

/** Holds the watch-video dialog whose reward CollectActionClickListener handles. */
public final class CollectHost {
    public final WatchVideoDialog owner;

    public CollectHost(WatchVideoDialog owner) {
        this.owner = owner;
    }
}
