package app.util

import app.image.Thumbnail

/**
 * The cache key of a product thumbnail: one entry per vendor and SKU, apart from the "s3:" keys of
 * S3 images.
 */
val Thumbnail.key: String
    get() = "thumbnail:$vendorId:$sku"
