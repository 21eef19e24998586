/* Backend stand-in for tests (not the real server): a refused request, answered as an error envelope. */
package stub.server;

final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int code;

    Fail(int code, String msg) {
        super(msg, null, false, false);
        this.code = code;
    }
}
