package com.melmezo.sm

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowSystem
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.util.concurrent.TimeUnit

/**
 * The start command's host part (`host …` lines) and the tests' host: what the Android host holds, not the app —
 * granted permissions, installed apps, the app in front — is set through Robolectric's shadows; the Compose screen of
 * the dialog in front is read and tapped through its semantics, as a user would see and tap it.
 */
object Host {
    fun run(context: Context, words: List<String>): String = when (words.firstOrNull()) {
        "grant" -> { grant(context, words[1]); "granted ${words[1]}" }
        "install" -> { install(context, words[1], words.drop(2).joinToString(" ")); "installed ${words[1]}" }
        "show" -> texts().joinToString(" | ")
        "tap" -> { tap(words.drop(1).joinToString(" ")); "tapped ${words.drop(1).joinToString(" ")}" }
        "open" -> { open(context, words[1]); "opened ${words[1]}" }
        else -> "unknown host line: ${words.joinToString(" ")}"
    }

    /** The host as a new device has it: neither overlay nor usage access granted (Robolectric allows app ops unless told). */
    fun start(context: Context) {
        ShadowSettings.setCanDrawOverlays(false)
        shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_DEFAULT)
    }

    /** Grants `overlay` (draw over other apps) or `usage` (usage access, an app op). */
    fun grant(context: Context, what: String) = when (what) {
        "overlay" -> ShadowSettings.setCanDrawOverlays(true)
        "usage" -> shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        else -> error("grant overlay|usage")
    }

    /** Installs an app with a launcher activity, so that the system lists it and can start it. */
    fun install(context: Context, packageName: String, label: String) {
        val packages = shadowOf(context.packageManager)
        packages.installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
        })
        val main = ComponentName(packageName, "$packageName.MainActivity")
        packages.addActivityIfNotPresent(main)
        packages.addIntentFilterForActivity(main,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /**
     * [packageName] comes to front: the system logs its activity as resumed (usage events, at the app's clock), and
     * this app's process is in front only when it is this app (the running processes' importance).
     */
    fun open(context: Context, packageName: String) {
        shadowOf(context.getSystemService(UsageStatsManager::class.java))
            .addEvent(packageName, ShadowSystem.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED)
        val self = RunningAppProcessInfo(context.packageName, Process.myPid(), arrayOf(context.packageName)).apply {
            importance = if (packageName == context.packageName) RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                else RunningAppProcessInfo.IMPORTANCE_CACHED
        }
        shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(listOf(self))
    }

    /** The windows the app shows over other apps (TYPE_APPLICATION_OVERLAY), one entry a window: its texts. */
    fun windows(context: Context): List<String> =
        (shadowOf(context.getSystemService(WindowManager::class.java)) as ShadowWindowManagerImpl).views
            .filter { (it.layoutParams as? WindowManager.LayoutParams)?.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }
            .map { window -> views(window).filterIsInstance<TextView>().joinToString(" | ") { it.text } }

    /** The texts of the dialog in front, one entry a merged node (a row, a button). */
    fun texts(): List<String> = nodes().mapNotNull { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")?.takeIf { it.isNotEmpty() }
    }

    /** Taps the node of the dialog in front whose text is [text]. */
    fun tap(text: String) {
        val node = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun nodes(): List<SemanticsNode> {
        settle()
        val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: return emptyList()
        return views(root).filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** Lets frames and layout run (Compose waits on the paused clock). */
    fun settle() = repeat(5) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }
}
