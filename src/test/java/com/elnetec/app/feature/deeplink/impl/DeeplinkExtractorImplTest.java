/*
 * Builds a product-list link with DeeplinkFactoryImpl, parses it with DeeplinkExtractorImpl, and
 * checks that target, value and extra come back unchanged. A second test checks that strings the
 * extractor cannot map give null, not a partial Deeplink.
 */
package com.elnetec.app.feature.deeplink.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elnetec.app.feature.content.impl.DeeplinkFactoryImpl;
import com.elnetec.deeplink.DeeplinkTarget;
import com.elnetec.deeplink.navigation.Deeplink;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Links made by the app's deeplink factory read back by its extractor. */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkExtractorImplTest {

    private final DeeplinkFactoryImpl factory = new DeeplinkFactoryImpl();
    private final DeeplinkExtractorImpl extractor = new DeeplinkExtractorImpl();

    @Test
    public void productListLinkReadsBackToItsTargetAndArguments() {
        // The value is a full URL with its own path, query and '&', and the extra has spaces and a
        // slash, so the round trip shows that both survive inside the link the factory builds.
        String url = "http://127.0.0.1/v2/categories/7/products?page=1&sort=name";
        String name = "Crime / Thriller";

        Deeplink deeplink = extractor.extract(factory.createProductListDeeplink(url, name));

        assertEquals(DeeplinkTarget.PRODUCT_LIST, deeplink.getTarget());
        assertEquals(url, deeplink.getValue());
        assertEquals(name, deeplink.getExtra());
    }

    @Test
    public void otherSchemesAndMissingArgumentsAreNoDeeplink() {
        // Three ways to get null: a scheme other than the app's, the app's scheme with an unknown
        // target, and a known target with only one of its two path arguments.
        assertNull(extractor.extract("https://example.org/product-list/x/y"));
        assertNull(extractor.extract("elnetec://no-such-target/x"));
        assertNull(extractor.extract("elnetec://product-list/only-one-argument"));
    }
}
