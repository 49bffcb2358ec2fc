package qe

/** Any Kotlin function (the add-subject screen's confirm/cancel slots hold Function0 or Function1). */
typealias e_2 = Function<*>
