/*
 * Puts the monster face back to its idle drawable in the host's root view; the callback takes no
 * input and returns Unit.
 */
package app.animation;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;

public final class MonsterIdleAction extends Lambda<Unit> implements Function0<Unit> {
    public final SpellingMatchHost host;

    public MonsterIdleAction(SpellingMatchHost spellingMatchHost) {
        super(0);
        this.host = spellingMatchHost;
    }

    @Override // Function0
    public Unit invoke() {
        ((AppCompatImageView) this.host.rootView.findViewById(R.id.imageMonsterFace)).setImageResource(R.drawable.monster_idle);
        return Unit.INSTANCE;
    }
}
