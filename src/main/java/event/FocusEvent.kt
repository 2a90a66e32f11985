package event

/**
 * The state of a focus session (FocusAction.status), as the Dart side and FocusManager name it. Written from
 * its callers (FocusManager, FocusPlugin, glance/action/FocusWidgetActions); Gson writes it by name.
 */
enum class FocusEvent {
    FOCUS_START,
    FOCUS_PAUSE,
    FOCUS_RESUME,
    FOCUS_STOP,
}
