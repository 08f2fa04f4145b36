/*
 * A view contract that adds nothing to BaseView; AboutUsActivity implements it and hands itself to
 * the presenter.
 */
package ir.draritra.sadadMerchant.screens.AboutUs;

import ir.draritra.sadadMerchant.base.BaseView;

public interface AboutUsView extends BaseView
{
}
