/*
 * Org settings read at login: identity, toolbar items, sharing entries, a category prompt with its
 * deeplink, and on/off flags. Only appSharingDataList can be replaced after the object is filled;
 * every other field is read-only.
 */
package co.valmera.app.data.model.login_signup_otp;

import co.valmera.app.data.model.base.ToolbarItem;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.ui.common.appSharability.data.AppSharingData;
import java.util.ArrayList;
import java.util.List;

/**
 * The org the app belongs to, with what its home screen shows and asks for.
 */
public class OrganizationDetails {
    private Integer id;
    private String name;
    private String orgCode;
    private ArrayList<ToolbarItem> toolbarItems;
    private List<AppSharingData> appSharingDataList;
    /**
     * A primitive int, so an absent value reads 0, unlike the boxed flags below, which read null.
     */
    private int toShowCategorySelection;
    private DeeplinkModel categoryDeeplink;
    private Integer isInternational;
    /**
     * UserLoginDetails.parseIsVoiceNotesEnabled turns a null here into NO, and
     * isNotificationEnabled gets the same treatment from its own parse method.
     */
    private Integer isVoiceNotesEnabled;
    private Integer isNotificationEnabled;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public ArrayList<ToolbarItem> getToolbarItems() {
        return toolbarItems;
    }

    public List<AppSharingData> getAppSharingDataList() {
        return appSharingDataList;
    }

    /**
     * Replaces the list reference itself, so callers holding the old list keep seeing the old
     * entries.
     */
    public void setAppSharingDataList(List<AppSharingData> appSharingDataList) {
        this.appSharingDataList = appSharingDataList;
    }

    public int getToShowCategorySelection() {
        return toShowCategorySelection;
    }

    public DeeplinkModel getCategoryDeeplink() {
        return categoryDeeplink;
    }

    public Integer getIsInternational() {
        return isInternational;
    }

    public Integer getIsVoiceNotesEnabled() {
        return isVoiceNotesEnabled;
    }

    public Integer getIsNotificationEnabled() {
        return isNotificationEnabled;
    }
}
