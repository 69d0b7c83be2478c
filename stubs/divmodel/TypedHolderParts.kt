// Stand-ins for DivKit's div data and visibility. No job reaches them.
package divmodel

class DivData

enum class Visibility { VISIBLE, INVISIBLE, GONE }
