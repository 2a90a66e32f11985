// Stand-in for the home_widget Flutter package's Android side (es.antonborri:home_widget is not served by
// any registry here), with only the members the app calls.
package es.antonborri.home_widget

import android.content.Context
import android.content.SharedPreferences

class HomeWidgetPlugin {
    companion object {
        /** The SharedPreferences file that the Dart side writes widget data and settings into. */
        const val PREFERENCES = "HomeWidgetPreferences"

        @JvmStatic
        fun getData(context: Context): SharedPreferences =
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    }
}
