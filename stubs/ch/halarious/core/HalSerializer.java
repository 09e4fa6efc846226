// Replaces halarious' HalSerializer (ch.halarious.core), which the registry doesn't serve.
// A small replacement written from the app's callers (network/converter/HalConverterFactory.kt).
package ch.halarious.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Writes a {@link HalResource} as a HAL document: plain properties through Gson, {@link HalLink}
 * fields as {@code {"href": …}} under {@code _links}, {@link HalEmbedded} fields as documents under
 * {@code _embedded}. The reverse of {@link HalDeserializer}.
 */
public class HalSerializer implements JsonSerializer<HalResource<?>> {

    public HalSerializer() {
    }

    @Override
    public JsonElement serialize(HalResource<?> src, Type typeOfSrc, JsonSerializationContext context) {
        return write(src, context);
    }

    private JsonElement write(Object src, JsonSerializationContext context) {
        if (src == null) return com.google.gson.JsonNull.INSTANCE;
        if (!(src instanceof HalResource)) return context.serialize(src);
        // The concrete class has no adapter of its own, so this is Gson's field-by-field form,
        // without the HAL fields (HalExclusionStrategy).
        JsonElement plain = context.serialize(src, src.getClass());
        JsonObject document = plain.isJsonObject() ? plain.getAsJsonObject() : new JsonObject();
        JsonObject links = new JsonObject();
        JsonObject embedded = new JsonObject();
        for (Field field : HalReflection.instanceFields(src.getClass())) {
            HalLink link = field.getAnnotation(HalLink.class);
            HalEmbedded embed = field.getAnnotation(HalEmbedded.class);
            if (link == null && embed == null) continue;
            Object value = HalReflection.get(field, src);
            if (value == null) continue;
            if (link != null) {
                if (value instanceof Collection) {
                    JsonArray array = new JsonArray();
                    for (Object href : (Collection<?>) value) array.add(href(href));
                    links.add(link.name(), array);
                } else {
                    links.add(link.name(), href(value));
                }
            } else {
                if (value instanceof Collection) {
                    JsonArray array = new JsonArray();
                    for (Object item : (Collection<?>) value) array.add(write(item, context));
                    embedded.add(embed.name(), array);
                } else if (value.getClass().isArray()) {
                    JsonArray array = new JsonArray();
                    for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++) {
                        array.add(write(java.lang.reflect.Array.get(value, i), context));
                    }
                    embedded.add(embed.name(), array);
                } else {
                    embedded.add(embed.name(), write(value, context));
                }
            }
        }
        if (links.size() > 0) document.add(HalReflection.LINKS, links);
        if (embedded.size() > 0) document.add(HalReflection.EMBEDDED, embedded);
        return document;
    }

    private static JsonObject href(Object value) {
        JsonObject link = new JsonObject();
        link.addProperty(HalReflection.HREF, String.valueOf(value));
        return link;
    }
}
