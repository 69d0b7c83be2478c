// Stand-in for a shrunk view interface (library internals) that a constraint layout base implements.
package s0

interface t_2
