/* Stand-in for RxHttp (not served here): only the members this app calls, written from its callers. */
package rxhttp;

import rxhttp.wrapper.param.FormParam;

/**
 * What RxHttp.postForm returns.
 */
public class RxHttpFormParam extends RxHttp<FormParam, RxHttpFormParam> {

    public RxHttpFormParam(FormParam param) {
        super(param);
    }
}
