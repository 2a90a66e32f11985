package focus

import android.app.ActivityManager
import android.content.Context

/** Whether the app's own process is in the foreground (called by FocusTickTask; the check FocusService makes). */
object ForegroundUtils {
    @JvmStatic
    fun isAppInForeground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = am.runningAppProcesses ?: return false
        return appProcesses.any {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                it.processName == context.packageName
        }
    }
}
