package elements

/** An element built by an element factory. */
interface Element

/** Where an element's content comes from. */
interface ElementSource

/** The scope an element is built in. */
interface ElementScope

/** Options an element is built with. */
interface ElementOptions

/** The parent an element is added to. */
interface ElementParent

/** The attributes of a named element. */
interface Attributes
