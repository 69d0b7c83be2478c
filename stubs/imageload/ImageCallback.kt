// Stand-in for a Yandex Ads image-load callback type. No job reaches it.
package imageload

interface ImageCallback
