package app.handlers

/** A job-completion handler (kind 8): runs [action] when the job ends, however it ends. */
class CompletionAction(@JvmField val kind: Int, @JvmField val action: kotlin.jvm.functions.Function0<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        action.invoke()
    }
}
