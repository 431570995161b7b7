/*
 * Adds Kotlin reflection-based JSON adapters to Moshi by passing each create call to one held
 * KotlinJsonAdapterFactory. A null result tells Moshi to try its next factory.
 */
package ps;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/** com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory under the app's name. */
public final class c_2 implements JsonAdapter.Factory {
    private final KotlinJsonAdapterFactory real = new KotlinJsonAdapterFactory();

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return real.create(type, annotations, moshi);
    }
}
