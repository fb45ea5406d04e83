package app.engine

import androidx.core.util.Pools
import com.bumptech.glide.load.engine.executor.GlideExecutor

/** Stand-in for Glide's Engine.EngineJobFactory (package-private): what each new load job is given. */
class JobFactory(
    val diskCacheExecutor: GlideExecutor,
    val sourceExecutor: GlideExecutor,
    val sourceUnlimitedExecutor: GlideExecutor,
    val animationExecutor: GlideExecutor,
    val jobListener: Any,
    val resourceListener: Any,
    val pool: Pools.Pool<*>,
)

/** Stand-in for Glide's EngineJob (package-private), as its factory builds it. */
class LoadJob(
    val diskCacheExecutor: GlideExecutor,
    val sourceExecutor: GlideExecutor,
    val sourceUnlimitedExecutor: GlideExecutor,
    val animationExecutor: GlideExecutor,
    val jobListener: Any,
    val resourceListener: Any,
    val pool: Pools.Pool<*>,
)
