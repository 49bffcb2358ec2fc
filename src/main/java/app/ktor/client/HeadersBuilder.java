/*
 * Header accumulator with an insertion-ordered name set, an insertion-ordered value map and a
 * charset fixed to UTF-8 at construction.
 */
package app.ktor.client;

import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class HeadersBuilder {
    public final LinkedHashSet names = new LinkedHashSet();
    public final LinkedHashMap values = new LinkedHashMap();
    public final Charset charset;

    public HeadersBuilder() {
        this.charset = Charsets.UTF_8;
    }
}
