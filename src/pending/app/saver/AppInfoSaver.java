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

import net.sellevex.kids.education.entity.AppInfo;

import v0.a.CoroutineScope;

/**
 * Fetches the "app_info" value from AdServiceHolder.service and keeps it as JSON under "APP_INFO".
 */
@DebugMetadata(c = "net.sellevex.kids.education.viewmodel.MainViewModel$getAppInfo$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class AppInfoSaver extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    @Override // e1.l.a.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        Continuation<? super Unit> completion = continuation;
        Intrinsics.e(completion, "completion");
        AppInfoSaver appInfoSaver = new AppInfoSaver(completion);
        Unit unit = Unit.a;
        appInfoSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c1.d.b.c.a.H0(obj);
        g config = AdServiceHolder.service;
        String json = config == null ? null : config.a("app_info");
        JsonConverter converter = JsonConverter.INSTANCE;
        AppInfo appInfo = JsonConverter.fromJson(json, AppInfo.class);
        // A null result leaves "APP_INFO" untouched.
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
                        l adapter = JsonConverter.getJsonFactory().a(AppInfo.class);
                        f1.b_2 buffer = new f1.b_2();
                        try {
                            v writer = new t(buffer);
                            // serialize with the writer flag temporarily enabled
                            boolean previousFlag = writer.r;
                            writer.r = true;
                            try {
                                adapter.e(writer, appInfo);
                            } finally {
                                // The finally block puts the flag back even if serialization
                                // fails.
                                writer.r = previousFlag;
                            }
                        } catch (IOException e) {
                            // Being an Error, this AssertionError is not caught by the Exception
                            // handler below.
                            throw new AssertionError(e);
                        }
                        str = buffer.v();
                    } catch (Exception e2) {
                        // Any Exception here is printed and swallowed, leaving str null.
                        e2.printStackTrace();
                    }
                    // A null str deletes "APP_INFO" rather than storing text, since putString with
                    // null removes the key.
                    edit = edit.putString("APP_INFO", str);
                }
                // Asynchronous write; the in-memory preferences change before this returns.
                edit.apply();
            } else {
                Intrinsics.i("sharedPreferences");
                // With preferences unset, this path always throws and saves nothing.
                throw null;
            }
        }
        return Unit.a;
    }

    public AppInfoSaver(Continuation completion) {
        // 2 is the arity, one per parameter of Function2.
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.e(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new AppInfoSaver(continuation);
    }
}
