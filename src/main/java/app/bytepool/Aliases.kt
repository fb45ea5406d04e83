package app.bytepool

typealias ByteArrayPool = com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
