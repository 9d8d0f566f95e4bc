/*
 * A menu callback on MainGameActivity that maps a chosen GameType to a screen to open. Each call
 * first checks gameType for null and plays a touch sound when sound is enabled. It then switches
 * on the enum's ordinal and starts the matching activity with an explicit Intent. Ordinals 0
 * through 14 each open one screen; any other ordinal opens nothing.
 */
package app.maingame;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.learn.model.GameType;
import app.prefs.AppPreferences;

import net.sellevex.kids.education.ui.alphabets.AlphabetGameActivity;
import net.sellevex.kids.education.ui.animals.AnimalGameActivity;
import net.sellevex.kids.education.ui.color.ColorGameActivity;
import net.sellevex.kids.education.ui.coloring.ColoringGameActivity;
import net.sellevex.kids.education.ui.difference.DifferencePictureActivity;
import net.sellevex.kids.education.ui.foods.FoodGameActivity;
import net.sellevex.kids.education.ui.jigsaw.JigsawPictureActivity;
import net.sellevex.kids.education.ui.main.MainGameActivity;
import net.sellevex.kids.education.ui.math.MathGameActivity;
import net.sellevex.kids.education.ui.memory.MemoryActivity;
import net.sellevex.kids.education.ui.number.NumberGameActivity;
import net.sellevex.kids.education.ui.pixelart.PixelArtActivity;
import net.sellevex.kids.education.ui.reward.ToyShopActivity;
import net.sellevex.kids.education.ui.shape.ShapeGameActivity;
import net.sellevex.kids.education.ui.spelling.SpellingGameActivity;
import net.sellevex.kids.education.ui.vehicles.VehicleGameActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GameLauncher extends Lambda<Unit> implements Function2<GameType, Integer, Unit> {
	public final MainGameActivity activity;

	@Override
	public Unit invoke(GameType gameType, Integer index) {
		GameType gameTypeEnum = (GameType) gameType;
		((Number) index).intValue();

		// A null gameType throws here, before any sound plays or screen opens.
		Intrinsics.checkNotNullParameter(gameTypeEnum, "gameType");
		// Plays the touch sound only when sound is turned on; failures are only logged
		try {
			if (AppPreferences.instance.isSoundEnabled()) {
				Application application = AppContext.application;
				// An unset AppContext.application throws, but the catch below only logs it. The
				// chosen screen still opens, just without the touch sound.
				if (application == null) {
					Intrinsics.throwUninitializedPropertyAccessException("application");
					throw null;
				}
				MediaPlayer player = MediaPlayer.create(application, R.raw.colortouch_4);
				player.setOnCompletionListener(new CompletionListener(null));
				player.start();
			}
		} catch (Exception e) {
			Log.e("playMediaFile Error", e.toString());
		}
		// The mapping relies on the declaration order of GameType: 0 opens the alphabet game, 1
		// numbers, and so on up to 14 memory. Reordering or inserting enum constants silently
		// changes which screen each entry opens, with no compile error.
		switch (gameTypeEnum.ordinal()) {
			// An ordinal with no case, such as a sixteenth constant at ordinal 15, lands here. The
			// touch sound has already played, but no screen opens.
			default:
				return Unit.INSTANCE;
			case 0:
				MainGameActivity mainGameActivity = this.activity;
				// The explicit Intent uses the menu activity as its context, so the game screen
				// opens on top of the menu in the same task.
				mainGameActivity.startActivity(
						new Intent(this.activity, AlphabetGameActivity.class));
				return Unit.INSTANCE;
			case 1:
				MainGameActivity mainGameActivity2 = this.activity;
				mainGameActivity2.startActivity(
						new Intent(this.activity, NumberGameActivity.class));
				return Unit.INSTANCE;
			case 2:
				MainGameActivity mainGameActivity3 = this.activity;
				// Ordinal 2 opens the color game.
				mainGameActivity3.startActivity(new Intent(this.activity, ColorGameActivity.class));
				return Unit.INSTANCE;
			case 3:
				MainGameActivity mainGameActivity4 = this.activity;
				mainGameActivity4.startActivity(new Intent(this.activity, ShapeGameActivity.class));
				return Unit.INSTANCE;
			case 4:
				MainGameActivity mainGameActivity5 = this.activity;
				mainGameActivity5.startActivity(new Intent(this.activity, AnimalGameActivity.class));
				return Unit.INSTANCE;
			case 5:
				MainGameActivity mainGameActivity6 = this.activity;
				// Ordinal 5 opens the food game. This class does not start the food truck screen
				// directly.
				mainGameActivity6.startActivity(new Intent(this.activity, FoodGameActivity.class));
				return Unit.INSTANCE;
			case 6:
				MainGameActivity mainGameActivity7 = this.activity;
				mainGameActivity7.startActivity(
						new Intent(this.activity, ColoringGameActivity.class));
				return Unit.INSTANCE;
			case 7:
				MainGameActivity mainGameActivity8 = this.activity;
				mainGameActivity8.startActivity(
						new Intent(this.activity, VehicleGameActivity.class));
				return Unit.INSTANCE;
			case 8:
				MainGameActivity mainGameActivity9 = this.activity;
				mainGameActivity9.startActivity(
						new Intent(this.activity, JigsawPictureActivity.class));
				return Unit.INSTANCE;
			case 9:
				MainGameActivity mainGameActivity10 = this.activity;
				// Ordinal 9 opens ToyShopActivity, from the reward package, rather than a game.
				mainGameActivity10.startActivity(new Intent(this.activity, ToyShopActivity.class));
				return Unit.INSTANCE;
			case 10:
				MainGameActivity mainGameActivity11 = this.activity;
				mainGameActivity11.startActivity(
						new Intent(this.activity, DifferencePictureActivity.class));
				return Unit.INSTANCE;
			case 11:
				MainGameActivity mainGameActivity12 = this.activity;
				mainGameActivity12.startActivity(
						new Intent(this.activity, SpellingGameActivity.class));
				return Unit.INSTANCE;
			case 12:
				MainGameActivity mainGameActivity13 = this.activity;
				mainGameActivity13.startActivity(new Intent(this.activity, MathGameActivity.class));
				return Unit.INSTANCE;
			case 13:
				MainGameActivity mainGameActivity14 = this.activity;
				mainGameActivity14.startActivity(new Intent(this.activity, PixelArtActivity.class));
				return Unit.INSTANCE;
			case 14:
				MainGameActivity mainGameActivity15 = this.activity;
				// Ordinal 14 is the highest ordinal handled.
				mainGameActivity15.startActivity(new Intent(this.activity, MemoryActivity.class));
				return Unit.INSTANCE;
		}
	}

	public GameLauncher(MainGameActivity activity) {
		// Arity 2 matches the two parameters of Function2: the game type and the Integer index.
		super(2);
		this.activity = activity;
	}
}
