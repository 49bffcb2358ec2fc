package navigation

import android.content.Context
import androidx.navigation.NavHostController

/** The app's NavHostController (remembered by app.models.FontAnimationDefaults.FontPreviewContent). */
class NavigationController(context: Context) : NavHostController(context)
