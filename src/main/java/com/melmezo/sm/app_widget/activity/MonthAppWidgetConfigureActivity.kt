/*
 * Lets the user pick a background colour and an opacity for the month app widget, and shows a live
 * preview of the widget as they choose. onCreate reads the saved colour and opacity from shared
 * preferences and builds the view. After that, swatch clicks and seek-bar moves change the two
 * fields, and updateAppWidgetReView redraws the preview from them. done() saves the fields along
 * with a dark-text flag, asks the provider to refresh, and returns the widget id as the result.
 */
package com.melmezo.sm.app_widget.activity

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.shape.MaterialShapeDrawable
import com.melmezo.sm.R
import com.melmezo.sm.app_widget.provider.MonthAppWidgetProvider
import com.melmezo.sm.base.BaseActivity
import com.melmezo.sm.databinding.ActivityMonthAppWidgetConfigureBinding

import java.io.File
import java.io.FileOutputStream

import kotlin.properties.Delegates

class MonthAppWidgetConfigureActivity : BaseActivity() {
    companion object {
        const val APP_WIDGET_THEME_COLOR = "month_app_widget_theme_color"
        const val SELECTED_THEME_COLOR = "selected_theme_color"
        const val SELECTED_THEME_COLOR_OPACITY = "selected_theme_color_opacity"
        const val APP_WIDGET_TEXT_THEME_DARK = "app_widget_text_theme_dark"

        /**
         * Opacity is a percentage from 0 to 100 and is used when no value has been saved yet.
         */
        const val DEFAULT_THEME_COLOR_OPACITY = 70
    }

    /**
     * Lazy, so the preferences are opened only on first use, after the activity has a context.
     */
    private val _sp by lazy { getSharedPreferences(APP_WIDGET_THEME_COLOR, MODE_PRIVATE) }

    /**
     * Delegates.notNull throws if this is read before onCreate assigns it.
     */
    private var _selectedThemeColor by Delegates.notNull<Int>()
    private var _selectedThemeColorOpacity by Delegates.notNull<Int>()
    private lateinit var _binding: ActivityMonthAppWidgetConfigureBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_month_app_widget_configure)
        // Falls back to black when no colour has been saved.
        _selectedThemeColor = _sp.getInt(SELECTED_THEME_COLOR, resources.getColor(R.color.black))
        _selectedThemeColorOpacity = _sp.getInt(SELECTED_THEME_COLOR_OPACITY, DEFAULT_THEME_COLOR_OPACITY)
        // isDark is true for every colour except white, and it decides whether the preview text is
        // white or black.
        _binding.isDark = _selectedThemeColor != resources.getColor(R.color.white)
        initView()
    }

    private fun initView() {
        // Preview calendar with 36 cells, where the first five are blank lead-in cells. Position 5
        // shows "1" and position 35 shows "31".
        _binding.gridLayout.adapter = object :RecyclerView.Adapter<MyViewHolder>(){
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
                val view = layoutInflater.inflate(R.layout.item_month_list_task, parent, false)
                val holder = MyViewHolder(view)
                return holder
            }

            override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
                if (position >= 5) {
                    holder.date.text = (position - 4).toString()
                    // The binding variable is a nullable Boolean, so it is compared with true.
                    if (_binding.isDark == true) {
                        holder.date.setTextColor(resources.getColor(R.color.white))
                    } else {
                        holder.date.setTextColor(resources.getColor((R.color.black)))
                    }
                } else {
                    holder.date.text = ""
                }
            }

            override fun getItemCount(): Int = 36
        }
        // Builds one round swatch per colour in the array, and the colour int is stored as the
        // view's tag.
        resources.getIntArray(R.array.app_widget_theme_colors).forEach { i ->
            val view = LayoutInflater.from(this).inflate(R.layout.item_theme, _binding.themeColors, false) as AppCompatImageView
            val materialShapeDrawable = MaterialShapeDrawable()
            materialShapeDrawable.fillColor = ColorStateList.valueOf(i)
            // The white swatch gets a grey outline so it still shows against a light background.
            if (i == resources.getColor(R.color.white)) {
                materialShapeDrawable.setStroke(1F, resources.getColor(R.color.grey_26))
            }
            materialShapeDrawable.setCornerSize(24F)
            view.background = materialShapeDrawable
            view.tag = i
            // The tag is a boxed Int, so == uses equals and matches the stored colour by value.
            if (view.tag == _selectedThemeColor) {
                if (_selectedThemeColor == resources.getColor(R.color.white)) {
                    // When white is selected, the check mark is tinted black so it contrasts with
                    // the white fill.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        view.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.black))
                    }
                }
                view.setImageResource(R.drawable.ic_app_widget_done)
            } else {
                view.setImageDrawable(null)
            }
            view.setOnClickListener {
                _selectedThemeColor = i
                updateView()
            }
            _binding.themeColors.addView(view)
        }
        _binding.seekBar.progress = _selectedThemeColorOpacity
        _binding.seekValue.text = "$_selectedThemeColorOpacity%"
        // Draws the first preview before the listener is attached, because setting progress above
        // does not trigger it.
        updateAppWidgetReView()
        _binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Each change updates the percentage label and redraws the preview straight away.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                _selectedThemeColorOpacity = progress
                _binding.seekValue.text = "$_selectedThemeColorOpacity%"
                updateAppWidgetReView()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    private fun updateAppWidgetReView() {
        // isDark is recomputed here so the grid rebind below picks up the matching text colour.
        _binding.isDark = _selectedThemeColor != resources.getColor(R.color.white)
        val materialShapeDrawable = MaterialShapeDrawable()
        materialShapeDrawable.fillColor = ColorStateList.valueOf(_selectedThemeColor)
        // Converts the percentage to an alpha value from 0 to 255, so 70 gives 255 × 0.7 = 178.5,
        // which truncates to 178.
        materialShapeDrawable.alpha = (255 * (_selectedThemeColorOpacity / 100F)).toInt()
        materialShapeDrawable.setStroke(1F, resources.getColor(R.color.grey))
        materialShapeDrawable.setCornerSize(24F)
        _binding.appWidget.background = materialShapeDrawable
        // Rebinds every cell so the date text colour follows the new isDark.
        _binding.gridLayout.adapter?.notifyDataSetChanged()
    }

    /**
     * Redraws the preview, then moves the check mark to the swatch whose tag equals the new colour
     * and clears it from the others.
     */
    private fun updateView() {
        updateAppWidgetReView()
        _binding.themeColors.children.forEach {
            it as AppCompatImageView
            if (it.tag == _selectedThemeColor) {
                if (_selectedThemeColor == resources.getColor(R.color.white)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        it.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.black))
                    }
                }
                it.setImageResource(R.drawable.ic_app_widget_done)
            } else {
                it.setImageDrawable(null)
            }
        }
    }

    /**
     * Its signature, taking the clicked View, fits a click handler bound from the layout.
     */
    fun done(view: View) {
        val isDark = _selectedThemeColor != resources.getColor(R.color.white)
        // The dark-text flag is saved with the colour so the widget can choose its text colour
        // without recomputing it.
        _sp.edit().putInt(SELECTED_THEME_COLOR, _selectedThemeColor).putInt(SELECTED_THEME_COLOR_OPACITY, _selectedThemeColorOpacity)
                .putBoolean(APP_WIDGET_TEXT_THEME_DARK, isDark).apply()
        // Uses INVALID_APPWIDGET_ID when the launching intent has no extras or no id.
        val appWidgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        // This runs after apply(), which updates the in-memory preferences at once, so a refresh
        // in the same process reads the new values.
        MonthAppWidgetProvider.sendRefreshAppWidgetBroadcast(this)
        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // A RESULT_OK result carrying the widget id tells the host that configuration finished.
        setResult(Activity.RESULT_OK, resultValue)
        finish()
    }

    /**
     * Draws the view at its current size onto a white-filled ARGB bitmap, and a zero width or
     * height makes createBitmap throw.
     */
    private fun loadBitmapFromView(v: View): Bitmap {
        val width = v.width
        val height = v.height
        val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)
        c.drawColor(Color.WHITE)
        /** 如果不设置背景图片，view的背景默认是透明的，保存出来的也是透明的图片，可以设置一些背景颜色 */
        v.layout(0, 0, width, height)
        v.draw(c)
        return bitmap
    }

    /**
     * Writes the bitmap as WEBP at quality 90 to the root of external storage, and any exception
     * is printed and swallowed.
     */
    private fun saveBitmap(bitmap: Bitmap) {
        try {
            val sdCardDir = Environment.getExternalStorageDirectory()
            val f = File(sdCardDir, "test.webp")
            val fos = FileOutputStream(f)
            bitmap.compress(Bitmap.CompressFormat.WEBP, 90, fos)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
