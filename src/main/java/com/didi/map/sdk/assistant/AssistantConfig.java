package com.didi.map.sdk.assistant;

/**
 * Voice assistant configuration.
 */
public class AssistantConfig {

    /**
     * Analytics settings: whether the assistant runs in the driving business (events then carry
     * g_BizId=driving).
     */
    public static class OmegaConfig {
        private static volatile boolean drivingBiz;

        public static boolean isDrivingBiz() {
            return drivingBiz;
        }

        public static void setDrivingBiz(boolean driving) {
            drivingBiz = driving;
        }
    }
}
