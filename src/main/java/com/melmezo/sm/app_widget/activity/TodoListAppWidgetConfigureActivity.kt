package com.melmezo.sm.app_widget.activity

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.google.android.material.shape.MaterialShapeDrawable
import com.melmezo.sm.R
import com.melmezo.sm.app_widget.activity.filter.TodoListFilterActivity
import com.melmezo.sm.app_widget.provider.TodoListWidgetProvider
import com.melmezo.sm.base.BaseActivity
import com.melmezo.sm.databinding.ActivityTodoListAppWidgetConfigureBinding

/**
 * The to-do list widget's settings (its settings button): background colour and opacity, saved in
 * "todo_list_app_widget_theme_color" as TodoListWidgetProvider reads them; the title opens the filter.
 */
class TodoListAppWidgetConfigureActivity : BaseActivity() {
    private lateinit var binding: ActivityTodoListAppWidgetConfigureBinding
    /**
     * This is lazy, so the preferences are opened on first use in onCreate, when the activity
     * already has a context.
     */
    private val sp by lazy { getSharedPreferences(APP_WIDGET_THEME_COLOR, MODE_PRIVATE) }
    private var color = 0
    /**
     * This is the seek bar's progress, which updateView and done treat as a percentage.
     */
    private var opacity = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_todo_list_app_widget_configure)
        color = sp.getInt(SELECTED_THEME_COLOR, resources.getColor(R.color.black))
        opacity = sp.getInt(SELECTED_THEME_COLOR_OPACITY, DEFAULT_THEME_COLOR_OPACITY)
        for (c in resources.getIntArray(R.array.app_widget_theme_colors)) {
            val item = layoutInflater.inflate(R.layout.item_theme, binding.themeColors, false) as AppCompatImageView
            item.background = MaterialShapeDrawable().apply { fillColor = ColorStateList.valueOf(c) }
            // The tag keeps the swatch's colour, so updateView can find the swatch to mark. The
            // comparison is by Int value.
            item.tag = c
            item.setOnClickListener { color = c; updateView() }
            binding.themeColors.addView(item)
        }
        // Progress is set before the listener is attached, so loading the saved value fires no
        // callback. The updateView call at the end of onCreate draws it instead.
        binding.seekBar.progress = opacity
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so a change made in code updates the preview too.
                opacity = progress
                updateView()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.selectFilter.setOnClickListener {
            startActivity(Intent(this, TodoListFilterActivity::class.java).putExtras(intent))
        }
        updateView()
    }

    private fun updateView() {
        // Any colour other than white counts as dark; black, for example, sets isDark to true.
        // Setting the binding variable rebinds the views that depend on it.
        binding.isDark = color != resources.getColor(R.color.white)
        binding.seekValue.text = "$opacity%"
        binding.appWidget.background = MaterialShapeDrawable().apply {
            fillColor = ColorStateList.valueOf(color)
            // The percentage scales the 0–255 alpha and truncates. At 70, 255 × 0.7 = 178.5, which
            // becomes 178; 100 gives 255 and 0 gives 0.
            alpha = (255 * (opacity / 100f)).toInt()
        }
        // Only the swatch whose tag equals color gets the done icon, and 0 clears the others. A
        // saved colour that is not in the array marks no swatch.
        for (item in binding.themeColors.children) {
            (item as AppCompatImageView).setImageResource(if (item.tag == color) R.drawable.ic_app_widget_done else 0)
        }
    }

    fun done(view: View) {
        // The dark flag is saved with the same rule as updateView. apply() updates the in-memory
        // preferences at once, so the refresh below, in the same process, reads the new values.
        sp.edit().putInt(SELECTED_THEME_COLOR, color).putInt(SELECTED_THEME_COLOR_OPACITY, opacity)
            .putBoolean(APP_WIDGET_TEXT_THEME_DARK, color != resources.getColor(R.color.white)).apply()
        TodoListWidgetProvider.sendRefreshAppWidgetBroadcast(this)
        // Without the extra, the result still carries INVALID_APPWIDGET_ID.
        val id = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        // An app widget configure activity reports success with RESULT_OK and the widget id, which
        // is what this result is.
        setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        finish()
    }

    companion object {
        const val APP_WIDGET_THEME_COLOR = "todo_list_app_widget_theme_color"
        const val SELECTED_THEME_COLOR = "selected_theme_color"
        const val SELECTED_THEME_COLOR_OPACITY = "selected_theme_color_opacity"
        const val APP_WIDGET_TEXT_THEME_DARK = "app_widget_text_theme_dark"
        const val DEFAULT_THEME_COLOR_OPACITY = 70
    }
}
