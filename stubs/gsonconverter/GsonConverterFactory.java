package gsonconverter;

import com.google.gson.Gson;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/** Retrofit's Gson converter factory under the name the code uses: hands on to the real one. */
public final class GsonConverterFactory extends Converter.Factory {
    private final retrofit2.converter.gson.GsonConverterFactory factory;

    public GsonConverterFactory(Gson gson) {
        factory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, retrofit2.Retrofit retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }
}
