/*
 * Carries a support request for a terminal. It holds a chosen help topic, given as both a title
 * and an id, plus a damage type code and a description, each sent under its SerializedName key.
 * All values are strings, so ids and codes pass through with no numeric parsing. The membership id
 * is passed to RequestBase.
 */
package ir.draritra.sadadMerchant.network.Models.Request;

import com.google.gson.annotations.SerializedName;

public class RequestNewSupport extends RequestBase {
    @SerializedName("TerminalId")
    String terminalId;
    /**
     * Title and id are stored separately and never checked against each other; the caller must
     * keep the pair consistent.
     */
    @SerializedName("MobDamageHelpTitle")
    String mobDamageHelpTitle;
    @SerializedName("MobDamageHelpId")
    String mobDamageHelpId;
    @SerializedName("DamageTypeCode")
    String damageTypeCode;
    @SerializedName("Description")
    String description;

    public RequestNewSupport(String terminalId, String mobDamageHelpTitle, String mobDamageHelpId, String damageTypeCode, String description, Long membershipId) {
        super(membershipId);
        this.terminalId = terminalId;
        this.mobDamageHelpTitle = mobDamageHelpTitle;
        this.mobDamageHelpId = mobDamageHelpId;
        this.damageTypeCode = damageTypeCode;
        this.description = description;
        // Writes the inherited membershipId field directly as well as passing it to super. The
        // field holds this argument whatever the base constructor stored.
        this.membershipId = membershipId;
    }

    public String getDamageTypeCode() {
        return damageTypeCode;
    }

    public String getDescription() {
        return description;
    }

    public String getMobDamageHelpId() {
        return mobDamageHelpId;
    }

    public String getMobDamageHelpTitle() {
        return mobDamageHelpTitle;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setDamageTypeCode(String damageTypeCode) {
        this.damageTypeCode = damageTypeCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMobDamageHelpId(String mobDamageHelpId) {
        this.mobDamageHelpId = mobDamageHelpId;
    }

    public void setMobDamageHelpTitle(String mobDamageHelpTitle) {
        this.mobDamageHelpTitle = mobDamageHelpTitle;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
}
