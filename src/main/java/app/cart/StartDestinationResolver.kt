package app.cart

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.async
import app.tallatro.nav.AppEndpoint

// Goes to the given destination once the intro was viewed, else to the intro.
suspend fun StartDestinationResolver(
    host: BaseActivity,
    fallback: AppEndpoint
): AppEndpoint =
    (if (host.lifecycleScope.async(
            (host.coRoProvider.io)
        ) { IntroViewedCheck(host) }.await() as Boolean
    ) fallback else AppEndpoint.Intro)
