package content

/** A block of content: its title and the items under it. */
class ContentBlock(val title: String, val items: List<ContentItem>)

/** One item of a content block: its title and, if any, its text. */
class ContentItem(val title: String, val body: String?)
