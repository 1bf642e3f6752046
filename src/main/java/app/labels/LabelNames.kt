package app.labels

import com.velrevex.tallatro.TallatroApplication
import app.auth2.AuthRepository
import com.velrevex.tallatro.model.api.TallatroConfigApi

/** The application's session store and config API under the names the label resolver reads. */
val TallatroApplication.tallatroAuth: AuthRepository get() = sessionStore
val TallatroApplication.tallatroConfig: TallatroConfigApi get() = tallatroConfigApi

/** An array with its class and length, as [ScreenLabelResolver.wrapArray] hands it on (kind 4). */
class RetryExecutor(val type: Class<*>, val length: Int, val array: Any, val kind: Int)
