package com.melmezo.sm.app_widget.activity.filter

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.melmezo.sm.R
import com.melmezo.sm.app_widget.provider.TodoListWidgetProvider
import com.melmezo.sm.base.BaseActivity
import com.melmezo.sm.databinding.ItemFilterBinding
import com.melmezo.sm.model.DateFilter
import com.melmezo.sm.model.DateFilterType

/**
 * The to-do list widget's filter (its title): one date range, tag and plan, saved in
 * "todo_list_filter" (date_type, tag_id, plan_id) as TodoListService reads them.
 */
class TodoListFilterActivity : BaseActivity() {
    private val viewModel: TodoListFilterViewModel by viewModels()
    private val sp by lazy { getSharedPreferences("todo_list_filter", MODE_PRIVATE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_todo_list_filter)
        // Date chips carry the filter type's number. A saved -1, or none saved, checks the "all"
        // chip.
        viewModel.dateFilters.observe(this) { list ->
            fill(R.id.date_filters, getString(R.string.app_widget_all_dates), -1,
                list.map { it.name to it.type.type }, sp.getInt("date_type", -1))
        }
        viewModel.tagFilters.observe(this) { list ->
            fill(R.id.tag_filters, getString(R.string.app_widget_all_tags), -1,
                list.map { it.name to it.id }, sp.getInt("tag_id", -1))
        }
        // Plan ids are Strings, so "all" carries null here instead of -1. A missing plan_id reads
        // as null and checks it.
        viewModel.planFilters.observe(this) { list ->
            fill(R.id.plan_filters, getString(R.string.app_widget_all_plans), null,
                list.map { it.name to it.id }, sp.getString("plan_id", null))
        }
        // The date choices are set after the three observers are registered, so their group fills
        // once the value reaches its observer.
        viewModel.setDateFilterData(listOf(
            DateFilter(getString(R.string.today), DateFilterType.TODAY),
            DateFilter(getString(R.string.app_widget_tomorrow), DateFilterType.TOMORROW),
            DateFilter(getString(R.string.app_widget_three_days), DateFilterType.THREE_DAYS),
            DateFilter(getString(R.string.app_widget_week), DateFilterType.WEEK),
            DateFilter(getString(R.string.app_widget_month), DateFilterType.MONTH)))
    }

    /** A chip for "any" and one for each choice; the chip's tag holds the value to save. */
    private fun fill(groupId: Int, any: String, anyValue: Any?, choices: List<Pair<String, Any>>, selected: Any?) {
        val group = findViewById<ChipGroup>(groupId)!!
        // The group is cleared first, so a second delivery of the list replaces the chips instead
        // of adding more.
        group.removeAllViews()
        for ((name, value) in listOf(any to anyValue) + choices) {
            val binding = ItemFilterBinding.inflate(layoutInflater, group, false)
            binding.name = name
            // The pending binding runs now, so the chip has its text before it is added.
            binding.executePendingBindings()
            val chip = binding.root as Chip
            // ChipGroup tracks the checked chip by view id, so each chip needs an id of its own.
            chip.id = View.generateViewId()
            chip.tag = value
            group.addView(chip)
            // The check uses equals, so a saved Int -1 matches the "all" chip's boxed -1. If two
            // values were equal, each matching chip would be asked to check.
            chip.isChecked = value == selected
        }
    }

    private fun selected(groupId: Int): Any? {
        val group = findViewById<ChipGroup>(groupId)!!
        // With nothing checked, checkedChipId is View.NO_ID and findViewById returns null, so the
        // result is null.
        return group.findViewById<Chip>(group.checkedChipId)?.tag
    }

    fun done(view: View) {
        // A null date or tag is stored as -1. A null plan passed to putString removes the key,
        // which reads back as null.
        sp.edit()
            .putInt("date_type", selected(R.id.date_filters) as Int? ?: -1)
            .putInt("tag_id", selected(R.id.tag_filters) as Int? ?: -1)
            .putString("plan_id", selected(R.id.plan_filters) as String?)
            .apply()
        // The refresh comes after apply(), which has already updated the preferences in memory.
        TodoListWidgetProvider.sendRefreshAppWidgetBroadcast(this)
        finish()
    }
}
