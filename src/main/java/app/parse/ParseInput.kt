package app.parse

/** KClass: the class a serializer is looked up for. */
typealias ParseInput = kotlin.reflect.KClass<*>
