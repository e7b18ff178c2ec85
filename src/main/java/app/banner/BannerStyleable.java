/*
 * Holds a fixed table of seven integer entries and named indices into it, one per banner option,
 * from auto scroll at 0 to scroll reverse at 6.
 */
package app.banner;

public final class BannerStyleable {
    public static final int[] InfiniteBannerView = {
            2130903099, 2130903100,
            2130903101, 2130903102, 2130903103,
            2130903104, 2130903105
    };
    /**
     * Each index must equal its entry's position in the array, so reordering the array without
     * renumbering these would read the wrong option.
     */
    public static final int InfiniteBannerView_bannerAutoScroll = 0;
    public static final int InfiniteBannerView_bannerDividerWidth = 1;
    public static final int InfiniteBannerView_bannerForegroundWidthPercent = 2;
    public static final int InfiniteBannerView_bannerInitialPage = 3;
    public static final int InfiniteBannerView_bannerLoopInterval = 4;
    public static final int InfiniteBannerView_bannerManuallyScrollLock = 5;
    public static final int InfiniteBannerView_bannerScrollReverse = 6;
}
