// DivKit's error collector under a second name: the one diverrors holds.
package app.errors

typealias ErrorCollector = diverrors.ErrorCollector
