package backup

/** The contents of a backup file. */
typealias BackupPayload = app.settings3.Backup
