package app.timeline

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

// Looks up the position in the current state value, if present, and passes the result on.
class ValueAtTimeCallback(
    private val state: MutableState<TextLayoutResult?>,
    private val callback: (Int) -> Unit,
) : (Offset) -> Unit {
    override fun invoke(time: Offset) =
        onTimeChanged(time)

    private fun onTimeChanged(time: Offset) {
        // A null state value skips the callback.
        state.value
            ?.getOffsetForPosition(time)
            ?.let(callback)
    }
}
