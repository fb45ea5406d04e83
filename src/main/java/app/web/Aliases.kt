package app.web

typealias WebMessageDelegate = androidx.webkit.WebViewCompat.WebMessageListener
typealias WebMessageValue = androidx.webkit.WebMessageCompat
