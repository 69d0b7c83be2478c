// Stand-in for DataTransport's dropped-event reasons that TaskCallback records.
package metrics

enum class DropReason { MAX_RETRIES_REACHED, INVALID_PAYLOD }
