/*
 * Fetches the app_info string from remote config, parses it into an AppInfo and saves that object
 * as JSON text under APP_INFO in the app's SharedPreferences. The class is a coroutine body.
 * invoke and create each make a new instance bound to a completion, and invokeSuspend does the
 * whole job in one pass with no suspension. If parsing yields nothing, preferences are left alone,
 * and if preferences were never set up, an exception is thrown.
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

import net.sellevex.kids.education.entity.AppInfo;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import okio.Buffer;

@DebugMetadata(c = "net.sellevex.kids.education.viewmodel.MainViewModel$getAppInfo$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class AppInfoSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Makes a new instance for the continuation and runs its body synchronously, returning Unit;
    // the scope parameter goes unused.
    @Override // Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        Continuation<? super Unit> completion = continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        AppInfoSaver appInfoSaver = new AppInfoSaver(completion);
        Unit unit = Unit.INSTANCE;
        appInfoSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws only when handed a failed result; invoke hands in Unit.
        ResultKt.throwOnFailure(obj);
        FirebaseRemoteConfig config = AdServiceHolder.service;
        // A missing remote config service sends null to the converter rather than a string.
        String json = config == null ? null : config.getString("app_info");
        JsonConverter converter = JsonConverter.INSTANCE;
        AppInfo appInfo = JsonConverter.fromJson(json, AppInfo.class);
        // Without a parsed object nothing is written and any earlier APP_INFO stays.
        if (appInfo != null) {
            SharedPreferences preferences = AppPreferences.sharedPreferences;
            String str = null;

            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.edit();
                if ((Object) appInfo instanceof Boolean) {
                    edit = edit.putBoolean("APP_INFO", ((Boolean) (Object) appInfo).booleanValue());
                } else if ((Object) appInfo instanceof String) {
                    edit = edit.putString("APP_INFO", (String) (Object) appInfo);
                } else if ((Object) appInfo instanceof Float) {
                    edit = edit.putFloat("APP_INFO", ((Number) (Object) appInfo).floatValue());
                } else if ((Object) appInfo instanceof Integer) {
                    edit = edit.putInt("APP_INFO", ((Number) (Object) appInfo).intValue());
                } else if ((Object) appInfo instanceof Long) {
                    edit = edit.putLong("APP_INFO", ((Number) (Object) appInfo).longValue());
                } else {
                    try {
                        JsonAdapter adapter = JsonConverter.getJsonFactory().adapter(AppInfo.class);
                        Buffer buffer = new Buffer();
                        try {
                            JsonWriter writer = JsonWriter.of(buffer);
                            // serialize with the writer flag temporarily enabled
                            boolean previousFlag = writer.getSerializeNulls();
                            writer.setSerializeNulls(true);
                            // Whether toJson succeeds or throws, the finally puts the writer's
                            // previous setting back.
                            try {
                                adapter.toJson(writer, appInfo);
                            } finally {
                                writer.setSerializeNulls(previousFlag);
                            }
                        } catch (IOException e) {
                            // Being an Error, this escapes the catch of Exception below and ends
                            // the coroutine with a failure.
                            throw new AssertionError(e);
                        }
                        str = buffer.readUtf8();
                    } catch (Exception e2) {
                        // After a caught Exception, str is still null, and putString(key, null)
                        // removes APP_INFO when applied.
                        e2.printStackTrace();
                    }
                    edit = edit.putString("APP_INFO", str);
                }
                // apply updates memory immediately and persists asynchronously.
                edit.apply();
            } else {
                // Throws UninitializedPropertyAccessException when
                // AppPreferences.sharedPreferences was never assigned.
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public AppInfoSaver(Continuation completion) {
        // The 2 is the arity of the Function2 this body implements.
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new AppInfoSaver(continuation);
    }
}
