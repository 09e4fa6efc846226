// Part of the halarious replacement (ch.halarious.core), which the registry doesn't serve.
// A small replacement written from the app's callers; shared field helpers of HalSerializer and
// HalDeserializer.
package ch.halarious.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

final class HalReflection {

    static final String LINKS = "_links";
    static final String EMBEDDED = "_embedded";
    static final String HREF = "href";

    private HalReflection() {
    }

    /** The instance fields of the class and its superclasses, subclass first. */
    static List<Field> instanceFields(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The raw class of a (possibly generic or wildcard) type; Object when unknown. */
    static Class<?> rawType(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return rawType(((ParameterizedType) type).getRawType());
        if (type instanceof WildcardType) return rawType(((WildcardType) type).getUpperBounds()[0]);
        if (type instanceof TypeVariable) {
            Type[] bounds = ((TypeVariable<?>) type).getBounds();
            return bounds.length > 0 ? rawType(bounds[0]) : Object.class;
        }
        return Object.class;
    }

    /** The element type of a collection-typed field (List<X> gives X); Object when not given. */
    static Type elementType(Type collectionType) {
        if (collectionType instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) collectionType).getActualTypeArguments();
            if (args.length == 1) {
                Type arg = args[0];
                if (arg instanceof WildcardType) arg = ((WildcardType) arg).getUpperBounds()[0];
                return arg;
            }
        }
        if (collectionType instanceof Class && ((Class<?>) collectionType).isArray()) {
            return ((Class<?>) collectionType).getComponentType();
        }
        return Object.class;
    }

    /** True for a HAL resource class that can be built (not the interface itself, not abstract). */
    static boolean isConcreteResource(Class<?> cls) {
        return HalResource.class.isAssignableFrom(cls) && !cls.isInterface()
                && !Modifier.isAbstract(cls.getModifiers());
    }

    static void set(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Can't set " + field, e);
        }
    }

    static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Can't read " + field, e);
        }
    }
}
