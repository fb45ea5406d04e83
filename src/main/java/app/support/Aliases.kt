package app.support

typealias ReplyProxy = androidx.webkit.JavaScriptReplyProxy
