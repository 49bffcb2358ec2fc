package defaults

/** Marks the details-row constructor of ListItemContent (kind 1); carries nothing. */
class DefaultMarker
