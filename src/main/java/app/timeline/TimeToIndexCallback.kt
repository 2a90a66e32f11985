package app.timeline

import m4.g_2
import p5.y0_2
import q3.q2_2

// Passes the index found at the given position to the callback, if there is one.
class TimeToIndexCallback(
    private val callback: (Int) -> Unit,
    private val state: q2_2<y0_2?>,
) : (g_2) -> Unit {
    override fun invoke(time: g_2) =
        onTimeChanged(time.A())

    private fun onTimeChanged(time: Long) {
        val index = state.indexAt(time)
        // A null index skips the callback entirely, so it only ever receives a found value.
        if (index != null) {
            callback(index)
        }
    }
}
