package g

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** `g.b_2(3)` = ActivityResultContracts.StartActivityForResult(). */
@Suppress("UNUSED_PARAMETER")
fun b_2(kind: Int): ActivityResultContract<Intent, ActivityResult> = ActivityResultContracts.StartActivityForResult()
