/*
 * Shows a full-screen overlay window above other apps with a block icon, a message and one action
 * button, but only when the app may draw overlays. showOverlay inflates and binds the layout,
 * builds the window parameters, adds the view to the WindowManager and then applies immersive
 * flags, while removeOverlay detaches it again. The shown flag and overlayView together keep one
 * window per instance, and showOverlay removes an existing window before adding a new one. Tapping
 * the button removes the overlay first and then launches MainActivity with a route extra for the
 * focus page.
 */
package overlay

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.melmezo.sm.R
import com.melmezo.sm.MainActivity

/**
 * 应用阻止覆盖窗口管理类
 * 用于显示应用阻止界面
 */
class AppBlockOverlay(private val context: Context) {

    companion object {
        private const val TAG = "AppBlockOverlay"
    }

    // 窗口管理器
    private var windowManager: WindowManager? =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    // 覆盖窗口视图
    private var overlayView: View? = null

    // 视图元素
    private var iconView: ImageView? = null
    private var messageView: TextView? = null
    private var actionButton: Button? = null

    // 状态标志
    private var shown: Boolean = false

    /**
     * 显示覆盖窗口
     * 只有在有权限的情况下才会显示窗口
     */
    @SuppressLint("InflateParams")
    fun showOverlay() {
        // An already attached view is detached before a new one is inflated, so repeated calls
        // replace the window instead of stacking copies.
        if (shown) {
            removeOverlay()
        }

        // Without permission the method returns without logging, and shown stays false.
        if (!canDrawOverlays()) {
            return
        }

        try {
            overlayView = createView()

            val layoutParams = createLayoutParams()
            windowManager?.addView(overlayView, layoutParams)
            // shown is set only after addView succeeds; if addView throws, the flag stays false
            // while overlayView still holds the unattached view.
            shown = true
            // The immersive flags are applied after the view is attached, so they act on the live
            // window.
            hideSystemUi()

            Log.d(TAG, "应用阻止覆盖窗口已显示")
        } catch (e: Exception) {
            Log.e(TAG, "显示应用阻止覆盖窗口时出错", e)
        }
    }

    /**
     * 隐藏覆盖窗口
     */
    fun removeOverlay() {
        // If removeView throws, overlayView and shown keep their values, so a later call tries the
        // removal again.
        if (shown && overlayView != null) {
            try {
                windowManager?.removeView(overlayView)
                overlayView = null
                shown = false
                Log.d(TAG, "应用阻止覆盖窗口已隐藏")
            } catch (e: Exception) {
                Log.e(TAG, "隐藏应用阻止覆盖窗口时出错", e)
            }
        }
    }

    /**
     * 检查是否有悬浮窗权限
     */
    private fun checkPermission(): Boolean {
        return canDrawOverlays()
    }

    /**
     * 检查是否有悬浮窗权限
     */
    private fun canDrawOverlays(): Boolean {
        return Settings.canDrawOverlays(context)
    }

    /**
     * 创建覆盖窗口视图
     */
    private fun createView(): View {
        // bindViews must run before the icon and text are set, because it is what assigns iconView
        // and messageView.
        val layoutId: Int = R.layout.focus_app_block_overlay
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        bindViews(view)

        // 设置图标
        iconView?.setImageResource(R.drawable.ic_app_block)

        // 设置消息文本
        messageView?.text = context.getString(R.string.app_block_message)
        return view
    }

    /**
     * 绑定视图元素
     */
    private fun bindViews(view: View) {
        // The nullable casts mean an ID missing from the layout leaves its field null, and the
        // later safe calls on that field do nothing.
        iconView = view.findViewById(R.id.icon_view) as ImageView?
        messageView = view.findViewById(R.id.message_view) as TextView?
        actionButton = view.findViewById(R.id.action_button) as Button?

        // 设置按钮点击事件
        actionButton?.setOnClickListener {
            // 隐藏窗口
            removeOverlay()

            // 打开APP进入专注页面
            openFocusPage()
        }
    }

    /**
     * 设置隐藏系统UI
     */
    private fun hideSystemUi() {
        if (overlayView != null) {
            // Together these flags hide the status and navigation bars, and the sticky variant
            // keeps them hidden after a swipe briefly reveals them.
            overlayView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    /**
     * 创建窗口布局参数
     */
    private fun createLayoutParams(): WindowManager.LayoutParams {
        // From API 26 on, TYPE_APPLICATION_OVERLAY is the window type for drawing over other apps;
        // older versions fall back to TYPE_PHONE.
        val layoutType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }

        // MATCH_PARENT in both dimensions plus the layout-in-screen and no-limits flags make the
        // window cover the whole display, and FLAG_NOT_FOCUSABLE keeps key input away from it.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            layoutType,
            (WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    or WindowManager.LayoutParams.FLAG_FULLSCREEN
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH),
            PixelFormat.TRANSLUCENT
        )

        // With TOP|START gravity, x and y are offsets from the top-left corner, so 0 and 0 pin the
        // window to that corner.
        params.gravity = Gravity.TOP or Gravity.START
        params.x = 0
        params.y = 0

        return params
    }

    /**
     * 打开专注页面
     */
    private fun openFocusPage() {
        try {
            val intent = Intent(context, MainActivity::class.java).apply {
                // NEW_TASK is needed to start an activity from a context that may not be an
                // Activity, and CLEAR_TOP clears activities stacked above an existing
                // MainActivity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("route", "/focus")
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e(TAG, "打开专注页面失败", e)
        }
    }

    /**
     * 检查覆盖窗口是否正在显示
     */
    fun isShown(): Boolean = shown
}
