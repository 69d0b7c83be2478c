// Stand-in for a shrunk exception class of the fragment library, thrown on an unreachable branch.
package androidx.fragment.app

class c0_2(code: Int) : IllegalStateException("state $code")
