/*
 * Hands out the calling thread's ThreadLocalRandom on each call, so no Random instance is shared
 * across threads.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.base.RandomSource

/** [RandomSource] backed by [ThreadLocalRandom]. */
class ThreadLocalRandomProvider : RandomSource() {
    override fun currentRandom(): Random = ThreadLocalRandom.current()
}
