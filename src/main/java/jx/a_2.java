/*
 * A Retrofit converter factory that builds Moshi's converter factory once from moshi.real. It
 * passes every request and response body lookup to that factory unchanged, so bodies are read and
 * written with the adapters of that Moshi instance.
 */
package jx;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/** retrofit2.converter.moshi.MoshiConverterFactory under the app's name, made from the app's Moshi. */
public final class a_2 extends Converter.Factory {
    private final MoshiConverterFactory real;

    public a_2(com.squareup.moshi.d0_2 moshi) {
        // A null moshi throws here at construction, before Retrofit ever asks this factory for a
        // converter.
        this.real = MoshiConverterFactory.create(moshi.real);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return real.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        return real.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
