/*
 * Builds a WebView provider adapter. It asks the WebView glue factory for a boundary provider for
 * the given WebView, then wraps that provider.
 */
package app.webview.compat;

import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderAdapter;

import android.net.Uri;
import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebViewCompat {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        Uri.parse("*");
        Uri.parse("");
    }

    public static WebViewProviderAdapter createProvider(WebView webview) {
        // The factory comes from WebViewGlueCommunicator on each call; the new provider is bound
        // to this webview.
        WebViewProviderBoundaryInterface providerBoundaryInterface = WebViewGlueCommunicator.getFactory().createWebView(webview);
        return new WebViewProviderAdapter(providerBoundaryInterface);
    }
}
