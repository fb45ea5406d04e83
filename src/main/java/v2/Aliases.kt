package v2

import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.UriLoader
import java.io.InputStream

typealias B_2 = UriLoader.LocalUriFetcherFactory<InputStream>
typealias C_2 = UriLoader<InputStream>
typealias a_2 = AssetUriLoader.AssetFetcherFactory<InputStream>
typealias s_2 = com.bumptech.glide.load.model.ModelLoaderFactory<Any, InputStream>
typealias o_2 = com.bumptech.glide.load.model.ModelCache<Any, Any>
