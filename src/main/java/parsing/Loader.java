package parsing;

import readers.Reader;

import sources.Source;

import writers.Writer;

/**
 * Reads a value from a Reader, writes one to a Writer, and creates Sources.
 */
public interface Loader {
    Object load(Reader reader);

    Source createSource();

    void store(Writer writer, Object value);
}
