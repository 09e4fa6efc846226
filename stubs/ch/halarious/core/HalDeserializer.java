// Replaces halarious' HalDeserializer (ch.halarious.core), which the registry doesn't serve.
// A small replacement written from the app's callers (network/converter/HalConverterFactory.kt,
// GsonResponseBodyConverter.kt, data/api/model).
package ch.halarious.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads a HAL document into a {@link HalResource} class. Registered for {@code HalResource} with
 * the concrete class the caller expects: a document asked for as {@code HalResource} becomes an
 * instance of that class. Plain properties go through Gson (the {@link HalExclusionStrategy} keeps
 * it off the HAL fields); {@link HalLink} fields get the hrefs under {@code _links};
 * {@link HalEmbedded} fields get the resources under {@code _embedded}, read the same way into the
 * field's (element) class, nested documents included.
 */
public class HalDeserializer implements JsonDeserializer<HalResource<?>> {

    private final Class<?> targetType;

    public HalDeserializer(Class<?> targetType) {
        this.targetType = targetType;
    }

    @Override
    public HalResource<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        Class<?> asked = HalReflection.rawType(typeOfT);
        // A concrete resource class asked for by name wins; the bare interface means "the type
        // this deserializer was made for".
        Class<?> cls = HalReflection.isConcreteResource(asked) ? asked : targetType;
        if (cls == null || !HalReflection.isConcreteResource(cls)) {
            throw new JsonParseException("No concrete HalResource class to read into: " + cls);
        }
        if (json == null || json.isJsonNull()) return null;
        return (HalResource<?>) readResource(json, cls, context);
    }

    private Object readResource(JsonElement json, Class<?> cls, JsonDeserializationContext context) {
        if (!json.isJsonObject()) {
            throw new JsonParseException("A HAL resource must be a JSON object, got: " + json);
        }
        JsonObject document = json.getAsJsonObject();
        JsonObject plain = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : document.entrySet()) {
            if (!HalReflection.LINKS.equals(entry.getKey()) && !HalReflection.EMBEDDED.equals(entry.getKey())) {
                plain.add(entry.getKey(), entry.getValue());
            }
        }
        // cls is never HalResource itself here, so Gson uses its field-by-field adapter.
        Object resource = context.deserialize(plain, cls);
        if (resource == null) return null;

        JsonObject links = objectMember(document, HalReflection.LINKS);
        JsonObject embedded = objectMember(document, HalReflection.EMBEDDED);
        for (Field field : HalReflection.instanceFields(resource.getClass())) {
            HalLink link = field.getAnnotation(HalLink.class);
            if (link != null && links != null && links.has(link.name())) {
                fillLink(resource, field, links.get(link.name()));
            }
            HalEmbedded embed = field.getAnnotation(HalEmbedded.class);
            if (embed != null && embedded != null && embedded.has(embed.name())) {
                fillEmbedded(resource, field, embedded.get(embed.name()), context);
            }
        }
        return resource;
    }

    private static JsonObject objectMember(JsonObject document, String name) {
        JsonElement member = document.get(name);
        return member != null && member.isJsonObject() ? member.getAsJsonObject() : null;
    }

    private static void fillLink(Object resource, Field field, JsonElement value) {
        List<String> hrefs = new ArrayList<>();
        if (value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) addHref(hrefs, item);
        } else {
            addHref(hrefs, value);
        }
        Class<?> type = field.getType();
        if (Collection.class.isAssignableFrom(type)) {
            HalReflection.set(field, resource, fillCollection(resource, field, new ArrayList<Object>(hrefs)));
        } else if (type.isArray()) {
            HalReflection.set(field, resource, hrefs.toArray(new String[0]));
        } else if (!hrefs.isEmpty()) {
            HalReflection.set(field, resource, hrefs.get(0));
        }
    }

    private static void addHref(List<String> hrefs, JsonElement link) {
        if (link.isJsonObject()) {
            JsonElement href = link.getAsJsonObject().get(HalReflection.HREF);
            if (href != null && !href.isJsonNull()) hrefs.add(href.getAsString());
        } else if (link.isJsonPrimitive()) {
            hrefs.add(link.getAsString());
        }
    }

    private void fillEmbedded(Object resource, Field field, JsonElement value, JsonDeserializationContext context) {
        Class<?> type = field.getType();
        if (value.isJsonNull()) {
            if (!type.isPrimitive() && !Collection.class.isAssignableFrom(type)) HalReflection.set(field, resource, null);
            return;
        }
        if (Collection.class.isAssignableFrom(type) || type.isArray()) {
            Type elementType = HalReflection.elementType(field.getGenericType());
            List<Object> items = new ArrayList<>();
            JsonArray array;
            if (value.isJsonArray()) {
                array = value.getAsJsonArray();
            } else {
                array = new JsonArray();
                array.add(value);
            }
            for (JsonElement item : array) items.add(readValue(item, elementType, context));
            if (type.isArray()) {
                Object result = Array.newInstance(type.getComponentType(), items.size());
                for (int i = 0; i < items.size(); i++) Array.set(result, i, items.get(i));
                HalReflection.set(field, resource, result);
            } else {
                HalReflection.set(field, resource, fillCollection(resource, field, items));
            }
        } else {
            JsonElement single = value;
            if (value.isJsonArray()) {
                if (value.getAsJsonArray().size() == 0) return;
                single = value.getAsJsonArray().get(0);
            }
            HalReflection.set(field, resource, readValue(single, field.getGenericType(), context));
        }
    }

    private Object readValue(JsonElement item, Type type, JsonDeserializationContext context) {
        Class<?> raw = HalReflection.rawType(type);
        if (item.isJsonNull()) return null;
        if (HalReflection.isConcreteResource(raw)) return readResource(item, raw, context);
        if (raw == HalResource.class) return readResource(item, targetType, context);
        return context.deserialize(item, type);
    }

    /** Puts the items into the field's own collection when it has one, or into a new one. */
    @SuppressWarnings("unchecked")
    private static Collection<Object> fillCollection(Object resource, Field field, List<Object> items) {
        Object current = HalReflection.get(field, resource);
        Collection<Object> target;
        if (current instanceof Collection) {
            target = (Collection<Object>) current;
            try {
                target.clear();
                target.addAll(items);
                return target;
            } catch (UnsupportedOperationException readOnly) {
                // e.g. an emptyList() default: build a new collection below.
            }
        }
        Class<?> type = field.getType();
        if (!type.isInterface() && !java.lang.reflect.Modifier.isAbstract(type.getModifiers())) {
            try {
                target = (Collection<Object>) type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                target = new ArrayList<>();
            }
        } else if (Set.class.isAssignableFrom(type)) {
            target = new LinkedHashSet<>();
        } else {
            target = new ArrayList<>();
        }
        target.addAll(items);
        return target;
    }
}
