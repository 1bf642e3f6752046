// Stands in for a payment SDK session (minified as app.session): its events, the Change event, its rule entries and a held callback.
package app.session

import app.rules.RuleEntry

interface Session {
    fun handle(event: Any)
}

object Change

class PaymentState(val entries: List<RuleEntry>)

class ConditionRuleHolder(val callback: () -> Unit)
