/*
 * Holds the filter screen's date, tag and plan lists as read-only LiveData backed by private
 * mutable copies. Plans and tags are read from the database once, when the view model is built.
 * Date filters come only from callers through setDateFilterData. The database opened here stays
 * open until the view model is cleared.
 */
package com.melmezo.sm.app_widget.activity.filter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melmezo.sm.database.AppDatabase
import com.melmezo.sm.model.DateFilter
import com.melmezo.sm.model.Plan
import com.melmezo.sm.model.Tag
import kotlinx.coroutines.launch

class TodoListFilterViewModel(application: Application) : AndroidViewModel(application) {
    private val _dateFilters = MutableLiveData<List<DateFilter>>()
    private val _tagFilters = MutableLiveData<List<Tag>>()
    private val _planFilters = MutableLiveData<List<Plan>>()

    val dateFilters: LiveData<List<DateFilter>> = _dateFilters
    val tagFilters: LiveData<List<Tag>> = _tagFilters
    val planFilters: LiveData<List<Plan>> = _planFilters

    /**
     * Opened once for the view model's lifetime; onCleared closes it, so no read may start after
     * that point.
     */
    private val _db: AppDatabase = AppDatabase(application)

    init {
        //初始化添加项目
        refreshPlan()
    }

    private fun refreshPlan() {
        viewModelScope.launch {
            // postValue hands each value to the main thread later, so observers may see plans
            // before tags arrive.
            _planFilters.postValue(_db.getPlans())
            _tagFilters.postValue(_db.getTags())
        }
    }

    fun setDateFilterData(list: List<DateFilter>) {
        // Assigning value directly is only allowed on the main thread, unlike the postValue calls
        // in refreshPlan.
        _dateFilters.value = list
    }

    override fun onCleared() {
        _db.close()
        super.onCleared()
    }
}
