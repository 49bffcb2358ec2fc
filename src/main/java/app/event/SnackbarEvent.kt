package app.event

/** A message shown once in a snackbar. */
data class SnackbarEvent(val message: String)
