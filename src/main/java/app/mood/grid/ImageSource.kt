package app.mood.grid

/**
 * Where a mood image is: a file on the device, or a URL already uploaded.
 */
enum class ImageSource {
    LOCAL,
    NETWORK
}
