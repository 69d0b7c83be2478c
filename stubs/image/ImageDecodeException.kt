// Stand-in for media3's image decoder exception under a shrunk name.
package image

class ImageDecodeException : java.io.IOException {
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
