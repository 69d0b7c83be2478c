// Stand-in for a shrunk item holder (library internals): only its type is used.
package holders

class ItemHolder
