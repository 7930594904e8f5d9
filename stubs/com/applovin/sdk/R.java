// Stand-in for the AppLovin SDK's resource class (no registry serves the SDK, so none of its
// resources is linked): the two ids that first-commit code names point at framework resources of
// the same kind.
package com.applovin.sdk;

public final class R {
    public static final class drawable {
        public static final int applovin_ic_disclosure_arrow = android.R.drawable.ic_media_play;
    }

    public static final class color {
        public static final int applovin_sdk_disclosureButtonColor = android.R.color.darker_gray;
    }
}
