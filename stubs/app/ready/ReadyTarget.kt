// Stands in for Compose's pointer-event scope under the name app.ready.ReadyTarget, by which the compiled continuation
// ResumableCall keeps it: it is pointer.EventAwaiter, the scope PaymentUiUtils.awaitFirstDownChange (awaitMainReady) takes.
package app.ready

interface ReadyTarget : pointer.EventAwaiter
