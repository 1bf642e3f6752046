// Stands in for Link inline sign-up's stages.
package signupstate

enum class SignupStage { InputtingPrimaryField, VerifyingEmail, InputtingRemainingFields }
