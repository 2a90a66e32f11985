/*
 * Timer task that advances the shared current action by one on each run and then either forwards
 * it to listeners or ends the session.
 */
package focus;

import android.content.Context;
import android.util.Log;

import com.melmezo.sm.models.FocusAction;

import java.util.Objects;
import java.util.TimerTask;

import app.focus.FocusNotifier;

public final class FocusTickTask extends TimerTask {
    private final Context context;

    public FocusTickTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        final FocusAction action = FocusManager.INSTANCE.getCurrentAction();
        // Skips without effect when no action is set or the action is not running, while the timer
        // keeps firing.
        if (action != null && action.isRunning()) {
            action.setCurrentTimeValue(action.getCurrentTimeValue() + 1);

            // A typeValue of 2 never ends here and counts up without limit. Otherwise, with a
            // total of 1500, the run that raises the value from 1499 to 1500 fails the test and
            // takes the stop path.
            if (action.getTypeValue() == 2 || action.getCurrentTimeValue() < action.getTotalTimeValue()) {
                FocusManager.INSTANCE.postToListeners(action);
            } else {
                // 自动停止
                if(Objects.equals(action.getFocusTypeValue(), 1) || Objects.equals(action.getFocusTypeValue(), 2)){
                    // 不执行
                }else {
                    // For a focusTypeValue of 1 or 2 no notification is posted, but stopFocus
                    // still runs below.
                    try {
                        // The alert is posted only while the app is in the background, and errors
                        // are logged so that stopFocus is still reached.
                        if (!ForegroundUtils.isAppInForeground(context)) {
                            FocusNotifier focusNotifier = new FocusNotifier(context);
                            focusNotifier.postAlertNotification(action);
                        }
                    } catch (Exception e) {
                        Log.e(FocusManager.TAG, "Failed to show completion notification", e);
                    }
                }
                FocusManager.INSTANCE.stopFocus(context);
            }
        }
    }
}
