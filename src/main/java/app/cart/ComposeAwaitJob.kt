package app.cart

import androidx.compose.material3.Z1_2

/** Runs the suspending call of the given Material 3 state. */
class ComposeAwaitJob(
    val source: Z1_2,
) {
    suspend operator fun invoke() {
        // The job ends when this call returns or throws.
        source.b()
    }
}
