package app.vip.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A TypeToken for the type {@code List<String>} in Gson deserialization.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {
}
