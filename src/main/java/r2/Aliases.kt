package r2

typealias r_2 = com.bumptech.glide.load.Key
