/*
 * Immutable value holder: the constructor takes all nine values in one fixed order, and each
 * getter returns its value unchanged, with no null checks or defaults.
 */
package bus.yibin.systech.com.zhigui.connectivity;

/**
 * One transit card service of one city, as built by ConnectivityService from the SDK's city list
 * and shown as a row of RecordListAdapter.
 */
public class CityServiceItem {
    private final String title;
    private final String iconUrl;
    private final String cityCode;
    private final String cityName;
    private final String cardId;
    private final String cardName;
    private final String serviceScope;
    private final String cardEnName;
    /**
     * Fixed at construction like every other field, so a changed opened state means building a new
     * item.
     */
    private final boolean opened;

    /**
     * Eight String parameters in a row share one type, so callers must keep the order title,
     * iconUrl, cityCode, cityName, cardId, cardName, serviceScope, cardEnName; a swap still
     * compiles but stores values in the wrong fields.
     */
    public CityServiceItem(String title, String iconUrl, String cityCode, String cityName, String cardId,
                           String cardName, String serviceScope, String cardEnName, boolean opened) {
        this.title = title;
        this.iconUrl = iconUrl;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.cardId = cardId;
        this.cardName = cardName;
        this.serviceScope = serviceScope;
        this.cardEnName = cardEnName;
        this.opened = opened;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getServiceScope() {
        return serviceScope;
    }

    public String getCardEnName() {
        return cardEnName;
    }

    public boolean isOpened() {
        return opened;
    }
}
