/*
 * Student variant of UserLoginDetails. studentId has both a getter and a setter, while parents can
 * only be set, with no getter in this class.
 */
package co.valmera.app.data.model.login_signup_otp;

import co.valmera.app.data.model.base.UserBaseModel;
import java.util.ArrayList;

/**
 * A signed-in student and the student's parents.
 */
public class StudentLoginDetails extends UserLoginDetails {
    private Integer studentId;
    private ArrayList<UserBaseModel> parents;

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public void setParents(ArrayList<UserBaseModel> parents) {
        this.parents = parents;
    }
}
