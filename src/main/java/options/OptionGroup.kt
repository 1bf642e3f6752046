package options

/** A choice of a chip row (the bottom bar's ChoiceOption is one). */
interface OptionGroup
