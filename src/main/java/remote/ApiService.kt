package remote

import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.Categories
import com.boys.wallpaper.walls.and.paper.feature.home.domain.models.WallpapersResponse
import com.boys.wallpaper.walls.and.paper.feature.search.domain.model.SearchResponse
import com.boys.wallpaper.walls.and.paper.services.fcm.model.RegisterResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The wallpaper server. Lists come in pages: "page" counts from 0, "pageSize" (10 when absent) items
 * each; "appId" names the app.
 */
interface ApiService {
    /**
     * Form-encoded POST that sends the push token together with the app's name.
     */
    @FormUrlEncoded
    @POST("register")
    suspend fun register(@Field("token") token: String, @Field("appName") appName: String): RegisterResponse

    /** The maker's other apps. */
    @GET("apps")
    suspend fun getApps(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): List<Any>

    @GET("categories")
    suspend fun fetchCategories(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): List<Categories>

    /** Wallpapers by page; "cat" keeps those of one category. */
    @GET("wallpapers")
    suspend fun fetchWallpapers(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): List<WallpapersResponse>

    /** Wallpapers whose title holds the query. */
    @GET("search")
    suspend fun search(@Query("appId") appId: String, @Query("query") query: String): SearchResponse

    /** Counts a share, download or favourite ("type" is PostType.type) of wallpaper "id". */
    @FormUrlEncoded
    @POST("report")
    suspend fun report(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>)
}
