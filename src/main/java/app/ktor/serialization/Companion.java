/*
 * Each serializer call returns Ktor's GMTDate serializer from its companion.
 */
package app.ktor.serialization;

import kotlinx.serialization.KSerializer;

public final class Companion {
  public KSerializer serializer() {
    return io.ktor.util.date.GMTDate.Companion.serializer();
  }
}
