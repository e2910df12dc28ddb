/*
 * Parent variant of UserLoginDetails. parentId can be read and set, while children can only be
 * set, with no getter in this class.
 */
package co.valmera.app.data.model.login_signup_otp;

import co.valmera.app.data.model.base.UserBaseModel;
import java.util.ArrayList;

/**
 * A signed-in parent and the children the parent follows.
 */
public class ParentLoginDetails extends UserLoginDetails {
    private Integer parentId;
    private ArrayList<UserBaseModel> children;

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public void setChildren(ArrayList<UserBaseModel> children) {
        this.children = children;
    }
}
