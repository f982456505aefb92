package apiadapters;

import app.net.ApiCall;
import app.net.ApiResponse;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * Retrofit call adapter factory under the name the code uses: adapts a real retrofit2.Call to the
 * app's ApiCall, whose execute() gives an ApiResponse.
 */
public final class CallAdapterFactory extends CallAdapter.Factory {
    public CallAdapterFactory(int kind) {
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, retrofit2.Retrofit retrofit) {
        if (getRawType(returnType) != ApiCall.class) {
            return null;
        }
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, ApiCall<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public ApiCall<Object> adapt(Call<Object> call) {
                return () -> new ApiResponse<>(call.execute());
            }
        };
    }
}
