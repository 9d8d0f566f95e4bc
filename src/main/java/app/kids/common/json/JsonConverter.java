package app.kids.common.json;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.IOException;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Reads and writes the app's JSON (stored preferences, assets) through one shared Moshi that
 * knows the Kotlin entity classes. Text that is not valid JSON for the type reads as null.
 */
public final class JsonConverter {
    public static final JsonConverter INSTANCE = new JsonConverter();
    public static final JsonConverter instance = INSTANCE;
    public static final Lazy<Moshi> lazyInstance =
            LazyKt.lazy(() -> new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());

    private JsonConverter() {
    }

    public static Moshi getJsonFactory() {
        return lazyInstance.getValue();
    }

    public static Moshi getMoshi() {
        return getJsonFactory();
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return getJsonFactory().adapter(type).fromJson(json);
        } catch (IOException | JsonDataException e) {
            return null;
        }
    }

    public static <T> List<T> fromJsonList(String json, Class<T> type) {
        try {
            return getJsonFactory().<List<T>>adapter(Types.newParameterizedType(List.class, type)).fromJson(json);
        } catch (IOException | JsonDataException e) {
            return null;
        }
    }

    public static <T> List<T> parseList(String json, Class<T> type) {
        return fromJsonList(json, type);
    }
}
