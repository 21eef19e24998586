/* Stand-in for in.xiandan.countdowntimer (not served here): only the members this app calls,
   written from its callers. */
package in.xiandan.countdowntimer;

public interface OnCountDownTimerListener {

    /** Called on start and then once per interval with the time still left. */
    void onTick(long millisUntilFinished);

    /** Called once when the time has run out. */
    void onFinish();

    /** Called when a started countdown is stopped before it has run out. */
    void onCancel();
}
