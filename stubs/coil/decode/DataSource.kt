// Stand-in for Coil's DataSource (coil.decode): where a loaded image came from.
package coil.decode

enum class DataSource { MEMORY_CACHE, MEMORY, DISK, NETWORK }
