// Stands in for the kotlinx-serialization Retrofit converter factory: the factory that holds the serial format request bodies are encoded with.
package serialization

import retrofit2.Converter

class ConverterFactory(val format: Any) : Converter.Factory()
