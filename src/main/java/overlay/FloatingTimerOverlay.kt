/*
 * Shows a small draggable window above other apps with the focus timer text from a FocusAction and
 * close, expand and pause/resume buttons. update is the entry point from any thread: it stores the
 * action, shows the window on the main thread if it is not shown yet and permission allows, and
 * otherwise posts text and icon changes to the main looper. Dragging moves the window through
 * updateViewLayout, and on release it animates to the nearer side edge. The pause/resume button
 * only forwards an event through FocusPlugin; its icon changes when a later update brings a new
 * isPaused value.
 */
package overlay

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.melmezo.sm.R
import app.widget2.FocusPlugin
import com.melmezo.sm.MainActivity
import com.melmezo.sm.models.FocusAction
import kotlin.math.roundToInt

class FloatingTimerOverlay(private val context: Context) {

    /**
     * overlayShown lives in the companion object, so every instance in the process shares it,
     * while overlayView is per instance: once one instance shows its window, show on another
     * instance returns early.
     */
    companion object {
        private const val TAG = "FloatingTimerOverlay"
        
        // 静态标志，用于跟踪悬浮窗是否显示
        var overlayShown: Boolean = false
    }

    private var windowManager: WindowManager? = 
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    
    private var overlayView: View? = null
    /**
     * Holds the latest action passed to show or update; the toggle button reads its isPaused to
     * choose between resume and pause.
     */
    private var focusAction: FocusAction? = null
    
    // UI组件
    private var timerText: TextView? = null
    private var closeButton: ImageView? = null
    private var expandButton: ImageView? = null
    private var toggleButton: ImageView? = null

    fun canDrawOverlays(): Boolean {
        return Settings.canDrawOverlays(context)
    }

    /**
     * 显示悬浮计时器
     */
    @SuppressLint("InflateParams")
    fun show(focusAction: FocusAction) {
        // Returns silently when a window is already shown or permission is missing.
        if (overlayShown || !canDrawOverlays()) return
        
        try {
            // Stored before inflation so the toggle handler already has an action when it is
            // wired.
            this.focusAction = focusAction
            
            val inflater = LayoutInflater.from(context)
            overlayView = inflater.inflate(R.layout.focus_floating_overlay, null)
            
            // 设置UI组件
            setupViews()
            
            val layoutParams = createLayoutParams()
            
            windowManager?.addView(overlayView, layoutParams)
            overlayShown = true
            // overlayShown must be true before this call; otherwise update would take its show
            // branch and call show again instead of filling in the timer text and icon.
            update(focusAction)
            
            Log.d(TAG, "Floating overlay shown")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to show floating overlay", e)
        }
    }

    /**
     * 隐藏悬浮计时器
     */
    fun hide() {
        if (!overlayShown || overlayView == null) return
        
        try {
            // If removeView throws, overlayView and overlayShown keep their values, so hide can be
            // retried.
            windowManager?.removeView(overlayView)
            overlayView = null
            overlayShown = false
            
            Log.d(TAG, "Floating overlay hidden")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to hide floating overlay", e)
        }
    }

    /**
     * 检查悬浮窗是否正在显示
     */
    fun isShowing(): Boolean = overlayShown

    /**
     * 设置UI组件
     */
    private fun setupViews() {
        overlayView?.let { view ->
            timerText = view.findViewById(R.id.timer_text)
            // findViewById infers its view type from the declared type of each field.
            closeButton = view.findViewById(R.id.close_button)
            expandButton = view.findViewById(R.id.expand_button)
            toggleButton = view.findViewById(R.id.toggle_button)

            // 设置事件监听器
            closeButton?.setOnClickListener {
                hide()
            }

            expandButton?.setOnClickListener {
                openFocusPage()
            }

            // Nothing changes locally here; the icon flips only when a later update brings the new
            // paused state.
            toggleButton?.setOnClickListener {
                focusAction?.let { action ->
                    if (action.isPaused) {
                        sendEventToFlutter("resume")
                    } else {
                        sendEventToFlutter("pause")
                    }
                }
            }

            // The drag listener sits on the root view, so it gets the touches that the buttons do
            // not consume.
            setupTouchDrag(view)

            // 初始化时根据应用是否在前台设置按钮可见性
            // 如果应用在前台，隐藏全屏按钮；如果应用在后台，显示全屏按钮
            updateFullscreenVisibility(!isAppInForeground())
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchDrag(view: View) {
        // These locals are captured by the listener and keep the DOWN position of a gesture until
        // its MOVE events arrive.
        var initialX = 0
        var initialY = 0
        var initialTouchX = 0f
        var initialTouchY = 0f

        // DOWN returns true so that the MOVE and UP events of the same gesture keep coming to this
        // listener.
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val layoutParams = view.layoutParams as WindowManager.LayoutParams
                    initialX = layoutParams.x
                    initialY = layoutParams.y
                    initialTouchX = event.rawX
                    initialTouchY = event.rawY
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    val layoutParams = view.layoutParams as WindowManager.LayoutParams
                    // Example: with x=100 at DOWN and rawX going from 500 to 560, x becomes 100 +
                    // 60 = 160; raw coordinates match the TOP|START offsets because both are in
                    // screen pixels.
                    layoutParams.x = initialX + (event.rawX - initialTouchX).toInt()
                    layoutParams.y = initialY + (event.rawY - initialTouchY).toInt()
                    windowManager?.updateViewLayout(view, layoutParams)
                    true
                }
                MotionEvent.ACTION_UP -> {
                    snapToEdge(view)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Picks the edge from the window's center. Example: screen width 1080, window width 216: at
     * x=300 the center is 408, less than 540, so targetX is 0; at x=500 the center is 608, so
     * targetX is 1080 - 216 = 864. The vertical position stays as it is.
     */
    private fun snapToEdge(view: View) {
        try {
            val layoutParams = view.layoutParams as WindowManager.LayoutParams
            val displayMetrics = Resources.getSystem().displayMetrics
            val screenWidth = displayMetrics.widthPixels

            val viewWidth = layoutParams.width
            val centerX = layoutParams.x + viewWidth / 2
            val screenCenter = screenWidth / 2

            // layoutParams.width is a concrete pixel value from createLayoutParams rather than
            // MATCH_PARENT, which is why this arithmetic gives real positions.
            val targetX = if (centerX < screenCenter) 0 else screenWidth - viewWidth
            val targetY = layoutParams.y

            animateTo(view, targetX, targetY)

            Log.d(TAG, "Snapping to edge: targetX=$targetX, centerX=$centerX, screenWidth=$screenWidth")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to snap to edge", e)
        }
    }

    /**
     * Animates in steps 0 to 10 every 20 ms (200 ms divided by 10) with ease-out 1-(1-p)^2.
     * Example: at step 5, p=0.5 gives 0.75, so going from x=0 to 864 places the window at 648.
     */
    private fun animateTo(view: View, targetX: Int, targetY: Int) {
        try {
            val layoutParams = view.layoutParams as WindowManager.LayoutParams
            val startX = layoutParams.x
            val startY = layoutParams.y

            val duration = 200L
            val steps = 10
            val stepDuration = duration / steps

            var currentStep = 0
            // Posting to the main looper keeps every updateViewLayout call on the main thread.
            val handler = Handler(Looper.getMainLooper())

            val updateRunnable = object : Runnable {
                override fun run() {
                    if (currentStep <= steps) {
                        val progress = currentStep.toFloat() / steps
                        val easeProgress = 1 - (1 - progress) * (1 - progress)

                        layoutParams.x = (startX + (targetX - startX) * easeProgress).toInt()
                        layoutParams.y = (startY + (targetY - startY) * easeProgress).toInt()

                        windowManager?.updateViewLayout(view, layoutParams)

                        currentStep++
                        if (currentStep <= steps) {
                            // The runnable schedules itself again until currentStep passes steps,
                            // so the last frame lands exactly on the target.
                            handler.postDelayed(this, stepDuration)
                        }
                    }
                }
            }

            handler.post(updateRunnable)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to animate to position", e)
        }
    }

    /**
     * 创建LayoutParams
     */
    private fun createLayoutParams(): WindowManager.LayoutParams {
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }

        // Width is 20% of the screen height but at least 120dp, and height is 20% of the screen
        // width but at least 90dp. Example: on 1080x2400 px at density 3, width = max(480, 360) =
        // 480 and height = max(216, 270) = 270. FLAG_NOT_TOUCH_MODAL passes touches outside the
        // window to the windows behind it.
        val layoutParams = WindowManager.LayoutParams(
            (Resources.getSystem().displayMetrics.heightPixels * 0.2).toInt().coerceAtLeast((120 * Resources.getSystem().displayMetrics.density).toInt()),
            (Resources.getSystem().displayMetrics.widthPixels * 0.2).toInt().coerceAtLeast((90 * Resources.getSystem().displayMetrics.density).toInt()),

            type,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        )

        layoutParams.gravity = Gravity.TOP or Gravity.START

        // 垂直位置为屏幕高度的30%
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenHeight = displayMetrics.heightPixels
        // Example: a 2400 px tall screen gives y = 720; x keeps its default of 0, so the window
        // starts at the left edge.
        layoutParams.y = (screenHeight * 0.3).roundToInt()

        return layoutParams
    }

    /**
     * 更新计时器显示
     */
    fun update(focusAction: FocusAction) {
        // Stored even when nothing is shown, so the toggle always reads the latest state.
        this.focusAction = focusAction

        if(!overlayShown && canDrawOverlays()){
            if (Looper.myLooper() == Looper.getMainLooper()) {
                show(focusAction);
            } else {
                // Each off-thread update posts its own show; the overlayShown check in show drops
                // the posts that run after the first one has attached the window.
                Handler(Looper.getMainLooper()).post { show(focusAction) }
            }
            return
        }

        // Reached only without permission, in which case the update is dropped.
        if (!overlayShown) return

        if (Looper.myLooper() == Looper.getMainLooper()) {
            updateTimerUi(focusAction)
        } else {
            Handler(Looper.getMainLooper()).post { updateTimerUi(focusAction) }
        }
    }

    private fun updateTimerUi(action: FocusAction) {
        try {
            val timeString = action.formattedTime
            timerText?.text = timeString
            updatePauseButton(action.isPaused)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to update timer UI", e)
        }
    }

    private fun updatePauseButton(isPaused: Boolean) {
        // When called from updateTimerUi this is already the main thread, so the direct branch
        // runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            applyPauseButtonState(isPaused)
        } else {
            Handler(Looper.getMainLooper()).post { applyPauseButtonState(isPaused) }
        }
    }

    private fun applyPauseButtonState(isPaused: Boolean) {
        try {
            toggleButton?.setImageResource(
                if (isPaused) R.drawable.ic_play else R.drawable.ic_pause
            )
        } catch (e: Exception) {
            Log.e(TAG, "Failed to update pause/resume button", e)
        }
    }

    /**
     * createLayoutParams also resets x to 0 and y to 30% of the screen height, so a resize moves
     * the window back to that position.
     */
    fun refreshOverlaySize() {
        if (!overlayShown || overlayView == null) return

        if (Looper.myLooper() == Looper.getMainLooper()) {
            updateOverlaySize()
        } else {
            Handler(Looper.getMainLooper()).post { updateOverlaySize() }
        }
    }

    private fun updateOverlaySize() {
        if (!overlayShown || overlayView == null) return

        try {
            val newParams = createLayoutParams()
            windowManager?.updateViewLayout(overlayView, newParams)
            Log.d(TAG, "Overlay size updated")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to update overlay size", e)
        }
    }

    /**
     * 打开专注页面
     */
    private fun openFocusPage() {
        try {
            val intent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("route", "/focus")
            }
            context.startActivity(intent)
            // hide runs only after startActivity returns; if starting fails, the window stays on
            // screen.
            hide()
        } catch (e: Exception) {
            Log.e(TAG, "Failed to open focus page", e)
        }
    }

    /**
     * 检查应用是否在前台
     */
    private fun isAppInForeground(): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses
        // A null process list is treated as background, which makes the expand button visible.
        if (runningAppProcesses == null) {
            return false
        }
        val packageName = context.packageName
        for (appProcess in runningAppProcesses) {
            // Only a process whose name equals the package name counts, so other processes of the
            // app are ignored.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && appProcess.processName == packageName) {
                return true
            }
        }
        return false
    }

    /**
     * 发送事件到 Flutter
     */
    private fun sendEventToFlutter(action: String) {
        try {
            val extras = mapOf(
                "action" to action
            )

            // With no plugin attached, the event is dropped without logging.
            FocusPlugin.instanceRef?.get()?.sendFocusEvent(action, extras)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to send event to Flutter: $action", e)
        }
    }

    /**
     * 设置全屏按钮的可见性
     */
    private fun setFullscreenVisible(visible: Boolean) {
        try {
            // GONE also removes the button from layout, so it takes no space while hidden.
            expandButton?.visibility = if (visible) View.VISIBLE else View.GONE
            Log.d(TAG, "Fullscreen button visibility set to: $visible")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to set fullscreen button visibility", e)
        }
    }

    /**
     * 更新全屏按钮的可见性（确保在主线程执行）
     */
    fun updateFullscreenVisibility(visible: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setFullscreenVisible(visible)
        } else {
            Handler(Looper.getMainLooper()).post { setFullscreenVisible(visible) }
        }
    }

}
