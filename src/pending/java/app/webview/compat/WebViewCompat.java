package app.webview.compat;

import M0.k_2;
import M0.o_2;

import android.net.Uri;
import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebViewCompat {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        // Parsing runs only for its side effects during class initialisation; the results are
        // discarded.
        Uri.parse("*");
        Uri.parse("");
    }

    /**
     * Wraps the provider boundary for the given WebView; each call creates a new adapter.
     */
    public static k_2 createProvider(WebView webview) {
        WebViewProviderBoundaryInterface providerBoundaryInterface = o_2.a_3.createWebView(webview);
        k_2 adapter = new k_2(2, false);
        adapter.h = providerBoundaryInterface;
        return adapter;
    }
}
