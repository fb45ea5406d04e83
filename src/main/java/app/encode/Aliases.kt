package app.encode

typealias EncodeOptions = com.bumptech.glide.load.Options
typealias FileEncoder = com.bumptech.glide.load.Encoder<Any>
