package lists

/** The content type of each row of [list] in a lazy list: the list's [group] number, so the rows of two groups are kept apart. */
class ContentTypeProvider(val list: List<*>, val group: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = group
}
