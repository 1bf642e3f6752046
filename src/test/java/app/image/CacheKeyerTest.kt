/*
 * Checks the image cache keys that CacheKeyer gives for resource URIs, web URIs, S3 keys and
 * thumbnails. The options helper sets Robolectric's device qualifiers before building coil Options
 * from the application, so each Options reflects the night mode in force when it was made.
 */
package app.image

import android.app.Application
import android.net.Uri
import coil.request.Options
import com.velrevex.tallatro.model.store.S3Key
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheKeyerTest {
    private fun options(qualifiers: String): Options {
        RuntimeEnvironment.setQualifiers(qualifiers)
        return Options(RuntimeEnvironment.getApplication())
    }

    @Test
    fun resourceImagesCacheApartInDayAndNightMode() {
        val uri = Uri.parse("android.resource://com.velrevex.tallatro/2131230720")
        val day = CacheKeyer(2).key(uri, options("notnight"))
        val night = CacheKeyer(2).key(uri, options("night"))
        // In night mode a resource URI's key is the URI with a suffix appended, while a web URI's
        // key is its plain string whatever the mode.
        assertEquals("$uri-32", night)
        assertNotEquals(day, night)
        val web = Uri.parse("https://example.org/a.png")
        assertEquals(web.toString(), CacheKeyer(2).key(web, options("night")))
    }

    @Test
    fun s3ImagesAndThumbnailsKeyByTheirIds() {
        val options = options("notnight")
        assertEquals("s3:abc/1.png", CacheKeyer(0).key(S3Key("abc/1.png"), options))
        assertNotEquals(
            CacheKeyer(1).key(Thumbnail("v1", "sku1"), options),
            CacheKeyer(1).key(Thumbnail("v1", "sku2"), options),
        )
    }
}
