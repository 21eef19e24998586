/* Stand-in for RxHttp (not served here): only the members this app calls, written from its callers. */
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A parser that knows the type it produces: given to the constructor, or taken from the type
 * argument of an anonymous subclass (new XParser&lt;Foo&gt;() {}).
 */
public abstract class TypeParser<T> implements Parser<T> {

    protected final Type[] types;

    protected TypeParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        types = ((ParameterizedType) superclass).getActualTypeArguments();
    }

    public TypeParser(Type... types) {
        this.types = types;
    }
}
