/*
 * Runs registered tasks about once per second on one background thread, shared by the whole
 * process through QUEUE. init starts the loop once, while addTask and removeTask synchronize on
 * the queue and may be called from any thread. Each pass copies the task list under the lock,
 * calls doAction on each copied task outside the lock, then applies queued removals and sleeps out
 * the rest of the one-second period. Because removal happens after the pass, a task removed
 * mid-pass still runs in that pass.
 */
package com.obravex.video.module.interaction;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 *主要用于控制时间调度
 */
public final class TimeTaskQueue {
    private static final long RefreshRate = 1000;

    private final ExecutorService singlePool;
    private final ArrayList<TimeTask> timeTaskList;
    private final ArrayList<TimeTask> removeList;
    private boolean init;
    private boolean isRun;
    private long mLastLockTime;

    /**
     * doAction receives this instance, so a task can remove itself with removeTask.
     */
    public static final TimeTaskQueue QUEUE = new TimeTaskQueue();

    private TimeTaskQueue(){
        singlePool = Executors.newSingleThreadExecutor();
        timeTaskList = new ArrayList<>();
        removeList = new ArrayList<>();
        init = false;
        isRun = true;
        mLastLockTime = 0;
    }
    public void init(){
        if (init) {
            return;
        }
        singlePool.execute(new TimeTaskRun());
        init = true;
    }
    public synchronized void addTask(TimeTask timeTask){
        // Duplicates are ignored. A task still pending removal is already in the list, so adding
        // it again does not stop it being dropped at the end of the pass.
        if (!timeTaskList.contains(timeTask)) {
            timeTaskList.add(timeTask);
        }

    }
    public synchronized void removeTask(TimeTask timeTask){
        if (!removeList.contains(timeTask)) {
            removeList.add(timeTask);
        }
    }

    public class TimeTaskRun implements Runnable{

        @Override
        public void run() {
            while (isRun) {
                ArrayList<TimeTask> snapshot;
                synchronized (TimeTaskQueue.this) {
                    // Iterating over a copy lets tasks be added during a pass without disturbing
                    // the loop; new tasks first run on the next pass.
                    snapshot = new ArrayList<>(timeTaskList);
                }
                if (!snapshot.isEmpty()) {
                    for (Iterator<TimeTask> iterator = snapshot.iterator(); iterator.hasNext();) {
                        TimeTask task = iterator.next();
                        task.doAction(QUEUE);
                    }
                }
                synchronized (TimeTaskQueue.this) {
                if (timeTaskList != null && removeList != null && removeList.size() > 0) {
                    timeTaskList.removeAll(removeList);
                }
                if (!removeList.isEmpty()) {
                    removeList.clear();
                }
                }
                interval();
            }
        }

        private void interval(){
            long now = SystemClock.uptimeMillis();
            long next = mLastLockTime + RefreshRate;
            // Example: if the last wait ended at 5000 and now is 5300, it sleeps 700 ms; if now is
            // 6200 the pass overran, so there is no sleep and the next period counts from 6200.
            if (next > now) {
                try {
                    Thread.sleep(next - now);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                now = SystemClock.uptimeMillis();
            }
            mLastLockTime = now;
        }
    }
    public interface TimeTask{
        void doAction(TimeTaskQueue queue);
    }
}
