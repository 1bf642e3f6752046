// Stands in for the R8-merged multi-role class libversion.TaggedWrapper; only the roles the built code uses: a plain holder (kind 22) and the Okta sign-out callback (kind 13).
package libversion

import analytics.DebugLog
import analytics.ErrorLog
import app.auth.AuthRepository
import app.auth2.classNameOf
import com.okta.oidc.ResultCallback
import com.okta.oidc.util.AuthorizationException

class TaggedWrapper(@JvmField val kind: Int, @JvmField var target: Any?) : ResultCallback<Any?, AuthorizationException> {

    override fun onSuccess(result: Any?) {
        val repository = target as AuthRepository
        repository.analytics.log(DebugLog(classNameOf(repository), "oktaOIDCAuthClient().onSuccess()"))
    }

    override fun onCancel() {
        val repository = target as AuthRepository
        repository.analytics.log(DebugLog(classNameOf(repository), "oktaOIDCAuthClient().onCancel()"))
    }

    override fun onError(msg: String?, exception: AuthorizationException?) {
        val repository = target as AuthRepository
        repository.analytics.log(ErrorLog(classNameOf(repository), "oktaOIDCAuthClient().onError()", exception))
    }
}
