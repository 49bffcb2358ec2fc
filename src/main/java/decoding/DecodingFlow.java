/*
 * Wraps a source Flow so that each collection passes its items through a MappingCollector
 * configured with the content type, charset, type info and context given here. Each collect call
 * builds a new MappingCollector around the downstream collector and collects the source with it.
 */
package decoding;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.nio.charset.Charset;

import app.types.TypeInfo;

import io.ktor.http.ContentType;

public final class DecodingFlow implements Flow {
    public final Flow source;
    public final ContentType parser;
    public final Charset charset;
    public final TypeInfo decoder;
    public final Object context;

    public DecodingFlow(Flow source, ContentType parser, Charset charset, TypeInfo decoder, Object context) {
        this.source = source;
        this.parser = parser;
        this.charset = charset;
        this.decoder = decoder;
        this.context = context;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        MappingCollector mappingCollector = new MappingCollector(collector, this.parser, this.charset, this.decoder, this.context);
        Object obj = this.source.collect(mappingCollector, continuation);
        // Passes the suspended marker through unchanged so the caller suspends too; otherwise it
        // reports completion as Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
