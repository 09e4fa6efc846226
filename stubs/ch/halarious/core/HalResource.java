// Replaces halarious' HalResource (ch.halarious.core), which the registry doesn't serve.
// A small replacement written from the app's callers (data/api/model, network/converter).
package ch.halarious.core;

/**
 * Marks a class whose JSON is a HAL document: plain properties, plus {@code _links} read into
 * {@link HalLink} fields and {@code _embedded} read into {@link HalEmbedded} fields.
 *
 * @param <T> the resource class itself
 */
public interface HalResource<T> {
}
