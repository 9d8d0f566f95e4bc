package app.res;

// Raw resource id array.
public final class ResIds {
    /**
     * Holds a single id, so index 0 is the only valid position.
     */
    public static final int[] resIds = {2130968988};
}
