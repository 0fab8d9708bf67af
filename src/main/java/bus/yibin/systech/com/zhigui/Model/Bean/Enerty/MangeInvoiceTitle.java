/*
 * Stores one invoice title entry as strings: an identifier, company name, dutyParagraph,
 * tacitlyApprove, type, email and phone. Each has a plain getter and setter, with no validation or
 * defaults.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

public class MangeInvoiceTitle {

    /**
     * This field name starts with a capital I, unlike the others; getId and setId still read and
     * write it.
     */
    private String Id;
    private String companyName;
    private String dutyParagraph;
    private String tacitlyApprove;
    private String type;
    private String email;
    private String phone;

    public String getCompanyName() {
        return companyName;
    }

    public String getDutyParagraph() {
        return dutyParagraph;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return Id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public String getTacitlyApprove() {
        return tacitlyApprove;
    }

    public String getType() {
        return type;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDutyParagraph(String dutyParagraph) {
        this.dutyParagraph = dutyParagraph;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setTacitlyApprove(String tacitlyApprove) {
        this.tacitlyApprove = tacitlyApprove;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The output lists Id, companyName, dutyParagraph, tacitlyApprove and type only. Email and
        // phone never appear in it, so logs built from this string will not show them.
        return "MangeInvoiceTitle{" +
                "Id='" + Id + '\'' +
                ", companyName='" + companyName + '\'' +
                ", dutyParagraph='" + dutyParagraph + '\'' +
                ", tacitlyApprove='" + tacitlyApprove + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
