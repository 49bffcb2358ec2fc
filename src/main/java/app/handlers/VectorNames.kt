package app.handlers

/** ImageVector.Builder / PathBuilder under the names the icon code of app/ui/chart uses (see a2). */
typealias f_2 = a2.f_2
