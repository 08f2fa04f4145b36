package ir.draritra.sadadMerchant.uicomponents;

/**
 * A row of a pop-up list: its label and whether it shows the check mark.
 */
public class CheckableLabel {
    private String text;
    private boolean checked;

    public CheckableLabel(String text, boolean checked) {
        this.text = text;
        this.checked = checked;
    }

    public String getText() {
        return text;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
