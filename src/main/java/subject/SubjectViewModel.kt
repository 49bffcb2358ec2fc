package subject

/** The subject list's view model (CoroutineAction's last block). */
typealias SubjectViewModel = app.subject.SubjectFormViewModel
