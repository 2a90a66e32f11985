package com.melmezo.sm.app_widget.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melmezo.sm.R

/** A day cell (item_month_list_task) of the month widget's preview on its configure screen. */
class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val date: TextView = view.findViewById<TextView>(R.id.date)!!
}
