package app.ktor.serialization;

import parsing.Loader;

public final class Companion {
  /**
   * Returns the same shared instance on every call.
   */
  public Loader serializer() {
    return SerializerHolder.instance;
  }
}
