package activities

/** What an activity component offers the face scan screen: it fills that screen's injected fields. */
interface TopologyActivityInjector
