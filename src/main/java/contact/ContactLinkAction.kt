/*
 * Click action that opens one of three contact channels, chosen by kind when invoked.
 */
package contact

import android.content.Context
import android.content.Intent
import android.net.Uri
import links.LinkOpener

/** The About screen's contact links: 0 e-mail, 1 the GitHub repository, 2 Telegram. */
class ContactLinkAction(@JvmField val context: Context, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // An ACTION_SENDTO mailto intent targets e-mail apps; NEW_TASK is needed when context
            // is not an activity.
            0 -> context.startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$EMAIL")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            // Kinds other than 0 and 1 reach the last branch.
            1 -> LinkOpener.open(context, REPOSITORY)
            else -> LinkOpener.open(context, TELEGRAM)
        }
    }

    companion object {
        const val EMAIL = "support@example.com"
        const val REPOSITORY = "https://github.com/example-owner/example-app"
        const val TELEGRAM = "https://t.me/example_app"
    }
}
