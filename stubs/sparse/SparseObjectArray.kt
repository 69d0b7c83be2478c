// The shrunk name of a sparse array of objects, joined to android.util.SparseArray.
package sparse

typealias SparseObjectArray = android.util.SparseArray<Any?>
