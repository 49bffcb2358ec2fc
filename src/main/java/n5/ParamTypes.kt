package n5

/** How a route argument is written into a navigation route: as a path segment or as a query parameter. */
enum class f_2 { PATH, QUERY }
