package runtime

typealias ObservableValue<T> = androidx.compose.runtime.MutableState<T>
