/*
 * Hands every Okta flow value to the repository; collection never returns normally.
 */
package app.auth

internal class OktaFlowCollectJob(private val userRepository: UserRepository) {
  public suspend fun run(): Nothing = userRepository.tallatroConfigApi.oktaFlow.collect { userRepository.handleOktaFlow(it) }
}
