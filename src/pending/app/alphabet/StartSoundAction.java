package app.alphabet;

import app.audio.SoundPlayer2;

import e1.Unit;
import e1.l.a.Function0;
import e1.l.b.Lambda;

/**
 * Plays the sound named by soundName of the task's outer object.
 */
public final class StartSoundAction extends Lambda implements Function0<Unit> {
   @Override
   public Unit a() {
      SoundPlayer2.Companion.playSound(this.task.this$0.soundName, null);
      return Unit.a;
   }

   public StartSoundAction(SoundTask task) {
      super(0);
      this.task = task;
   }

   public final SoundTask task;
}
