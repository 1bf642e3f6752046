// Stands in for a payment SDK's form rules (minified as app.rules): a rule entry's kind and state, and the kinds of rule.
package app.rules

class RuleEntry(val kind: Any, val state: State) {
    interface State {
        fun isComplete(): Boolean
    }
}

class AlwaysRule

class ConditionRule(val reason: Any?)

class NeverRule

class FallbackRule

object DefaultRule
