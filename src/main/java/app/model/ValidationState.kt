package app.model

/** The subject form's validation result under the name the add/edit subject screens use. */
typealias ValidationState = ValidationResult
