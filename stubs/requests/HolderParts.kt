// The marker of the retry role Holder takes.
package requests

interface RetryHandler
