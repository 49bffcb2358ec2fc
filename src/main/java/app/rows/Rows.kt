package app.rows

/**
 * The classes of one timetable day: app.attendance.dialog.ComposeContentLambda case 2, stacked cards
 * (schedules, editing state, all classes).
 */
typealias GroupRows = app.attendance.dialog.ComposeContentLambda

/** Content type of lazy-list item index: the kind, so rows of one list share compositions. */
class ItemTypes(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = kind
}
