/*
 * Lists the outcomes of a subject-name check, with aliases for the screen's names.
 */
package app.model

/**
 * Result of checking a subject name: NONE before a check, then BLANK, DUPLICATE or VALID.
 * AddSubjectScreen names the same results blank / alreadyExists / valid.
 */
enum class ValidationResult {
    NONE,
    BLANK,
    DUPLICATE,
    VALID;

    /**
     * Each alias returns an existing constant; NONE has no alias.
     */
    companion object {
        val blank: ValidationResult get() = BLANK
        val alreadyExists: ValidationResult get() = DUPLICATE
        val valid: ValidationResult get() = VALID
    }
}
