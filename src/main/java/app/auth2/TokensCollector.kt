package app.auth2

class TokensCollector(
    private val repository: AuthRepository
) {
    /**
     * This suspend function collects the tokens flow of the authentication API with a [TokenCollector].
     */
    suspend fun run() {
        (repository.authApi.tallatroTokensFlow).collect(TokenCollector(repository))
    }
}
