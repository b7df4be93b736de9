// Stands in for the maker's SDK class stark.common.basic.bean.ContactInfo, which can't be had:
// a contact's name and phone number. Two contacts with the same name and phone are equal.
package stark.common.basic.bean;

import java.util.Objects;

public class ContactInfo {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ContactInfo)) return false;
        ContactInfo other = (ContactInfo) o;
        return Objects.equals(name, other.name) && Objects.equals(phone, other.phone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, phone);
    }
}
