package M2

typealias a_2 = com.bumptech.glide.util.pool.FactoryPools.Factory<Any>
