/*
 * Marker interface with no methods; BasePresenter implements it.
 */
package ir.draritra.sadadMerchant.base;

public interface Presenter {
}
