package ir.draritra.sadadMerchant.uicomponents;

/**
 * A row of a checkbox spinner: its text and whether its box is checked.
 */
public class CheckableValue {
    private String text;
    private boolean checked;

    public CheckableValue(String text, boolean checked) {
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
