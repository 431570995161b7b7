/*
 * Static bridges to two library helpers. T asks OkHttp whether a method may carry a request body,
 * which is false for GET and HEAD. t creates a coroutine running block on receiver that resumes
 * completion when done. It starts only when the returned continuation is resumed, and not through
 * any dispatcher.
 */
package ru;

/**
 * Shrunk library helpers under one name: T(method) OkHttp's HttpMethod.permitsRequestBody;
 * t(receiver, completion, block) Kotlin's createCoroutineUnintercepted.
 */
public final class l0_2 {
    private l0_2() {
    }

    public static boolean T(String method) {
        return okhttp3.internal.http.HttpMethod.permitsRequestBody(method);
    }

    @SuppressWarnings("unchecked")
    public static kotlin.coroutines.Continuation<kotlin.Unit> t(Object receiver, kotlin.coroutines.Continuation<?> completion,
            kotlin.jvm.functions.Function2<?, ?, ?> block) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(
                (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object>) block,
                receiver, (kotlin.coroutines.Continuation<Object>) completion);
    }
}
