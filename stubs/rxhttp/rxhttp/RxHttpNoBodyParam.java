/* Stand-in for RxHttp (not served here): only the members this app calls, written from its callers. */
package rxhttp;

import rxhttp.wrapper.param.NoBodyParam;

/**
 * What RxHttp.get returns.
 */
public class RxHttpNoBodyParam extends RxHttp<NoBodyParam, RxHttpNoBodyParam> {

    public RxHttpNoBodyParam(NoBodyParam param) {
        super(param);
    }
}
