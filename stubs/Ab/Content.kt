// Stands in for minified Compose helpers (Ab): a form's content holder (k: content a, its slot c and the slot's state a),
// a value holder (m_2: a) and a button's owner state (q: a, whose m tells whether it is processing).
package Ab

class k(@JvmField val a: Content) {
    class Content(@JvmField val c: Slot)
    class Slot(@JvmField val a: Any?)
}

class m_2(@JvmField val a: Any?)

class q(@JvmField val a: State) {
    class State(@JvmField var m: Boolean)
}
