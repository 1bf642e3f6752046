/*
 * Represents one embedded picture metadata entry read from a byte buffer, and hands its bytes to a
 * metadata builder as artwork. parse reads a fixed sequence of ints, length-prefixed strings and
 * length-prefixed bytes. populateMediaMetadata passes on the type and bytes. Equality and hashing
 * cover every field and compare the byte array by content.
 */
package evriTix;

import app.metadata.MetadataBuilder;
import app.metadata.MetadataEntry;
import app.metadata.MimeTypeUtil;

import app.media.ParsableByteArray;

import app.util3.TextHelpers;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureData implements MetadataEntry {
    public final int colorCount;
    public final byte[] data;
    public final int depth;
    public final String description;
    public final int height;
    public final String mimeType;
    public final int type;
    public final int width;

    public PictureData(int type, String mimeType, String description, int width, int height, int depth, int colorCount, byte[] pictureData) {
        this.type = type;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colorCount = colorCount;
        this.data = pictureData;
    }

    public static PictureData parse(ParsableByteArray packet) {
        int type = packet.readInt();
        // Each string is preceded by an int byte count. The MIME type is read as ASCII and
        // normalized, and the description is read as UTF-8.
        String mimeType = MimeTypeUtil.normalize(packet.readString(packet.readInt(), StandardCharsets.US_ASCII));
        String description = packet.readString(packet.readInt(), StandardCharsets.UTF_8);
        int width = packet.readInt();
        int height = packet.readInt();
        int depth = packet.readInt();
        int colorCount = packet.readInt();
        // The picture bytes use the length read just before them; a negative length makes the
        // array allocation throw.
        int pictureDataLength = packet.readInt();
        byte[] pictureData = new byte[pictureDataLength];
        packet.readBytes(pictureData, 0, pictureDataLength);
        return new PictureData(type, mimeType, description, width, height, depth, colorCount, pictureData);
    }

    @Override
    public final void populateMediaMetadata(MetadataBuilder builder) {
        byte[] pictureBytes = this.data;
        // Only the picture type and raw bytes reach the builder. Dimensions, MIME type and
        // description are not passed.
        builder.maybeSetArtworkData(this.type, pictureBytes);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || PictureData.class != other.getClass()) {
            return false;
        }
        PictureData other2 = (PictureData) other;
        return this.type == other2.type && this.mimeType.equals(other2.mimeType) && this.description.equals(other2.description) && this.width == other2.width && this.height == other2.height && this.depth == other2.depth && this.colorCount == other2.colorCount && Arrays.equals(this.data, other2.data);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals, with multiplier 31 and a start of 17*31
        // = 527, so equal objects hash alike. The bytes contribute through their content hash.
        return ((((TextHelpers.hashCombine(TextHelpers.hashCombine((527 + this.type) * 31, 31, this.mimeType), 31, this.description) + this.width) * 31 + this.height) * 31 + this.depth) * 31 + this.colorCount) * 31 + Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
