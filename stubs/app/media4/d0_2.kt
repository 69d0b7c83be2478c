// Stand-in for media3's MediaPeriodId under its shrunk name (the served class is final); the
// merged event classes only carry it.
package app.media4

class d0_2
