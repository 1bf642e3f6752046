// Stands in for the payment SDK's wallet result under the names app.instructions.*: why the wallet closed and what it hands back.
package app.instructions

enum class InstructionInfo { PayAnotherWay }

data class ParcelableTarget(val reason: InstructionInfo, val accountUpdate: Any?)
