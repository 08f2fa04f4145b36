package ir.draritra.sadadMerchant.uicomponents;

/**
 * A row of a checkbox spinner: its text and whether its box is checked, as a pop-up list's row.
 */
public class CheckableValue extends CheckableLabel {

    public CheckableValue(String text, boolean checked) {
        super(text, checked);
    }
}
