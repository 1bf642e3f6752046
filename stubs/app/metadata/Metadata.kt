// Stands in for media3's Metadata.Entry, MediaMetadata.Builder and MimeTypes under the names
// app.metadata.MetadataEntry, MetadataBuilder and MimeTypeUtil (the members evriTix.PictureData calls).
package app.metadata

/** A metadata entry that hands what it holds to a media metadata builder. */
interface MetadataEntry {
    fun populateMediaMetadata(builder: MetadataBuilder)
}

/** The media metadata being built: the artwork and its picture type. */
class MetadataBuilder {
    var artworkData: ByteArray? = null
        private set
    var artworkDataType: Int? = null
        private set

    /** Keeps the artwork unless one is set already and only a front cover (picture type 3) may replace a front cover. */
    fun maybeSetArtworkData(artworkDataType: Int, artworkData: ByteArray): MetadataBuilder {
        if (this.artworkData == null || artworkDataType == PICTURE_TYPE_FRONT_COVER || this.artworkDataType != PICTURE_TYPE_FRONT_COVER) {
            this.artworkData = artworkData.clone()
            this.artworkDataType = artworkDataType
        }
        return this
    }

    companion object {
        const val PICTURE_TYPE_FRONT_COVER = 3
    }
}

object MimeTypeUtil {
    /** A MIME type lower-cased, as MIME types compare (the caller reads a picture's). */
    @JvmStatic
    fun normalize(mimeType: String?): String? = mimeType?.lowercase()
}
