// Replaces halarious' HalLink annotation (ch.halarious.core), which the registry doesn't serve.
// A small replacement written from the app's callers (data/api/model).
package ch.halarious.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field filled from the {@code href} of the link {@link #name()} in the document's
 * {@code _links}. The field is a String (the first link's href) or a List of Strings (every href).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface HalLink {
    /** The link relation, e.g. "self" or "app:product-list". */
    String name();
}
