/* Stand-in for the Pangle SDK (not served here): only the members this app calls, written from its callers. */
package com.bytedance.sdk.openadsdk;

/** Only the ad count matters to the stand-in; the other settings just chain. */
public class AdSlot {
    private final int adCount;

    private AdSlot(Builder builder) {
        this.adCount = builder.adCount;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private int adCount = 1;

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
