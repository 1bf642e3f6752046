// Stands in for a payment SDK's authentication host: the screen that an authentication flow starts from when no launcher is set.
package common

interface AuthHost
