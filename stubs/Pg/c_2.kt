// Stands in for Retrofit's scalar converter factory under its minified name c_2: converter-scalars' own ScalarsConverterFactory
// (String and primitive request and response bodies as plain text).
package Pg

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.lang.reflect.Type

class c_2(@JvmField val kind: Int) : Converter.Factory() {
    private val delegate = ScalarsConverterFactory.create()

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
        delegate.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit) =
        delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
