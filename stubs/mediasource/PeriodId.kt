// Stand-in for media3's media-period id under a shrunk name. No job creates one.
package mediasource

class PeriodId
