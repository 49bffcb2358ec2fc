package app.lambda

/** The type of Composer.Empty (the "nothing remembered" marker) as the compiled code declares it. */
typealias d1_2 = Any

/** ScopeUpdateScope (the restart scope returned by endRestartGroup). */
typealias f2_2 = androidx.compose.runtime.ScopeUpdateScope
