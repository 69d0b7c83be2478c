// Stand-in for media3's shrunk manifest parser contract.
package t2

interface p_2
