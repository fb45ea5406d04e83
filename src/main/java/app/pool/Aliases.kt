package app.pool

typealias ObjectFactory = com.bumptech.glide.util.pool.FactoryPools.Factory<Any>
