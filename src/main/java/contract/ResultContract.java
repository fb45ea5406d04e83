/*
 * Abstract contract for an activity result: subclasses build the launch Intent and turn the result
 * code and Intent into a value.
 */
package contract;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import android.content.Context;
import android.content.Intent;

public abstract class ResultContract {
    public abstract Intent createIntent(Context context, Object obj);

    /**
     * Returns null by default, so no immediate result is given and the Intent is launched.
     */
    public SynchronousResult getSynchronousResult(Context context, Object obj) {
        return null;
    }

    public abstract Object parseResult(int i, Intent intent);
}
