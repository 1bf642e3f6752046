// Stands in for Compose focus search's rect test under the name focusrules.RectMatcher: its mode (4 tests overlap, others the centre).
package focusrules

class RectMatcher(val mode: Int)
