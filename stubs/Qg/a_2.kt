// Stands in for Retrofit's GsonConverterFactory under its minified name a_2, built on the minified Gson G8.n_2.
package Qg

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

class a_2(gson: G8.n_2) : Converter.Factory() {
    private val delegate = GsonConverterFactory.create(gson.gson)

    // The app's Unit is cd.A_2, kotlin.Unit's minified name: its body is dropped, as Retrofit does for kotlin.Unit.
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        if (type == cd.A_2::class.java) Converter<ResponseBody, cd.A_2> { body -> body.close(); cd.A_2.a }
        else delegate.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? = delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
