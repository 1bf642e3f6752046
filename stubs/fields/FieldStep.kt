// Stands in for Link inline sign-up's stages (fields.FieldStep; Kotlin callers also name them signupstate.SignupStage).
package fields

enum class FieldStep { InputtingPrimaryField, VerifyingEmail, InputtingRemainingFields }
