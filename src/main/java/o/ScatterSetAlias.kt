package o

/** ScatterSet (elements `b` and metadata `a` are extensions in app.lambda). */
typealias j0_2 = androidx.collection.ScatterSet<Any?>
