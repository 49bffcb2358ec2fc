/*
 * Exposes two prebuilt label objects as plain static fields. Both are typed Any, so a caller must
 * cast them before composing them.
 */
package app.dialog

/**
 * Labels of the add-subject form's optional fields (app.ui.chart.ComposableLambda kinds 1 and 2):
 * the subject code (secondaryInput) and the chart's short name of at most 5 characters (codeInput).
 */
object SubjectFieldLabels {
    @JvmField val codeLabel: Any = app.ui.chart.ComposableLambda(1, 0)
    @JvmField val descriptionLabel: Any = app.ui.chart.ComposableLambda(2, 0)
}
