/*
 * Tests StartupInitializer, under Robolectric, on the ContentBuilder classes defined below.
 * Meta-data entries whose value matches the androidx_startup string are initialized after their
 * dependencies, and each result is cached in the initializer's initialized map. A dependency cycle
 * fails with a StartupException. The shared created log shows which create calls ran and in what
 * order.
 */
package startup

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.startup.StartupException
import org.robolectric.RuntimeEnvironment
import com.velrevex.tallatro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupInitializerTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // created lives in the companion and is shared by every test. Clearing it, and nulling the
        // singleton so getInstance builds a fresh initializer, stops one test's components or
        // cached results from leaking into the next.
        created.clear()
        StartupInitializer.instance = null
    }

    @Test
    fun manifestEntriesRunAfterTheirDependenciesOnce() {
        val metaData = Bundle().apply {
            putString(Second::class.java.name, context.getString(R.string.androidx_startup))
            // This value differs from the androidx_startup string, so discovery skips Ignored and
            // "Ignored" never enters created.
            putString(Ignored::class.java.name, "something else")
        }
        val initializer = StartupInitializer.getInstance(context)

        initializer.discoverInitializers(metaData)

        // Only Second is named in the meta-data, but it lists First as a dependency, so First is
        // created first.
        assertEquals(listOf("First", "Second"), created)
        // Asking again for First returns the object cached during discovery; the unchanged log on
        // the next line shows create did not run a second time.
        assertSame(initializer.initialized[First::class.java], initializer.initializeComponent(First::class.java, HashSet<Any>()))
        assertEquals(listOf("First", "Second"), created)
    }

    @Test
    fun aCycleIsRefused() {
        val failure = runCatching {
            StartupInitializer.getInstance(context).initializeComponent(LoopA::class.java, HashSet<Any>())
        }.exceptionOrNull()

        assertTrue(failure is StartupException)
        // The cause chain is searched because the message may sit on a wrapped cause: LoopA needs
        // LoopB, which asks for LoopA again.
        assertTrue(generateSequence(failure) { it.cause }.any { it.message == "Cannot initialize ${LoopA::class.java.name}. Cycle detected." })
    }

    class First : ContentBuilder<String> {
        override fun create(context: Context) = "First".also { created.add(it) }
        override fun dependencies(): List<Class<out ContentBuilder<*>>> = emptyList()
    }

    class Second : ContentBuilder<String> {
        override fun create(context: Context) = "Second".also { created.add(it) }
        override fun dependencies(): List<Class<out ContentBuilder<*>>> = listOf(First::class.java)
    }

    class Ignored : ContentBuilder<String> {
        override fun create(context: Context) = "Ignored".also { created.add(it) }
        override fun dependencies(): List<Class<out ContentBuilder<*>>> = emptyList()
    }

    class LoopA : ContentBuilder<Unit> {
        override fun create(context: Context) = Unit
        override fun dependencies(): List<Class<out ContentBuilder<*>>> = listOf(LoopB::class.java)
    }

    class LoopB : ContentBuilder<Unit> {
        override fun create(context: Context) = Unit
        override fun dependencies(): List<Class<out ContentBuilder<*>>> = listOf(LoopA::class.java)
    }

    companion object {
        /**
         * Each create call appends its component's name here, in call order.
         */
        val created = mutableListOf<String>()
    }
}
