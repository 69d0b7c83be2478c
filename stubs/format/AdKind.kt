// Stand-in for the Unity Ads SCAR ad kind, in the order its signal collector maps them.
package format

enum class AdKind { INTERSTITIAL, REWARDED, BANNER }
