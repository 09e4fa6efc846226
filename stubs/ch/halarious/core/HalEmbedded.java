// Replaces halarious' HalEmbedded annotation (ch.halarious.core), which the registry doesn't serve.
// A small replacement written from the app's callers (data/api/model).
package ch.halarious.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field filled from the resources under {@link #name()} in the document's {@code _embedded}.
 * The field is a collection of resources (its element type is read from the field's generic type)
 * or a single resource.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface HalEmbedded {
    /** The relation name, e.g. "app:author". */
    String name();
}
