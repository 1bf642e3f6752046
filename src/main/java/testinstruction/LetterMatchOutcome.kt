package testinstruction

/** How a spoken answer compared with the letter shown, each answered with its own sound clip. */
enum class LetterMatchOutcome {
    OK,
    MATCH,
    NO_MATCH,
}
