// Replaces halarious' HalExclusionStrategy (ch.halarious.core), which the registry doesn't serve.
// A small replacement written from the app's callers (network/converter/HalConverterFactory.kt).
package ch.halarious.core;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Keeps Gson's field-by-field (reflective) handling away from the {@link HalLink} and
 * {@link HalEmbedded} fields: those are read from {@code _links} / {@code _embedded} by
 * {@link HalDeserializer} and written there by {@link HalSerializer}.
 */
public class HalExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getAnnotation(HalLink.class) != null || f.getAnnotation(HalEmbedded.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
