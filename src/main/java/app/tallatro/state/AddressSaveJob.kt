package app.tallatro.state

/** The main view model's base states: it keeps its screen and navigation state in flows of its own. */
class AddressSaveJob
