// Stand-in for a shrunk kotlin.jvm.internal base of function objects: only its type is used.
package kotlin.jvm.internal

interface l_2
