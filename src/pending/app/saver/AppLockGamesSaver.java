package app.saver;

import android.content.SharedPreferences;

import app.kids.common.json.JsonConverter;
import app.ads.base.AdServiceHolder;
import app.prefs.AppPreferences;

import c1.d.d.y.g;
import c1.g.a.l;
import c1.g.a.t;
import c1.g.a.v;

import e1.Unit;
import e1.j.Continuation;
import e1.j.j.a.DebugMetadata;
import e1.j.j.a.SuspendLambda;
import e1.l.a.Function2;
import e1.l.b.Intrinsics;

import java.io.IOException;

import net.sellevex.kids.education.entity.AppLockGames;

import v0.a.CoroutineScope;

/**
 * Saves the "app_lock_games" value from AdServiceHolder.service as JSON under "APP_LOCK_GAMES",
 * once per call.
 */
@DebugMetadata(c = "net.sellevex.kids.education.viewmodel.MainViewModel$getAppLockGames$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class AppLockGamesSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    @Override // e1.l.a.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        Continuation<? super Unit> completion = continuation;
        Intrinsics.e(completion, "completion");
        AppLockGamesSaver appLockGamesSaver = new AppLockGamesSaver(completion);
        Unit unit = Unit.a;
        appLockGamesSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c1.d.b.c.a.H0(obj);
        g config = AdServiceHolder.service;
        String str = config == null ? null : config.a("app_lock_games");
        JsonConverter converter = JsonConverter.INSTANCE;
        AppLockGames appLockGames = JsonConverter.fromJson(str, AppLockGames.class);
        // Nothing is written when no object is produced, so the last saved value survives.
        if (appLockGames != null) {
            SharedPreferences preferences = AppPreferences.sharedPreferences;
            String str2 = null;

            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.edit();
                if ((Object) appLockGames instanceof Boolean) {
                    edit = edit.putBoolean("APP_LOCK_GAMES", ((Boolean) (Object) appLockGames).booleanValue());
                } else if ((Object) appLockGames instanceof String) {
                    edit = edit.putString("APP_LOCK_GAMES", (String) (Object) appLockGames);
                } else if ((Object) appLockGames instanceof Float) {
                    edit = edit.putFloat("APP_LOCK_GAMES", ((Number) (Object) appLockGames).floatValue());
                } else if ((Object) appLockGames instanceof Integer) {
                    edit = edit.putInt("APP_LOCK_GAMES", ((Number) (Object) appLockGames).intValue());
                } else if ((Object) appLockGames instanceof Long) {
                    edit = edit.putLong("APP_LOCK_GAMES", ((Number) (Object) appLockGames).longValue());
                } else {
                    try {
                        l adapter = JsonConverter.getJsonFactory().a(AppLockGames.class);
                        f1.b_2 buffer = new f1.b_2();
                        try {
                            v writer = new t(buffer);
                            // serialize with the writer flag temporarily enabled
                            boolean previousFlag = writer.r;
                            writer.r = true;
                            try {
                                adapter.e(writer, appLockGames);
                            } finally {
                                // Always restored, including when the adapter throws, so the
                                // writer leaves no changed flag behind.
                                writer.r = previousFlag;
                            }
                        } catch (IOException e) {
                            // Thrown as an Error, this skips the catch of Exception that follows.
                            throw new AssertionError(e);
                        }
                        str2 = buffer.v();
                    } catch (Exception e2) {
                        // Errors from the adapter lookup or serialization only print a trace; str2
                        // keeps its null.
                        e2.printStackTrace();
                    }
                    // putString with a null value removes the key, so after a failure
                    // "APP_LOCK_GAMES" is cleared.
                    edit = edit.putString("APP_LOCK_GAMES", str2);
                }
                edit.apply();
            } else {
                Intrinsics.i("sharedPreferences");
                // Without preferences the run always ends here with an exception and stores
                // nothing.
                throw null;
            }
        }
        return Unit.a;
    }

    public AppLockGamesSaver(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.e(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new AppLockGamesSaver(continuation);
    }
}
