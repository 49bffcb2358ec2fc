package app.viewmodel

/** What a click on a list item does. */
class ItemActions(val onClick: (Any?) -> Unit)
