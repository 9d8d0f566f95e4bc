/*
 * Reads the app_advertisement string from remote config, parses it into an AppAdvertisement and
 * stores it as JSON text in the app's SharedPreferences under APP_ADVERTISEMENT. It runs as a
 * coroutine body. invoke or create builds a fresh instance bound to a completion, and
 * invokeSuspend does all the work in one pass without suspending. Nothing is written unless
 * parsing yields an object, and uninitialized preferences cause an exception instead.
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

import net.sellevex.kids.education.entity.AppAdvertisement;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import okio.Buffer;

@DebugMetadata(c = "net.sellevex.kids.education.viewmodel.MainViewModel$getAppAdvertisement$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class AppAdvertisementSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Runs the body at once on a new instance tied to the given continuation and returns Unit; the
    // scope argument is not used.
    @Override // Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        Continuation<? super Unit> completion = continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        AppAdvertisementSaver appAdvertisementSaver = new AppAdvertisementSaver(completion);
        Unit unit = Unit.INSTANCE;
        appAdvertisementSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failed result; invoke passes Unit, so this falls
        // through.
        ResultKt.throwOnFailure(obj);
        FirebaseRemoteConfig config = AdServiceHolder.service;
        // With no remote config service set, null goes to the converter instead of a string.
        String json = config == null ? null : config.getString("app_advertisement");
        JsonConverter converter = JsonConverter.INSTANCE;
        AppAdvertisement appAdvertisement = JsonConverter.fromJson(json, AppAdvertisement.class);
        // Only a parsed object is saved; otherwise the stored value is left untouched.
        if (appAdvertisement != null) {
            SharedPreferences preferences = AppPreferences.sharedPreferences;
            String str = null;

            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.edit();
                if ((Object) appAdvertisement instanceof Boolean) {
                    edit = edit.putBoolean("APP_ADVERTISEMENT", ((Boolean) (Object) appAdvertisement).booleanValue());
                } else if ((Object) appAdvertisement instanceof String) {
                    edit = edit.putString("APP_ADVERTISEMENT", (String) (Object) appAdvertisement);
                } else if ((Object) appAdvertisement instanceof Float) {
                    edit = edit.putFloat("APP_ADVERTISEMENT", ((Number) (Object) appAdvertisement).floatValue());
                } else if ((Object) appAdvertisement instanceof Integer) {
                    edit = edit.putInt("APP_ADVERTISEMENT", ((Number) (Object) appAdvertisement).intValue());
                } else if ((Object) appAdvertisement instanceof Long) {
                    edit = edit.putLong("APP_ADVERTISEMENT", ((Number) (Object) appAdvertisement).longValue());
                } else {
                    // AppAdvertisement matches none of the final wrapper or String types tested
                    // above, so its value lands here and is stored as JSON text.
                    try {
                        JsonAdapter adapter = JsonConverter.getJsonFactory().adapter(AppAdvertisement.class);
                        Buffer buffer = new Buffer();
                        try {
                            JsonWriter writer = JsonWriter.of(buffer);
                            // serialize with the writer flag temporarily enabled
                            boolean previousFlag = writer.getSerializeNulls();
                            writer.setSerializeNulls(true);
                            // The finally restores the writer's earlier setting even if toJson
                            // throws.
                            try {
                                adapter.toJson(writer, appAdvertisement);
                            } finally {
                                writer.setSerializeNulls(previousFlag);
                            }
                        } catch (IOException e) {
                            // AssertionError is an Error, not an Exception, so the outer catch
                            // does not absorb it and it leaves the coroutine.
                            throw new AssertionError(e);
                        }
                        str = buffer.readUtf8();
                    } catch (Exception e2) {
                        // On any Exception, str stays null. putString with null removes the key
                        // once applied, so a failed serialization erases the stored value.
                        e2.printStackTrace();
                    }
                    edit = edit.putString("APP_ADVERTISEMENT", str);
                }
                // apply changes the in-memory preferences at once and writes to disk in the
                // background.
                edit.apply();
            } else {
                // Reached when AppPreferences.sharedPreferences was never set; this throws
                // UninitializedPropertyAccessException, so the following throw is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public AppAdvertisementSaver(Continuation completion) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new AppAdvertisementSaver(continuation);
    }
}
