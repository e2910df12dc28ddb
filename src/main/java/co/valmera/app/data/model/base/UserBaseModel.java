/*
 * Every field is a boxed or reference type, so a field that was never set reads null. Values go in
 * through setters one at a time; no constructor takes them.
 */
package co.valmera.app.data.model.base;

/**
 * The fields every user has, whatever the user type.
 */
public class UserBaseModel {
    /**
     * id and type are Integer, not int; unboxing a null one into an int throws
     * NullPointerException.
     */
    private Integer id;
    private String name;
    private String email;
    private String mobile;
    private String imageUrl;
    private String bio;
    private String dob;
    private Integer type;
    private Integer isSubAdmin;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * isSubAdmin is an Integer flag stored as given, with no check on its value.
     */
    public void setIsSubAdmin(Integer isSubAdmin) {
        this.isSubAdmin = isSubAdmin;
    }
}
