/*
 * Holds only public static final int constants under resource-style names. As compile-time
 * constants, their values are copied into any code that reads them.
 */
package ads.res;

public final class AdResourceIds {
    public static final int gma_ad_services_config = 0x7f150000;
    public static final int image_share_filepaths = 0x7f150001;
    public static final int remote_firebase_default = 0x7f150003;
    public static final int standalone_badge = 0x7f150004;
    public static final int standalone_badge_gravity_bottom_end = 0x7f150005;
    public static final int standalone_badge_gravity_bottom_start = 0x7f150006;
    public static final int standalone_badge_gravity_top_start = 0x7f150007;
    public static final int standalone_badge_offset = 0x7f150008;
}
