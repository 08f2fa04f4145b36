/*
 * Describes one support help entry made of a damage type code and title, a help text and a numeric
 * id, each bound to a JSON key by its SerializedName. Instances are Serializable and compare by
 * content through equals, so two separately built items with the same values match.
 */
package ir.draritra.sadadMerchant.network.Models.Response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ResponseSupportItem implements Serializable {
    public ResponseSupportItem(String damageTypeCode, String damageTypeTitle, String help, Long mobDamageHelpId) {
        this.damageTypeCode = damageTypeCode;
        this.damageTypeTitle = damageTypeTitle;
        this.help = help;
        this.mobDamageHelpId = mobDamageHelpId;
    }

    @SerializedName("DamageTypeCode")
    String damageTypeCode;
    @SerializedName("DamageTypeTitle")
    String damageTypeTitle;
    @SerializedName("Help")
    String help;
    /**
     * Boxed Long, so the id may be null when the constructor or setter is given null or the value
     * is not supplied.
     */
    @SerializedName("MobDamageHelpId")
    Long mobDamageHelpId;

    public String getDamageTypeCode() {
        return damageTypeCode;
    }

    public String getDamageTypeTitle() {
        return damageTypeTitle;
    }

    public String getHelp() {
        return help;
    }

    public Long getMobDamageHelpId() {
        return mobDamageHelpId;
    }

    public void setDamageTypeCode(String damageTypeCode) {
        this.damageTypeCode = damageTypeCode;
    }

    public void setDamageTypeTitle(String damageTypeTitle) {
        this.damageTypeTitle = damageTypeTitle;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public void setMobDamageHelpId(Long mobDamageHelpId) {
        this.mobDamageHelpId = mobDamageHelpId;
    }


    /**
     * Two items are equal only when help, title, id and code are all equal. The id is compared
     * by value, and two missing ids count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        // The cast assumes obj is a ResponseSupportItem, and the three String fields are compared
        // by calling equals on this item's values, so those must be non-null here; only the id
        // goes through Objects.equals. Example: ids 5 and 5 held in two separate Long objects
        // compare equal because Long.equals checks the value.
        return  getHelp().equals(((ResponseSupportItem)obj).getHelp())&&
                getDamageTypeTitle().equals(((ResponseSupportItem)obj).getDamageTypeTitle())&&
        Objects.equals(getMobDamageHelpId(), ((ResponseSupportItem)obj).getMobDamageHelpId())&&
        getDamageTypeCode().equals(((ResponseSupportItem)obj).getDamageTypeCode());
    }
}
