package random.base

import java.util.Random

/** A source of the [Random] to draw from; subclasses say which instance serves the caller. */
abstract class RandomSource {
    abstract fun currentRandom(): Random
}
