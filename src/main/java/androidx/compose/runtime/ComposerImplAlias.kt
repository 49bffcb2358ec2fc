package androidx.compose.runtime

/** The app code's ComposerImpl (internal in Compose 1.13): the Composer interface. */
typealias ComposerImpl = Composer
