/*
 * Marker interface with no methods, implemented by BaseActivity and ToolbarActivity.
 */
package ir.draritra.sadadMerchant.base;

public interface ActivityContract {
}
