package parsing

/** PolymorphicSerializer: the serializer for a base class (an interface) of polymorphic values. */
typealias LoaderSource<T> = kotlinx.serialization.PolymorphicSerializer<T>
