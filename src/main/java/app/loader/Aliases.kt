package app.loader

import android.os.ParcelFileDescriptor
import com.bumptech.glide.load.model.UriLoader

typealias LoaderFactory = com.bumptech.glide.load.model.ModelLoaderFactory<Any, Any>
typealias LoaderRegistry = com.bumptech.glide.load.model.MultiModelLoaderFactory
typealias DataLoader = com.bumptech.glide.load.model.ModelLoader<Any, Any>
typealias UriFetcherFactory = UriLoader.LocalUriFetcherFactory<ParcelFileDescriptor>
typealias UriModelLoader = UriLoader<ParcelFileDescriptor>
