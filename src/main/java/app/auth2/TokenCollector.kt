package app.auth2

import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.sec.TallatroTokens
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes each reply the authentication API publishes its tokens in: with new tokens the patient's
 * details are loaded, and the user is saved and announced (SaveUserAndBiometric). A reply without
 * tokens changes nothing.
 */
class TokenCollector(private val repository: AuthRepository) : FlowCollector<ApiReply<TallatroTokens>> {
    override suspend fun emit(value: ApiReply<TallatroTokens>) {
        val tokens = value.toData() ?: return
        val user = repository.authApi.initPatientDetails(tokens.accessToken).toData() ?: return
        SaveUserAndBiometric(repository, user).run()
    }
}
