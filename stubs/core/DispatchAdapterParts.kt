// The context holder under a second shrunk name.
package core

typealias ContextHolder = holders.ContextHolder
