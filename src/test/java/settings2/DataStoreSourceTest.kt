/*
 * Checks that DataStoreSource writes a token, a registered flag and a grid type to the app's
 * Preferences DataStore and reads them back.
 */
package settings2

import androidx.test.core.app.ApplicationProvider
import com.boys.wallpaper.walls.and.paper.core.utils.TableType
import com.boys.wallpaper.walls.and.paper.core.utils.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataStoreSourceTest {
    @Test
    fun savesThroughTheEditLambdasAndReadsBack() = runBlocking {
        val source = DataStoreSource(ApplicationProvider.getApplicationContext<android.content.Context>().dataStore)

        source.saveToken("token-1")
        source.saveRegistered("1")
        source.saveTableType(TableType.TYPE_THREE)

        assertEquals("token-1", source.getToken().first())
        assertEquals("1", source.getRegistered().first())
        // The table type has no read-back call here, so the raw preference is checked: the enum's
        // name under GRID_TYPE_KEY.
        assertEquals("TYPE_THREE", source.dataStore.data.first()[PreferenceKeys.GRID_TYPE_KEY])
    }
}
