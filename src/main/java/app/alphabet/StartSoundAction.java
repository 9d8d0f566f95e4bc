/*
 * No-argument callback that plays, through SoundPlayer2 and with null as the second argument, the
 * soundName reached through the given SoundTask's this$0 field.
 */
package app.alphabet;

import app.audio.SoundPlayer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartSoundAction extends Lambda<Unit> implements Function0<Unit> {
   @Override
   public Unit invoke() {
      SoundPlayer2.Companion.playSound(this.task.this$0.soundName, null);
      return Unit.INSTANCE;
   }

   public StartSoundAction(SoundTask task) {
      super(0);
      this.task = task;
   }

   public final SoundTask task;
}
