// Stand-in for Kotlin reflect's lazily computed storage value. No job reaches it.
package storage

class LazyValue(storageManager: StorageManager, compute: () -> Any?)
