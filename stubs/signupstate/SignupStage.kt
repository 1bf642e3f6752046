// Stands in for Link inline sign-up's stages.
package signupstate

/** The sign-up stages under the name the sign-up's fields use; Java callers name them fields.FieldStep. */
typealias SignupStage = fields.FieldStep
