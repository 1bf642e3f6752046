package serialization

/**
 * Reads the elements of a structure started with [Decoder.beginStructure]; the counterpart of
 * [CompositeEncoder].
 */
public interface CompositeDecoder
