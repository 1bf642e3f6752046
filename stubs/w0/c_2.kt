// Stands in for Compose UI's VelocityTracker1D under its minified name w0.c_2: the samples of one axis (d, a ring of [HISTORY]
// points, e the next slot) and the velocity they give (b), by a least-squares line over the samples of the last 100 ms.
package w0

class c_2 {
    /** One sample: its time (ms) and value. */
    class Sample(@JvmField val time: Long, @JvmField val value: Float)

    @JvmField val d: Array<Sample?> = arrayOfNulls(HISTORY)
    @JvmField var e: Int = 0

    /** addDataPoint. */
    fun a(time: Long, value: Float) {
        e = (e + 1) % HISTORY
        d[e] = Sample(time, value)
    }

    /** The velocity in units per second, limited to +/- [maxVelocity]; 0 with fewer than two recent samples. */
    fun b(maxVelocity: Float): Float {
        val newest = d[e] ?: return 0f
        val samples = ArrayList<Sample>()
        var index = e
        for (i in 0 until HISTORY) {
            val sample = d[index] ?: break
            if (newest.time - sample.time > HORIZON_MS) break
            samples.add(sample)
            index = (index - 1 + HISTORY) % HISTORY
        }
        if (samples.size < 2) return 0f
        val n = samples.size
        val meanT = samples.sumOf { (it.time - newest.time).toDouble() } / n
        val meanV = samples.sumOf { it.value.toDouble() } / n
        var covariance = 0.0
        var variance = 0.0
        for (sample in samples) {
            val t = (sample.time - newest.time) - meanT
            covariance += t * (sample.value - meanV)
            variance += t * t
        }
        if (variance == 0.0) return 0f
        val perSecond = (covariance / variance * 1000.0).toFloat()
        return perSecond.coerceIn(-maxVelocity, maxVelocity)
    }

    private companion object {
        const val HISTORY = 20
        const val HORIZON_MS = 100L
    }
}
