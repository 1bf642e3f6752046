package app.storage

import java.io.File

class SharedFileStore(
    val serializer: Serializer,
    val coordinatorProducer: (File) -> Any?,
    val onDispose: () -> Unit
){
    companion object {
        // Absolute paths of the files in use, guarded by sharedLock
        val sharedFiles: MutableSet<Any> = mutableSetOf()
        /**
         * One lock shared by every instance, since sharedFiles lives in the companion.
         */
        val sharedLock = Any()
    }
}
