// Stand-in for the torderix YiXing SDK's card service entry (not served).
package com.torderix.yisdk.yientity;

public class ServiceListInfo {
    private String cardId;
    private String cardName;
    private String cardEnName;
    private String logoUrl;
    private String serviceScope;
    private String openStatus;

    public String getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardEnName() {
        return cardEnName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getServiceScope() {
        return serviceScope;
    }

    /** "1" when the user opened this card. */
    public String getOpenStatus() {
        return openStatus;
    }
}
