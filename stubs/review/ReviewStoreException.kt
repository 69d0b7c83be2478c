// Stand-in for the RuStore review SDK's store error (not served).
package review

class ReviewStoreException(message: String) : Exception(message)
