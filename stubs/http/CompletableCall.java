// Stands in for the awaited call's deferred result (CompletableDeferred) under the name its callbacks complete it by.
package http;

import java.util.concurrent.CompletableFuture;

public class CompletableCall extends CompletableFuture<Object> {
}
