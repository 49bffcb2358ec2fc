/*
 * Lets callers holding a Composer draw ScoreSummary and ScoreCard. Each function wraps its call in
 * a composable lambda and runs it on that composer through run.
 */
package app.score

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.SubjectAttendance

/**
 * Casts the lambda to its runtime shape, which takes a Composer and a changed mask, and passes 0.
 */
@Suppress("UNCHECKED_CAST")
private fun Composer.run(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 0)

/** ScoreSummary, called with an explicit composer. */
fun ScoreSummary(attendance: SubjectAttendance, composer: Composer, changed: Int) {
    composer.run { ScoreSummary(attendance) }
}

/** The subject score-card sheet (ScoreCard), called with an explicit composer. */
fun ScoreCardHeader(
    modifier: Modifier,
    cardClick: () -> Unit,
    data: SubjectAttendance,
    subject: String,
    composer: Composer,
    changed: Int
) {
    composer.run { ScoreCard(modifier, cardClick, data, subject) }
}
