/*
 * Holds test-only settings in one process-wide instance. It currently holds just the
 * switch-video-source flag, which is false until the test screen's checkbox sets it and is kept
 * only in memory.
 */
package com.obravex.video.test;

/**
 * 针对测试版本的配置管理
 */
public class TestUnitManager {
    private static TestUnitManager instance;
    private boolean isCheckSwitchVideoSource = false;

    private TestUnitManager() {
    }

    /**
     * Creates the instance lazily and checks again inside the class lock, so a thread that was
     * waiting for the lock reuses the instance already built.
     */
    public static TestUnitManager getInstance() {
        if (instance == null) {
            synchronized (TestUnitManager.class) {
                if (instance == null) {
                    instance = new TestUnitManager();
                }
            }
        }
        return instance;
    }

    /**
     * 测试 -> 切换视频源
     */
    public boolean isCheckSwitchVideoSource() {
        return isCheckSwitchVideoSource;
    }

    public void setCheckSwitchVideoSource(boolean checkSwitchVideoSource) {
        this.isCheckSwitchVideoSource = checkSwitchVideoSource;
    }
}
