package app.text

typealias TextViewWrapper = androidx.emoji2.viewsintegration.EmojiTextViewHelper
