/*
 * Lets the user pick a background colour and opacity for the four-quadrant widget, with a live
 * preview. onCreate loads the saved colour (default black) and opacity (default 80) from private
 * preferences into two fields, and everything else reads them. initView then builds one swatch per
 * colour in the theme array, each tagged with its colour int. Clicking a swatch changes the colour
 * field and calls updateView, while the seek bar changes the opacity field and redraws the
 * preview. done persists both values plus the text-theme flag, broadcasts a widget refresh and
 * returns RESULT_OK carrying the widget id.
 */
package com.melmezo.sm.app_widget.activity

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.google.android.material.shape.MaterialShapeDrawable
import com.melmezo.sm.R
import com.melmezo.sm.app_widget.provider.FourQuadrantWidgetProvider
import com.melmezo.sm.base.BaseActivity
import com.melmezo.sm.databinding.ActivityFourQuadrantAppWidgetConfigureBinding
import kotlin.properties.Delegates

/**
 * 四象限AppWidget配置类
 */
class FourQuadrantAppWidgetConfigureActivity : BaseActivity() {

    private lateinit var _binding: ActivityFourQuadrantAppWidgetConfigureBinding
    /**
     * Delegates.notNull throws IllegalStateException if read before onCreate assigns it, so
     * initView must run after both assignments.
     */
    private var _selectedThemeColor by Delegates.notNull<Int>()
    private var _selectedThemeColorOpacity by Delegates.notNull<Int>()
    /**
     * Opened lazily on first access, which happens in onCreate.
     */
    private val _sp: SharedPreferences by lazy { getSharedPreferences(APP_WIDGET_THEME_COLOR, Context.MODE_PRIVATE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_four_quadrant_app_widget_configure)

        _selectedThemeColor =
            _sp.getInt(SELECTED_THEME_COLOR, resources.getColor(R.color.black))
        _selectedThemeColorOpacity =
            _sp.getInt(SELECTED_THEME_COLOR_OPACITY, DEFAULT_THEME_COLOR_OPACITY)
        // Any colour other than white counts as dark; updateAppWidgetReView and done apply the
        // same test.
        _binding.isDark = _selectedThemeColor != resources.getColor(R.color.white)// 初始化就确定应用微件文字主题

        initView()
    }

    private fun initView() {
        val themeColors = resources.getIntArray(R.array.app_widget_theme_colors)

        for (themeColor in themeColors) {
            val inflater = LayoutInflater.from(this)
            val item =
                inflater.inflate(R.layout.item_theme, _binding.themeColors, false) as AppCompatImageView
            val materialShapeDrawable = MaterialShapeDrawable()
            materialShapeDrawable.fillColor = ColorStateList.valueOf(themeColor)
            if (themeColor == resources.getColor(R.color.white)) {
                // 白色背景时，stroke略显暗
                materialShapeDrawable.setStroke(1f, resources.getColor(R.color.grey_26))
            }
            materialShapeDrawable.setCornerSize(24f)
            item.background = materialShapeDrawable
            // The tag holds the boxed colour Int, and the == with an Any? left side uses equals,
            // so matching is by colour value.
            item.tag = themeColor
            if (item.tag == _selectedThemeColor) {
                // On the white swatch the check mark is tinted black so it stays visible;
                // imageTintList needs API 21.
                if (_selectedThemeColor == resources.getColor(R.color.white) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    item.imageTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.black))
                }
                item.setImageResource(R.drawable.ic_app_widget_done)
            } else {
                // Clears any icon so only the selected swatch shows a check.
                item.setImageDrawable(null)
            }
            // Each listener captures its own loop colour.
            item.setOnClickListener {
                _selectedThemeColor = themeColor
                updateView()
            }
            _binding.themeColors.addView(item)
        }

        // 初始化透明度seekBar及应用微件展示效果
        _binding.seekBar.progress = _selectedThemeColorOpacity
        _binding.seekValue.text = "$_selectedThemeColorOpacity%"
        // The preview is drawn here because the listener is attached only afterwards, so setting
        // progress above triggers no callback.
        updateAppWidgetReView()

        // 设置seekBar监听器
        _binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so programmatic progress changes also update the field and
            // preview.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                _selectedThemeColorOpacity = progress
                _binding.seekValue.text = "$_selectedThemeColorOpacity%"
                updateAppWidgetReView()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

    }

    private fun updateAppWidgetReView() {
        _binding.isDark = _selectedThemeColor != resources.getColor(R.color.white)
        val materialShapeDrawable = MaterialShapeDrawable()
        materialShapeDrawable.fillColor = ColorStateList.valueOf(_selectedThemeColor)
        // Maps the percentage to a 0–255 alpha with float division, for example 80 gives 204, 100
        // gives 255 and 0 gives 0.
        val alpha = (255 * (_selectedThemeColorOpacity / 100f)).toInt()
        materialShapeDrawable.alpha = alpha
        materialShapeDrawable.setStroke(1f, resources.getColor(R.color.grey))
        materialShapeDrawable.setCornerSize(24f)
        _binding.appWidget.background = materialShapeDrawable
    }

    private fun updateView() {
        updateAppWidgetReView()
        // Walks every swatch and re-applies the check-mark rule from initView against the new
        // colour.
        for (theme in _binding.themeColors.children) {
            val item = theme as AppCompatImageView
            if (item.tag == _selectedThemeColor) {
                if (_selectedThemeColor == resources.getColor(R.color.white) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    item.imageTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.black))
                }
                item.setImageResource(R.drawable.ic_app_widget_done)
            } else {
                item.setImageDrawable(null)
            }
        }
    }

    /**
     * 保存主题配置并刷新应用微件
     */
    fun done(view: View) {
        // Recomputed from the colour so the saved flag matches the rule used for the preview.
        val isDark = _selectedThemeColor != resources.getColor(R.color.white)
        // apply updates the in-memory preferences immediately and writes to disk in the
        // background, so the broadcast below sees the new values.
        _sp.edit()
            .putInt(SELECTED_THEME_COLOR, _selectedThemeColor)
            .putInt(SELECTED_THEME_COLOR_OPACITY, _selectedThemeColorOpacity)
            .putBoolean(APP_WIDGET_TEXT_THEME_DARK, isDark)
            .apply()

        // Falls back to INVALID_APPWIDGET_ID when the intent or its extras are missing.
        val appWidgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID

        FourQuadrantWidgetProvider.sendRefreshAppWidgetBroadcast(this)

        // The result carries the widget id back together with RESULT_OK.
        val resultIntent = Intent()
        resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    companion object {
        /**
         * AppWidget背景主题色
         */
        const val APP_WIDGET_THEME_COLOR = "four_quadrant_app_widget_theme_color"

        /**
         * 选择的背景主题色
         */
        const val SELECTED_THEME_COLOR = "selected_theme_color"

        /**
         * 选择的背景主题色的透明度
         */
        const val SELECTED_THEME_COLOR_OPACITY = "selected_theme_color_opacity"

        /**
         * 默认的背景主题色的透明度，80%
         */
        const val DEFAULT_THEME_COLOR_OPACITY = 80

        /**
         * 文字主题Dark：true；Light：false
         */
        const val APP_WIDGET_TEXT_THEME_DARK = "app_widget_text_theme_dark"
    }
}
