/*
 * Takes the app_lock_games string from remote config, parses it into an AppLockGames object and
 * writes that object back as JSON text under APP_LOCK_GAMES in the app's SharedPreferences. It
 * serves as a coroutine body. invoke and create construct a fresh instance around a completion,
 * and invokeSuspend performs the fetch, parse and save in one pass without suspending. A parse
 * that returns no object writes nothing, and uninitialized preferences raise an exception.
 */
package app.saver;

import android.content.SharedPreferences;

import app.kids.common.json.JsonConverter;
import app.ads.base.AdServiceHolder;
import app.prefs.AppPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import net.sellevex.kids.education.entity.AppLockGames;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import okio.Buffer;

@DebugMetadata(c = "net.sellevex.kids.education.viewmodel.MainViewModel$getAppLockGames$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class AppLockGamesSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Creates a new instance for the continuation, runs its body right away and returns Unit;
    // coroutineScope is ignored.
    @Override // Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        Continuation<? super Unit> completion = continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        AppLockGamesSaver appLockGamesSaver = new AppLockGamesSaver(completion);
        Unit unit = Unit.INSTANCE;
        appLockGamesSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only for a failed result value; invoke passes Unit, so execution continues.
        ResultKt.throwOnFailure(obj);
        FirebaseRemoteConfig config = AdServiceHolder.service;
        // When no remote config service has been set, str is null and that null is what gets
        // parsed.
        String str = config == null ? null : config.getString("app_lock_games");
        JsonConverter converter = JsonConverter.INSTANCE;
        AppLockGames appLockGames = JsonConverter.fromJson(str, AppLockGames.class);
        // Only a non-null parse result is saved; otherwise APP_LOCK_GAMES keeps its previous
        // value.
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
                        JsonAdapter adapter = JsonConverter.getJsonFactory().adapter(AppLockGames.class);
                        Buffer buffer = new Buffer();
                        try {
                            JsonWriter writer = JsonWriter.of(buffer);
                            // serialize with the writer flag temporarily enabled
                            boolean previousFlag = writer.getSerializeNulls();
                            writer.setSerializeNulls(true);
                            // The finally resets the writer to its earlier setting even when
                            // toJson fails.
                            try {
                                adapter.toJson(writer, appLockGames);
                            } finally {
                                writer.setSerializeNulls(previousFlag);
                            }
                        } catch (IOException e) {
                            // An AssertionError is not an Exception, so the catch below lets it
                            // through and the coroutine fails.
                            throw new AssertionError(e);
                        }
                        str2 = buffer.readUtf8();
                    } catch (Exception e2) {
                        // If an Exception is caught, str2 remains null, and putString with a null
                        // value deletes APP_LOCK_GAMES on apply.
                        e2.printStackTrace();
                    }
                    edit = edit.putString("APP_LOCK_GAMES", str2);
                }
                // The in-memory preferences change now; the disk write happens in the background.
                edit.apply();
            } else {
                // Throws UninitializedPropertyAccessException if AppPreferences.sharedPreferences
                // has not been set, so the line after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public AppLockGamesSaver(Continuation completion) {
        // Arity 2 fits Function2: a scope and a continuation.
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new AppLockGamesSaver(continuation);
    }
}
