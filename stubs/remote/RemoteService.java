package remote;

import android.os.IInterface;
import android.support.customtabs.ICustomTabsService;

/**
 * Stand-in for androidx.browser's ICustomTabsService as its Stub.Proxy copy ServiceProxy
 * implements it: only the binder and the interface token (the copy has five of its calls).
 */
public interface RemoteService extends IInterface {
    String DESCRIPTOR = ICustomTabsService.DESCRIPTOR;
}
