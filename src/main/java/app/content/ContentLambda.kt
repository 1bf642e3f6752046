package app.content

import androidx.compose.material3.Text
import com.velrevex.tallatro.model.User

/** The top bar's profile button content ([kind] 15), as compiled button content (scope, composer, changed): the [user]'s initials. */
class ContentLambda(private val kind: Int, private val user: User) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        Text(user.initials)
        return Unit
    }
}
