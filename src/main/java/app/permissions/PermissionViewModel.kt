package app.permissions

/** The view model that asks the home screen for the notification permission (its permissionRequests). */
typealias PermissionViewModel = app.subject.SubjectFormViewModel
