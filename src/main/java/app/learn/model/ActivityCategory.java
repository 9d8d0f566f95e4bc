/*
 * Lists the activity categories, each tied to a fixed integer code.
 */
package app.learn.model;

public enum ActivityCategory {
    /**
     * The codes skip 4, going from 3 to 5, so they do not match the ordinals.
     */
    TRACING_ALPHA_CAPS(1), TRACING_ALPHA(2), TRACING_NUMBER(3),
    COL_ANIMALS(5), COL_VEHICLES(6), COL_FOOD(7), COL_FESTIVE(8),
    COL_TOYS(9), COL_ALPHABETS(10), COL_NUMBERS(11);

    public final int code;

    ActivityCategory(int code) {
        this.code = code;
    }
}
