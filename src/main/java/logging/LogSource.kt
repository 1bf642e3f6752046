package logging

/** A source that log tags are taken from by its class name (tagOf), where no instance of the logging class is at hand. */
class LogSource
