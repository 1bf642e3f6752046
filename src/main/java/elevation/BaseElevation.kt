package elevation

/**
 * Common parent of the account form's input and step events (email, phone, the Elevation* steps);
 * each of them passes 23 as [value].
 */
abstract class BaseElevation(@JvmField val value: Int)
