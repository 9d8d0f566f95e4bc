/*
 * Holds the click action for each of the three DifficultyDialog buttons, chosen by kind. Kind 0
 * only dismisses the dialog, kind 1 dismisses it and runs easyCallback, and kind 2 dismisses it
 * and runs hardCallback. The owner is stored as Object and cast to DifficultyDialog when clicked.
 */
package app.reward.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DifficultyClickListener extends Lambda<Unit> implements Function1<View, Unit> {

    public final int kind;
    public final Object owner;

    @Override
    public Unit invoke(View view) {
        // DifficultyDialog creates kind 0 for back, 1 for easy and 2 for hard.
        switch (kind) {
            case 0: {
                DifficultyDialog dialog = (DifficultyDialog)owner;
                dialog.dismiss();

                return Unit.INSTANCE;
            }
            case 1: {
                DifficultyDialog dialog = (DifficultyDialog)owner;
                dialog.dismiss();


                // The callback is read from the dialog at click time, so a callback set after the
                // listeners are attached still runs; a null callback means the click only
                // dismisses.
                Function1 easyCallback = ((DifficultyDialog)owner).easyCallback;
                if (easyCallback != null) {
                    Unit unit = (Unit)easyCallback.invoke(Unit.INSTANCE);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                DifficultyDialog dialog = (DifficultyDialog)owner;
                dialog.dismiss();


                Function1 hardCallback = ((DifficultyDialog)owner).hardCallback;
                if (hardCallback != null) {
                    Unit unit = (Unit)hardCallback.invoke(Unit.INSTANCE);
                }

                return Unit.INSTANCE;

            }
        }

        // Any other kind ends here, and throwing null raises a NullPointerException.
        throw null;
    }

    public DifficultyClickListener(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }
}
