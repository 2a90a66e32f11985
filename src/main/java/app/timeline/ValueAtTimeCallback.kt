package app.timeline

import m4.g_2
import p5.y0_2
import q3.q2_2

// Looks up the position in the current state value, if present, and passes the result on.
class ValueAtTimeCallback(
    private val state: q2_2<y0_2?>,
    private val callback: (Int) -> Unit,
) : (g_2) -> Unit {
    override fun invoke(time: g_2) =
        onTimeChanged(time.A())

    private fun onTimeChanged(time: Long) {
        // A null state value or a null lookup result both skip the callback.
        state.value
            ?.y(time)
            ?.let(callback)
    }
}
