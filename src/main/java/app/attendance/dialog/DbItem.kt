package app.attendance.dialog

/** contentType of the list rows (kind, items); the same class as ListItemGetter. */
typealias DbItem = ListItemGetter
