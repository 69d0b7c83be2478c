// OMID's impression type and owner under the other names the merged code uses.
package adsession

typealias ImpressionKind = ImpressionType
typealias Owner = ImpressionOwner
