/*
 * Checks the app's HAL converter on a hand-written audiobook document. _links.self becomes
 * linkSelf, and the embedded app:author array becomes the authors list, with each author's own
 * links mapped the same way. The factory is created for ApiAudiobook only. A request for any other
 * type returns null, which in Retrofit passes the type on to the next converter factory.
 */
package com.elnetec.network.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elnetec.data.api.model.ApiAudiobook;
import java.lang.annotation.Annotation;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Converter;

/** A HAL document read through the app's converter into its API model. */
public class HalConverterFactoryTest {

    /**
     * One audiobook with a self link, plus one embedded author that carries a self link and an
     * app:product-list link.
     */
    private static final String AUDIOBOOK = "{"
            + "\"id\":\"ab-1\",\"name\":\"The Quiet Harbour\",\"duration\":3600,"
            + "\"_links\":{\"self\":{\"href\":\"http://127.0.0.1/v2/audiobooks/ab-1\"}},"
            + "\"_embedded\":{\"app:author\":[{\"id\":\"au-1\",\"name\":\"Ann Vale\","
            + "\"_links\":{\"self\":{\"href\":\"http://127.0.0.1/v2/authors/au-1\"},"
            + "\"app:product-list\":{\"href\":\"http://127.0.0.1/v2/authors/au-1/products\"}}}]}"
            + "}";

    @Test
    public void linksAndEmbeddedResourcesFillTheModel() throws Exception {
        // Empty annotations and a null Retrofit instance, because the factory is called directly
        // here rather than through Retrofit.
        Converter<ResponseBody, ?> converter = HalConverterFactory.Companion.create(ApiAudiobook.class)
                .responseBodyConverter(ApiAudiobook.class, new Annotation[0], null);

        // The body is labelled with the application/hal+json media type.
        ApiAudiobook audiobook = (ApiAudiobook) converter.convert(
                ResponseBody.create(MediaType.parse("application/hal+json"), AUDIOBOOK));

        assertEquals("ab-1", audiobook.getId());
        assertEquals("http://127.0.0.1/v2/audiobooks/ab-1", audiobook.getLinkSelf());
        assertEquals(1, audiobook.getAuthors().size());
        assertEquals("Ann Vale", audiobook.getAuthors().get(0).getName());
        assertEquals("http://127.0.0.1/v2/authors/au-1/products", audiobook.getAuthors().get(0).getLinkProductList());
    }

    @Test
    public void otherTypesAreLeftToTheNextConverter() {
        assertNull(HalConverterFactory.Companion.create(ApiAudiobook.class)
                .responseBodyConverter(String.class, new Annotation[0], null));
    }
}
