package o

typealias d0_2 = androidx.collection.MutableObjectIntMap<Any?>
