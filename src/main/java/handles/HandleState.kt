package handles

/** Which selection handles show. */
enum class HandleState { None, Selection, Cursor }
