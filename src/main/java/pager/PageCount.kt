package pager

/** The config screen pager's page count ([variant] 28): two pages, the app config and the marketplace sandbox. */
class PageCount(val variant: Int) : rd.a_2<Int> {
    override fun invoke(): Int = 2
}
