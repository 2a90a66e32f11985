package app.timeline

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

// Passes the index found at the given position to the callback, if there is one.
class TimeToIndexCallback(
    private val callback: (Int) -> Unit,
    private val state: MutableState<TextLayoutResult?>,
) : (Offset) -> Unit {
    override fun invoke(time: Offset) =
        onTimeChanged(time)

    private fun onTimeChanged(time: Offset) {
        val index = state.value?.getOffsetForPosition(time)
        // A null index skips the callback entirely, so it only ever receives a found value.
        if (index != null) {
            callback(index)
        }
    }
}
