/*
 * A marker interface with no methods, used as the presenter type of AboutUsActivity.
 */
package ir.draritra.sadadMerchant.screens.AboutUs;

public interface AboutUsPresenter
{
}
