/** The text styles under the name the screens use without a package. */
typealias TextStyles = unnamed.TextStyles
